/*
 * Tools tab with four entries: browsing local videos behind a storage-permission prompt, playing
 * from a link, screen recording, and a shortcut that plays the first local video found. Clicks
 * reach onClickCallback through the binding's listener and are told apart by view id. initView
 * asks CoreManager to load into the container, and onResume reports MAIN_THREE each time the tab
 * is shown.
 */
package com.ixrotra.movies170.ui.mime.main.fra;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import com.mask.mediaprojectionlibrary.ui.mime.screenRecording.ScreenRecordingActivity;
import com.viterbi.basecore.CoreManager;
import com.viterbi.basecore.PagePosition;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.XXPermissionManager;
import com.ixrotra.movies170.databinding.FraMain03Binding;
import com.ixrotra.movies170.entitys.VideoEntity;
import com.ixrotra.movies170.utils.VTBStringUtils;
import com.ixrotra.movies170.video.LinkPlayerActivity;
import com.ixrotra.movies170.video.LocalVideoActivity;
import com.ixrotra.movies170.video.VideoPlayerActivity;
import com.ixrotra.movies170.video.LocalVideoLoader;
import com.xpzhuiju.dkynp.R;

import java.util.List;

public class ThreeMainFragment extends BaseFragment<FraMain03Binding, BasePresenter> {
    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    public static ThreeMainFragment newInstance() {
        return new ThreeMainFragment();
    }

    @Override
    public void initView() {
        // CoreManager fills binding.container once, when the view is set up.
        CoreManager.getInstance().loadInContainer(getActivity(), binding.container);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_bdbf:
                // The local video list opens only when every requested permission is granted; a
                // partial or refused grant does nothing.
                XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this,
                        true, true, "",
                        "当前功能需要使用存储权限,点击确定获取", true,
                        VTBStringUtils.getPersmissionsPrompt(mContext),
                        new XXPermissionManager.PermissionListener() {
                            @Override
                            public void requestResult(boolean allGranted) {
                                if (allGranted) {
                                    skipAct(LocalVideoActivity.class);
                                }
                            }
                        }, Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE);

                break;
            case R.id.iv_ljbf://链接播放
                skipAct(LinkPlayerActivity.class);
                break;
            case R.id.iv_lpbf://录屏
                skipAct(ScreenRecordingActivity.class);
                break;
            // loadVideos is called directly on the click and its result used at once. A null or
            // empty result makes the tap do nothing.
            case R.id.iv_cjsbf://播放第一个本地视频
                List<VideoEntity> localVideos = LocalVideoLoader.getInstance(mContext).loadVideos();
                if (localVideos == null || localVideos.isEmpty()) {
                    break;
                }
                Intent playIntent = new Intent(mContext, VideoPlayerActivity.class);
                // Only the path of the first entry is sent, so which video plays depends on the
                // order LocalVideoLoader returns.
                playIntent.putExtra("video_path", localVideos.get(0).getPath());
                startActivity(playIntent);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reported on every resume, so coming back to this tab reports MAIN_THREE again.
        CoreManager.getInstance().onPositionResume(getActivity(), PagePosition.MAIN_THREE);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_03;
    }
}
