// Stand-in for the Sand cashier SDK's cashier screen (com.pay.paytypelibrary.CashierActivity): no payment can be
// made here, so it answers unpaid at once (RESULT_CANCELED, no "orderInfo"). Declared in the app's manifest.
package com.pay.paytypelibrary;

import android.app.Activity;
import android.os.Bundle;

public class CashierActivity extends Activity {
    /** The order JSON the app passed to PayUtil.CashierPay. */
    public static final String EXTRA_ORDER = "order";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
