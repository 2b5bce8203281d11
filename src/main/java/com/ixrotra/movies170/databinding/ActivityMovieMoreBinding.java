package com.ixrotra.movies170.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.GeneratedBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.xpzhuiju.dkynp.R;

/**
 * Written by hand in place of the data binding generator's output: layout activity_movie_more.
 */
public abstract class ActivityMovieMoreBinding extends GeneratedBinding {
    public final RecyclerView recycler;

    protected ActivityMovieMoreBinding(DataBindingComponent component, View root) {
        super(component, root);
        recycler = root.findViewById(R.id.recycler);
    }
}
