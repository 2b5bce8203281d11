/*
 * Base screen for the single-video editors. It previews the video, and from the title bar's right
 * icon it builds a new video with FFmpeg, saves it to the album, records its path under the key
 * and closes. startActivity passes the path and key as extras, initView reads them and calls the
 * initTools hook, and onClickCallback handles play, pause and save. Saving checks getMissingHint,
 * then shows a confirm dialog, then waits for the callback given to I1I_2. Only after that does
 * mergeVideo run: it builds the command from getCmdFormat on the main thread and runs FFmpeg on an
 * io thread.
 */
package com.fensavo.edit02.ui.mime;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.viterbi.basecore.I1I_2;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.utils.VtbLogUtil;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.fensavo.edit02.R;
import com.fensavo.edit02.databinding.VbvActivityVideoEdit2Binding;
import com.fensavo.edit02.utils.VTBTimeUtils;
import com.fensavo.edit02.utils.VTBVvbStringUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;

/**
 * @描述:视频编辑页的共同部分: 预览视频(播放/暂停), 标题栏的保存图标确认后用FFmpeg生成新视频,
 * 保存到相册并按key记录。各编辑页给出标题、自己的操作(tools/overlay)和FFmpeg命令。
 */
public abstract class VideoEdit2Activity extends WrapperBaseActivity<VbvActivityVideoEdit2Binding, BasePresenter> {
    /**
     * Read from the "videoPath" extra in initView; mergeVideo passes it as the source path that
     * fills the command's first %s.
     */
    protected String videoPath;
    /**
     * The record key from the "key" extra; a saved result's path is stored under it.
     */
    private String mKey;

    /**
     * Shared launcher for the subclasses' own startActivity methods; the extra names must match
     * the ones initView reads.
     */
    protected static void startActivity(Context mContext, Class<? extends VideoEdit2Activity> cls, String filePath, String mKey) {
        Intent intent = new Intent(mContext, cls);
        intent.putExtra("videoPath", filePath);
        intent.putExtra("key", mKey);
        mContext.startActivity(intent);
    }

    /** The vbv_title_* string of this editor. */
    protected abstract int getTitleRes();

    /** Adds this editor's controls to binding.tools or binding.overlay. */
    protected void initTools() {
    }

    /** The hint shown instead of saving while the change is not made, or null when it is. */
    protected String getMissingHint() {
        return null;
    }

    /** The FFmpeg command, with %s for the source and for the result path. */
    protected abstract String getCmdFormat() throws Exception;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.vbv_activity_video_edit_2);
    }

    @Override
    public void initView() {
        initToolBar(getString(getTitleRes()));
        setToolBarBg(null);
        getImageViewLeft().setImageResource(R.mipmap.ic_back);
        showRightImage();
        getRightImageRight().setImageResource(R.mipmap.icon_dc);
        videoPath = getIntent().getStringExtra("videoPath");
        mKey = getIntent().getStringExtra("key");

        binding.videoView.setVideoPath(videoPath);
        // When playback ends, the icons go back to showing play.
        binding.videoView.setOnCompletionListener(mp -> showPlaying(false));
        // Runs last, so subclasses can use binding, videoPath and the title bar when adding their
        // controls.
        initTools();
    }

    @Override
    public void bindEvent() {
        setRightImageOnClickListener();
        // The binding forwards clicks on the ids it routes, here the play and pause icons, to
        // onClickCallback.
        binding.setOnClickListener(this::onClickCallback);
    }

    /**
     * Exactly one of the two icons is visible: pause while playing, play otherwise.
     */
    private void showPlaying(boolean playing) {
        binding.icPlay.setVisibility(playing ? View.GONE : View.VISIBLE);
        binding.icPause.setVisibility(playing ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ic_play) {
            binding.videoView.start();
            showPlaying(true);
        } else if (v.getId() == R.id.ic_pause) {
            binding.videoView.pause();
            showPlaying(false);
        } else if (v.getId() == R.id.iv_title_right) {
            String hint = getMissingHint();
            // A non-null hint means the editor's change is not made yet, so nothing is saved and
            // no dialog is shown.
            if (hint != null) {
                ToastUtils.showShort(hint);
                return;
            }
            DialogUtil.showConfirmRreceiptDialog(mContext, "", getString(R.string.vbv_toast_warn_01), new ConfirmDialog.OnDialogClickListener() {
                @Override
                public void confirm() {
                    // mergeVideo runs only from this callback's IL1Iii, after the user confirms.
                    I1I_2.I丨L().lIi丨I(VideoEdit2Activity.this, new I1I_2.Lu4e281u4e281u4e28I() {
                        @Override
                        public void IL1Iii() {
                            mergeVideo();
                        }
                    });
                }

                @Override
                public void cancel() {
                }
            });
        }
    }

    /**
     * 合成视频
     */
    private void mergeVideo() {
        // Stops playback and resets the icons before the loading dialog appears.
        binding.videoView.pause();
        showPlaying(false);
        showLoadingDialog();
        // Read here so that the error toast can still name the editor after the background step.
        String title = getString(getTitleRes());
        // The command reads this editor's views, so it is made here on the main thread.
        String format;
        try {
            format = getCmdFormat();
        } catch (Exception e) {
            VtbLogUtil.e("VideoEdit2Activity", "command failed", e);
            // A null format makes the background step return an empty path, which the subscriber
            // reports as a failure.
            format = null;
        }
        // Copied into an effectively final local so that the lambda can capture it.
        String cmdFormat = format;
        Observable.fromCallable(() -> {
            try {
                if (cmdFormat == null) {
                    return "";
                }
                // Example: a title of Crop gives <base dir>/Crop_<current millis>.mp4, where the
                // millisecond stamp tells successive saves apart.
                String resultPath = VtbFileUtil.getBaseFilePath(mContext, getString(R.string.file_name)) + File.separator
                        + VTBVvbStringUtils.getSaveFileName(title) + VTBTimeUtils.currentDateParserLong() + ".mp4";
                String[] cmd = VTBVvbStringUtils.getFFmpegCmd(cmdFormat, videoPath, resultPath);
                // The listener writes onEnd's result into this one-element array, which is read
                // right after executeSync returns.
                int[] exit = new int[1];
                new FFmpegHandler(null).executeSync(cmd, new OnHandleListener() {
                    @Override
                    public void onBegin() {
                    }

                    @Override
                    public void onMsg(String msg) {
                    }

                    @Override
                    public void onProgress(int progress, int sum) {
                    }

                    @Override
                    public void onEnd(int result, String whatHappened) {
                        exit[0] = result;
                        VtbLogUtil.e("--------------------", "onEnd " + result);
                    }
                });
                // An exit code of 0 counts as success; any other code, or an exception, gives an
                // empty path.
                return exit[0] == 0 ? resultPath : "";
            } catch (Exception e) {
                VtbLogUtil.e("VideoEdit2Activity", "merge failed", e);
                return "";
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(resultPath -> {
            hideLoadingDialog();
            if (!StringUtils.isEmpty(resultPath)) {
                ToastUtils.showShort(getString(R.string.vbv_toast_warn_success_save));
                VtbFileUtil.saveVideoToAlbum(mContext, resultPath);
                // The path is recorded under mKey before the screen closes.
                VTBVvbStringUtils.insert(mContext, mKey, resultPath);
                finish();
            } else {
                // The editor's title fills the message's placeholder.
                ToastUtils.showShort(String.format(getString(R.string.vbv_toast_warn_error_04), title));
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen pauses playback and resets the icons so that they match the stopped
        // video.
        binding.videoView.pause();
        showPlaying(false);
    }
}
