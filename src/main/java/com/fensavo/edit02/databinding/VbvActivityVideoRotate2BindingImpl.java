/*
 * Concrete form of VbvActivityVideoRotate2Binding that the module's mapper builds; it adds nothing
 * to the parent.
 */
package com.fensavo.edit02.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class VbvActivityVideoRotate2BindingImpl extends VbvActivityVideoRotate2Binding {

    public VbvActivityVideoRotate2BindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
