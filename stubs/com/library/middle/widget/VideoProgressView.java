/*
 * After the VideoView prepares, it loops at the stored speed; the bar polls its position every 200
 * ms from setVideoView until iIlLiL.
 */
package com.library.middle.widget;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.widget.ProgressBar;
import android.widget.VideoView;

/**
 * Stand-in (stubs/) for the middle library's video progress view: plays its VideoView in a
 * loop at the chosen speed and shows how far it is; iIlLiL stops the playback.
 */
public class VideoProgressView extends ProgressBar {
    private VideoView videoView;
    private MediaPlayer player;
    private float speed = 1f;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (videoView != null) {
                setProgress(videoView.getCurrentPosition());
            }
            postDelayed(this, 200);
        }
    };

    public VideoProgressView(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }

    public void setVideoView(VideoView videoView) {
        this.videoView = videoView;
        videoView.setOnPreparedListener(mp -> {
            player = mp;
            mp.setLooping(true);
            setMax(mp.getDuration());
            setSpeed(speed);
            videoView.start();
        });
        post(tick);
    }

    public void setSpeed(float speed) {
        this.speed = speed;
        if (player != null) {
            player.setPlaybackParams(player.getPlaybackParams().setSpeed(speed));
        }
    }

    public void iIlLiL() {
        removeCallbacks(tick);
        if (videoView != null) {
            videoView.stopPlayback();
        }
        player = null;
    }
}
