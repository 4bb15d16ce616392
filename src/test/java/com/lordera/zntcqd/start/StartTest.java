/*
 * Runs SplashActivity's start-up and LoginActivity's SMS sign-in under Robolectric against the
 * HTTP server at the api.base system property, and checks which activity each path starts and
 * which dialogs and toasts it shows. Tests act with tap, wait for the next start with started and
 * for a dialog with shownDialog, and steer the server through ApiServer: channel status, paid
 * orders, disabled tokens and sent SMS codes. The SaveUtil private flag decides whether splash
 * asks for consent first, and the token in SaveUtil carries the account from one screen to the
 * next. payOwnOrder turns the signed-in user into a member so the VIP branches can be reached.
 */
package com.lordera.zntcqd.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.lordera.zntcqd.R;
import com.lordera.zntcqd.Screens;
import com.lordera.zntcqd.http.RetrofitApi;
import com.lordera.zntcqd.server.ApiServer;
import com.lordera.zntcqd.ui.activity.HomeActivity;
import com.lordera.zntcqd.ui.activity.LoginActivity;
import com.lordera.zntcqd.ui.activity.SplashActivity;
import com.lordera.zntcqd.ui.activity.VipOpenActivity;
import com.lordera.zntcqd.utils.SaveUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** The start-up chain (SplashActivity) and the SMS sign-in (LoginActivity), against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() throws Exception {
        // Each test starts from the server being up; the error tests then point api.base elsewhere
        // or refuse a token.
        Screens.server();
    }

    /** Waits until the app starts another activity and returns (takes) the intent that starts it. */
    private static Intent started(Activity from) throws InterruptedException {
        // Peeking leaves the intent queued while waiting; getNextStartedActivity then takes it, so
        // a later call sees only later starts.
        assertTrue(Screens.waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null));
        return shadowOf(from).getNextStartedActivity();
    }

    private static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling runs whatever the click posted before the test goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Dialog shownDialog() throws InterruptedException {
        // Waits for a shown dialog, since the dialog may only appear once a network answer
        // arrives.
        assertTrue(Screens.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void firstLaunchAsksConsentRegistersAndOpensHome_nextLaunchGetsSameAccount() throws Exception {
        // With the private flag false, splash asks for consent before anything else.
        SaveUtil.INSTANCE.setPrivate(false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog consent = shownDialog();
        TextView explain = consent.findViewById(R.id.tv_explain);
        // The first clickable span opens the user agreement and the second the privacy policy,
        // each as a URL under api.base.
        ClickableSpan[] links = ((Spanned) explain.getText()).getSpans(0, explain.length(), ClickableSpan.class);
        String base = System.getProperty("api.base");
        links[0].onClick(explain);
        assertEquals(base + "/tcq/agreement/user", shadowOf(splash).getNextStartedActivity().getDataString());
        links[1].onClick(explain);
        assertEquals(base + "/tcq/agreement/privacy", shadowOf(splash).getNextStartedActivity().getDataString());

        Screens.find(consent.getWindow().getDecorView(), Collections.singletonList("同意")).performClick();
        // Home is built from the intent splash started, once consent has been given.
        Activity home = Robolectric.buildActivity(HomeActivity.class, started(splash)).setup().get();
        Screens.settle();
        // A freshly registered account starts with an empty list.
        assertEquals(0, ((RecyclerView) home.findViewById(R.id.recyList)).getAdapter().getItemCount());
        assertTrue(Screens.texts(home.getWindow().getDecorView()).containsAll(Arrays.asList("台词/Lines", "工具/Tool", "字符审核")));
        String token = SaveUtil.INSTANCE.getToken();

        // The second launch skips the consent dialog (only one was ever shown), goes straight to
        // home and keeps the same token, so it reuses the stored account.
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(HomeActivity.class.getName(), started(again).getComponent().getClassName());
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.tv_explain) != null).count());
        assertEquals(token, SaveUtil.INSTANCE.getToken());
    }

    @Test
    public void channelStatusOneSendsAMemberTypeOneUserToVipAtStart() throws Exception {
        SaveUtil.INSTANCE.setPrivate(true);
        // With channel status 1, a user who is not yet a member still goes to home; only after
        // paying does the next launch go to VipOpenActivity.
        ApiServer.channelStatus(1);
        SplashActivity first = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(HomeActivity.class.getName(), started(first).getComponent().getClassName());
        payOwnOrder();
        SplashActivity member = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(VipOpenActivity.class.getName(), started(member).getComponent().getClassName());
    }

    /** The signed-in user orders a plan and the test itself pays it: the only way to become a member here. */
    private static void payOwnOrder() throws Exception {
        // Orders level 1 for the stored token; the reply text carries the order's trade number.
        String reply = new OkHttpClient().newCall(new Request.Builder().url(System.getProperty("api.base") + "/tcq/pay/order")
                .post(new FormBody.Builder().add("token", SaveUtil.INSTANCE.getToken()).add("level_id", "1").build())
                .build()).execute().body().string();
        // The regex takes the text between out_trade_no= and the next &, so a reply containing
        // out_trade_no=ABC&sign=x yields ABC; markPaid must find that order.
        assertTrue(ApiServer.markPaid(reply.replaceAll(".*out_trade_no=([^&]*)&.*", "$1")));
    }

    @Test
    public void disagreeClosesTheApp() throws Exception {
        SaveUtil.INSTANCE.setPrivate(false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Screens.find(shownDialog().getWindow().getDecorView(), Collections.singletonList("不同意")).performClick();
        // Disagreeing finishes splash, leaves the flag false and starts nothing.
        assertTrue(splash.isFinishing());
        assertFalse(SaveUtil.INSTANCE.getPrivate());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void serverDownShowsErrorWindow_retrySucceedsOnceServerIsUp() throws Exception {
        String up = System.getProperty("api.base");
        // Binding port 0 picks a free port and closing it leaves nothing listening there, so every
        // request fails to connect.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("api.base", "http://127.0.0.1:" + closed.getLocalPort());
        }
        SaveUtil.INSTANCE.setPrivate(true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AlertDialog tip = (AlertDialog) shownDialog();
        assertEquals(Arrays.asList("App出现异常", "服务器在app获取渠道信息时出现异常请检查手机网络", "再试一次", "退出app"),
                Screens.texts(tip.getWindow().getDecorView()));

        // api.base is restored before the retry, so the retry reaches the server and splash moves
        // on to home.
        System.setProperty("api.base", up);
        // In this dialog, retry is wired to the negative button.
        tip.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertEquals(HomeActivity.class.getName(), started(splash).getComponent().getClassName());
    }

    @Test
    public void refusedUserDetailShowsTheErrorWindow() throws Exception {
        SaveUtil.INSTANCE.setPrivate(true);
        SplashActivity first = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(HomeActivity.class.getName(), started(first).getComponent().getClassName());
        // Disabling the first launch's token makes the server refuse the user detail request on
        // the next launch.
        ApiServer.disable(SaveUtil.INSTANCE.getToken());
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(Arrays.asList("App出现异常", "服务器在app获取用户信息时出现异常", "再试一次", "退出app"),
                Screens.texts(shownDialog().getWindow().getDecorView()));
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    /** Asks for a code for the mobile through 获取验证码 and waits until it is sent. */
    private static void requestCode(LoginActivity login, String mobile) throws InterruptedException {
        // Resetting stops a toast left from an earlier step from ending the wait early.
        ShadowToast.reset();
        ((EditText) login.findViewById(R.id.etPhone)).setText(mobile);
        tap(login, R.id.tvValidation);
        assertTrue(Screens.waitUntil(() -> "已发送验证码".equals(ShadowToast.getTextOfLatestToast())));
    }

    /** Signs in by SMS with the right code on a LoginActivity opened with the intent; the screen it opens. */
    private static String signIn(Intent intent, String mobile) throws InterruptedException {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        requestCode(login, mobile);
        ((EditText) login.findViewById(R.id.etValidation)).setText(ApiServer.smsCode(mobile));
        // Ticks the agreement, which sign-in requires.
        tap(login, R.id.selectLayout);
        tap(login, R.id.tvValidationLogin);
        return started(login).getComponent().getClassName();
    }

    @Test
    public void smsSignInWithTheRightCodeStoresTokenAndOpensHome() throws Exception {
        assertEquals(HomeActivity.class.getName(),
                signIn(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class), "13800138000"));
        String token = SaveUtil.INSTANCE.getToken();
        // The server's user for the stored token has the number that signed in.
        assertEquals("13800138000", RetrofitApi.init().getUser(token).blockingFirst().getData().getMobile());
    }

    @Test
    public void smsSignInRefusesMalformedNumberMissingTickAndWrongCode() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.etPhone)).setText("1380013800");
        tap(login, R.id.tvValidation);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        Screens.settle();
        assertNull(ApiServer.smsCode("1380013800"));

        requestCode(login, "13800138000");
        TextView resend = login.findViewById(R.id.tvValidation);
        // After a code is sent, the button shows a resend countdown instead of 获取验证码.
        assertTrue(resend.getText().toString().startsWith("重发("));
        ((EditText) login.findViewById(R.id.etValidation)).setText(ApiServer.smsCode("13800138000"));
        tap(login, R.id.tvValidationLogin);
        // Even the right code is refused while the agreement is unticked.
        assertEquals("请勾选协议", ShadowToast.getTextOfLatestToast());

        tap(login, R.id.selectLayout);
        ((EditText) login.findViewById(R.id.etValidation)).setText("1234567");
        tap(login, R.id.tvValidationLogin);
        assertTrue(Screens.waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast())));
        // Sixty seconds of main-looper time end the countdown, and the button label returns to
        // 获取验证码.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("获取验证码", resend.getText().toString());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void loginStartedWithStatusOneSendsMemberTypeOneToVip() throws Exception {
        Intent plain = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class);
        assertEquals(HomeActivity.class.getName(), signIn(plain, "13900139000"));
        payOwnOrder();

        // The same number signs in to the same account, now a member, and the is_status 1 extra
        // sends it to VipOpenActivity instead of home.
        Intent withStatus = new Intent(plain).putExtra("is_status", 1);
        assertEquals(VipOpenActivity.class.getName(), signIn(withStatus, "13900139000"));
    }
}
