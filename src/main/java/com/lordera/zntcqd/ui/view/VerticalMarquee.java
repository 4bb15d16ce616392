package com.lordera.zntcqd.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Prompter text that scrolls itself up by pixelYOffSet pixels every tick while running. It starts
 * paused; resumeMarquee starts the ticks, pauseMarquee and stopMarquee end them. Scrolling stops at
 * the end of the text.
 */
public class VerticalMarquee extends AppCompatTextView {
    private static final long TICK_MS = 50;
    private int pixelYOffSet = 2;
    private boolean running = false;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            if (getLayout() != null) {
                int bottom = getLayout().getHeight() + getTotalPaddingTop() + getTotalPaddingBottom() - getHeight();
                if (getScrollY() < bottom) {
                    scrollTo(0, Math.min(getScrollY() + pixelYOffSet, bottom));
                }
            }
            postDelayed(this, TICK_MS);
        }
    };

    public VerticalMarquee(Context context) {
        super(context);
    }

    public VerticalMarquee(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPixelYOffSet(int pixelYOffSet) {
        this.pixelYOffSet = pixelYOffSet;
    }

    public void resumeMarquee() {
        running = true;
        removeCallbacks(tick);
        post(tick);
    }

    public void pauseMarquee() {
        running = false;
        removeCallbacks(tick);
    }

    public void stopMarquee() {
        pauseMarquee();
    }

    public void scrollTop() {
        scrollTo(0, 0);
    }
}
