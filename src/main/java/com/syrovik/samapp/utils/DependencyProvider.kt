package com.syrovik.samapp.utils

import androidx.fragment.app.Fragment
import com.syrovik.samapp.fragments.DashboardFragment

/**
 * Hands the screens the objects they share.
 */
class DependencyProvider {
    companion object {
        /** The main screen's first page on the Cyber and Premium plans. */
        fun createMainFragment(): Fragment = DashboardFragment.newInstance()
    }
}
