package com.lordera.zntcqd.ui.view.seekbar;

/**
 * Empty listener to override only what is needed. Java, so that Kotlin overrides may declare the
 * seek bar parameter either nullable or not.
 */
public class OnBubbleProgressChangedListener implements BubbleSeekBar.OnProgressChangedListener {
    @Override
    public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {
    }
}
