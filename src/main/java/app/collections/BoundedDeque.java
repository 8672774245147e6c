/*
 * An ArrayDeque capped at capacity elements: when offer is called on a full deque, the head
 * element is removed first, so the newest element always fits.
 */
package app.collections;

import java.util.ArrayDeque;

public class BoundedDeque<E> extends ArrayDeque<E> {

    private int capacity;

    public BoundedDeque(int capacity){
        super(capacity);
        this.capacity = capacity;
    }

    @Override
    public boolean offer(E e) {
        if(size() == capacity){
            removeFirst();
        }

        return super.offer(e);
    }

}
