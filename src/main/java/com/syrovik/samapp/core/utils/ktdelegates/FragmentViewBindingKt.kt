/*
 * Gives fragments a read-only delegate that creates and caches a data binding from their view,
 * using DataBindingUtil unless another binder is passed.
 */
package com.syrovik.samapp.core.utils.ktdelegates

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty

fun <T : ViewDataBinding> Fragment.viewBinding(
    viewBinder: (View) -> T = FragmentViewBindingProperty.getDefaultViewBinder()
): ReadOnlyProperty<Fragment, T> {
    return FragmentViewBindingProperty(viewBinder)
}
