/*
 * Builder's one 0–100 bar goes into create()'s non-cancelable dialog; setProgress still moves it
 * afterwards.
 */
package com.frank.ffmpeg.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.ProgressBar;

/**
 * Stand-in (stubs/) for the FFmpeg library: a progress bar while a video is made.
 */
public class FFmepgProgressDialog extends AlertDialog {

    private FFmepgProgressDialog(Context context, ProgressBar bar) {
        super(context);
        setTitle("处理中");
        setView(bar);
        setCancelable(false);
    }

    public static class Builder {
        private final Context context;
        private final ProgressBar bar;

        public Builder(Context context) {
            this.context = context;
            this.bar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
            bar.setMax(100);
        }

        public FFmepgProgressDialog create() {
            return new FFmepgProgressDialog(context, bar);
        }

        public void setProgress(int progress) {
            bar.setProgress(progress);
        }
    }
}
