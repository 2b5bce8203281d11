/*
 * Binding for the rotate layout. The constructor looks up the seek bar, texture view, play and
 * pause icons and the spend and duration texts, and routes six ids to GeneratedBinding for click
 * handling.
 */
package com.fensavo.edit02.databinding;

import android.view.TextureView;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.GeneratedBinding;
import com.fensavo.edit02.R;

/**
 * Written by hand in place of the data binding generator's output: layout vbv_activity_video_rotate_2.
 */
public abstract class VbvActivityVideoRotate2Binding extends GeneratedBinding {
    public final SeekBar seekBar;
    public final TextureView textureView;
    public final View icPlay;
    public final View icPause;
    public final TextView spend;
    public final TextView duration;

    protected VbvActivityVideoRotate2Binding(DataBindingComponent component, View root) {
        // The rotate and flip buttons have no fields; they are reached only through
        // setOnClickListener, which these ids feed.
        super(component, root, R.id.ic_play, R.id.ic_pause, R.id.iv_rotate_left, R.id.iv_rotate_right, R.id.iv_hflip, R.id.iv_vflip);
        seekBar = root.findViewById(R.id.seek_bar);
        textureView = root.findViewById(R.id.texture_view);
        icPlay = root.findViewById(R.id.ic_play);
        icPause = root.findViewById(R.id.ic_pause);
        spend = root.findViewById(R.id.spend);
        duration = root.findViewById(R.id.duration);
    }
}
