package com.lordera.zntcqd;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lordera.zntcqd.server.ApiServer;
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
        System.setProperty("api.base", ApiServer.start());
        List<String> taps = new ArrayList<>(Arrays.asList(System.getProperty("tap", "同意").split(",")));
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        String shown = "";
        for (int step = 0; step < 60; step++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                continue;
            }
            Dialog dialog = ShadowDialog.getLatestDialog();
            View top = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
            String screen = activity.getClass().getSimpleName() + (activity.isFinishing() ? " (finished)" : "") + ": "
                    + texts(activity.getWindow().getDecorView()) + (top == null ? "" : "\n  dialog: " + texts(top));
            if (!screen.equals(shown)) {
                System.out.println(screen);
                shown = screen;
            }
            View tap = top != null ? find(top, taps) : find(activity.getWindow().getDecorView(), taps);
            if (tap != null) {
                System.out.println("  tap: " + ((TextView) tap).getText());
                taps.remove(((TextView) tap).getText().toString());
                tap.performClick();
            }
        }
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (!view.isShown()) {
            return out;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    private static View find(View view, List<String> taps) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && taps.contains(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), taps);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
