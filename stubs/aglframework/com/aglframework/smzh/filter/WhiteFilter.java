// Stand-in for AGLFramework (com.aglframework.smzh.filter.WhiteFilter): the whitening filter; a plain filter.
package com.aglframework.smzh.filter;

import android.content.Context;

public class WhiteFilter extends AGLFilter {
    public WhiteFilter(Context context) {
    }
}
