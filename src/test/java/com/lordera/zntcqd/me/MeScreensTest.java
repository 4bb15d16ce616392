/*
 * Robolectric tests drive the screens reached from the me page through their real views, after
 * Screens.server() has run before each test. Each test builds an activity, clicks views by id and
 * checks texts, started intents, toasts, the clipboard and values stored in SaveUtil. Results that
 * arrive asynchronously are awaited with waitUntil, and queued work is flushed with settle(). The
 * test only reads a new screen's state after the click that opens it.
 */
package com.lordera.zntcqd.me;

import static com.lordera.zntcqd.Screens.settle;
import static com.lordera.zntcqd.Screens.signIn;
import static com.lordera.zntcqd.Screens.texts;
import static com.lordera.zntcqd.Screens.waitUntil;
import static com.lordera.zntcqd.me.MePageTest.dialog;
import static com.lordera.zntcqd.me.MePageTest.toast;
import static com.lordera.zntcqd.me.MePageTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.permissions.Permission;
import com.lordera.zntcqd.R;
import com.lordera.zntcqd.Screens;
import com.lordera.zntcqd.ui.activity.ClauseActivity;
import com.lordera.zntcqd.ui.activity.CustomerServiceActivity;
import com.lordera.zntcqd.ui.activity.FeedbackActivity;
import com.lordera.zntcqd.ui.activity.GuidanceActivity;
import com.lordera.zntcqd.ui.activity.InformationActivity;
import com.lordera.zntcqd.ui.activity.InvitationActivity;
import com.lordera.zntcqd.ui.activity.PrivateActivity;
import com.lordera.zntcqd.ui.activity.SettingActivity;
import com.lordera.zntcqd.ui.activity.SplashActivity;
import com.lordera.zntcqd.utils.SaveUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;

/** The screens the me page leads to: profile, name, agreements, customer service, feedback, settings, guides. */
@RunWith(RobolectricTestRunner.class)
public class MeScreensTest {

    @Before
    public void setUp() throws Exception {
        Screens.server();
    }

    /**
     * Casts without checking, so the id must belong to a TextView; an id missing from the layout
     * ends in a NullPointerException.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Consumes the next started intent from the activity's shadow queue, so successive calls check
     * successive starts. A component in the app package gives a short name such as
     * ".ui.activity.PrivateActivity". If nothing started, the call throws.
     */
    private static String started(Activity a) {
        return shadowOf(a).getNextStartedActivity().getComponent().getShortClassName();
    }

    @Test
    public void profileAndNameScreens() throws Exception {
        signIn("me-profile");
        ActivityController<InformationActivity> info = Robolectric.buildActivity(InformationActivity.class).setup();
        Activity a = info.get();
        // The name arrives asynchronously, so the test waits until it reads "用户" followed by
        // digits.
        assertTrue(waitUntil(() -> text(a, R.id.tvName).matches("用户\\d+")));
        // substring(2) drops the two-character prefix, so a name "用户123" must pair with the ID
        // text "用户ID：123".
        assertEquals("用户ID：" + text(a, R.id.tvName).substring(2), text(a, R.id.tvID));
        assertFalse(text(a, R.id.invitation_code).equals("暂无"));
        // rows and screens are parallel: clicking the i-th row must start the i-th screen. Because
        // started() consumes each intent, every check sees only the start caused by its own click.
        int[] rows = {R.id.privacy_agreement, R.id.user_agreement, R.id.service};
        String[] screens = {".ui.activity.PrivateActivity", ".ui.activity.ClauseActivity", ".ui.activity.CustomerServiceActivity"};
        for (int i = 0; i < rows.length; i++) {
            a.findViewById(rows[i]).performClick();
            assertEquals(screens[i], started(a));
        }

        a.findViewById(R.id.setName).performClick();
        Activity edit = Screens.next(a);
        // The edit field must be prefilled with the name the profile screen shows.
        assertTrue(waitUntil(() -> text(edit, R.id.evName).equals(text(a, R.id.tvName))));
        type(edit.getWindow().getDecorView(), R.id.evName, "");
        edit.findViewById(R.id.tvConfirm).performClick();
        // settle() runs queued work first, so a finish that happens late would still make the next
        // assert fail.
        settle();
        assertFalse(edit.isFinishing()); // an empty name is refused
        type(edit.getWindow().getDecorView(), R.id.evName, "小红");
        edit.findViewById(R.id.tvConfirm).performClick();
        assertTrue(waitUntil(edit::isFinishing));
        assertEquals("修改成功", toast());
        // Pausing and resuming the profile screen is what lets it show the new name; the wait
        // allows for a reload that finishes later.
        info.pause().resume();
        assertTrue(waitUntil(() -> text(a, R.id.tvName).equals("小红")));
    }

