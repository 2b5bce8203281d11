/*
 * Binding for the local video layout. The constructor finds the RecyclerView and the tv_nothing
 * view once and routes no click ids, so setOnClickListener sets no listener.
 */
package com.ixrotra.movies170.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.GeneratedBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.xpzhuiju.dkynp.R;

/**
 * Written by hand in place of the data binding generator's output: layout activity_local_video.
 */
public abstract class ActivityLocalVideoBinding extends GeneratedBinding {
    public final RecyclerView recyclerLocal;
    public final View tvNothing;

    protected ActivityLocalVideoBinding(DataBindingComponent component, View root) {
        super(component, root);
        recyclerLocal = root.findViewById(R.id.recycler_local);
        tvNothing = root.findViewById(R.id.tv_nothing);
    }
}
