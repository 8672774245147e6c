/*
 * Caches one data binding per fragment view. The first main-thread read binds the current view and
 * registers an observer on the view lifecycle. Later reads return the cached binding until
 * ON_DESTROY posts a reset.
 */
package com.syrovik.samapp.core.utils.ktdelegates

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.annotation.MainThread
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class FragmentViewBindingProperty<T : ViewDataBinding>(
    private val viewBinder: (View) -> T,
) : ReadOnlyProperty<Fragment, T> {

    private var binding: T? = null

    @MainThread
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {

        check(Thread.currentThread() == Looper.getMainLooper().thread) {
            "delegated property viewDataBinding allowed only from Main thread"
        }

        // Only a read with no cached binding adds an observer, so each created binding gets one
        // observer.
        binding?.let { return it }

        // Throws NullPointerException when the fragment has no view, such as before onCreateView.
        val view = thisRef.view!!
        val lifecycle = thisRef.viewLifecycleOwner.lifecycle

        lifecycle.addObserver(BindingLifecycleObserver(thisRef))
        return viewBinder(view).also {
            this.binding = it

        }
    }

    private inner class BindingLifecycleObserver(private val owner: LifecycleOwner) : LifecycleObserver {
        private val mainHandler = Handler(Looper.getMainLooper())

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        @MainThread
        fun onDestroy() {
            owner.lifecycle.removeObserver(this)
            // The reset is posted rather than run now, so code still inside destroy callbacks
            // reads the old binding.
            mainHandler.post {
                binding = null
            }
        }
    }

    companion object {
        /**
         * requireNotNull throws when the view's layout yields no data binding. Pending bindings
         * run at once so views are filled on first access.
         */
        fun <T : ViewDataBinding> getDefaultViewBinder(): (View) -> T = { view ->
            requireNotNull(DataBindingUtil.bind<T>(view)) {
                "Layout id does not match the binding object"
            }.apply { executePendingBindings() }
        }
    }
}
