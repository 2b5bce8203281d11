/*
 * A concrete FraMain03Binding with no members of its own; its constructor passes the component and
 * root view straight up.
 */
package com.ixrotra.movies170.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FraMain03BindingImpl extends FraMain03Binding {

    public FraMain03BindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
