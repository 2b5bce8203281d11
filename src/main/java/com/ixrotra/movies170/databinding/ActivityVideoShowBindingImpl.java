/*
 * A concrete ActivityVideoShowBinding with no members of its own; its constructor passes the
 * component and root view straight up.
 */
package com.ixrotra.movies170.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityVideoShowBindingImpl extends ActivityVideoShowBinding {

    public ActivityVideoShowBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
