package com.lordera.zntcqd;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.lordera.zntcqd.ui.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The start: does Android's part under Robolectric. It starts the server stand-in, points the app at it, launches
 * SplashActivity as the launcher does, lets the app run, and prints each screen it reaches (activity and visible
 * texts, and the dialog on top). Like a user, it taps the texts named in -Dtap (default 同意, the privacy consent).
 * Run: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Screens.server();
        // -Dtap takes comma-separated texts, for example -Dtap=A,B. Each one is tapped at most
        // once.
        List<String> taps = new ArrayList<>(Arrays.asList(System.getProperty("tap", "同意").split(",")));
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        String shown = "";
        // At most 100 steps of about half a second each, so the run always ends.
        for (int step = 0; step < 100; step++) {
            Screens.settle();
            Activity next = Screens.next(activity);
            // A new activity is settled on the next step before its screen is read.
            if (next != null) {
                activity = next;
                continue;
            }
            Dialog dialog = ShadowDialog.getLatestDialog();
            // A dismissed dialog remains the latest one, hence the isShowing check.
            View top = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
            String screen = activity.getClass().getSimpleName() + (activity.isFinishing() ? " (finished)" : "") + ": "
                    + Screens.texts(activity.getWindow().getDecorView())
                    + (top == null ? "" : "\n  dialog: " + Screens.texts(top));
            // Only changes are printed, so a screen that waits shows once.
            if (!screen.equals(shown)) {
                System.out.println(screen);
                shown = screen;
            }
            // While a dialog is up, taps go only to it, as a finger would.
            TextView tap = Screens.find(top != null ? top : activity.getWindow().getDecorView(), taps);
            if (tap != null) {
                System.out.println("  tap: " + tap.getText());
                // Removed once tapped, so a text that stays on screen is not tapped again.
                taps.remove(tap.getText().toString());
                View target = tap; // a finger on a label hits the clickable view it sits in
                while (!target.isClickable() && target.getParent() instanceof View) {
                    target = (View) target.getParent();
                }
                target.performClick();
            } else if (taps.isEmpty() && step > 20) {
                break;
            }
        }
    }
}
