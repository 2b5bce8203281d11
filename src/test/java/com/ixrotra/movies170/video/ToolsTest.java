/*
 * Tests the tools features reached from MainActivity, together with the local list, link-play and
 * player activities they open. The static videos array feeds Media, a content provider that main()
 * registers under the MediaStore authority, so the app's media queries return one row per file in
 * that array. Each test assigns videos before building the activities that query it. clickAndNext
 * clicks a view, idles the main looper and takes the next started intent.
 */
package com.ixrotra.movies170.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import cn.jzvd.JZVideoPlayerStandard;
import com.ixrotra.movies170.ui.mime.main.MainActivity;
import com.mask.mediaprojectionlibrary.ui.mime.screenRecording.ScreenRecordingActivity;
import com.xpzhuiju.dkynp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;

/** The tools tab's local videos, link play, newest local video and screen recording. */
@RunWith(RobolectricTestRunner.class)
public class ToolsTest {
    /**
     * Shared by Media and all the tests. It keeps the last value set, so each test assigns its own
     * files before anything queries. The default empty array gives an empty cursor.
     */
    static File[] videos = new File[0];

    /** MediaStore as a test media provider: the files of videos, newest first. */
    public static class Media extends ContentProvider {
        /**
         * Ignores the uri, selection, args and sort, so every query returns each file in videos in
         * array order, with a fixed size of 2048, duration of 3000 and modified time of 1. The
         * cursor's columns are the caller's projection, and MatrixCursor's add-by-name skips any
         * column that was not projected.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (File video : videos) {
                cursor.newRow().add(MediaStore.Video.Media.DATA, video.getPath()).add(MediaStore.Video.Media.DISPLAY_NAME, video.getName())
                        .add(MediaStore.Video.Media.SIZE, 2048).add(MediaStore.Video.Media.DURATION, 3000).add(MediaStore.Video.Media.DATE_MODIFIED, 1);
            }
            return cursor;
        }

        @Override
        public boolean onCreate() {
            // Returning true reports that the provider loaded.
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        /**
         * Nothing is stored: insert gives null, and delete and update report zero rows.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private MainActivity main() {
        // Registers the provider before the activity is built, so MediaStore content URIs resolve
        // to Media from the first query onward.
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static Intent clickAndNext(MainActivity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void localVideosNeedPermissionListAndPlay() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getFilesDir();
        // The query returns three rows, but gone.mp4 is never created, so the list below must hold
        // 2 items. new.mp4 comes first and old.mp4 second, which shows the list drops missing
        // files and keeps the order.
        videos = new File[]{new File(dir, "new.mp4"), new File(dir, "gone.mp4"), new File(dir, "old.mp4")};
        videos[0].createNewFile();
        videos[2].createNewFile();
        MainActivity activity = main();
        // Without storage permissions the click starts nothing and shows a dialog. Its negative
        // button declines, and after that still nothing has started.
        assertNull(clickAndNext(activity, R.id.iv_bdbf));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());

        // With the permissions granted, the same click now opens LocalVideoActivity.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent open = clickAndNext(activity, R.id.iv_bdbf);
        assertEquals(LocalVideoActivity.class.getName(), open.getComponent().getClassName());
        LocalVideoActivity list = Robolectric.buildActivity(LocalVideoActivity.class, open).setup().get();
        RecyclerView grid = list.findViewById(R.id.recycler_local);
        assertEquals(2, grid.getAdapter().getItemCount());
        assertEquals(View.GONE, list.findViewById(R.id.tv_nothing).getVisibility());
        // Child 1 is old.mp4, because the missing middle file was dropped, so its path must arrive
        // as videoUrl.
        grid.getChildAt(1).performClick();
        Intent play = shadowOf(list).getNextStartedActivity();
        assertEquals(VideoShowActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(videos[2].getPath(), play.getStringExtra("videoUrl"));
        ActivityController<VideoShowActivity> shown = Robolectric.buildActivity(VideoShowActivity.class, play).setup();
        VideoShowActivity show = shown.get();
        assertEquals("old.mp4", ((TextView) show.findViewById(R.id.tv_title)).getText().toString());
        JZVideoPlayerStandard player = show.findViewById(R.id.mJC);
        // Start, fullscreen, back press and the lifecycle down to destroy have no asserts after
        // them, so these steps only have to run without throwing.
        player.startButton.performClick();
        player.fullscreenButton.performClick();
        show.onBackPressed();
        shown.pause().stop().destroy();

        // With no rows, a new list must show the empty text and hide the grid. This list is built
        // without an intent.
        videos = new File[0];
        list = Robolectric.buildActivity(LocalVideoActivity.class).setup().get();
        assertEquals(View.VISIBLE, list.findViewById(R.id.tv_nothing).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.recycler_local).getVisibility());
    }

    @Test
    public void newestVideoPlaysAndTapToggles() throws Exception {
        // A single file makes it the newest video, so its path must arrive as video_path.
        videos = new File[]{new File(RuntimeEnvironment.getApplication().getFilesDir(), "newest.mp4")};
        videos[0].createNewFile();
        Intent open = clickAndNext(main(), R.id.iv_cjsbf);
        assertEquals(videos[0].getPath(), open.getStringExtra("video_path"));
        VideoPlayerActivity player = Robolectric.buildActivity(VideoPlayerActivity.class, open).setup().get();
        VideoView video = player.findViewById(R.id.videoView);
        // Tapping the video hides the play icon and starts playback. Tapping the icon afterwards
        // pauses playback and shows the icon again.
        video.performClick();
        assertEquals(View.GONE, player.findViewById(R.id.iv_play).getVisibility());
        assertEquals(ShadowVideoView.START, shadowOf(video).getCurrentVideoState());
        player.findViewById(R.id.iv_play).performClick();
        assertEquals(View.VISIBLE, player.findViewById(R.id.iv_play).getVisibility());
        assertEquals(ShadowVideoView.PAUSE, shadowOf(video).getCurrentVideoState());
    }

    @Test
    public void linkPlayChecksTheLink() {
        LinkPlayerActivity activity = Robolectric.buildActivity(LinkPlayerActivity.class).setup().get();
        EditText link = activity.findViewById(R.id.link);
        View confirm = activity.findViewById(R.id.btn_confirm);
        // Text of only spaces hides the confirm button. performClick still fires the listener of a
        // hidden view, which is how the empty-link toast is reached, and that shows blank input
        // counts as empty.
        link.setText("   ");
        assertEquals(View.GONE, confirm.getVisibility());
        confirm.performClick();
        assertEquals("请输入视频链接", ShadowToast.getTextOfLatestToast());
        // This link is rejected with the share-address toast and starts nothing. Its path ends in
        // .html, and .mp4 appears only in its query.
        link.setText("http://video.example/share/page.html?v=movie.mp4");
        assertEquals(View.VISIBLE, confirm.getVisibility());
        confirm.performClick();
        assertEquals("视频链接为视频播放地址，分享地址无效", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // This link is accepted although its extension is upper-case MP4 and it has a query
        // string, and it is passed on unchanged as videoUrl.
        link.setText("http://video.example/clips/movie.MP4?token=1");
        confirm.performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoShowActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("http://video.example/clips/movie.MP4?token=1", play.getStringExtra("videoUrl"));
    }

    @Test
    public void screenRecordingOpensItsPage() {
        assertEquals(ScreenRecordingActivity.class.getName(), clickAndNext(main(), R.id.iv_lpbf).getComponent().getClassName());
    }
}
