/*
 * ConfirmDialog callback given by BaseFragment to the error dialog; it stores the fragment, and
 * both callbacks do nothing.
 */
package com.syrovik.samapp.base;

import com.syrovik.samapp.dialogs.ConfirmDialog;

class BaseFragmentCallback implements ConfirmDialog.DialogCallback {

    final BaseFragment fragment;

    BaseFragmentCallback(final BaseFragment fragment){
        this.fragment=fragment;
    }

    @Override
    public void onConfirm() { }

    @Override
    public void onCancel() { }
}
