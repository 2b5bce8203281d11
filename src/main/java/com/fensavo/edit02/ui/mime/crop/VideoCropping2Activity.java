/*
 * Crop editor. A RegionView laid over the preview lets the user drag out a rectangle, which is
 * kept in region as fractions of the view. getCmdFormat turns those fractions into an FFmpeg crop
 * filter, so the result does not depend on the preview's pixel size.
 */
package com.fensavo.edit02.ui.mime.crop;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import com.fensavo.edit02.R;
import com.fensavo.edit02.ui.mime.VideoEdit2Activity;

import java.util.Locale;

/**
 * @描述:视频裁剪。在预览上拖出裁剪区域(默认中间一半), 按视频像素裁剪。
 */
public class VideoCropping2Activity extends VideoEdit2Activity {
    /** The crop region as parts (0 to 1) of the preview, which has the video's bounds. */
    private final RectF region = new RectF(0.25f, 0.25f, 0.75f, 0.75f);

    public static void startActivity(Context mContext, String filePath, String mKey) {
        startActivity(mContext, VideoCropping2Activity.class, filePath, mKey);
    }

    @Override
    protected int getTitleRes() {
        return R.string.vbv_title_crop;
    }

    @Override
    protected void initTools() {
        binding.overlay.addView(new RegionView(mContext));
    }

    @Override
    protected String getCmdFormat() {
        // Each %%s survives formatting as %s for getFFmpegCmd to fill. Example: the default region
        // gives crop=trunc(iw*0.5000/2)*2:trunc(ih*0.5000/2)*2:iw*0.2500:ih*0.2500, which for a
        // 1920x1080 video is 960x540 at 480,270; trunc(.../2)*2 keeps both sides even.
        return String.format(Locale.US, "ffmpeg -y -i %%s -vf crop=trunc(iw*%.4f/2)*2:trunc(ih*%.4f/2)*2:iw*%.4f:ih*%.4f -preset ultrafast %%s",
                region.width(), region.height(), region.left, region.top);
    }

    private class RegionView extends View {
        private final Paint paint = new Paint();
        private float downX;
        private float downY;

        RegionView(Context context) {
            super(context);
            paint.setColor(Color.YELLOW);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(4);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Positions are clamped to 0..1 of the view, so a drag outside it stops at the edge.
            float x = Math.max(0, Math.min(1, event.getX() / getWidth()));
            float y = Math.max(0, Math.min(1, event.getY() / getHeight()));
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                downX = x;
                downY = y;
            } else if (Math.abs(x - downX) > 0.05f && Math.abs(y - downY) > 0.05f) {
                region.set(Math.min(downX, x), Math.min(downY, y), Math.max(downX, x), Math.max(downY, y));
                invalidate();
            }
            return true;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // The fractions are scaled back to this view's current size on each draw.
            canvas.drawRect(region.left * getWidth(), region.top * getHeight(),
                    region.right * getWidth(), region.bottom * getHeight(), paint);
        }
    }
}
