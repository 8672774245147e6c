/*
 * Gives fragments a read-only delegate that builds a RecyclerView adapter from the provider and
 * caches it per view.
 */
package com.syrovik.samapp.core.utils.ktdelegates

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import kotlin.properties.ReadOnlyProperty

inline fun <reified T : RecyclerView.Adapter<*>> Fragment.adapterProperty(
    noinline provider: () -> T
): ReadOnlyProperty<Fragment, T> {
    return RecyclerViewAdapterProperty(provider)
}
