/*
 * Plays a local path or URL received under "videoUrl" in a JZVideoPlayer view, with the toolbar
 * titled from "name". Glide draws the video's first frame as the cover image. Back presses go to
 * the player before the page, and leaving the page releases all players.
 */
package com.ixrotra.movies170.video;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.jzvd.JZVideoPlayer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.ixrotra.movies170.databinding.ActivityVideoShowBinding;
import com.xpzhuiju.dkynp.R;

public class VideoShowActivity extends WrapperBaseActivity<ActivityVideoShowBinding, BasePresenter> {

    @Override
    public void initView() {
        Intent intent = getIntent();
        String videoPath = intent.getStringExtra("videoUrl");
        initToolBar(intent.getStringExtra("name"));
        getImageViewLeft().setImageResource(R.mipmap.aa_wd_wtfk_fh);
        binding.mJC.setUp(
                videoPath,
                0, "");
        //增加封面
        RequestOptions options = new RequestOptions()
                .frame(0)
                .centerCrop();
        // frame(0) has Glide decode the frame at time zero of the video as a still, center-cropped
        // into the player's thumbnail view. The options are set as this request manager's defaults
        // before load.
        Glide.with(mContext).setDefaultRequestOptions(options)
                .load(
                        videoPath)
                .into(binding.mJC.thumbImageView);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_video_show);
    }

    @Override
    public void onBackPressed() {
        //播放器已处理返回键时不关闭页面
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    //离开页面时释放所有播放器
    @Override
    protected void onPause() {
        super.onPause();
        JZVideoPlayer.releaseAllVideos();
    }
}
