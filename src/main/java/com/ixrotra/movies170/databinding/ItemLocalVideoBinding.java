package com.ixrotra.movies170.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.GeneratedBinding;
import com.xpzhuiju.dkynp.R;

/**
 * Written by hand in place of the data binding generator's output: layout item_local_video.
 */
public abstract class ItemLocalVideoBinding extends GeneratedBinding {
    protected ItemLocalVideoBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
