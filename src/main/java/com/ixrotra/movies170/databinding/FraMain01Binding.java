/*
 * Binds the fra_main_01 layout: a Banner, two RecyclerViews and a container group, each looked up
 * by id under the root and held in a final field.
 */
package com.ixrotra.movies170.databinding;

import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.GeneratedBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.xpzhuiju.dkynp.R;
import com.youth.banner.Banner;

/**
 * Written by hand in place of the data binding generator's output: layout fra_main_01.
 */
public abstract class FraMain01Binding extends GeneratedBinding {
    public final Banner banner;
    public final RecyclerView rvRmjs;
    public final RecyclerView rvDjdzk;
    public final ViewGroup container5;

    protected FraMain01Binding(DataBindingComponent component, View root) {
        // The base constructor also receives the ids of the two "more" views. Neither gets a field
        // here, so page code cannot reach them through this class.
        super(component, root, R.id.iv_rmjs_more, R.id.iv_djdzk_more);
        banner = root.findViewById(R.id.banner);
        rvRmjs = root.findViewById(R.id.rv_rmjs);
        rvDjdzk = root.findViewById(R.id.rv_djdzk);
        container5 = root.findViewById(R.id.container5);
    }
}
