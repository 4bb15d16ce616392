/*
 * The underlying SeekBar runs from 0 to round(max - min). The float range lives only in min and
 * maxValue, and getProgressFloat maps back by adding min. The constructor installs the SeekBar
 * change listener and reports only from onStopTrackingTouch, so progress set in code or during a
 * drag is not reported through it.
 */
package com.lordera.zntcqd.ui.view.seekbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * A seek bar over a float range. Set min, max and progress through getConfigBuilder()...build();
 * the listener hears the value when the finger is lifted. Steps are whole units of the range.
 */
public class BubbleSeekBar extends AppCompatSeekBar {
    private float min = 0f;
    private float maxValue = 100f;
    private OnProgressChangedListener onProgressChangedListener;

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With the defaults this gives 100 steps of 1.
        setMax(Math.round(maxValue - min));
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (onProgressChangedListener != null) {
                    float progressFloat = getProgressFloat();
                    // Example: with min 0.5 and raw progress 3, progressFloat is 3.5 and progress
                    // rounds it to 4.
                    onProgressChangedListener.getProgressOnActionUp(BubbleSeekBar.this, Math.round(progressFloat), progressFloat);
                }
            }
        });
    }

    public float getProgressFloat() {
        // Example: min 10 and raw progress 25 give 35.0.
        return min + getProgress();
    }

    public ConfigBuilder getConfigBuilder() {
        return new ConfigBuilder();
    }

    public OnProgressChangedListener getOnProgressChangedListener() {
        return onProgressChangedListener;
    }

    public void setOnProgressChangedListener(OnProgressChangedListener onProgressChangedListener) {
        this.onProgressChangedListener = onProgressChangedListener;
    }

    public class ConfigBuilder {
        /**
         * The builder starts from the bar's current settings, so build() after setting only
         * progress keeps min and max as they were.
         */
        private float min = BubbleSeekBar.this.min;
        private float max = maxValue;
        private float progress = getProgressFloat();

        public ConfigBuilder min(float min) {
            this.min = min;
            return this;
        }

        public ConfigBuilder max(float max) {
            this.max = max;
            return this;
        }

        public ConfigBuilder progress(float progress) {
            this.progress = progress;
            return this;
        }

        public void build() {
            BubbleSeekBar.this.min = min;
            maxValue = max;
            // Example: min 20, max 80 and progress 50 give setMax(60) and setProgress(30), and
            // getProgressFloat turns that back into 50.
            setMax(Math.round(max - min));
            // setMax has to come first: SeekBar clamps progress to the current max, so setting
            // progress first could cut it short.
            setProgress(Math.round(progress - min));
        }
    }

    public interface OnProgressChangedListener {
        void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat);
    }
}
