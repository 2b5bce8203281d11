/*
 * Binding for the speed layout, holding its progress view, video view and IndicatorSeekBar, each
 * found once in the constructor.
 */
package com.fensavo.edit02.databinding;

import android.view.View;
import android.widget.VideoView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.GeneratedBinding;
import com.fensavo.edit02.R;
import com.library.middle.widget.VideoProgressView;
import com.warkiz.widget.IndicatorSeekBar;

/**
 * Written by hand in place of the data binding generator's output: layout vbv_activity_video_speed_2.
 */
public abstract class VbvActivityVideoSpeed2Binding extends GeneratedBinding {
    public final VideoProgressView videoProgress;
    public final VideoView videoView;
    public final IndicatorSeekBar seekBar;

    protected VbvActivityVideoSpeed2Binding(DataBindingComponent component, View root) {
        // No click ids are passed, so setOnClickListener on this binding sets no listener on any
        // view.
        super(component, root);
        videoProgress = root.findViewById(R.id.video_progress);
        videoView = root.findViewById(R.id.video_view);
        seekBar = root.findViewById(R.id.seek_bar);
    }
}
