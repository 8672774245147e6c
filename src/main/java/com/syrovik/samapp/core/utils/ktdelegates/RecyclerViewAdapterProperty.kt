/*
 * Caches one RecyclerView adapter per fragment view. The first read calls the provider and
 * registers an observer on the view lifecycle. Its ON_DESTROY posts a reset, so the next view gets
 * a new adapter.
 */
package com.syrovik.samapp.core.utils.ktdelegates

import android.os.Handler
import android.os.Looper
import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class RecyclerViewAdapterProperty<T : RecyclerView.Adapter<*>>(private val provider: () -> T) :
    ReadOnlyProperty<Fragment, T> {

    private var adapter: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        adapter?.let { return it }
        // viewLifecycleOwner throws when the fragment has no view, so reads must fall while the
        // view exists.
        val lifecycle = thisRef.viewLifecycleOwner
        lifecycle.lifecycle.addObserver(AdapterLifecycleObserver(thisRef))
        return provider().also { adapter = it }
    }

    inner class AdapterLifecycleObserver(private val owner: LifecycleOwner) : LifecycleObserver {
        private val mainHandler = Handler(Looper.getMainLooper())

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        @MainThread
        fun onDestroy() {
            owner.lifecycle.removeObserver(this)
            // The reset is posted, so reads during destroy callbacks still get the old adapter.
            mainHandler.post { adapter = null }
        }
    }
}
