package com.ixrotra.movies170.ui.mime.main.fra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;

import com.ixrotra.movies170.common.App;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.xpzhuiju.dkynp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 12: the personalization switch is stored; the rows open their pages. */
@RunWith(RobolectricTestRunner.class)
public class MyMainFragmentTest {

    private static AppCompatActivity host() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, MyMainFragment.newInstance()).commitNow();
        return activity;
    }

    private static Intent click(AppCompatActivity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void switchKeepsItsState() {
        CompoundButton button = host().findViewById(R.id.st_gxh);
        boolean stored = button.isChecked();
        button.performClick();
        assertEquals(!stored, ((CompoundButton) host().findViewById(R.id.st_gxh)).isChecked());
    }

    @Test
    public void rowsOpenTheirPages() {
        AppCompatActivity activity = host();
        assertEquals(View.GONE, activity.findViewById(R.id.ll_yinsi_setting).getVisibility());
        assertEquals(AboutActivity.class.getName(), click(activity, R.id.ll_mine_about_us).getComponent().getClassName());
        assertEquals(FeedbackActivity.class.getName(), click(activity, R.id.ll_mine_message).getComponent().getClassName());
        Intent privacy = click(activity, R.id.ll_mine_yinsi);
        assertEquals(UserPrivacyOrAgreementActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("privacy", privacy.getStringExtra("type"));
        assertEquals(App.PRIVACY_URL, privacy.getStringExtra("app_privacy"));
        assertEquals(App.CHANNEL_NAME, privacy.getStringExtra("channelType"));
        Intent terms = click(activity, R.id.ll_mine_tiaokuan);
        assertEquals("agreement", terms.getStringExtra("type"));
        assertEquals(App.TERMS_URL, terms.getStringExtra("app_terms"));
        assertFalse(terms.hasExtra("app_privacy"));
    }
}
