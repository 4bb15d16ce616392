// Stand-in for the Sand cashier SDK (com.pay.paytypelibrary.PayUtil): opens the cashier (CashierActivity) for
// result with request code 100, the code the callers read the cashier's answer under. It never takes money.
package com.pay.paytypelibrary;

import android.app.Activity;
import android.content.Intent;

public class PayUtil {
    public static void CashierPay(Activity activity, String orderJson) {
        activity.startActivityForResult(new Intent(activity, CashierActivity.class)
                .putExtra(CashierActivity.EXTRA_ORDER, orderJson), 100);
    }
}
