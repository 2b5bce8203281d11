/*
 * A concrete ActivityVideoPlayerBinding with no members of its own; its constructor passes the
 * component and root view straight up.
 */
package com.ixrotra.movies170.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityVideoPlayerBindingImpl extends ActivityVideoPlayerBinding {

    public ActivityVideoPlayerBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
