package com.lordera.zntcqd.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A view that layouts name by this type; the app uses no member of its own.
 */
public class TouchView extends View {
    public TouchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
