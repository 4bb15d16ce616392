package com.lordera.zntcqd;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lordera.zntcqd.http.LoginBean;
import com.lordera.zntcqd.http.RetrofitApi;
import com.lordera.zntcqd.server.ApiServer;
import com.lordera.zntcqd.utils.SaveUtil;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** What the start and the screen tests share: the server stand-in, the main looper, and reading the screen. */
public final class Screens {
    private Screens() {
    }

    /** Starts the server stand-in (once a JVM) and points the app at it. */
    public static void server() throws Exception {
        // ApiServer.start() returns the base URL, which is stored as api.base for the app's
        // requests.
        System.setProperty("api.base", ApiServer.start());
    }

    /** Registers the device as Splash does and keeps its token, as the app does after the privacy consent. */
    public static String signIn(String device) {
        Map<String, String> map = new HashMap<>();
        map.put("channel", "test");
        map.put("mobile_code", device);
        map.put("app_id", "339");
        // blockingFirst blocks this thread until the reply comes, without running the main looper.
        LoginBean bean = RetrofitApi.init().new_sub(map).blockingFirst();
        SaveUtil.INSTANCE.setToken(bean.getData().getToken());
        return bean.getData().getToken();
    }

    /** Runs the main looper, with the server's answers coming in, until the condition holds or 10 s pass. */
    public static boolean waitUntil(BooleanSupplier condition) throws InterruptedException {
        // 200 rounds of 50 ms give about 10 s, plus the time spent idling.
        for (int i = 0; i < 200; i++) {
            // idle runs only what is queued now. Replies posted from network threads show up
            // between rounds, which is why each round sleeps.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(50);
        }
        return false;
    }

    /** Lets pending requests finish: runs the main looper for a while. */
    public static void settle() throws InterruptedException {
        // 10 rounds of 50 ms are about half a second. The last idle runs whatever arrived during
        // the final sleep.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the activity that the given one started last, as Android would; null when it started none. */
    public static Activity next(Activity from) throws ClassNotFoundException {
        // getNextStartedActivity consumes the intent, so the same start is never opened twice.
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            return null;
        }
        // Works only for explicit intents. An intent with no component throws here.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start, resume and visible, as a real launch
        // does.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The texts of the shown TextViews (and buttons) under the view, in order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // isShown is false when the view or any ancestor is hidden. Empty texts are skipped.
        // Buttons are TextViews, so they are included.
        if (view.isShown() && view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        // A hidden group ends the descent, so nothing under it is read.
        if (view.isShown() && view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /** The first shown TextView under the view whose text is one of the given; null when none is. */
    public static TextView find(View view, List<String> wanted) {
        // The search is depth-first in child order and matches the whole text exactly. The first
        // match wins.
        if (view.isShown() && view instanceof TextView && wanted.contains(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view.isShown() && view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), wanted);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
