// Stand-in for AGLFramework (com.aglframework.smzh.filter.AGLFilter): the filter type a camera view takes. No
// GL renderer is rebuilt here: filters only hold their settings.
package com.aglframework.smzh.filter;

public abstract class AGLFilter {
}
