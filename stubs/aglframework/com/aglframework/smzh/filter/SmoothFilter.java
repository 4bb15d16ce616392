// Stand-in for AGLFramework (com.aglframework.smzh.filter.SmoothFilter): the skin-smoothing filter; it holds its
// level (0..1) for the camera view it is set on.
package com.aglframework.smzh.filter;

import android.content.Context;

public class SmoothFilter extends AGLFilter {
    private float smoothLevel;

    public SmoothFilter(Context context) {
    }

    public void setSmoothLevel(float smoothLevel) {
        this.smoothLevel = smoothLevel;
    }
}
