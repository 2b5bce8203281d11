package com.ixrotra.movies170.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.GeneratedBinding;
import com.xpzhuiju.dkynp.R;

/**
 * Written by hand in place of the data binding generator's output: layout rec_movie_img.
 */
public abstract class RecMovieImgBinding extends GeneratedBinding {
    protected RecMovieImgBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
