package com.lordera.zntcqd.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Spinner;

/**
 * The spinner type of the activity_main layout's setting choosers.
 */
public class NamedSpinner extends Spinner {

    /**
     * Only the two-argument constructor exists, the one inflation from XML calls.
     */
    public NamedSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
