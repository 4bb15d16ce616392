package com.lordera.zntcqd.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Prompter text that scrolls itself up by pixelYOffSet pixels every tick while running: resumeMarquee
 * starts the ticks, pauseMarquee ends them. Scrolling stops at the end of the text.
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
                // bottom is the furthest scroll. For example, text 1200 px high with 40 px padding
                // in a 600 px view gives 640.
                int bottom = getLayout().getHeight() + getTotalPaddingTop() + getTotalPaddingBottom() - getHeight();
                if (getScrollY() < bottom) {
                    scrollTo(0, Math.min(getScrollY() + pixelYOffSet, bottom));
                }
            }
            // Ticks keep coming even at the end, so scrolling goes on if the text grows.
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
        // Removing first keeps a single chain of ticks, so repeated resumes do not speed up the
        // scroll.
        removeCallbacks(tick);
        post(tick);
    }

    public void pauseMarquee() {
        running = false;
        removeCallbacks(tick);
    }

    /**
     * TextView calls this too, each time it lays its text out again, so it must not end the
     * scrolling: the ticks end when the view leaves its window.
     */
    public void stopMarquee() {
        super.stopMarquee();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }

    public void scrollTop() {
        scrollTo(0, 0);
    }
}
