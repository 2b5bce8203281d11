/*
 * A concrete FraMainMyBinding with no members of its own; its constructor passes the component and
 * root view straight up.
 */
package com.ixrotra.movies170.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FraMainMyBindingImpl extends FraMainMyBinding {

    public FraMainMyBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
