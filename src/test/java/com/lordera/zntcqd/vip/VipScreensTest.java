/*
 * Robolectric tests of the membership screens (VipOpenActivity, VipActivity2, the agreement pages
 * and the prompter's upsell dialog), run against the local ApiServer started through
 * Screens.server. open keeps each screen's ActivityController in a field, so cashier can pause and
 * resume that screen around CashierActivity, the way a real payment activity would. Membership
 * state is read back from the server with vipCount, which goes through post and waits for
 * OkHttpUtils' callback. Payments only reach the cashier; a paid member is made by calling
 * ApiServer.markPaid on the recorded order.
 */
package com.lordera.zntcqd.vip;

import static com.lordera.zntcqd.Screens.settle;
import static com.lordera.zntcqd.Screens.texts;
import static com.lordera.zntcqd.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.lordera.zntcqd.R;
import com.lordera.zntcqd.Screens;
import com.lordera.zntcqd.constant.ApiConfig;
import com.lordera.zntcqd.server.ApiServer;
import com.lordera.zntcqd.ui.activity.SetSuspensionActivity;
import com.lordera.zntcqd.ui.activity.VipActivity2;
import com.lordera.zntcqd.ui.activity.VipAgreementActivity;
import com.lordera.zntcqd.ui.activity.VipExchangeCodeActivity;
import com.lordera.zntcqd.ui.activity.VipOpenActivity;
import com.lordera.zntcqd.utils.OkHttpUtils;
import com.lordera.zntcqd.utils.SaveUtil;
import com.pay.paytypelibrary.CashierActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/** The membership screens against the server stand-in: plans, payment that stays unpaid, phone binding, codes. */
@RunWith(RobolectricTestRunner.class)
public class VipScreensTest {
    /**
     * Token sent by vipCount and the direct API posts.
     */
    private String token;
    /**
     * Controller of the last screen opened; cashier pauses and resumes it.
     */
    private ActivityController<? extends Activity> screen;

    @Before
    public void signIn() throws Exception {
        Screens.server();
        token = Screens.signIn("vip-device");
        // With the run flag on, buying goes straight to payment; the phone-binding test turns it
        // off.
        SaveUtil.INSTANCE.setIsRun(true);
    }

