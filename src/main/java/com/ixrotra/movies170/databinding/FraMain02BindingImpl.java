/*
 * A concrete FraMain02Binding with no members of its own; its constructor passes the component and
 * root view straight up.
 */
package com.ixrotra.movies170.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FraMain02BindingImpl extends FraMain02Binding {

    public FraMain02BindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
