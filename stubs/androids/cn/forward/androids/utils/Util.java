// Stand-in for the Androids utility library (cn.forward.androids.utils.Util): screen size.
package cn.forward.androids.utils;

import android.content.Context;

public class Util {
    /** Height of the screen in pixels. */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