    @Test
    public void vipOpenShowsHeaderAndPlansAndPickingOneSetsTheTotal() throws Exception {
        Activity a = open(VipOpenActivity.class);
        List<String> shown = texts(a.getWindow().getDecorView());
        assertTrue(text(a, R.id.tv_name).startsWith("用户"));
        assertEquals("开通会员，享受专属权益", text(a, R.id.tv_tip));
        assertTrue(shown.containsAll(List.of("月度会员", "30天", "¥30", "季度会员", "90天", "¥68", "年度会员", "365天", "¥198")));
        // Each plan's old price is drawn struck through.
        for (int id : new int[]{R.id.tv_old_one, R.id.tv_old_two, R.id.tv_old_three}) {
            assertTrue((((TextView) a.findViewById(id)).getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        }
        // The first plan starts selected; picking the third changes the total to 198.00.
        assertEquals("¥ 30.00", text(a, R.id.tv_total));
        a.findViewById(R.id.rl_three).performClick();
        assertEquals("¥ 198.00", text(a, R.id.tv_total));
    }

    @Test
    public void payingCreatesAnUnpaidOrderAndTheUserStaysANonMember() throws Exception {
        Activity a = open(VipOpenActivity.class);
        // Second plan, ¥68.
        a.findViewById(R.id.rl_two).performClick();
        a.findViewById(R.id.btn_commit).performClick();
        View pop = popup();
        // WeChat starts selected in this popup; tapping the Alipay row moves the selection.
        assertTrue(pop.findViewById(R.id.op_weChat_payment).isSelected());
        assertEquals("¥68", text(pop, R.id.op_price));
        pop.findViewById(R.id.op_aliPay_item).performClick();
        assertTrue(pop.findViewById(R.id.op_aliPay).isSelected());
        assertFalse(pop.findViewById(R.id.op_weChat_payment).isSelected());
        pop.findViewById(R.id.op_pay_close).performClick();
        assertFalse(latestPopup().isShowing());

        a.findViewById(R.id.btn_commit).performClick();
        // Paying starts the cashier for a result; waitUntil gives it time to be requested.
        popup().findViewById(R.id.op_button).performClick();
        waitUntil(() -> shadowOf(a).peekNextStartedActivityForResult() != null);
        JSONObject order = cashier(a);
        assertEquals("68.00", order.getString("order_amt"));
        assertEquals("开通会员，享受专属权益", text(a, R.id.tv_tip));
        // The order exists unpaid, so the tip text stays unchanged and the trial check still
        // answers 2.
        assertEquals(2, vipCount());

        // markPaid returns true only if the order was found, so this also checks the order was
        // recorded.
        assertTrue(ApiServer.markPaid(order.getString("mer_order_no"))); // the order was there, unpaid
        Activity again = open(VipOpenActivity.class);
        // A member's tip shows the expiry date instead of the call to join, and the trial check
        // now answers 1.
        assertTrue(text(again, R.id.tv_tip).matches("会员\\d{4}-\\d{2}-\\d{2}过期"));
        assertEquals(1, vipCount());
    }

    @Test
    public void theFirstPurchaseAsksToBindAPhoneWhenTheRunFlagIsOff() throws Exception {
        // With the flag off, the first purchase tap shows an AlertDialog; its positive button
        // leads to the phone-binding dialog.
        SaveUtil.INSTANCE.setIsRun(false);
        Activity a = open(VipOpenActivity.class);
        a.findViewById(R.id.btn_commit).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        Dialog bind = ShadowDialog.getLatestDialog();
        assertTrue(texts(bind.getWindow().getDecorView()).contains("绑定手机号码"));
        bind.findViewById(R.id.al_save_btn).performClick();
        // Saving with no number is refused by toast.
        assertTrue(waitUntil(() -> "手机号不能为空".equals(toast())));

        ((EditText) bind.findViewById(R.id.user_mobile_value)).setText("13800000001");
        bind.findViewById(R.id.vcode_btn).performClick();
        // The server keeps the code it sent, so the test can read the right one back.
        waitUntil(() -> ApiServer.smsCode("13800000001") != null);
        settle();
        ((EditText) bind.findViewById(R.id.vcode_value)).setText("x");
        bind.findViewById(R.id.al_save_btn).performClick();
        assertTrue(waitUntil(() -> "出问题了,请重试".equals(toast())));
        assertTrue(bind.isShowing());
        ((EditText) bind.findViewById(R.id.vcode_value)).setText(ApiServer.smsCode("13800000001"));
        bind.findViewById(R.id.al_save_btn).performClick();
        assertTrue(waitUntil(() -> !bind.isShowing()));

        Activity next = open(VipOpenActivity.class); // bound now: the first tap opens the payment at once
        next.findViewById(R.id.btn_commit).performClick();
        waitUntil(() -> latestPopup() != null && latestPopup().isShowing());
        assertTrue(latestPopup().isShowing());
    }

    @Test
    public void vipActivity2ShowsTheServersPageConfigurationPlansAndRights() throws Exception {
        Activity a = open(VipActivity2.class);
        List<String> shown = texts(a.getWindow().getDecorView());
        assertTrue(shown.containsAll(List.of("开通VIP", "限时特惠", "先逛逛", "会员开通后立即生效", "虚拟服务，开通后不退款")));
        assertTrue(shown.containsAll(List.of("画笔工具", "无限时长", "30天", "￥30", "￥45", "立省15.0元", "365天", "￥198", "￥540")));
        // The rules text is not among the shown texts.
        assertFalse(shown.contains("1.购买会员需先查看会员专属权益；"));
        a.findViewById(R.id.lin_price2).performClick();
        // The second price row sets the price to 68.00.
        assertEquals("￥68.00", text(a, R.id.price));
    }

    @Test
    public void vipActivity2PaymentsEndUnpaid() throws Exception {
        Activity a = open(VipActivity2.class);
        a.findViewById(R.id.btn_purchase).performClick();
        View pop = popup();
        assertEquals("支付宝支付：30元", text(pop, R.id.op_button)); // Alipay preselected where the channel allows it
        // Each pay tap waits out the one-second repeated-tap lock first, or it would be ignored.
        afterASecond();
        pop.findViewById(R.id.op_button).performClick();
        // Alipay ends at a failure toast without reaching the cashier.
        assertTrue(waitUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast())));

        afterASecond();
        a.findViewById(R.id.btn_purchase).performClick();
        pop = popup();
        pop.findViewById(R.id.op_weChat_payment_item).performClick();
        assertEquals("微信支付：30元", text(pop, R.id.op_button));
        afterASecond();
        pop.findViewById(R.id.op_button).performClick();
        waitUntil(() -> shadowOf(a).peekNextStartedActivityForResult() != null);
        // WeChat goes to the cashier with the 30-yuan plan, and the user stays a non-member.
        assertEquals("30.00", cashier(a).getString("order_amt"));
        assertEquals(2, vipCount());
    }

