package com.syrovik.samapp.core.utils

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Delivers each value at most once to each observer, even when LiveData would re-send the latest
 * value to an observer that becomes active again.
 */
open class LiveEvent<T> : MediatorLiveData<T>() {
    /** Multiple observers support with single event delegation. **/

    private val observers = ConcurrentHashMap<LifecycleOwner, MutableSet<EventObserver<in T>>>()

    /**
     * Adds the specified observer to the observers list.
     *
     * @param observer The observer to add to the list
     */
    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // The map stores wrappers, so setValue can flag every registered observer as pending.
        val wrapperObserver = EventObserver(observer)
        var set = observers[owner]
        if (set != null) {
            set.add(wrapperObserver)
        } else {
            set = Collections.newSetFromMap(ConcurrentHashMap())
            set.add(wrapperObserver)
            observers[owner] = set
        }

        super.observe(owner, wrapperObserver)
    }

    /**
     * Removes the specified observer from the observers list.
     *
     * @param observer The observer to remove from the list
     */
    @MainThread
    override fun removeObserver(observer: Observer<in T>) {
        val wrappers = mutableListOf<EventObserver<in T>>()
        observers.entries.forEach {
            if (observer is EventObserver<*>) {
                // An owner whose last wrapper is removed is dropped from the map.
                if (it.value.remove(observer) && it.value.isEmpty()) {
                    observers.remove(it.key)
                }
            } else {
                // A caller's own observer is matched through the wrapper that holds it.
                val matched = it.value.filter { wrapper -> wrapper.wraps(observer) }
                if (matched.isNotEmpty() && it.value.removeAll(matched) && it.value.isEmpty()) {
                    observers.remove(it.key)
                }
                wrappers.addAll(matched)
            }
        }

        for (wrapper in wrappers) {
            super.removeObserver(wrapper)
        }
        super.removeObserver(observer)
    }

    /**
     * Removes the specified lifecycle owner from the observers list.
     *
     * @param owner The lifecycle owner to remove from the list
     */
    override fun removeObservers(owner: LifecycleOwner) {
        observers.remove(owner)
        super.removeObservers(owner)
    }

    /**
     * Wakes up the observers and notifies with the provided value.
     *
     * @param value The value to notify the observers with
     */
    @MainThread
    override fun setValue(value: T?) {
        // All wrappers are flagged before dispatch; each one clears its flag on the first
        // delivery.
        observers.forEach { itObservers ->
            itObservers.value.forEach { itObser ->
                itObser.markPending()
            }
        }
        super.setValue(value)
    }

    /**
     * Wakes up the observers and notifies with a null value.
     */
    @MainThread
    fun call() {
        // Observers receive null, so this suits events that carry no data.
        setValue(null)
    }

    private class EventObserver<T>(private val observer: Observer<in T>) : Observer<T> {

        private val pending = AtomicBoolean(false)

        fun markPending() {
            pending.set(true)
        }

        fun wraps(other: Observer<*>): Boolean = observer === other
        /**
         * Calls the observer if the event is pending.
         *
         * @param value The value to propagate
         */
        override fun onChanged(value: T) {
            // compareAndSet clears the flag atomically, so a repeated onChanged for the same value
            // is ignored.
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value)
            }
        }
    }
}
