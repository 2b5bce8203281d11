/*
 * Opens the video-editing tool screen. Each tapped tile passes a type key to start(type, 1). That
 * method asks for storage permission, opens a video-only picker, and then launches the editor that
 * matches the key with the chosen video's path. Control runs from onClickCallback to start(type,
 * count), then to start(count, listener), the permission prompt, PictureSelector and onResult, and
 * finally an editor's startActivity. The anonymous result listener captures the type key, so each
 * pick reaches the right editor. BaseCoreManager fills the container in initView and is asked to
 * show again for the MAIN_TWO position on every resume.
 */
package com.ixrotra.movies170.ui.mime.main.fra;

import android.Manifest;
import android.view.View;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.viterbi.basecore.BaseCoreManager;
import com.viterbi.basecore.ShowPosition;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.XXPermissionManager;
import com.fensavo.edit02.ui.mime.crop.VideoCropping2Activity;
import com.fensavo.edit02.ui.mime.doodle.Doodle2Activity;
import com.fensavo.edit02.ui.mime.doodle.Subtitle2Activity;
import com.fensavo.edit02.ui.mime.filter.Filter2Activity;
import com.fensavo.edit02.ui.mime.filter.Upend2Activity;
import com.fensavo.edit02.ui.mime.filter.VideoRotate2Activity;
import com.ixrotra.movies170.databinding.FraMain02Binding;
import com.ixrotra.movies170.utils.GlideEngine2;
import com.ixrotra.movies170.utils.VTBStringUtils;
import com.xpzhuiju.dkynp.R;

import java.util.ArrayList;

/**
 * @describe 视频编辑
 */
public class TwoMainFragment extends BaseFragment<FraMain02Binding, BasePresenter> {

    /**
     * These six keys serve both as the case labels in the result callback and as the type string
     * handed to each editor, so changing a value changes what the editor receives; they must stay
     * distinct, since equal constants would be duplicate case labels and fail to compile.
     */
    private static final String VIDEO_FILTER = "filter";
    private static final String VIDEO_UPEND = "upend";
    private static final String VIDEO_CROPPING_REGION = "cropping_region";
    private static final String VIDEO_ROTATE = "rotate";
    private static final String VIDEO_SUBTITLE = "subtitle";
    private static final String VIDEO_DOODLE = "doodle";

    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }

    @Override
    public void initView() {
        BaseCoreManager.getInstance().showInContainer(getActivity(), binding.container);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_02;
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        // Every tile asks for exactly one video; a view id not listed here does nothing.
        switch (view.getId()) {
            case R.id.iv_splj: //视频滤镜
                start(VIDEO_FILTER, 1);
                break;
            case R.id.iv_spdf: //视频倒放
                start(VIDEO_UPEND, 1);
                break;
            case R.id.iv_spcj: //视频裁剪
                start(VIDEO_CROPPING_REGION, 1);
                break;
            case R.id.iv_spjx: //视频旋转
                start(VIDEO_ROTATE, 1);
                break;
            case R.id.iv_spwz: //文字水印
                start(VIDEO_SUBTITLE, 1);
                break;
            case R.id.iv_spty: //视频涂鸦
                start(VIDEO_DOODLE, 1);
                break;
        }
    }

    /**
     * Adapts the generic picker to this screen: the first selected item is turned into a file path
     * by VTBStringUtils, and the captured type chooses the editor. Because every caller passes 1
     * as maxSelectNum, index 0 is the only pick. A type missing from the switch opens nothing, and
     * cancelling leaves the user on this screen.
     */
    private void start(final String type, int maxSelectNum) {
        start(maxSelectNum, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                String url = VTBStringUtils.getPictureSelectorPath(mContext, result.get(0));
                switch (type) {
                    case VIDEO_FILTER:
                        Filter2Activity.startActivity(mContext, url, type);
                        break;
                    case VIDEO_UPEND:
                        Upend2Activity.startActivity(mContext, url , type);
                        break;
                    case VIDEO_CROPPING_REGION: //视频裁剪
                        VideoCropping2Activity.startActivity(mContext, url, type);
                        break;
                    case VIDEO_ROTATE: //视频旋转
                        VideoRotate2Activity.startActivity(mContext, url, type);
                        break;
                    case VIDEO_SUBTITLE: //文字水印
                        Subtitle2Activity.startActivity(mContext, url, type);
                        break;
                    case VIDEO_DOODLE: //视频涂鸦
                        Doodle2Activity.startActivity(mContext, url, type);
                        break;
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * The picker opens only inside the permission callback and only when every requested
     * permission is granted; if any is refused, nothing more happens. The gallery lists only
     * videos from 3 to 3600 seconds long (up to one hour), hides the camera entry and draws
     * thumbnails through the shared GlideEngine2 instance. The caller's listener is passed to
     * forResult unchanged.
     */
    private void start(int maxSelectNum, final OnResultCallbackListener<LocalMedia> listener) {
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true, "", "当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
            @Override
            public void requestResult(boolean isAllGranted) {
                if (isAllGranted) {
                    PictureSelector.create(mContext)
                            .openGallery(SelectMimeType.ofVideo())
                            .setFilterVideoMaxSecond(3600)
                            .setFilterVideoMinSecond(3)
                            .setMaxSelectNum(maxSelectNum)// 视频选中、最大的张数
                            .isDisplayCamera(false)
                            .setImageEngine(GlideEngine2.createGlideEngine())
                            .forResult(listener);
                }
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so BaseCoreManager is asked again each time
        // the user returns to this tab.
        BaseCoreManager.getInstance().showOnResume(getActivity(), ShowPosition.MAIN_TWO);
    }
}
