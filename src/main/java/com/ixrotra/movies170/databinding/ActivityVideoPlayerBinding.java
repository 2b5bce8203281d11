/*
 * Binds the activity_video_player layout. It keeps the VideoView and the play view in final
 * fields, found under the root, and also hands the base constructor the ids of the play, video and
 * back views.
 */
package com.ixrotra.movies170.databinding;

import android.view.View;
import android.widget.VideoView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.GeneratedBinding;
import com.xpzhuiju.dkynp.R;

/**
 * Written by hand in place of the data binding generator's output: layout activity_video_player.
 */
public abstract class ActivityVideoPlayerBinding extends GeneratedBinding {
    public final VideoView videoView;
    /**
     * Typed as plain View, so the play control may be any kind of view in the layout.
     */
    public final View ivPlay;

    protected ActivityVideoPlayerBinding(DataBindingComponent component, View root) {
        super(component, root, R.id.iv_play, R.id.videoView, R.id.iv_back);
        videoView = root.findViewById(R.id.videoView);
        ivPlay = root.findViewById(R.id.iv_play);
    }
}
