/*
 * Doodle editor. A DoodleView over the preview records finger strokes in one Path. On save,
 * getCmdFormat renders that view into a PNG in the cache directory and builds an FFmpeg command
 * that overlays the image on the video. Saving is refused while the path is empty.
 */
package com.fensavo.edit02.ui.mime.doodle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;
import android.view.View;

import com.fensavo.edit02.R;
import com.fensavo.edit02.ui.mime.VideoEdit2Activity;

import java.io.File;
import java.io.FileOutputStream;

/**
 * @描述:视频涂鸦。手指在预览上画线, 画好的图叠加到整个视频上。
 */
public class Doodle2Activity extends VideoEdit2Activity {
    private DoodleView doodleView;

    public static void startActivity(Context mContext, String filePath, String mKey) {
        startActivity(mContext, Doodle2Activity.class, filePath, mKey);
    }

    @Override
    protected int getTitleRes() {
        return R.string.vbv_title_doodle;
    }

    @Override
    protected void initTools() {
        doodleView = new DoodleView(mContext);
        binding.overlay.addView(doodleView);
    }

    @Override
    protected String getMissingHint() {
        // The path stays empty until the first touch, so a view that was never touched gives the
        // hint.
        return doodleView.path.isEmpty() ? getString(R.string.vbv_hint_doodle) : null;
    }

    @Override
    protected String getCmdFormat() throws Exception {
        // The bitmap has the view's size, not the video's; the filter below rescales it.
        Bitmap bitmap = Bitmap.createBitmap(doodleView.getWidth(), doodleView.getHeight(), Bitmap.Config.ARGB_8888);
        doodleView.draw(new Canvas(bitmap));
        // The same file name is used on every save, so each save overwrites the previous file.
        File file = new File(getCacheDir(), "doodle.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The drawing is scaled to the video's size and laid over every frame.
        return "ffmpeg -y -i %s -i " + file.getAbsolutePath()
                + " -filter_complex [1:v][0:v]scale2ref[d][v];[v][d]overlay -preset ultrafast %s";
    }

    private static class DoodleView extends View {
        private final Path path = new Path();
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        DoodleView(Context context) {
            super(context);
            paint.setColor(Color.RED);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(12);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // Each touch-down starts a new stroke, and every other event, including move and
                // up, extends it; all strokes accumulate in the one path.
                path.moveTo(event.getX(), event.getY());
            } else {
                path.lineTo(event.getX(), event.getY());
            }
            invalidate();
            return true;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawPath(path, paint);
        }
    }
}
