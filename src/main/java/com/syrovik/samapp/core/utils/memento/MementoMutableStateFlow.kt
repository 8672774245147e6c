/*
 * Joins a MutableStateFlow and a MementoStateHolder into one object. Reads, writes, emits,
 * compare-and-set and collection go to an inner MutableStateFlow, while reset, observeSubscribed
 * and asStateFlow go to the holder, so the member called decides which state is touched.
 */
package com.syrovik.samapp.core.utils.memento

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * MementoMutableStateFlow is the delegate of MutableStateFlow<T> which also requires a [MementoStateHolder].
 * [reset] function calls mementoDelegate [reset].
 * @see [MementoStateHolder.reset]
 */
sealed interface MementoMutableStateFlow<T> : MementoStateHolder<T>,
    MutableStateFlow<T> {

    /**
     * Unless one is passed in, the inner flow is created once from the holder's value at
     * construction; this class copies no later holder value into it.
     */
    private class MementoMutableStateFlowImpl<T> constructor(
        private val mementoDelegate: MementoStateHolder<T>,
        private val delegate: MutableStateFlow<T> = MutableStateFlow(mementoDelegate.value),
    ) : MutableStateFlow<T> by delegate, MementoMutableStateFlow<T> {

        /**
         * Like any StateFlow collection, this suspends until the collector's coroutine is
         * cancelled.
         */
        override suspend fun collect(collector: FlowCollector<T>): Nothing {
            delegate.collect(collector)
        }

        /**
         * Only the holder is reset here; the inner flow keeps its current value.
         */
        override fun reset() {
            mementoDelegate.reset()
        }

        override suspend fun emit(value: T) {
            delegate.emit(value)
        }

        override fun observeSubscribed(): Flow<Boolean> {
            return mementoDelegate.observeSubscribed()
        }

        /**
         * Hands out the holder's flow, not a view of the inner delegate.
         */
        override fun asStateFlow(): StateFlow<T> {
            return mementoDelegate.asStateFlow()
        }

        override fun compareAndSet(expect: T, update: T): Boolean {
            return delegate.compareAndSet(expect, update)
        }

        @ExperimentalCoroutinesApi
        override fun resetReplayCache() {
            delegate.resetReplayCache()
        }

        override var value: T
            get() = delegate.value
            set(value) {
                delegate.value = value
            }
        override val subscriptionCount: StateFlow<Int>
            get() = delegate.subscriptionCount

        override val replayCache: List<T>
            get() = delegate.replayCache

        override fun tryEmit(value: T): Boolean {
            return delegate.tryEmit(value)
        }
    }
}
