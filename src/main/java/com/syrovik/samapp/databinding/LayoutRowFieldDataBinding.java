/*
 * Abstract holder for the row-field layout. It exposes the content and name text views as final
 * fields, set once through the protected constructor. The static inflate and bind methods fill in
 * the default DataBindingComponent where it is not given. They then call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout_row_field_data layout
 * id, and cast the result to this type.
 */
package com.syrovik.samapp.databinding;

import android.view.ViewGroup;

@SuppressWarnings("unchecked")
public abstract class LayoutRowFieldDataBinding extends androidx.databinding.ViewDataBinding {
    @androidx.annotation.NonNull
    public final android.widget.TextView contentText;
    @androidx.annotation.NonNull
    public final android.widget.TextView nameText;
    /**
     * _localFieldCount is how many observable local fields the concrete subclass tracks. It is
     * passed straight to ViewDataBinding.
     */
    protected LayoutRowFieldDataBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView contentText, android.widget.TextView nameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentText = contentText;
        this.nameText = nameText;
    }

    //[START_INFLATE]
    @androidx.annotation.NonNull
    public static LayoutRowFieldDataBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root keeps its own layout params
        // unresolved.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static LayoutRowFieldDataBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToRoot) {
        return inflate(inflater, parent, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static LayoutRowFieldDataBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The cast depends on layout_row_field_data being registered to a subclass of this type.
        // Any other registration would make it throw ClassCastException.
        return (LayoutRowFieldDataBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, be.telenet.safespot.R.layout.layout_row_field_data, parent, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static LayoutRowFieldDataBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return (LayoutRowFieldDataBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, be.telenet.safespot.R.layout.layout_row_field_data, null, false, component);
    }
    //[END_INFLATE]

    //[START_BIND]
    public static LayoutRowFieldDataBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // Wraps an already inflated view. It must be a root of layout_row_field_data so the layout
        // id matches.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutRowFieldDataBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // Maps the existing views into a binding instead of inflating new ones.
        return (LayoutRowFieldDataBinding)androidx.databinding.ViewDataBinding.bind(component, view, be.telenet.safespot.R.layout.layout_row_field_data);
    }
    //[END_BIND]

}
