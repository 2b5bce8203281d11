/*
 * Concrete form of VbvActivityVideoEdit2Binding that the module's mapper builds; it adds nothing
 * to the parent.
 */
package com.fensavo.edit02.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class VbvActivityVideoEdit2BindingImpl extends VbvActivityVideoEdit2Binding {

    public VbvActivityVideoEdit2BindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
