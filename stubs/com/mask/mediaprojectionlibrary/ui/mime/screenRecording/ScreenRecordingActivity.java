package com.mask.mediaprojectionlibrary.ui.mime.screenRecording;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in (stubs/) for the screen recording library: screen capture is a device feature that is
 * not rebuilt here, so this page only says so and goes back.
 */
public class ScreenRecordingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("录屏");
        TextView text = new TextView(this);
        text.setPadding(32, 32, 32, 32);
        text.setText("录屏需要设备的屏幕录制功能，此处为占位页面。");
        Button back = new Button(this);
        back.setText("返回");
        back.setOnClickListener(v -> finish());
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(text);
        root.addView(back);
        setContentView(root);
    }
}
