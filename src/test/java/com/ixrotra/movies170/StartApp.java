/*
 * Runs the app from its launcher intent under Robolectric against the stub data server and reports
 * what a user would see. It prints the activity in front, every shown non-empty text of that
 * window and of any showing dialog, and writes a PNG of the screen with the dialog centred over
 * it.
 */
package com.ixrotra.movies170;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixrotra.movies170.ui.mime.launcher.LauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;

/** The start command (README): the launcher intent under Robolectric, with the data server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Started before the launcher, so any HTTP request made while it opens already goes
        // through the proxy to the stub server.
        TestSupport.startDataServer();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Activity activity = Robolectric.buildActivity(LauncherActivity.class, launch).setup().get();
        // Runs the main-thread work that is already due, such as a hand-off to the next page,
        // before the result is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).peekNextStartedActivity();
        // When the launcher started another activity and is finishing, the started one is reported
        // as showing; otherwise the launcher itself is.
        System.out.println("Showing: " + (next != null && activity.isFinishing() ? next.getComponent().getClassName() : activity.getClass().getName()));
        Dialog dialog = ShadowDialog.getLatestDialog();
        printTexts(activity.getWindow().getDecorView());
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog:");
            printTexts(dialog.getWindow().getDecorView());
        }
        try {
            View screen = activity.getWindow().getDecorView();
            // A window of zero width or height makes createBitmap throw, which the catch below
            // turns into the "No picture here" line.
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            screen.draw(canvas);
            if (dialog != null && dialog.isShowing()) {
                View box = dialog.getWindow().getDecorView();
                // Shifts by half the size difference to centre the dialog; for example a 320-wide
                // screen and a 280-wide box shift it 20 to the right.
                canvas.translate((screen.getWidth() - box.getWidth()) / 2f, (screen.getHeight() - box.getHeight()) / 2f);
                box.draw(canvas);
            }
            try (FileOutputStream out = new FileOutputStream("target/start.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Picture: target/start.png");
        } catch (Throwable e) {
            System.out.println("No picture here: " + e);
        }
    }

    /**
     * Walks the tree depth first in child order, printing each shown TextView, buttons included,
     * whose text is not empty.
     */
    private static void printTexts(View view) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
