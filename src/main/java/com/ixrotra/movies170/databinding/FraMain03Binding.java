package com.ixrotra.movies170.databinding;

import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.GeneratedBinding;
import com.xpzhuiju.dkynp.R;

/**
 * Written by hand in place of the data binding generator's output: layout fra_main_03.
 */
public abstract class FraMain03Binding extends GeneratedBinding {
    public final ViewGroup container;

    protected FraMain03Binding(DataBindingComponent component, View root) {
        super(component, root, R.id.iv_bdbf, R.id.iv_ljbf, R.id.iv_lpbf, R.id.iv_cjsbf);
        container = root.findViewById(R.id.container);
    }
}
