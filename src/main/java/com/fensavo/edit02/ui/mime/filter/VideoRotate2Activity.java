/*
 * Previews a video on a TextureView, lets the user rotate it in 90-degree steps and mirror it
 * horizontally or vertically, then exports those choices with FFmpeg. When the texture's surface
 * becomes available, playVideo builds a MediaPlayer on it. onPrepared sizes the seek bar to the
 * duration in milliseconds and starts playback, and a one-second RxJava interval keeps the seek
 * bar and elapsed label in step while playing. Clicks change the shared rotation, scaleX and
 * scaleY fields and apply them to the view at once. The save button turns the same fields into an
 * FFmpeg -vf chain on an IO thread and reports the result on the main thread.
 */
package com.fensavo.edit02.ui.mime.filter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;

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
import com.fensavo.edit02.databinding.VbvActivityVideoRotate2Binding;
import com.fensavo.edit02.utils.VTBTimeUtils;
import com.fensavo.edit02.utils.VTBVvbStringUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.concurrent.TimeUnit;

/**
 * @描述:视频旋转
 */
public class VideoRotate2Activity extends WrapperBaseActivity<VbvActivityVideoRotate2Binding, BasePresenter>
        implements MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnPreparedListener, TextureView.SurfaceTextureListener{

    private MediaPlayer mMediaPlayer;
    private TextureView mTextureView;  //纹理视图的使用类似于 surfaceView
    private Surface surf;
    private boolean mIsVideoSizeKnown = false;
    private boolean mIsVideoReadyToBePlayed = false;
    private String videoPath;
    /**
     * Degrees applied to the preview, kept to multiples of 90 between -270 and 270, because a step
     * that reaches plus or minus 360 resets it to 0.
     */
    private int rotation = 0;
    /**
     * 1 for normal and -1 for mirrored; it is used directly as the view's scale factor, and
     * mergeVideo reads it to decide on hflip.
     */
    private int scaleX = 1;
    /**
     * Same convention as scaleX, read by mergeVideo to decide on vflip.
     */
    private int scaleY = 1;
    /**
     * Taken from the launching intent and passed to VTBVvbStringUtils.insert together with the
     * saved path.
     */
    private String mKey;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.vbv_activity_video_rotate_2);
    }

    @Override
    public void bindEvent() {
        setRightImageOnClickListener();
        binding.setOnClickListener(this::onClickCallback);
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // isPressed limits seeking to drags by the user. Progress is in milliseconds
                // because onPrepared sets the maximum to the duration, so the value can go
                // straight to seekTo.
                if(seekBar.isPressed() && mMediaPlayer != null){
                    int progress = seekBar.getProgress();
                    mMediaPlayer.seekTo(progress);
                }
            }
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {}
        });
    }

    @Override
    public void initView() {
        initToolBar(getString(R.string.vbv_title_rotate));
        setToolBarBg(null);
        getImageViewLeft().setImageResource(R.mipmap.ic_back);
        showRightImage();
        getRightImageRight().setImageResource(R.mipmap.icon_dc);
        // These extras are the ones written by startActivity below.
        videoPath = getIntent().getStringExtra("videoPath");
        mKey = getIntent().getStringExtra("key");


        mTextureView = binding.textureView;
        // Player setup waits for onSurfaceTextureAvailable, because the player needs a Surface
        // built from this texture.
        mTextureView.setSurfaceTextureListener(this);
    }

    public static void startActivity(Context mContext, String filePath, String mKey) {
        Intent intent = new Intent(mContext, VideoRotate2Activity.class);
        intent.putExtra("videoPath", filePath);
        intent.putExtra("key", mKey);

        mContext.startActivity(intent);
    }

    /**
     * 合成视频
     */
    public void mergeVideo() {
        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                try {
                    String resultPath = VtbFileUtil.getBaseFilePath(mContext, getString(R.string.file_name)) + File.separator
                            + VTBVvbStringUtils.getSaveFileName(getString(R.string.vbv_title_rotate))
                            + VTBTimeUtils.currentDateParserLong()
                            + ".mp4";

                    StringBuilder filters = new StringBuilder();

                    // Flips are appended before any transpose, so the export mirrors first and
                    // then rotates. Each part ends with a comma, which the command line below
                    // trims.
                    if(scaleX==-1){
                        filters.append("hflip");
                        filters.append(",");
                    }

                    if(scaleY==-1){
                        filters.append("vflip");
                        filters.append(",");
                    }


                    // transpose=1 turns the video 90 degrees clockwise and transpose=2 turns it
                    // counterclockwise. Each of the seven reachable rotation values maps to one
                    // case: -270 equals a clockwise 90, and 180 uses two clockwise turns.
                    if(rotation==90||rotation==-270){
                        filters.append("transpose=1");
                        filters.append(",");
                    }else if(rotation == 180 || rotation == -180){
                        filters.append("transpose=1,transpose=1");
                        filters.append(",");
                    }else if(rotation==270||rotation==-90){
                        filters.append("transpose=2");
                        filters.append(",");
                    }


                    // filters is never empty here, because the save button returns early when
                    // nothing changed. substring drops the trailing comma: hflip with rotation 90
                    // builds "hflip,transpose=1,", which becomes "hflip,transpose=1".
                    String[] cmd = VTBVvbStringUtils.getFFmpegCmd("ffmpeg -i %s -vf "+filters.substring(0, filters.length()-1)+" -preset ultrafast %s", videoPath, resultPath);

                    // A one-element array lets the anonymous listener store the FFmpeg result
                    // code, which is read after executeSync returns.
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
                        }

                        @Override
                        public void onMsg(@NonNull String msg) {
                        }
                    });

                    // A result of 0 emits the output path. Any other code, or an exception below,
                    // emits an empty string, which the subscriber treats as failure.
                    emitter.onNext(exit[0] == 0 ? resultPath : "");
                } catch (Exception e){
                    e.printStackTrace();
                    emitter.onNext("");
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String resultPath) throws Exception {
                // On success the file is added to the album and recorded under mKey, and the
                // activity closes. On failure a toast names the rotate action and the screen stays
                // open.
                hideLoadingDialog();
                if(!StringUtils.isEmpty(resultPath)){
                    ToastUtils.showShort(getString(R.string.vbv_toast_warn_success_save));
                    VtbLogUtil.e("--------------------------",resultPath);
                    VtbFileUtil.saveVideoToAlbum(mContext, resultPath);
                    VTBVvbStringUtils.insert(mContext, mKey, resultPath);
                    finish();
                }else{
                    ToastUtils.showShort(String.format(getString(R.string.vbv_toast_warn_error_04), getString(R.string.vbv_title_rotate)));
                }

            }
        });
    }


    /**
     * 点击监听
     *
     * @param v 参数
     */
    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ic_play) {
            // The click is ignored until onPrepared has run, so start is never called on an
            // unprepared player.
            if (!mIsVideoReadyToBePlayed) {
                return;
            }
            mMediaPlayer.start();
            binding.icPlay.setVisibility(View.GONE);
            binding.icPause.setVisibility(View.VISIBLE);
        } else if(v.getId() == R.id.ic_pause){
            binding.icPause.setVisibility(View.GONE);
            binding.icPlay.setVisibility(View.VISIBLE);
            mMediaPlayer.pause();
        } else if(v.getId() == R.id.iv_rotate_left){
            // Left steps go negative: 0, -90, -180, -270, and then -360 resets to 0. Mixing
            // directions moves between signs; for example, -90 followed by one right step gives 0.
            rotation-=90;
            if(Math.abs(rotation) == 360){
                rotation = 0;
            }
            binding.textureView.setRotation(rotation);
        } else if(v.getId() == R.id.iv_rotate_right){
            rotation+=90;
            if(Math.abs(rotation) == 360){
                rotation = 0;
            }
            binding.textureView.setRotation(rotation);
        } else if(v.getId() == R.id.iv_hflip){
            // Each click toggles between 1 and -1 and mirrors the preview immediately.
            scaleX = scaleX==-1?1:-1;
            binding.textureView.setScaleX(scaleX);
        }  else if(v.getId() == R.id.iv_vflip){
            scaleY = scaleY==-1?1:-1;
            binding.textureView.setScaleY(scaleY);
        }else if(v.getId() == R.id.iv_title_right){
            // With no rotation and no flip there is nothing to export, and the filter chain would
            // be empty, so only a toast is shown.
            if(rotation==0&&scaleX==1&&scaleY==1){
                ToastUtils.showShort(getString(R.string.vbv_toast_11));
                return;
            }
            DialogUtil.showConfirmRreceiptDialog(mContext, "", getString(R.string.vbv_toast_warn_01), new ConfirmDialog.OnDialogClickListener() {
                @Override
                public void confirm() {
                    // mergeVideo runs only when I1I_2.I丨L().lIi丨I calls back IL1Iii on this
                    // listener.
                    I1I_2.I丨L().lIi丨I(VideoRotate2Activity.this, new I1I_2.Lu4e281u4e281u4e28I() {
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

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
    }

    @Override
    public void onCompletion(MediaPlayer player) {
        // Only the controls and labels are reset here; the player's position is left as it is.
        binding.icPause.setVisibility(View.GONE);
        binding.icPlay.setVisibility(View.VISIBLE);
        binding.spend.setText("00:00");
        binding.seekBar.setProgress(0);
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // 设置seekbar的最大值
        int duration = mp.getDuration();// 获得视频的总长度
        // The maximum is the duration in milliseconds, so seek bar progress and getCurrentPosition
        // use one scale.
        binding.seekBar.setMax(duration);

        String durationStr = VTBVvbStringUtils.getFileDurationStr(duration);

        binding.duration.setText(durationStr);


        // Playback starts as soon as the player is prepared.
        mIsVideoReadyToBePlayed = true;
        if (mIsVideoReadyToBePlayed) {
            startVideoPlayback();
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        playVideo(surface);
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Returning false tells the TextureView not to release the SurfaceTexture itself.
        return false;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }

    /**
     * 播放视频
     */
    @SuppressLint("NewApi")
    private void playVideo(SurfaceTexture surface) {
        // The flags are reset and any earlier player is released first, so only onPrepared from
        // the new player can re-enable the play click.
        doCleanUp();
        try {
            releaseMediaPlayer();
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setDataSource(videoPath);
            // The Surface is created once, from the first texture, and reused on later calls.
            if (surf == null) {
                surf = new Surface(surface);
            }
            mMediaPlayer.setSurface(surf); //设置视频显示的Surface

            // prepareAsync returns at once; onPrepared, which is registered just below, is
            // delivered later.
            mMediaPlayer.prepareAsync(); //缓冲
            mMediaPlayer.setOnBufferingUpdateListener(this); //设置监听缓冲区
            mMediaPlayer.setOnCompletionListener(this); //完成监听
            mMediaPlayer.setOnPreparedListener(this); //设置准备
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
            binding.icPause.setVisibility(View.GONE);
            binding.icPlay.setVisibility(View.VISIBLE);

            binding.seekBar.setMin(0);
            binding.seekBar.setProgress(0);

            // Starts the timer that mirrors playback position into the seek bar and label.
            setObservable();
        } catch (Exception e) {
            ToastUtils.showShort(getString(R.string.vbv_toast_play_error));
        }
    }

    /**
     * 开始播放
     */
    private void startVideoPlayback() {
        mMediaPlayer.start();
    }

    /**
     * 清理资源
     */
    private void doCleanUp() {
        // 标志还原
        mIsVideoReadyToBePlayed = false;
        mIsVideoSizeKnown = false;
    }

    private void releaseMediaPlayer() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    Disposable observable = null;

    private void setObservable() {
        // Disposing any earlier subscription keeps only one timer running when playVideo is called
        // again.
        if (observable != null) {
            observable.dispose();
            observable = null;
        }
        // Ticks every preTime milliseconds (1000) on an IO scheduler and updates the views on the
        // main thread. While playback is paused or stopped, a tick changes nothing.
        observable = Observable.interval(preTime, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Throwable {
                if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
                    VtbLogUtil.e("------------------------", "Observable==" + mMediaPlayer.getCurrentPosition());
                    binding.seekBar.setProgress(mMediaPlayer.getCurrentPosition());
                    binding.spend.setText(VTBVvbStringUtils.getFileDurationStr(mMediaPlayer.getCurrentPosition()));
                }
            }
        });
    }

    /**
     * Instance initializers run before any method, so this is set before setObservable reads it,
     * even though it is declared below.
     */
    private long preTime = 1000;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releasing the player and disposing the timer keeps later ticks from touching views after
        // destruction.
        releaseMediaPlayer();
        doCleanUp();
        if (observable != null) {
            observable.dispose();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed, so it never closes this screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
