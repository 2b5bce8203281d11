/*
 * Plays a video with a speed picker and exports a copy at the chosen speed with FFmpeg. The
 * IndicatorSeekBar position maps to one of the six speeds in speedArr. That value is stored in the
 * speed field and passed to the progress view linked to the VideoView. After the save is
 * confirmed, saveResult runs the command on an IO thread, feeds progress to a dialog on the UI
 * thread, and then saves and records the output on the main thread.
 */
package com.fensavo.edit02.ui.mime.filter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.StringUtils;
import com.frank.ffmpeg.dialog.FFmepgProgressDialog;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.utils.VtbLogUtil;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.fensavo.edit02.R;
import com.fensavo.edit02.databinding.VbvActivityVideoSpeed2Binding;
import com.fensavo.edit02.utils.VTBTimeUtils;
import com.fensavo.edit02.utils.VTBVvbStringUtils;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;

public class VideoSpeed2Activity extends WrapperBaseActivity<VbvActivityVideoSpeed2Binding, BasePresenter> {

    /**
     * Intent key shared by startActivity and initData.
     */
    public static final String EXTRA_VIDEO_FILE_PATH = "EXTRA_VIDEO_FILE_PATH";
    private String mKey;
    private String videoFilePath;

    /**
     * Stays 1.0 until the seek bar is released once, so a save without touching it exports at
     * normal speed.
     */
    private float speed = 1.0f;
    private FFmepgProgressDialog.Builder builder;
    private FFmepgProgressDialog dialog;
    /**
     * The six selectable speeds; the seek bar index from onStopTrackingTouch picks one.
     */
    private float[] speedArr = new float[]{0.5f,1,1.5f,2,2.5f,3};

    public static void startActivity(Context context,String videoFilePath,String mKey){
        Intent intent = new Intent(context, VideoSpeed2Activity.class);
        intent.putExtra(EXTRA_VIDEO_FILE_PATH,videoFilePath);
        intent.putExtra("key",mKey);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.vbv_activity_video_speed_2);
    }

    @Override
    public void bindEvent() {
        // Links the progress view to the VideoView so that setSpeed below affects that player.
        binding.videoProgress.setVideoView(binding.videoView);//设置videoview
        setRightImageOnClickListener();
        binding.seekBar.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                // Treats progress as 0 to 100, split into six bands of about 16.7. Progress 50
                // gives 3.0, index 3, speed 2. Progress 100 gives 6, which the next check clamps
                // to 5, speed 3.
                int index = (int)(seekBar.getProgress()*1.0/(100.0/speedArr.length));
                if(index>=speedArr.length){
                    index = speedArr.length-1;
                }
                speed = speedArr[index];


                binding.videoProgress.setSpeed(speed);  //设置速度
            }

            @Override
            public void onSeeking(SeekParams seekParams) {

            }
        });
    }

    @Override
    public void initView() {
        initToolBar(getString(R.string.vbv_title_shifting));
        setToolBarBg(null);
        getImageViewLeft().setImageResource(R.mipmap.ic_back);
        getTopicTitle().setTextColor(ContextCompat.getColor(mContext, R.color.colorYellowFFD));
        showRightImage();
        getRightImageRight().setImageResource(R.mipmap.icon_dc);

        initData();
        binding.videoView.setVideoPath(videoFilePath); //设置播放的视频路径
        // The dialog is built once and shown on each save. The builder is kept so that setProgress
        // can update the dialog during export.
        builder = new FFmepgProgressDialog.Builder(mContext);
        dialog = builder.create();
    }

    private void initData(){
        videoFilePath = getIntent().getStringExtra(EXTRA_VIDEO_FILE_PATH);
        mKey = getIntent().getStringExtra("key");
    }

    @Override
    public void onClickCallback(View v) {
        if(v.getId() == R.id.iv_title_right){
            DialogUtil.showConfirmRreceiptDialog(mContext, "", getString(R.string.vbv_toast_warn_01), new ConfirmDialog.OnDialogClickListener() {
                @Override
                public void confirm() {
                    // beforeSave runs before the export starts.
                    beforeSave();
                    saveResult();
                }

                @Override
                public void cancel() {

                }
            });
        }
    }

    private void beforeSave(){
        // Calls iIlLiL on the progress view ahead of the export.
        binding.videoProgress.iIlLiL();
    }

    private void saveResult(){
        dialog.show();
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                try {
                    String resultFilePath = VtbFileUtil.getBaseFilePath(mContext, getString(R.string.file_name)) + File.separator
                            + VTBVvbStringUtils.getSaveFileName(getString(R.string.vbv_title_shifting))
                            + VTBTimeUtils.getNowDate()
                            + ".mp4";

                    // setpts=PTS/speed scales video timestamps and atempo=speed changes the audio
                    // tempo by the same factor; with speed 2, a frame at 10 s lands at 5 s. -y
                    // overwrites an existing output. The arguments follow the placeholders in
                    // order: input, speed, speed, output.
                    String[] cmd = VTBVvbStringUtils.getFFmpegCmd("ffmpeg -y -threads 5 -i %s -filter_complex [0:v]setpts=PTS/%f[v];[0:a]atempo=%f[a] -map [v] -map [a] -preset superfast %s", videoFilePath, speed, speed, resultFilePath);
                    // A one-element array lets the listener store the result code, which is read
                    // after executeSync returns.
                    int[] exit = new int[1];
                    FFmpegHandler mFFmpegHandler = new FFmpegHandler(null);
                    mFFmpegHandler.executeSync(cmd, new OnHandleListener() {
                        @Override
                        public void onBegin() {

                        }

                        @Override
                        public void onEnd(int result, @NonNull String whatHappened) {
                            exit[0] = result;
                            VtbLogUtil.e("--------------------","onEnd");
                        }

                        @Override
                        public void onProgress(int progress, int sum) {
                            VtbLogUtil.e("--------------------",progress+"onProgress"+sum);
                            // onProgress arrives off the main thread, so the dialog is updated
                            // through runOnUiThread.
                            mContext.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    builder.setProgress(progress);
                                }
                            });

                        }

                        @Override
                        public void onMsg(@NonNull String msg) {
                        }
                    });

                    // A result of 0 emits the output path; anything else, or an exception below,
                    // emits an empty string as the failure signal.
                    emitter.onNext(exit[0] == 0 ? resultFilePath : "");
                } catch (Exception ex){
                    ex.printStackTrace();
                    emitter.onNext("");
                }

            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String path) throws Exception {
                // The dialog closes in both cases. Success saves to the album, records the path
                // under mKey and finishes; failure shows a toast and keeps the screen open.
                dialog.dismiss();
                if(!StringUtils.isEmpty(path)){
                    ToastUtils.showShort(getString(R.string.vbv_toast_warn_success_save));
                    VtbLogUtil.e("------------------",path);
                    VtbFileUtil.saveVideoToAlbum(mContext, path);
                    VTBVvbStringUtils.insert(mContext, mKey, path);
                    finish();
                }else{
                    ToastUtils.showShort(String.format(getString(R.string.vbv_toast_warn_error_04), getString(R.string.vbv_title_shifting)));
                }
            }
        });
    }

}
