/*
 * A concrete FraMain01Binding with no members of its own; its constructor passes the component and
 * root view straight up.
 */
package com.ixrotra.movies170.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FraMain01BindingImpl extends FraMain01Binding {

    public FraMain01BindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
