/*
 * Concrete form of ActivityLocalVideoBinding; it adds nothing, so all view lookup happens in the
 * parent constructor.
 */
package com.ixrotra.movies170.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityLocalVideoBindingImpl extends ActivityLocalVideoBinding {

    public ActivityLocalVideoBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
