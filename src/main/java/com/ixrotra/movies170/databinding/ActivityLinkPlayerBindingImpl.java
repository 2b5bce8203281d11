/*
 * Concrete form of ActivityLinkPlayerBinding; it adds nothing, so all view lookup happens in the
 * parent constructor.
 */
package com.ixrotra.movies170.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityLinkPlayerBindingImpl extends ActivityLinkPlayerBinding {

    public ActivityLinkPlayerBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
