/*
 * Plays the video whose URI string arrives under "video_path". Playback starts paused and toggles
 * between play and pause when the play icon or the video itself is tapped. isPlaying tracks the
 * state that the taps set, and the play icon is visible only while paused.
 */
package com.ixrotra.movies170.video;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.viterbi.basecore.BaseCoreManager;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.ixrotra.movies170.databinding.ActivityVideoPlayerBinding;
import com.xpzhuiju.dkynp.R;

public class VideoPlayerActivity extends WrapperBaseActivity<ActivityVideoPlayerBinding, BasePresenter> {

    private boolean isPlaying = false; // 视频默认未播放，手动开始

    @Override
    public void initView() {
        Intent intent = getIntent();
        String videoPath = intent.getStringExtra("video_path");
        Uri videoUri = Uri.parse(videoPath);
        binding.videoView.setVideoURI(videoUri);
        // Pausing before any start keeps the video stopped until the first tap, and resetting
        // isPlaying keeps the flag in step with that.
        binding.videoView.pause();
        isPlaying = false;
        BaseCoreManager.getInstance().showInActivity(this);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_play:
            case R.id.videoView:
                // Trace: the first tap sees false, hides the icon, starts playback and sets the
                // flag true; the second tap sees true, shows the icon, pauses and sets it back to
                // false.
                if (isPlaying) {
                    binding.ivPlay.setVisibility(View.VISIBLE);
                    binding.videoView.pause();
                } else {
                    binding.ivPlay.setVisibility(View.GONE);
                    binding.videoView.start();
                }
                isPlaying = !isPlaying;
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_video_player);
    }
}
