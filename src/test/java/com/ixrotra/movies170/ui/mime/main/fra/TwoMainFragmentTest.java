/*
 * Checks the six editing buttons on MainActivity. Storage permissions are granted before the
 * activity is built. For each button, the test confirms that the picture selector opened in video
 * mode. It then hands the selector's result callback one picked LocalMedia, whose real path is an
 * empty file, and expects the matching editor to start with that path and the button's key.
 */
package com.ixrotra.movies170.ui.mime.main.fra;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;

import com.fensavo.edit02.ui.mime.crop.VideoCropping2Activity;
import com.fensavo.edit02.ui.mime.doodle.Doodle2Activity;
import com.fensavo.edit02.ui.mime.doodle.Subtitle2Activity;
import com.fensavo.edit02.ui.mime.filter.Filter2Activity;
import com.fensavo.edit02.ui.mime.filter.Upend2Activity;
import com.fensavo.edit02.ui.mime.filter.VideoRotate2Activity;
import com.ixrotra.movies170.ui.mime.main.MainActivity;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.xpzhuiju.dkynp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;

/** Each editing button picks one video and opens its editor with the path and key. */
@RunWith(RobolectricTestRunner.class)
public class TwoMainFragmentTest {

    @Test
    public void eachButtonPicksAVideoAndOpensItsEditor() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The file only needs to exist, because only its path is compared in the editor intents.
        File video = new File(activity.getFilesDir(), "picked.mp4");
        video.createNewFile();
        LocalMedia media = new LocalMedia();
        media.setRealPath(video.getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // Each row holds a view id, the editor class it must start and the value expected in the
        // "key" extra.
        Object[][] buttons = {{R.id.iv_splj, Filter2Activity.class, "filter"}, {R.id.iv_spdf, Upend2Activity.class, "upend"},
                {R.id.iv_spcj, VideoCropping2Activity.class, "cropping_region"}, {R.id.iv_spjx, VideoRotate2Activity.class, "rotate"},
                {R.id.iv_spwz, Subtitle2Activity.class, "subtitle"}, {R.id.iv_spty, Doodle2Activity.class, "doodle"}};
        for (Object[] button : buttons) {
            // Advances the shadow clock by a second before each click, so consecutive clicks are
            // spaced in time and do not all fall at one instant.
            ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
            activity.findViewById((Integer) button[0]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(PictureSelectorSupporterActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            // SelectorProviders holds the config of the selector that was just opened, including
            // the callback that the app registered for results.
            SelectorConfig config = SelectorProviders.getInstance().getSelectorConfig();
            assertEquals(SelectMimeType.ofVideo(), config.chooseMode);
            // Invokes the app's result callback directly with the one picked video, as the
            // selector does when a pick is confirmed.
            config.onResultCallListener.onResult(picked);
            // The intent is read right after the callback, without idling the looper, so the
            // callback must start the editor synchronously. That start is the next one after the
            // selector intent taken above.
            Intent editor = shadowOf(activity).getNextStartedActivity();
            assertEquals(((Class<?>) button[1]).getName(), editor.getComponent().getClassName());
            assertEquals(video.getPath(), editor.getStringExtra("videoPath"));
            assertEquals(button[2], editor.getStringExtra("key"));
        }
    }
}