    @Test
    public void exchangeCodesAreRefused() throws Exception {
        Activity a = open(VipActivity2.class);
        a.findViewById(R.id.btExchange).performClick();
        // The empty-code toast is checked without waiting, so it is shown synchronously on the
        // tap.
        assertEquals("请输入兑换码", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.exchange_code)).setText("VIP2026");
        a.findViewById(R.id.btExchange).performClick();
        // A code is refused by the server, and membership is unchanged.
        assertTrue(waitUntil(() -> "兑换码无效".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(2, vipCount());
    }

    @Test
    public void agreementAndExchangeRulesPagesOpen() throws Exception {
        Activity a = open(VipActivity2.class);
        a.findViewById(R.id.vip_agreement).performClick();
        Activity page = Screens.next(a);
        assertTrue(page instanceof VipAgreementActivity);
        assertEquals("会员协议", text(page, R.id.toolbar_title));
        // Each page loads its path under the API base into its WebView.
        assertEquals(ApiConfig.getBASE() + "/tcq/agreement/vip", shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
        a.findViewById(R.id.exchange_code_text).performClick();
        page = Screens.next(a);
        assertTrue(page instanceof VipExchangeCodeActivity);
        assertEquals("邀请码使用规则", text(page, R.id.toolbar_title));
        assertEquals(ApiConfig.getBASE() + "/tcq/agreement/exchangeCode", shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void aNonMembersFloatingPrompterShowsTheUpsellDialogWhosePurchaseOpensVipOpen() throws Exception {
        SaveUtil.INSTANCE.setPopup(0);
        // A script is added, then the first entry of the index list supplies the id the prompter
        // is started with.
        post(ApiConfig.getRequestAddText(), new JSONObject().put("token", token).put("title", "稿").put("content", "台词"));
        String id = post(ApiConfig.INSTANCE.getRequestIndexList2(), new JSONObject().put("token", token))
                .getJSONObject("data").getJSONArray("script").getJSONObject(0).getString("id");
        // The prompter's start needs these permissions before it reaches the membership check.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity a = Robolectric.buildActivity(SetSuspensionActivity.class, new Intent().putExtra("title", "稿")
                .putExtra("content", "台词").putExtra("id", id).putExtra("folderId", "-1")).setup().get();
        settle();
        a.findViewById(R.id.suspension_start).performClick();
        settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<String> shown = texts(dialog.getWindow().getDecorView());
        assertTrue(shown.containsAll(List.of("画笔工具", "个性设置", "无限时长", "30天", "30元", "90天", "68元", "365天", "198元")));
        dialog.findViewById(R.id.btn_purchase).performClick();
        // Buying from the dialog dismisses it and starts VipOpenActivity.
        assertFalse(dialog.isShowing());
        assertTrue(Screens.next(a) instanceof VipOpenActivity);
    }

    private Activity open(Class<? extends Activity> type) throws Exception {
        // Stored so cashier can drive this controller's lifecycle.
        screen = Robolectric.buildActivity(type).setup();
        settle();
        // A second settle also runs work posted during the first, before callers read texts.
        settle();
        return screen.get();
    }

    /** The text of the last toast: the app's own, or one of utilcode's ToastUtils (its text in its own view). */
    private static String toast() {
        Toast t = ShadowToast.getLatestToast();
        // A toast with its own view carries its text in the message view; otherwise the shadow's
        // text is used.
        TextView view = t == null || t.getView() == null ? null : t.getView().findViewById(android.R.id.message);
        return view != null ? view.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    private static PopupWindow latestPopup() {
        // Null until any popup has been shown.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** The payment popup the last tap opened. */
    private static View popup() throws Exception {
        // Fails the test if no popup is showing in time.
        assertTrue(waitUntil(() -> latestPopup() != null && latestPopup().isShowing()));
        return latestPopup().getContentView();
    }

    /** Lets the screens' one-second repeated-tap lock pass. */
    private static void afterASecond() {
        // 1100 ms gets past the one-second lock with a margin.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }

    private static String text(Object in, int id) {
        // Looks the id up in an Activity or in a View such as a popup's content.
        View v = in instanceof Activity ? ((Activity) in).findViewById(id) : ((View) in).findViewById(id);
        return ((TextView) v).getText().toString();
    }

    /** Runs the cashier stand-in the screen started, hands its answer back and returns to the screen; the order it got. */
    private JSONObject cashier(Activity a) throws Exception {
        // The payment must be requested with code 100; reading it consumes the pending start.
        ShadowActivity.IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(100, started.requestCode);
        // The screen is paused while the cashier runs, then receives the cashier's result code and
        // intent and is resumed.
        screen.pause();
        Activity cashier = Robolectric.buildActivity(CashierActivity.class, started.intent).setup().get();
        shadowOf(a).receiveResult(started.intent, shadowOf(cashier).getResultCode(), shadowOf(cashier).getResultIntent());
        screen.resume();
        settle();
        // The order is the JSON the screen put into the cashier intent.
        return new JSONObject(started.intent.getStringExtra(CashierActivity.EXTRA_ORDER));
    }

    /** The trial check the prompter makes, asking for one more use than the free ones: 2 unless a member. */
    private int vipCount() throws Exception {
        // Asks with tcq_num 4: non-members get status 2, members 1.
        return post(ApiConfig.INSTANCE.getVipCount(), new JSONObject().put("token", token).put("tcq_num", "4")).getInt("status");
    }

    private static JSONObject post(String url, JSONObject json) throws Exception {
        // A one-slot array lets the callback hand its reply out. onError leaves it null, so a
        // failed request ends in the waitUntil assertion failing.
        JSONObject[] reply = new JSONObject[1];
        OkHttpUtils.instance.postJson(url, json.toString(), new OkHttpUtils.HttpCallBack() {
            @Override
            public void onSuccess(JSONObject data) {
                reply[0] = data;
            }

            @Override
            public void onError(String meg) {
            }
        });
        assertTrue(waitUntil(() -> reply[0] != null));
        return reply[0];
    }
}
