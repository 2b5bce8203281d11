/*
 * A concrete ActivityMovieMoreBinding with no members of its own; its constructor passes the
 * component and root view straight up.
 */
package com.ixrotra.movies170.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityMovieMoreBindingImpl extends ActivityMovieMoreBinding {

    public ActivityMovieMoreBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
