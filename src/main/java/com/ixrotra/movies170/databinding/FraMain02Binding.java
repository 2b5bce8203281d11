package com.ixrotra.movies170.databinding;

import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.GeneratedBinding;
import com.xpzhuiju.dkynp.R;

/**
 * Written by hand in place of the data binding generator's output: layout fra_main_02.
 */
public abstract class FraMain02Binding extends GeneratedBinding {
    public final ViewGroup container;

    protected FraMain02Binding(DataBindingComponent component, View root) {
        super(component, root, R.id.iv_splj, R.id.iv_spdf, R.id.iv_spcj, R.id.iv_spjx, R.id.iv_spwz, R.id.iv_spty);
        container = root.findViewById(R.id.container);
    }
}
