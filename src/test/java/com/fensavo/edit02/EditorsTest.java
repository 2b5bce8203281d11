/*
 * Runs each video editor screen end to end under Robolectric on a 2 s, 160x120, 10 fps test clip,
 * and taps save as a user would. The saved file is then checked with ffprobe and with raw grey
 * frames. Each test opens its editor through the static startActivity with a key. save returns the
 * path stored under that key, or null when no confirm dialog came up or nothing was stored.
 * Thresholds compare the mean grey difference per pixel on a 0 to 255 scale.
 */
package com.fensavo.edit02;

import static com.fensavo.edit02.EditorTestSupport.diff;
import static com.fensavo.edit02.EditorTestSupport.frame;
import static com.fensavo.edit02.EditorTestSupport.open;
import static com.fensavo.edit02.EditorTestSupport.probe;
import static com.fensavo.edit02.EditorTestSupport.run;
import static com.fensavo.edit02.EditorTestSupport.save;
import static com.fensavo.edit02.EditorTestSupport.source;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import com.fensavo.edit02.ui.mime.crop.VideoCropping2Activity;
import com.fensavo.edit02.ui.mime.doodle.Doodle2Activity;
import com.fensavo.edit02.ui.mime.doodle.Subtitle2Activity;
import com.fensavo.edit02.ui.mime.filter.Filter2Activity;
import com.fensavo.edit02.ui.mime.filter.Upend2Activity;
import com.fensavo.edit02.ui.mime.filter.VideoRotate2Activity;
import com.fensavo.edit02.ui.mime.filter.VideoSpeed2Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** Each editor saves a new .mp4 that shows its change, and asks for the change first. */
@RunWith(RobolectricTestRunner.class)
public class EditorsTest {

    @Test
    public void rotateSavesThePreviewAndNeedsAChange() throws Exception {
        // Opened on the shared source clip with the key rotate, the same key under which save
        // later looks up the stored path.
        VideoRotate2Activity editor = open(VideoRotate2Activity.class, (c, p) -> VideoRotate2Activity.startActivity(c, p, "rotate"));
        // Saving before any change must store nothing and must toast the vbv_toast_11 text
        // instead.
        assertNull(save(editor, "rotate"));
        assertEquals(editor.getString(R.string.vbv_toast_11), ShadowToast.getTextOfLatestToast());
        // One turn right, then one horizontal flip; the expected preview below models exactly this
        // pair of taps.
        editor.findViewById(R.id.iv_rotate_right).performClick();
        editor.findViewById(R.id.iv_hflip).performClick();
        String saved = save(editor, "rotate");
        assertTrue(saved.endsWith(".mp4") && !saved.equals(source()));
        // A quarter turn swaps the sides, so the 160x120 source must come out 120 wide and 160
        // high.
        assertEquals("120,160", probe(saved, "stream=width,height"));
        // The preview flips the 160x120 source, then turns it right.
        byte[] source = frame(source(), 0), preview = new byte[source.length];
        for (int y = 0; y < 160; y++) {
            for (int x = 0; x < 120; x++) {
                // Each preview pixel at column x, row y takes source row 119 - x, column 159 - y.
                // For x = 0, y = 0 that is the source's bottom-right pixel at row 119, column 159.
                preview[y * 120 + x] = source[(119 - x) * 160 + 159 - y];
            }
        }
        // On average below 5 of 255, so the saved first frame must match the modelled preview up
        // to small encoding differences.
        assertTrue(diff(frame(saved, 0), preview) < 5);
    }

    @Test
    public void speedTwiceHalvesTheLength() throws Exception {
        VideoSpeed2Activity editor = open(VideoSpeed2Activity.class, (c, p) -> VideoSpeed2Activity.startActivity(c, p, "speed"));
        SeekBar bar = editor.findViewById(R.id.seek_bar);
        // setProgress alone does not call onStopTrackingTouch, so the test calls the listener
        // itself, as the end of a user's drag would.
        bar.setProgress(55);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        double seconds = Double.parseDouble(probe(save(editor, "speed"), "format=duration"));
        // The 2 s source must come out between 0.75 and 1.25 s long, so progress 55 has to give
        // about double speed.
        assertEquals(1.0, seconds, 0.25);
    }

