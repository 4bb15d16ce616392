/*
 * Drives the me tab of HomeActivity under Robolectric against ApiServer. A test signs a device in
 * through Screens, opens the page, and taps views, dialogs and menu rows. It then checks header
 * texts, toasts, the saved token and what the server holds. openMe() builds a new HomeActivity on
 * each call, so calling it again shows what the server now returns. Answers reach the page only
 * while the main looper runs, so actions are followed by waitUntil() or settle().
 */
package com.lordera.zntcqd.me;

import static com.lordera.zntcqd.Screens.find;
import static com.lordera.zntcqd.Screens.settle;
import static com.lordera.zntcqd.Screens.signIn;
import static com.lordera.zntcqd.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lordera.zntcqd.R;
import com.lordera.zntcqd.Screens;
import com.lordera.zntcqd.bean.PublicBean;
import com.lordera.zntcqd.constant.ApiConfig;
import com.lordera.zntcqd.http.RetrofitApi;
import com.lordera.zntcqd.server.ApiServer;
import com.lordera.zntcqd.ui.activity.HomeActivity;
import com.lordera.zntcqd.ui.activity.home.Home4Fragment;
import com.lordera.zntcqd.ui.adapter.MineAdapter;
import com.lordera.zntcqd.utils.SaveUtil;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** The me page (Home4Fragment, HomeActivity's second tab) against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MePageTest {
    /**
     * The activity last opened by openMe() or the test; text(int) and tapRow() read from it.
     */
    private Activity home;

    @Before
    public void setUp() throws Exception {
        Screens.server();
    }

    /** Opens HomeActivity and taps its 我的 tab; with a token, waits for the header to fill. */
    private void openMe() throws Exception {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.rl_tab_me).performClick();
        // Without a token the header keeps 暂未登录, so waiting for it to change would only time out.
        if (SaveUtil.INSTANCE.getToken() != null) {
            assertTrue(waitUntil(() -> !text(R.id.tvName).contains("暂未登录")));
        }
        settle();
    }

    private String text(int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Taps the shown text and lets the main looper run what the tap posts. */
    static void tap(View root, String label) {
        // find() gives null when the label is not shown, which ends the test with a
        // NullPointerException; idling then runs what the click posted.
        find(root, Arrays.asList(label)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the latest toast, also of those (ToastUtils) that show it in a view of their own. */
    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // A toast with its own view carries its text in that view, so the first TextView found
        // there is read. Without a view, the shadow's recorded text is used.
        return toast == null ? null : toast.getView() == null ? ShadowToast.getTextOfLatestToast() : text(toast.getView());
    }

    private static String text(View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String t = text(((ViewGroup) view).getChildAt(i));
            if (t != null) return t;
        }
        return null;
    }

    static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    /** Taps the menu row with the label, scrolling the list to it first. */
    private void tapRow(String label) throws Exception {
        RecyclerView list = home.findViewById(R.id.rvMine);
        List<PublicBean> rows = ((MineAdapter) list.getAdapter()).getData();
        for (int i = 0; i < rows.size(); i++) if (rows.get(i).getContent().equals(label)) list.scrollToPosition(i);
        settle();
        // settle() lets the scroll lay the row out. The click then goes to the row's item view,
        // the one holding the label, not to the label itself.
        list.findContainingItemView(find(list, Arrays.asList(label))).performClick();
        settle();
    }

    private void assertLoggedOut() {
        // Logged out means no saved token and 暂未登录 in both header lines.
        assertNull(SaveUtil.INSTANCE.getToken());
        assertEquals("昵称：暂未登录", text(R.id.tvName));
        assertEquals("邀请码：暂未登录", text(R.id.tvID));
    }

    @Test
    public void headerShowsTheUserDetailAndTheVersion() throws Exception {
        String token = signIn("me-header");
        openMe();
        // A new device user is named 用户 plus digits, and a non-member sees the 开通会员 line instead
        // of an expiry date.
        assertTrue(text(R.id.tvName).matches("昵称：用户\\d+"));
        assertTrue(text(R.id.tvID).matches("邀请码：\\w+"));
        assertEquals("开通会员，享受专属权益", text(R.id.tvTime));
        assertEquals("版本1.0", text(R.id.edition));

        // A paid order makes a member: the header shows the expiry date.
        OkHttpClient http = new OkHttpClient();
        // The order is made with a plain OkHttp call. The regex cuts data from out_trade_no= on
        // down to that parameter's value, e.g. "out_trade_no=A1&x=2" gives "A1".
        String order = new JSONObject(http.newCall(new Request.Builder().url(ApiConfig.INSTANCE.getRequestOrder())
                .post(RequestBody.create("{\"token\":\"" + token + "\",\"level_id\":\"1\"}", MediaType.get("application/json")))
                .build()).execute().body().string()).getString("data").replaceAll("out_trade_no=([^&]+).*", "$1");
        assertTrue(ApiServer.markPaid(order));
        // A new page, so the header re-reads the user's member time from the server.
        openMe();
        assertTrue(text(R.id.tvTime).matches("会员\\d{4}.*过期"));
    }

    @Test
    public void withoutTokenTheDeviceLogsIn() throws Exception {
        SaveUtil.INSTANCE.setToken(null);
        openMe();
        // With no token, opening the page asks whether to log in again.
        assertEquals(Arrays.asList("未登录", "是否重新登录", "取消", "确定"), Screens.texts(dialog()));
        tap(dialog(), "确定");
        // 确定 registers the device, after which the header shows its name and a token is saved.
        assertTrue(waitUntil(() -> text(R.id.tvName).matches("昵称：用户\\d+")));
        assertTrue(SaveUtil.INSTANCE.getToken() != null);
    }

    @Test
    public void renameChangesTheNameOnTheServerAndThePage() throws Exception {
        signIn("me-rename");
        openMe();
        String before = text(R.id.tvName);
        home.findViewById(R.id.tvName_layout).performClick();
        type(dialog(), R.id.etContent, "  ");
        tap(dialog(), "确定");
        settle();
        assertEquals(before, text(R.id.tvName)); // sent empty, the server refuses it

        home.findViewById(R.id.tvName_layout).performClick();
        // Spaces around the name are expected to be dropped: " 小明 " shows as 昵称：小明.
        type(dialog(), R.id.etContent, " 小明 ");
        tap(dialog(), "确定");
        assertTrue(waitUntil(() -> text(R.id.tvName).equals("昵称：小明")));
        // Reopening reads the name back from the server, so it was stored and not only shown.
        openMe();
        assertEquals("昵称：小明", text(R.id.tvName));
    }

    @Test
    public void logOutByTheButtonAndByTheMenu() throws Exception {
        signIn("me-logout");
        openMe();
        home.findViewById(R.id.logout).performClick();
        // Confirming with 退出 clears the token and resets the header.
        tap(dialog(), "退出");
        assertLoggedOut();

        signIn("me-logout");
        openMe();
        tapRow("退出登录");
        tap(dialog(), "退出");
        assertLoggedOut();
    }

    @Test
    public void deleteAccountResetsThePageOrShowsTheServersRefusal() throws Exception {
        String first = signIn("me-delete");
        openMe();
        String other = signIn("me-delete-other"); // the token changes behind the page's back
        tapRow("注销账户");
        tap(dialog(), "确定");
        // With the token swapped to another user, deletion answers the refusal toast and the saved
        // token stays the other user's.
        assertTrue(waitUntil(() -> "注销时住异常了用户ID不符".equals(toast())));
        assertEquals(other, SaveUtil.INSTANCE.getToken());

        // With the first token back, deletion this time clears the token and the header.
        SaveUtil.INSTANCE.setToken(first);
        openMe();
        tapRow("注销账户");
        tap(dialog(), "确定");
        assertTrue(waitUntil(() -> SaveUtil.INSTANCE.getToken() == null));
        assertLoggedOut();
        assertNotEquals(first, signIn("me-delete")); // the device's old account is gone
    }

    @Test
    public void restoreAnOldAccountByItsId() throws Exception {
        // The old device's account, its mobile bound.
        String mobile = "13800001111";
        String old = signIn("me-old-device");
        openMe();
        String oldName = text(R.id.tvName);
        // Binds the mobile to the old account with userUpdate, confirmed by the SMS code ApiServer
        // recorded for it.
        String msgId = RetrofitApi.init().getcode(mobile).blockingFirst().getData().getMsg_id();
        List<MultipartBody.Part> parts = Arrays.asList(MultipartBody.Part.createFormData("mobile", mobile),
                MultipartBody.Part.createFormData("msg_id", msgId),
                MultipartBody.Part.createFormData("code", ApiServer.smsCode(mobile)),
                MultipartBody.Part.createFormData("token", old));
        assertEquals(1, RetrofitApi.init().userUpdate(parts).blockingFirst().getStatus());

        signIn("me-new-device");
        openMe();
        home.findViewById(R.id.head_view).performClick();
        View dialog = dialog();
        // Saving checks the fields in order: an empty id first, then whether a code was requested.
        tap(dialog, "保存");
        assertEquals("ID不能为空", toast());
        // The id is the digits of the old name, e.g. 昵称：用户123 gives 123.
        type(dialog, R.id.user_id_value, oldName.replaceAll("\\D", ""));
        type(dialog, R.id.user_mobile_value, mobile);
        tap(dialog, "保存");
        assertEquals("请先获取验证码", toast());
        tap(dialog, "获取验证码");
        assertTrue(waitUntil(() -> "验证码已发送,请注意查收".equals(toast())));
        type(dialog, R.id.vcode_value, ApiServer.smsCode(mobile));
        tap(dialog, "保存");
        // A successful restore swaps in the old account's token, and the header then shows the old
        // name.
        assertTrue(waitUntil(() -> old.equals(SaveUtil.INSTANCE.getToken())));
        assertTrue(waitUntil(() -> text(R.id.tvName).equals(oldName)));
    }

    @Test
    public void answersAfterThePageIsGone() throws Exception {
        signIn("me-gone");
        ActivityController<HomeActivity> screen = Robolectric.buildActivity(HomeActivity.class).setup();
        home = screen.get();
        home.findViewById(R.id.rl_tab_me).performClick();
        settle();
        Home4Fragment me = (Home4Fragment) ((HomeActivity) home).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof Home4Fragment).findFirst().get();
        // The activity is torn down while the fragment object is kept for the calls below.
        screen.pause().stop().destroy();
        me.start(); // the user detail comes back to a page without its view
        settle();
        String up = System.getProperty("api.base");
        // The socket is closed at the end of this block, so its port is left with no listener and
        // requests to it are refused.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("api.base", "http://127.0.0.1:" + closed.getLocalPort());
        }
        try {
            // The page's views are gone, so the save is called directly by reflection.
            ReflectionHelpers.callInstanceMethod(me, "clickSaveRequest"); // the restore fails after the page is gone
            assertTrue(waitUntil(() -> "出异常了".equals(toast())));
        } finally {
            System.setProperty("api.base", up);
        }
    }

    @Test
    public void menuRowsOpenTheirScreens() throws Exception {
        signIn("me-menu");
        openMe();
        String[][] rows = {{"意见反馈", "FeedbackActivity"}, {"隐私协议", "PrivateActivity"}, {"用户协议", "ClauseActivity"},
                {"会员中心", "VipOpenActivity"}, {"联系客服", "CustomerServiceActivity"}, {"设置", "SettingActivity"}};
        for (String[] row : rows) {
            tapRow(row[0]);
            // The label is the assertion message, naming the row that failed.
            // getNextStartedActivity() takes each intent off the queue, so every row is checked
            // against its own start.
            assertEquals(row[0], "com.lordera.zntcqd.ui.activity." + row[1],
                    shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
