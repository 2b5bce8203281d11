package com.ixrotra.movies170.databinding;

import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.GeneratedBinding;
import com.xpzhuiju.dkynp.R;

/**
 * Written by hand in place of the data binding generator's output: layout activity_launcher.
 */
public abstract class ActivityLauncherBinding extends GeneratedBinding {
    public final View masker;
    public final ViewGroup container;

    protected ActivityLauncherBinding(DataBindingComponent component, View root) {
        super(component, root);
        masker = root.findViewById(R.id.masker);
        container = root.findViewById(R.id.container);
    }
}
