/*
 * Holds the views of the activity_movie_show layout: one image view, six text views, a recycler
 * view and a view group. Each is looked up once by id under the root while the binding is built,
 * and is kept in a public final field for the page code to read. Subclasses such as the Impl only
 * pass the component and root view through.
 */
package com.ixrotra.movies170.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.GeneratedBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.xpzhuiju.dkynp.R;

/**
 * Written by hand in place of the data binding generator's output: layout activity_movie_show.
 */
public abstract class ActivityMovieShowBinding extends GeneratedBinding {
    public final ImageView roundedImageView;
    public final TextView tvShowType;
    public final TextView tvShowName;
    public final TextView tvShowDaoyan;
    public final TextView tvShowBianju;
    public final TextView tvShowZhuyan;
    public final TextView tvShowContent;
    public final RecyclerView recyclerShow;
    public final ViewGroup container5;

    /**
     * Each lookup searches only under root, so a field is null when the given layout has no view
     * with that id. Being final, no field is ever pointed at another view after construction.
     */
    protected ActivityMovieShowBinding(DataBindingComponent component, View root) {
        super(component, root);
        roundedImageView = root.findViewById(R.id.rounded_image_view);
        tvShowType = root.findViewById(R.id.tv_show_type);
        tvShowName = root.findViewById(R.id.tv_show_name);
        tvShowDaoyan = root.findViewById(R.id.tv_show_daoyan);
        tvShowBianju = root.findViewById(R.id.tv_show_bianju);
        tvShowZhuyan = root.findViewById(R.id.tv_show_zhuyan);
        tvShowContent = root.findViewById(R.id.tv_show_content);
        recyclerShow = root.findViewById(R.id.recycler_show);
        container5 = root.findViewById(R.id.container5);
    }
}
