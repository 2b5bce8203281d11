/*
 * Drives the home page, the "more" list and the movie detail page against the stub data server,
 * and checks how the presenter handles a reply that is not a success. The server is started once
 * for the class. Tests use waitFor to run the main looper until the adapters fill.
 */
package com.ixrotra.movies170.movie;

import static com.ixrotra.movies170.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.ixrotra.movies170.TestSupport;
import com.ixrotra.movies170.entitys.MovieEntity;
import com.ixrotra.movies170.ui.mime.main.MainActivity;
import com.ixrotra.movies170.ui.mime.main.OssUrlPresenter;
import com.ixrotra.movies170.ui.mime.main.OssUrlView;
import com.xpzhuiju.dkynp.R;
import com.youth.banner.Banner;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.FileReader;

/** The home feed, "more" and the detail page, from the stubs/ data server. */
@RunWith(RobolectricTestRunner.class)
public class MovieFeedTest {

    /**
     * Runs once for the class, since the proxy properties it sets stay in force for every test in
     * the JVM.
     */
    @BeforeClass
    public static void server() throws Exception {
        TestSupport.startDataServer();
    }

    @Test
    public void homeFeedFillsSectionsAndOpensMovie() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView hot = activity.findViewById(R.id.rv_rmjs);
        RecyclerView grid = activity.findViewById(R.id.rv_djdzk);
        // Waits for both items and laid-out rows, because getChildAt(0) below needs a row that is
        // really on screen.
        waitFor(() -> hot.getAdapter().getItemCount() > 0 && hot.getChildCount() > 0);
        // The stub data gives ten items to each list and five banner pages.
        assertEquals(10, hot.getAdapter().getItemCount());
        assertEquals(10, grid.getAdapter().getItemCount());
        assertEquals(5, ((Banner<?, ?>) activity.findViewById(R.id.banner)).getRealCount());

        String type = ((TextView) hot.getChildAt(0).findViewById(R.id.tv_type)).getText().toString();
        // The shown type must not be empty and must not contain that string.
        assertFalse(type.isEmpty() || type.contains("制片国家/地区"));
        hot.getChildAt(0).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(MovieShowActivity.class.getName(), detail.getComponent().getClassName());
        // The detail intent must carry the movie whose type matches the shown text.
        assertEquals(type, ((MovieEntity) detail.getSerializableExtra("data")).getType());

        activity.findViewById(R.id.iv_djdzk_more).performClick();
        Intent more = shadowOf(activity).getNextStartedActivity();
        assertEquals(MoviesMoreActivity.class.getName(), more.getComponent().getClassName());
        // The section's title travels as the "type" extra of the "more" page.
        assertEquals("大家都在看", more.getStringExtra("type"));
    }

    @Test
    public void moreShowsGridTitledWithSection() throws Exception {
        // No server call is needed for the title, which comes only from this extra.
        Intent intent = new Intent().putExtra("type", "热门影视");
        MoviesMoreActivity activity = Robolectric.buildActivity(MoviesMoreActivity.class, intent).setup().get();
        assertEquals("热门影视", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView grid = activity.findViewById(R.id.recycler);
        waitFor(() -> grid.getAdapter().getItemCount() > 0);
        assertEquals(10, grid.getAdapter().getItemCount());
    }

    @Test
    public void detailShowsFieldsImagesAndText() throws Exception {
        // Reads the second movie of a stub file straight from disk, so this test does not depend
        // on the feed.
        MovieEntity movie = new Gson().fromJson(new FileReader("stubs/data/SFGGXJWD974395137054748672.json"), MovieEntity[].class)[1];
        Intent intent = new Intent().putExtra("data", movie);
        MovieShowActivity activity = Robolectric.buildActivity(MovieShowActivity.class, intent).setup().get();
        assertEquals(movie.getTitle(), ((TextView) activity.findViewById(R.id.tv_show_name)).getText().toString());
        assertEquals(movie.getDirector(), ((TextView) activity.findViewById(R.id.tv_show_daoyan)).getText().toString());
        // The expected text is analysis items 0 and 2, each followed by a newline; with one image
        // below, this stub's item 1 must go to the image list.
        assertEquals(movie.getMovieAnalysis().get(0).getCt() + "\n" + movie.getMovieAnalysis().get(2).getCt() + "\n",
                ((TextView) activity.findViewById(R.id.tv_show_content)).getText().toString());
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.recycler_show)).getAdapter().getItemCount());
    }

    @Test
    public void otherCodeToastsServerMessageAndGivesNoList() throws Exception {
        // An array, so the anonymous view can set the flag from inside its method.
        boolean[] answered = {false};
        OssUrlView view = new OssUrlView() {
            @Override
            public void queryJsonSuccess(String url, String json) {
                answered[0] = true;
            }

            @Override
            public void showLoadingDialog() {
            }

            @Override
            public void hideLoading() {
            }
        };
        // An unknown dataId on a made-up host, which the proxy still routes to the stub server.
        new OssUrlPresenter(view).loadOssUrl("http://data-host.example/data/getOssUrlByDataId?dataId=UNKNOWN1");
        waitFor(() -> ShadowToast.getLatestToast() != null);
        // The server's message must be toasted as it is.
        assertEquals("数据不存在: UNKNOWN1", ShadowToast.getTextOfLatestToast());
        // Gives a late success callback 200 ms to arrive before the check that none came.
        Thread.sleep(200);
        assertTrue(!answered[0]);
    }
}
