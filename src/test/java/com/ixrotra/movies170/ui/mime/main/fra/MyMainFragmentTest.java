/*
 * Hosts MyMainFragment in a bare AppCompatActivity and checks its personalization switch and its
 * rows. host() builds a fresh activity for each call, and click() taps a view and takes the intent
 * that the tap started. The switch test compares the switch on a second host with the toggled
 * value from the first, so the test passes only if the state outlives the view. The rows test
 * follows the about, feedback, privacy and terms rows, and builds the about and privacy pages from
 * their intents.
 */
package com.ixrotra.movies170.ui.mime.main.fra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ixrotra.movies170.TestSupport;
import com.ixrotra.movies170.common.App;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.xpzhuiju.dkynp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The personalization switch is stored; the rows open their pages. */
@RunWith(RobolectricTestRunner.class)
public class MyMainFragmentTest {

    private static AppCompatActivity host() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its views can be found as soon as
        // host() returns. android.R.id.content is the activity's root content frame.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, MyMainFragment.newInstance()).commitNow();
        return activity;
    }

    private static Intent click(AppCompatActivity activity, int id) {
        activity.findViewById(id).performClick();
        // getNextStartedActivity removes what it returns, so successive calls see successive
        // starts, and it gives null if the click started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void switchKeepsItsState() {
        CompoundButton button = host().findViewById(R.id.st_gxh);
        // Reads the current value instead of assuming a default, so the test holds whichever value
        // the switch starts with.
        boolean stored = button.isChecked();
        button.performClick();
        // A new host rebuilds the fragment from scratch, so the flipped value appears only if the
        // click was stored. For example, if it stored unchecked, the new host's switch must show
        // checked.
        assertEquals(!stored, ((CompoundButton) host().findViewById(R.id.st_gxh)).isChecked());
    }

    @Test
    public void rowsOpenTheirPages() throws Exception {
        AppCompatActivity activity = host();
        assertEquals(View.GONE, activity.findViewById(R.id.ll_yinsi_setting).getVisibility());
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, click(activity, R.id.ll_mine_about_us)).setup().get();
        // The about page's first content child is its text view, and that text must end with the
        // version label.
        TextView aboutText = (TextView) ((ViewGroup) about.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(aboutText.getText().toString().endsWith("版本 1.0"));
        assertEquals(FeedbackActivity.class.getName(), click(activity, R.id.ll_mine_message).getComponent().getClassName());
        Intent privacy = click(activity, R.id.ll_mine_yinsi);
        assertEquals(UserPrivacyOrAgreementActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("privacy", privacy.getStringExtra("type"));
        // The privacy intent carries the privacy URL and the channel. The terms intent below
        // carries the terms URL but no privacy URL, so each page receives only its own link.
        assertEquals(App.PRIVACY_URL, privacy.getStringExtra("app_privacy"));
        assertEquals(App.CHANNEL_NAME, privacy.getStringExtra("channelType"));
        TestSupport.startDataServer();
        TextView page = Robolectric.buildActivity(UserPrivacyOrAgreementActivity.class, privacy).setup().get().findViewById(android.R.id.text1);
        // The page's text is not checked at once: waitFor polls it until the expected sentence
        // appears.
        TestSupport.waitFor(() -> page.getText().toString().contains("不收集个人信息"));
        Intent terms = click(activity, R.id.ll_mine_tiaokuan);
        assertEquals("agreement", terms.getStringExtra("type"));
        assertEquals(App.TERMS_URL, terms.getStringExtra("app_terms"));
        assertFalse(terms.hasExtra("app_privacy"));
    }
}
