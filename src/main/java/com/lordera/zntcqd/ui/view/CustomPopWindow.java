/*
 * The builder only collects settings, and create() copies them into a new PopupWindow in one pass,
 * so setters called after create() do not change that window. The wrapper then only forwards
 * showing and dismissing. Values never set stay at wrap-content size, a null dismiss listener and
 * animation style -1.
 */
package com.lordera.zntcqd.ui.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A PopupWindow made by PopupWindowBuilder: content view, size, dismiss listener and animation
 * style, then create() and showAtLocation. It closes on a tap outside, on Back or on dissmiss().
 */
public class CustomPopWindow {
    private final PopupWindow popupWindow;

    private CustomPopWindow(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    /**
     * Returns the wrapper so the caller can keep it for a later dissmiss().
     */
    public CustomPopWindow showAtLocation(View parent, int gravity, int x, int y) {
        popupWindow.showAtLocation(parent, gravity, x, y);
        return this;
    }

    public void dissmiss() {
        popupWindow.dismiss();
    }

    public static class PopupWindowBuilder {
        private final Context context;
        private View contentView;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private PopupWindow.OnDismissListener onDismissListener;
        private int animationStyle = -1;

        public PopupWindowBuilder(Context context) {
            this.context = context;
        }

        public PopupWindowBuilder setView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        public PopupWindowBuilder size(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public PopupWindowBuilder setOnDissmissListener(PopupWindow.OnDismissListener listener) {
            this.onDismissListener = listener;
            return this;
        }

        public PopupWindowBuilder setAnimationStyle(int animationStyle) {
            this.animationStyle = animationStyle;
            return this;
        }

        public CustomPopWindow create() {
            PopupWindow popupWindow = new PopupWindow(context);
            // The builder has no default content view, so setView should run before create().
            popupWindow.setContentView(contentView);
            popupWindow.setWidth(width);
            popupWindow.setHeight(height);
            // Focusable together with outside-touchable is what lets a tap outside the popup, or
            // Back, close it. Focus also sends key input to the popup rather than to the window
            // beneath.
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setOnDismissListener(onDismissListener);
            popupWindow.setAnimationStyle(animationStyle);
            return new CustomPopWindow(popupWindow);
        }
    }
}
