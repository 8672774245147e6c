/*
 * Hides the soft keyboard for the focused view's window.
 */
package com.syrovik.samapp.core.utils.ktx

import android.app.Activity
import android.view.View
import android.view.inputmethod.InputMethodManager

fun Activity.hideKeyboard() {
    val imm = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    // With nothing focused, a new unattached view supplies the token.
    val view = currentFocus ?: View(this)
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}