    @Test
    public void agreementScreensLoadThePagesTheStartSaved() throws Exception {
        // Starting the splash screen is what fills both agreement URLs in SaveUtil, and the
        // agreement screens are only opened once both are non-null.
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertTrue(waitUntil(() -> SaveUtil.INSTANCE.getUserProUrl() != null && SaveUtil.INSTANCE.getPrivateUrl() != null));
        Activity privacy = Robolectric.buildActivity(PrivateActivity.class).setup().get();
        Activity clause = Robolectric.buildActivity(ClauseActivity.class).setup().get();
        // Each screen's WebView must have last loaded its own stored URL: getPrivateUrl for the
        // privacy screen, getUserProUrl for the clause screen.
        assertEquals(SaveUtil.INSTANCE.getPrivateUrl(), shadowOf((WebView) privacy.findViewById(R.id.webview)).getLastLoadedUrl());
        assertEquals(SaveUtil.INSTANCE.getUserProUrl(), shadowOf((WebView) clause.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void customerServiceDialsAndCopies() throws Exception {
        Activity a = Robolectric.buildActivity(CustomerServiceActivity.class).setup().get();
        // The number is fetched asynchronously, so the test waits for non-empty text before
        // comparing.
        assertTrue(waitUntil(() -> !text(a, R.id.tvContent).isEmpty()));
        assertEquals("400-000-0000", text(a, R.id.tvContent));
        // ivCopy starts an ACTION_DIAL intent with a tel: URI of the shown number. ivCopy1 puts
        // the mail address on the clipboard and toasts.
        a.findViewById(R.id.ivCopy).performClick();
        Intent dial = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-000-0000", dial.getDataString());
        a.findViewById(R.id.ivCopy1).performClick();
        ClipboardManager clipboard = a.getSystemService(ClipboardManager.class);
        assertEquals("kefu@mail.example", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", toast());
    }

    @Test
    public void feedbackNeedsBothFieldsAndTakesUpToFourPictures() throws Exception {
        FeedbackActivity a = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // With both fields empty the first toast is "请输入邮箱". Once editText is filled the toast
        // becomes "请输入手机号", so editText is checked before phone_edit.
        a.findViewById(R.id.download).performClick();
        assertEquals("请输入邮箱", toast());
        type(a.getWindow().getDecorView(), R.id.editText, "按钮太小");
        a.findViewById(R.id.download).performClick();
        assertEquals("请输入手机号", toast());

        // Permissions are granted through the shadow application up front so that tapping the add
        // tile reaches the picker intent.
        shadowOf(a.getApplication()).grantPermissions(Permission.MANAGE_EXTERNAL_STORAGE, Permission.CAMERA);
        RecyclerView list = a.findViewById(R.id.pictureList);
        // Two rounds pick three pictures, then one. Each round taps the last child (the add tile),
        // and the picker's "maxCount" must be 4 minus the pictures already held: 4, then 1. The
        // picked paths come back through receiveResult under "selectItems".
        for (String[] picked : new String[][]{{"/tmp/a.png", "/tmp/b.png", "/tmp/c.png"}, {"/tmp/d.png"}}) {
            // Lets the list lay out its new children before its last child is read.
            settle();
            list.getChildAt(list.getChildCount() - 1).performClick();
            Intent picker = shadowOf(a).getNextStartedActivityForResult().intent;
            assertEquals(4 - a.getPicture().size(), picker.getIntExtra("maxCount", 0));
            shadowOf(a).receiveResult(picker, Activity.RESULT_OK,
                    new Intent().putStringArrayListExtra("selectItems", new ArrayList<>(Arrays.asList(picked))));
        }
        assertEquals(4, a.getPicture().size());
        settle();
        assertEquals(4, list.getChildCount()); // the pictures, no add tile

        // With the phone field filled as well, the submit click thanks the user and finishes the
        // screen.
        type(a.getWindow().getDecorView(), R.id.phone_edit, "13800001111");
        a.findViewById(R.id.download).performClick();
        assertEquals("谢谢你的反馈", toast());
        assertTrue(a.isFinishing());
    }

    @Test
    public void settingsAreStoredForTheCameraAndPrompter() throws Exception {
        Activity a = Robolectric.buildActivity(SettingActivity.class).setup().get();
        a.findViewById(R.id.iv_audio).performClick();
        a.findViewById(R.id.tv_count_down).performClick();
        // The dialog is captured now, because the later click on tv_video makes a different dialog
        // the latest one.
        AlertDialog choice = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog()).contains("倒计时"));
        // Position 2 of the countdown list stores a delay of 5 and position 3 of the video list
        // stores 3, as the asserts below check.
        choice.getListView().performItemClick(null, 2, 2);
        settle();
        a.findViewById(R.id.tv_video).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 3, 3);
        assertTrue(SaveUtil.INSTANCE.getAudio());
        assertEquals(5, SaveUtil.INSTANCE.getDelayTime());
        assertEquals(3, SaveUtil.INSTANCE.getVideo());
        // A fresh SettingActivity must read the stored audio flag back into iv_audio's checked
        // state.
        Activity again = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertTrue(((android.widget.CompoundButton) again.findViewById(R.id.iv_audio)).isChecked());
    }

    @Test
    public void guidanceAndInvitationScreens() throws Exception {
        Activity guide = Robolectric.buildActivity(GuidanceActivity.class).setup().get();
        assertTrue(texts(guide.getWindow().getDecorView()).contains("新手指引"));
        Activity invite = Robolectric.buildActivity(InvitationActivity.class).setup().get();
        assertTrue(texts(invite.getWindow().getDecorView()).contains("邀请码引导"));
        // The invitation image must have a drawable set, and its toolbar back button finishes the
        // screen.
        assertNotNull(((ImageView) invite.findViewById(R.id.imgView)).getDrawable());
        invite.findViewById(R.id.toolbar_left_image_back).performClick();
        assertTrue(invite.isFinishing());
    }
}
