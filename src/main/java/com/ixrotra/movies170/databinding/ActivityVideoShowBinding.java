package com.ixrotra.movies170.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.GeneratedBinding;
import cn.jzvd.JZVideoPlayerStandard;
import com.xpzhuiju.dkynp.R;

/**
 * Written by hand in place of the data binding generator's output: layout activity_video_show.
 */
public abstract class ActivityVideoShowBinding extends GeneratedBinding {
    public final JZVideoPlayerStandard mJC;

    protected ActivityVideoShowBinding(DataBindingComponent component, View root) {
        super(component, root);
        mJC = root.findViewById(R.id.mJC);
    }
}
