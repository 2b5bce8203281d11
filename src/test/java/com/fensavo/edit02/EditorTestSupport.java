package com.fensavo.edit02;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.ixrotra.movies170.TestSupport;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.util.function.BiConsumer;

/** A short test video made with ffmpeg, and the editors' save flow as a user runs it. */
public class EditorTestSupport {
    private static String source;

    /** 2 s of testsrc at 160x120, 10 fps, with a sine tone, at a path with a space as a user's may have. */
    public static String source() throws Exception {
        if (source == null) {
            source = File.createTempFile("my clip", ".mp4").getPath();
            run("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "testsrc=size=160x120:rate=10:duration=2", "-f", "lavfi",
                    "-i", "sine=frequency=440:duration=2", "-pix_fmt", "yuv420p", "-shortest", source);
        }
        return source;
    }

    public static byte[] run(String... cmd) throws Exception {
        Process process = new ProcessBuilder(cmd).redirectError(ProcessBuilder.Redirect.INHERIT).start();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = process.getInputStream()) {
            in.transferTo(out);
        }
        assertEquals(0, process.waitFor());
        return out.toByteArray();
    }

    /** An ffprobe entry such as stream=width,height, as "160,120". */
    public static String probe(String path, String entries) throws Exception {
        return new String(run("ffprobe", "-v", "error", "-select_streams", "v:0", "-show_entries", entries, "-of", "csv=p=0", path)).trim();
    }

    /** Frame n in grey. */
    public static byte[] frame(String path, int n) throws Exception {
        return run("ffmpeg", "-v", "error", "-i", path, "-vf", "select=eq(n\\," + n + ")", "-frames:v", "1", "-f", "rawvideo", "-pix_fmt", "gray", "-");
    }

    /** The mean difference of two grey frames. */
    public static double diff(byte[] a, byte[] b) {
        double sum = 0;
        for (int i = 0; i < a.length; i++) {
            sum += Math.abs((a[i] & 0xff) - (b[i] & 0xff));
        }
        return sum / a.length;
    }

    /** The editor as its startActivity(context, path, key) starts it. */
    public static <T extends Activity> T open(Class<T> editor, BiConsumer<Context, String> start) throws Exception {
        AppCompatActivity caller = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        start.accept(caller, source());
        Intent intent = shadowOf(caller).getNextStartedActivity();
        return Robolectric.buildActivity(editor, intent).setup().get();
    }

    /** Taps the title bar's save icon; a confirm dialog is answered yes and the save's toast awaited. */
    public static String save(Activity editor, String key) throws Exception {
        ShadowDialog.reset();
        ShadowToast.reset();
        editor.findViewById(R.id.iv_title_right).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        if (confirm == null) {
            return null;
        }
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.waitFor(() -> ShadowToast.getLatestToast() != null);
        return editor.getSharedPreferences("vbv_saved_videos", Context.MODE_PRIVATE).getString(key, null);
    }
}
