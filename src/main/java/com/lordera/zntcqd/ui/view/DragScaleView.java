package com.lordera.zntcqd.ui.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The prompter box. Its owner passes every touch to setTouch, which moves the view with the
 * finger. Its background is always a GradientDrawable, which the owners recolour; without a shape
 * from the layout it starts translucent black.
 */
public class DragScaleView extends FrameLayout {
    private float lastX;
    private float lastY;

    public DragScaleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A shape from the layout is kept as it is, so owners can recolour it.
        if (!(getBackground() instanceof GradientDrawable)) {
            GradientDrawable shape = new GradientDrawable();
            shape.setColor(0x61000000);
            setBackground(shape);
        }
    }

    public void setTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getRawX();
                lastY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Raw screen coordinates are used because the view moves under the finger, and its
                // own coordinates would shift with it.
                v.setTranslationX(v.getTranslationX() + event.getRawX() - lastX);
                v.setTranslationY(v.getTranslationY() + event.getRawY() - lastY);
                lastX = event.getRawX();
                lastY = event.getRawY();
                break;
            default:
                break;
        }
    }
}
