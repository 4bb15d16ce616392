/*
 * Screen that gives BaseActivity the activity_time layout id and leaves its initData, initView and
 * start hooks empty.
 */
package com.lordera.zntcqd.laji;

import com.lordera.zntcqd.R;
import com.lordera.zntcqd.base.BaseActivity;

public class TimeActivity extends BaseActivity {

    @Override
    public int layoutId() {
        return R.layout.activity_time;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void start() {

    }
}
