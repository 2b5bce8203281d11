/*
 * Concrete form of VbvActivityVideoSpeed2Binding that the module's mapper builds; it adds nothing
 * to the parent.
 */
package com.fensavo.edit02.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class VbvActivityVideoSpeed2BindingImpl extends VbvActivityVideoSpeed2Binding {

    public VbvActivityVideoSpeed2BindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