    @Test
    public void failedSaveIsToldAndNotRecorded() throws Exception {
        // A clip without sound leaves the speed filter no audio to change.
        String silent = File.createTempFile("silent", ".mp4").getPath();
        // Copies the streams as they are and drops the audio with -an, leaving a clip with video
        // only.
        run("ffmpeg", "-v", "error", "-y", "-i", source(), "-an", "-c", "copy", silent);
        VideoSpeed2Activity speed = open(VideoSpeed2Activity.class, (c, p) -> VideoSpeed2Activity.startActivity(c, silent, "speed"));
        // Null means no path was stored under the key, and the toast must then carry the speed
        // editor's title in the error text.
        assertNull(save(speed, "speed"));
        assertEquals(speed.getString(R.string.vbv_toast_warn_error_04, speed.getString(R.string.vbv_title_shifting)), ShadowToast.getTextOfLatestToast());
        // The editor must stay open after the failed save.
        assertFalse(speed.isFinishing());
        // The clip is gone by the time it is saved.
        VideoRotate2Activity rotate = open(VideoRotate2Activity.class, (c, p) -> VideoRotate2Activity.startActivity(c, silent, "rotate"));
        // A change is made first, so the save gets past the no-change check and only then meets
        // the missing file.
        rotate.findViewById(R.id.iv_rotate_right).performClick();
        new File(silent).delete();
        // The same error text, now naming the rotate title, must be shown, and nothing may be
        // stored.
        assertNull(save(rotate, "rotate"));
        assertEquals(rotate.getString(R.string.vbv_toast_warn_error_04, rotate.getString(R.string.vbv_title_rotate)), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void filterAppliesTheChosenFilter() throws Exception {
        Filter2Activity editor = open(Filter2Activity.class, (c, p) -> Filter2Activity.startActivity(c, p, "filter"));
        // The editor's radio group is reached as the first child of the tools view.
        RadioGroup filters = (RadioGroup) ((ViewGroup) editor.findViewById(R.id.tools)).getChildAt(0);
        // Picks the third radio button; the check below requires it to produce the negative of the
        // image.
        filters.getChildAt(2).performClick();
        byte[] out = frame(save(editor, "filter"), 0);
        byte[] negated = frame(source(), 0);
        for (int i = 0; i < negated.length; i++) {
            // The expected output inverts each grey byte, for example 30 becomes 225.
            negated[i] = (byte) (255 - (negated[i] & 0xff));
        }
        // Below 10 on average allows for encoding loss on the inverted frame.
        assertTrue(diff(out, negated) < 10);
    }

    @Test
    public void upendPlaysBackwards() throws Exception {
        Upend2Activity editor = open(Upend2Activity.class, (c, p) -> Upend2Activity.startActivity(c, p, "upend"));
        String saved = save(editor, "upend");
        // The source has 20 frames (2 s at 10 fps), so the reversed clip must start with source
        // frame 19, its last.
        assertTrue(diff(frame(saved, 0), frame(source(), 19)) < 3);
        // It must also clearly differ from source frame 0, so neither an unreversed clip nor
        // near-identical frames can pass the previous check.
        assertTrue(diff(frame(saved, 0), frame(source(), 0)) > 6);
    }

    @Test
    public void cropKeepsTheChosenRegion() throws Exception {
        VideoCropping2Activity editor = open(VideoCropping2Activity.class, (c, p) -> VideoCropping2Activity.startActivity(c, p, "cropping_region"));
        ViewGroup overlay = editor.findViewById(R.id.overlay);
        // Drags the overlay's first child from its top-left corner to half its width at its full
        // height.
        drag(overlay.getChildAt(0), 0, 0, overlay.getWidth() / 2f, overlay.getHeight());
        // That half-width region of the 160x120 source is 80x120, the size the saved clip must
        // have.
        assertEquals("80,120", probe(save(editor, "cropping_region"), "stream=width,height"));
    }

    @Test
    public void subtitleDrawsTheTypedText() throws Exception {
        Subtitle2Activity editor = open(Subtitle2Activity.class, (c, p) -> Subtitle2Activity.startActivity(c, p, "subtitle"));
        // With no text typed, save stores nothing and toasts the subtitle hint.
        assertNull(save(editor, "subtitle"));
        assertEquals(editor.getString(R.string.vbv_hint_subtitle), ShadowToast.getTextOfLatestToast());
        // The text mixes CJK characters with a percent sign and a backslash; it also serves as the
        // save key.
        byte[] drawn = subtitled("水印 50% off \\");
        // Something visible must be drawn: the mean difference from the plain first frame has to
        // exceed 1.
        assertTrue(diff(drawn, frame(source(), 0)) > 1);
        // Missing glyphs would be drawn as the same boxes in either order.
        assertTrue(diff(drawn, subtitled("印水 50% off \\")) > 0.5);
    }

    private static byte[] subtitled(String text) throws Exception {
        // Opens a fresh editor for each text, keyed by that text, so each render starts from an
        // untouched editor.
        Subtitle2Activity editor = open(Subtitle2Activity.class, (c, p) -> Subtitle2Activity.startActivity(c, p, text));
        ((EditText) ((ViewGroup) editor.findViewById(R.id.tools)).getChildAt(0)).setText(text);
        // Returns the first grey frame of the clip that save stored.
        return frame(save(editor, text), 0);
    }

    /**
     * Native graphics mode makes Robolectric paint canvas drawing into real pixels, so a stroke
     * drawn on the overlay has pixels to carry over.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void doodleLaysTheDrawingOverTheVideo() throws Exception {
        Doodle2Activity editor = open(Doodle2Activity.class, (c, p) -> Doodle2Activity.startActivity(c, p, "doodle"));
        // An untouched overlay counts as no change: nothing is stored and the doodle hint is
        // toasted.
        assertNull(save(editor, "doodle"));
        assertEquals(editor.getString(R.string.vbv_hint_doodle), ShadowToast.getTextOfLatestToast());
        ViewGroup overlay = editor.findViewById(R.id.overlay);
        // One stroke across the whole overlay, from corner to corner.
        drag(overlay.getChildAt(0), 0, 0, overlay.getWidth(), overlay.getHeight());
        String saved = save(editor, "doodle");
        // The result must be a new file rather than the source path, and its first frame must
        // differ from the source's first frame.
        assertFalse(saved.equals(source()));
        assertTrue(diff(frame(saved, 0), frame(source(), 0)) > 1);
    }

    /**
     * Feeds a down, a midpoint move, an end move and an up straight into the view's
     * dispatchTouchEvent, all with one timestamp. No parent sees these events, so the view itself
     * must handle the gesture.
     */
    private static void drag(android.view.View view, float x1, float y1, float x2, float y2) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x1, y1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, (x1 + x2) / 2, (y1 + y2) / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, x2, y2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x2, y2, 0));
    }
}
