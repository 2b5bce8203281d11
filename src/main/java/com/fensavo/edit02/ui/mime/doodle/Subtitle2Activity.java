package com.fensavo.edit02.ui.mime.doodle;

import android.content.Context;
import android.widget.EditText;

import com.fensavo.edit02.R;
import com.fensavo.edit02.ui.mime.VideoEdit2Activity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * @描述:文字水印。输入的文字画在视频下方。
 */
public class Subtitle2Activity extends VideoEdit2Activity {
    private EditText text;

    public static void startActivity(Context mContext, String filePath, String mKey) {
        startActivity(mContext, Subtitle2Activity.class, filePath, mKey);
    }

    @Override
    protected int getTitleRes() {
        return R.string.vbv_title_subtitle;
    }

    @Override
    protected void initTools() {
        text = new EditText(mContext);
        text.setHint(R.string.vbv_hint_subtitle);
        binding.tools.addView(text);
    }

    @Override
    protected String getMissingHint() {
        return text.getText().toString().trim().isEmpty() ? getString(R.string.vbv_hint_subtitle) : null;
    }

    @Override
    protected String getCmdFormat() throws Exception {
        // The text goes through a file, so that no character of it needs escaping in the command; it is
        // drawn as typed (no % expansion) in a font that has Chinese glyphs.
        File file = new File(getCacheDir(), "subtitle.txt");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(text.getText().toString().trim().getBytes(StandardCharsets.UTF_8));
        }
        return "ffmpeg -y -i %s -vf drawtext=textfile=" + file.getAbsolutePath()
                + ":expansion=none:font=文泉驿微米黑:fontcolor=white:borderw=2:fontsize=h/10:x=(w-text_w)/2:y=h-2*text_h -preset ultrafast %s";
    }
}
