/*
 * Binding for the video edit layout. The constructor finds the video view, the overlay and tools
 * containers and the play and pause icons once, and hands the two icon ids to GeneratedBinding so
 * that setOnClickListener reaches both icons.
 */
package com.fensavo.edit02.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.VideoView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.GeneratedBinding;
import com.fensavo.edit02.R;

/**
 * Written by hand in place of the data binding generator's output: layout vbv_activity_video_edit_2.
 */
public abstract class VbvActivityVideoEdit2Binding extends GeneratedBinding {
    public final VideoView videoView;
    public final FrameLayout overlay;
    public final FrameLayout tools;
    public final View icPlay;
    public final View icPause;

    protected VbvActivityVideoEdit2Binding(DataBindingComponent component, View root) {
        super(component, root, R.id.ic_play, R.id.ic_pause);
        videoView = root.findViewById(R.id.video_view);
        overlay = root.findViewById(R.id.overlay);
        tools = root.findViewById(R.id.tools);
        icPlay = root.findViewById(R.id.ic_play);
        icPause = root.findViewById(R.id.ic_pause);
    }
}
