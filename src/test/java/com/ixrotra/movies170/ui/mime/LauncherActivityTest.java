/*
 * Drives the launcher under Robolectric through its first-run consent dialog. consent() returns
 * the dialog most recently shown, and fails unless it is a PermissionsDialog that is still
 * showing, so each test calls it right after building the launcher. The first test accepts and
 * then launches again in the same test, so the second launch reads the consent stored by the
 * first. The second test opens both terms pages through links in the dialog, then declines.
 */
package com.ixrotra.movies170.ui.mime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixrotra.movies170.TestSupport;
import com.ixrotra.movies170.ui.mime.launcher.LauncherActivity;
import com.ixrotra.movies170.ui.mime.main.MainActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.viterbi.common.widget.dialog.PermissionsDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The first launch asks for consent; yes reaches the main page and is remembered. */
@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    /**
     * Fails the test if no dialog was shown, if the latest one is of another type or if it was
     * already dismissed.
     */
    private static AlertDialog consent() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PermissionsDialog && dialog.isShowing());
        return (AlertDialog) dialog;
    }

    @Test
    public void yesOpensMainAndIsRemembered() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        consent().getButton(Dialog.BUTTON_POSITIVE).performClick();
        // Runs the tasks that the click queued on the main looper, so the start of MainActivity
        // and the finish are in place before they are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
        assertTrue(launcher.isFinishing());

        // Clears the recorded dialogs, so the null check below proves the second launch showed
        // none and is not fooled by the first dialog.
        ShadowDialog.reset();
        LauncherActivity again = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void noEndsTheAppAndLinksOpenTheTerms() throws Exception {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        AlertDialog dialog = consent();
        // The dialog's custom frame holds one view group, and the test clicks that group's first
        // two children by index: child 0 opens the agreement and child 1 opens the privacy page.
        ViewGroup custom = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.custom)).getChildAt(0);
        custom.getChildAt(0).performClick();
        Intent agreement = shadowOf(launcher).getNextStartedActivity();
        assertEquals(UserPrivacyOrAgreementActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals("agreement", agreement.getStringExtra("type"));
        TestSupport.startDataServer();
        UserPrivacyOrAgreementActivity page = Robolectric.buildActivity(UserPrivacyOrAgreementActivity.class, agreement).setup().get();
        assertEquals("用户协议", page.getSupportActionBar().getTitle());
        TextView text = page.findViewById(android.R.id.text1);
        TestSupport.waitFor(() -> text.getText().toString().contains("使用本应用即表示您同意"));
        // getNextStartedActivity removes the intent it returns, and the agreement intent was
        // already taken above, so this read sees only the privacy start.
        custom.getChildAt(1).performClick();
        assertEquals("privacy", shadowOf(launcher).getNextStartedActivity().getStringExtra("type"));

        dialog.getButton(Dialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(launcher.isFinishing());
        // Null proves that declining started nothing, because every earlier start was already
        // taken from the queue.
        assertNull(shadowOf(launcher).getNextStartedActivity());
        // Declining must leave the stored consent false.
        assertFalse(SharedPreferencesUtil.getArgeePrivacy(launcher));
    }
}
