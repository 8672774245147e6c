/*
 * Visibility hooks that MainActivity's pager listener calls on pages losing and gaining focus.
 */
package com.syrovik.samapp;

public interface FragmentCallbacks {
    void onFragmentShown();
    void onFragmentHidden();
}
