/*
 * Adapts Glide to the picker's ImageEngine interface so the picker's gallery and album lists draw
 * images through Glide. One lazily created instance is shared through createGlideEngine. Each
 * method first checks the context with ActivityCompatHelper.assertValidRequest and returns without
 * starting any request if that check fails.
 */
package com.ixrotra.movies170.utils;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.utils.ActivityCompatHelper;
import com.xpzhuiju.dkynp.R;

public class GlideEngine2 implements ImageEngine {

    private GlideEngine2() {
    }

    /**
     * 内部类实现单例模式
     * 延迟加载，减少内存开销
     */
    private static class InstanceHolder {
        /**
         * The holder class is initialized on the first call to createGlideEngine, so the single
         * instance is built then, once, with the JVM's class-initialization guarantee in place of
         * explicit locking.
         */
        private static final GlideEngine2 instance = new GlideEngine2();
    }

    public static GlideEngine2 createGlideEngine() {
        return InstanceHolder.instance;
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull ImageView imageView, @NonNull String url, int maxWidth, int maxHeight) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // override caps the decoded size at the width and height the picker asks for, instead of
        // decoding at full resolution.
        Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
    }

    @Override
    public void loadAlbumCover(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Album covers are requested at 180x180 and then scaled by 0.5, so about 90x90 pixels are
        // decoded. They are center-cropped first and then given 8-pixel rounded corners, so the
        // rounding applies to the cropped square.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .sizeMultiplier(0.5f)
                .transform(new CenterCrop(), new RoundedCorners(8))
                .placeholder(R.drawable.ps_image_placeholder)
                .into(imageView);
    }

    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Grid cells are decoded at 200x200 and center-cropped to fill the cell, with the picker's
        // placeholder shown until loading ends.
        Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .placeholder(R.drawable.ps_image_placeholder)
                .into(imageView);
    }

    @Override
    public void pauseRequests(@NonNull Context context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Pauses every Glide request tied to this context; resumeRequests below restarts them.
        Glide.with(context).pauseRequests();
    }

    @Override
    public void resumeRequests(@NonNull Context context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context).resumeRequests();
    }
}
