// Stand-in for FloatWindow (com.yhao.floatwindow.FloatWindow): floating windows kept by tag, each a view added
// to the WindowManager as a TYPE_APPLICATION_OVERLAY window on its first show(); show/hide set the view's
// visibility, destroy removes the window. Overlay windows stay over other apps, so they also show on the desktop.
package com.yhao.floatwindow;

import android.content.Context;
import android.graphics.PixelFormat;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import java.util.HashMap;
import java.util.Map;

public final class FloatWindow {
    private static final Map<String, Window> windows = new HashMap<>();

    public static B with(Context context) {
        return new B(context);
    }

    public static IFloatWindow get(String tag) {
        return windows.get(tag);
    }

    public static void destroy(String tag) {
        Window window = windows.remove(tag);
        if (window != null && window.added) {
            window.windowManager.removeView(window.view);
        }
    }

    public static final class B {
        private final Context context;
        private final WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        private View view;
        private String tag;

        B(Context context) {
            this.context = context;
            params.gravity = Gravity.TOP | Gravity.START;
        }

        public B setView(View view) {
            this.view = view;
            return this;
        }

        public B setWidth(int width) {
            params.width = width;
            return this;
        }

        public B setHeight(int height) {
            params.height = height;
            return this;
        }

        /** x = ratio of the screen's width (Screen.width) or height (Screen.height). */
        public B setX(int screenType, float ratio) {
            params.x = (int) (ratio * screenSize(screenType));
            return this;
        }

        public B setY(int screenType, float ratio) {
            params.y = (int) (ratio * screenSize(screenType));
            return this;
        }

        /**
         * The flag is ignored here. In the FloatWindow library a window built without desktop show
         * is hidden while the app is in the background, but here it stays visible.
         */
        public B setDesktopShow(boolean show) {
            return this;
        }

        public B setTag(String tag) {
            this.tag = tag;
            return this;
        }

        /**
         * A build with a tag already in use replaces the map entry without removing a window
         * already added. The library throws an IllegalArgumentException instead.
         */
        public void build() {
            windows.put(tag, new Window((WindowManager) context.getSystemService(Context.WINDOW_SERVICE), view, params));
        }

        private int screenSize(int screenType) {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            return screenType == Screen.width ? metrics.widthPixels : metrics.heightPixels;
        }
    }

    private static final class Window implements IFloatWindow {
        final WindowManager windowManager;
        final View view;
        final WindowManager.LayoutParams params;
        boolean added;

        Window(WindowManager windowManager, View view, WindowManager.LayoutParams params) {
            this.windowManager = windowManager;
            this.view = view;
            this.params = params;
        }

        @Override
        public void show() {
            if (!added) {
                windowManager.addView(view, params);
                added = true;
            }
            view.setVisibility(View.VISIBLE);
        }

        @Override
        public void hide() {
            view.setVisibility(View.GONE);
        }
    }
}
