// Stand-in for AGLFramework (com.aglframework.smzh.filter.WhiteFilter): the whitening filter; it holds its level
// (0..1) for the camera view it is set on.
package com.aglframework.smzh.filter;

import android.content.Context;

public class WhiteFilter extends AGLFilter {
    private float whiteLevel;

    public WhiteFilter(Context context) {
    }

    public void setWhiteLevel(float whiteLevel) {
        this.whiteLevel = whiteLevel;
    }
}
