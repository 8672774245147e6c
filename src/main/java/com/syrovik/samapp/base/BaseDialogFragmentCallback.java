/*
 * ConfirmDialog callback that BaseDialogFragment hands to the error dialog; it keeps the fragment,
 * and both confirm and cancel do nothing.
 */
package com.syrovik.samapp.base;

import com.syrovik.samapp.dialogs.ConfirmDialog;

class BaseDialogFragmentCallback implements ConfirmDialog.DialogCallback {

    final BaseDialogFragment fragment;

    BaseDialogFragmentCallback(final BaseDialogFragment fragment){
        this.fragment=fragment;
    }

    @Override
    public void onConfirm() { }

    @Override
    public void onCancel() { }
}
