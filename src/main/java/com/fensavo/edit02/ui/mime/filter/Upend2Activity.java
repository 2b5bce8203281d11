/*
 * Reverse editor: reverses both picture and sound of the whole video with FFmpeg's reverse and
 * areverse filters. It keeps the default getMissingHint, so saving is always allowed.
 */
package com.fensavo.edit02.ui.mime.filter;

import android.content.Context;

import com.fensavo.edit02.R;
import com.fensavo.edit02.ui.mime.VideoEdit2Activity;

/**
 * @描述:视频倒放(画面与声音)
 */
public class Upend2Activity extends VideoEdit2Activity {

    public static void startActivity(Context mContext, String filePath, String mKey) {
        startActivity(mContext, Upend2Activity.class, filePath, mKey);
    }

    @Override
    protected int getTitleRes() {
        return R.string.vbv_title_upend;
    }

    @Override
    protected String getCmdFormat() {
        return "ffmpeg -y -i %s -vf reverse -af areverse -preset ultrafast %s";
    }
}
