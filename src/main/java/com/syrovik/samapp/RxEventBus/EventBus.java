package com.syrovik.samapp.RxEventBus;

import android.util.Log;

import java.util.HashMap;
import java.util.HashSet;

import rx.functions.b_2;
import rx.k_2;
import rx.subjects.c_2;
import rx.subjects.e_2;
import rx.subjects.f_2;

/**
 * Keeps every subscription per listener tag so that one unregister call can end them all. No
 * locking is done here.
 */
public class EventBus {

    final private f_2<Object,Object> subject = new e_2(c_2.n6());

    /**
     * Keys match by the tag's equals and hashCode. Adding the same subscription twice keeps only
     * one entry in the set.
     */
    final private HashMap<Object, HashSet<k_2>> listenerSubscriptions = new HashMap<>();

    private final b_2<Throwable> errorAction = new b_2<Throwable>() {
        @Override
        public void c(Throwable throwable) {
            // Only the throwable's class is logged, not its message.
            Log.i("rxbus","onError called" + String.valueOf(throwable.getClass()));
        }
    };

    private final rx.functions.a_2 completeAction = new rx.functions.a_2(){
        @Override
        public void call() {
            Log.i("rxbus","onCompleted called");
        }
    };

    private void addSubscription(Object listener, k_2 subscription){
        if (!listenerSubscriptions.containsKey(listener)){
            listenerSubscriptions.put(listener, new HashSet<k_2>());
        }
        listenerSubscriptions.get(listener).add(subscription);
    }

    /**
     * The returned subscription is also stored under listenerTag, so unregister(listenerTag)
     * reaches it.
     */
    public <T> k_2 subscribe(Object listenerTag, final Class<T> tClass, b_2<T> eventListener){
        k_2 s = subject.S2(tClass).O2(rx.android.schedulers.a_2.c())
                .z4(eventListener,errorAction,completeAction);
        addSubscription(listenerTag, s);
        return s;

    }

    public void post(Object object){
        subject.d(object);
    }

    /**
     * Unknown or already removed listeners are ignored. The entry is dropped after the loop so the
     * set is not changed while being iterated.
     */
    public void unregister(Object listener){
        if(listenerSubscriptions.containsKey(listener)){
            for(k_2 s : listenerSubscriptions.get(listener)){
                s.h();
            }
            listenerSubscriptions.remove(listener);
        }
    }

}
