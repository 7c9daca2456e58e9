/*
 * Drives each account task the way a user would, starting from the home screen's self tab:
 * register, log in, reset a forgotten password, edit the profile, change passwords, log out and
 * share. The next helper builds each screen the app starts from the intent it recorded, and every
 * step that waits on the server goes through waitFor. Results are checked on both sides: the texts
 * the app shows and the records in the server's store, which the tests read and sometimes write
 * directly, such as balances set before the self tab loads them. The static helpers here are also
 * used by AccountRulesTest.
 */
package com.norrarix.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.easemob.chat.EMChatManager;
import com.norrarix.AppTestBase;
import com.norrarix.R;
import com.norrarix.global.GoldApplication;
import com.norrarix.ui.activity.HomeActivity;
import com.norrarix.ui.fr_activity.SelfSetingCenterLogon;
import com.norrarix.ui.fr_activity.SelfSetingCenterPay;
import com.norrarix.ui.fr_activity.UserForGetPassActivity;
import com.norrarix.ui.fr_activity.UserLogonAcitivity;
import com.norrarix.ui.fr_activity.UserRegisterActivity;
import com.norrarix.ui.fragment.SelfSetingCenter;
import com.norrarix.ui.fragment.SelfSetingRealName;
import com.norrarix.utils.PrefsUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Objects;

import backend.Store;

/** The account jobs, each from the home screen as a user goes. */
public class AccountJobsTest extends AppTestBase {

    @Test
    public void registersWithTheCodeTextedToThePhone() throws Exception {
        // The login screen is reached through the self tab's logon button, so this path is covered
        // as well.
        UserLogonAcitivity logon = openLogon(startHome());
        logon.registerText.performClick();
        UserRegisterActivity register = next(logon, UserRegisterActivity.class);
        register.phoneEdit.setText("13900000101");
        // Asks the server for a code; newCode then waits until a message for this phone is
        // recorded and the app has shown its sent toast, and reads the code back.
        register.checkPhoneText.performClick();
        // With before null, any message recorded for the phone counts as new.
        register.verifyCodeEdit.setText(newCode("13900000101", null));
        register.passwordEdit.setText("pass1234");
        register.registerText.performClick();
        // The register screen closes on success, so its finishing shows that the reply came back
        // and was accepted.
        waitFor(register::isFinishing);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        // The server must hold the password exactly as typed.
        assertEquals("pass1234", server.store().userByPhone("13900000101").passwd);
    }

    @Test
    public void logsInFromTheSelfTabAndSeesTheBalances() throws Exception {
        Store.User user = register("13900000102", "secret1");
        // Balances are set on the server's record before the login, so the self tab can show them
        // only from the server's reply.
        user.gold = 12.5;
        user.rmb = 3;
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        UserLogonAcitivity logon = openLogon(home);
        // Pausing home keeps it behind the login screen, as the system would, until the result is
        // handed back.
        controller.pause(); // the login screen is in front until it closes
        logon.userNameEdit.setText("13900000102");
        logon.passwordEdit.setText("secret1");
        logon.loginText.performClick();
        // Waits for both the login screen to close and the chat manager's current user to be the
        // user's hxUser, since both follow the login reply.
        waitFor(() -> logon.isFinishing() && user.hxUser.equals(EMChatManager.getInstance().getCurrentUser()));
        // Hands the login screen's result code and data back to home against the intent home
        // started, so home's result handling runs.
        shadowOf(home).receiveResult(shadowOf(home).getNextStartedActivity(), shadowOf(logon).getResultCode(),
                shadowOf(logon).getResultIntent());
        controller.resume();
        View self = selfTab(home);
        // Gold is shown with two decimals, 12.5 as 12.50, and the rmb balance also with two
        // decimals and a unit suffix, 3 as 3.00 followed by the unit.
        waitFor(() -> text(self, R.id.goldMoney).equals("12.50"));
        assertEquals("3.00元", text(self, R.id.rmbMoney));
        assertEquals(View.VISIBLE, self.findViewById(R.id.ll_logon).getVisibility());
        // The token the server issued is kept in the app's preferences under the key token.
        assertEquals(user.token, PrefsUtils.getString2(null, "token", ""));
    }

    @Test
    public void resetsAForgottenPasswordAndLogsInWithTheNewOne() throws Exception {
        register("13900000103", "secret1");
        UserLogonAcitivity logon = openLogon(startHome());
        logon.changePassText.performClick();
        UserForGetPassActivity forget = next(logon, UserForGetPassActivity.class);
        // The last message before the request is kept so newCode waits for a newer one instead of
        // reading the one from registration.
        String before = server.store().lastSms("13900000103");
        forget.userNameEdit.setText("13900000103");
        forget.checkPhoneText.performClick();
        forget.verifyCodeEdit.setText(newCode("13900000103", before));
        forget.passwordEdit.setText("newpass9");
        forget.changePassText.performClick();
        waitFor(forget::isFinishing);
        // The server's password is checked only once the reset screen has closed; the first login
        // screen, still open, is then used for the new login.
        assertEquals("newpass9", server.store().userByPhone("13900000103").passwd);
        logon.userNameEdit.setText("13900000103");
        logon.passwordEdit.setText("newpass9");
        logon.loginText.performClick();
        waitFor(GoldApplication::isLoggedIn);
    }

    @Test
    public void editsTheProfileAndSeesItBack() throws Exception {
        Store.User user = signIn("13900000104");
        HomeActivity home = startHome();
        View settings = openSettings(home);
        // Each row opens an edit page in fr_main; confirming goes back to the settings page, whose
        // fields and the self tab must then show the new value.
        settings.findViewById(R.id.rl_name_fmy2).performClick();
        idle();
        ((EditText) top(home).getView().findViewById(R.id.name)).setText("金主小王");
        top(home).getView().findViewById(R.id.confirm).performClick();
        waitFor(() -> top(home) instanceof SelfSetingCenter);
        assertEquals("金主小王", text(settings, R.id.name));
        waitFor(() -> text(selfTab(home), R.id.tv_nick).equals("金主小王"));

        settings.findViewById(R.id.rl_tname_fmy2).performClick();
        idle();
        assertTrue(top(home) instanceof SelfSetingRealName);
        ((EditText) top(home).getView().findViewById(R.id.name)).setText("王小明");
        top(home).getView().findViewById(R.id.confirm).performClick();
        waitFor(() -> top(home) instanceof SelfSetingCenter);
        assertEquals("王小明", text(settings, R.id.realName));

        settings.findViewById(R.id.rl_sex_fmy2).performClick();
        // Taps the female choice in the dialog; the server stores it as 1, which the last
        // assertion checks.
        ShadowDialog.getLatestDialog().findViewById(R.id.female).performClick();
        waitFor(() -> text(settings, R.id.sex).equals("女"));

        settings.findViewById(R.id.rl_head_fmy2).performClick();
        // pickPhoto answers the album that the head row just started; the upload counts as done
        // once the server has a picture id and the app has saved that id under head.
        pickPhoto(home);
        waitFor(() -> user.picid != null && String.valueOf(user.picid).equals(PrefsUtils.getString2(null, "head", "")));
        assertEquals("上传头像成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("金主小王", "王小明", 1), Arrays.asList(user.nickname, user.trueName, user.sex));
    }

    @Test
    public void changesTheLoginPasswordAndSetsThePayPassword() throws Exception {
        Store.User user = signIn("13900000105");
        HomeActivity home = startHome();
        View settings = openSettings(home);
        settings.findViewById(R.id.editLogonPass).performClick();
        // One helper serves both screens, since both use the same ids for the phone, code, new
        // password, confirmation and confirm button.
        changePassword(next(home, SelfSetingCenterLogon.class), "13900000105", "login77");
        assertEquals("login77", user.passwd);
        settings.findViewById(R.id.editPayPass).performClick();
        changePassword(next(home, SelfSetingCenterPay.class), "13900000105", "135790");
        assertEquals("135790", user.paypwd);
        // The app also records in its preferences that a pay password now exists.
        assertTrue(PrefsUtils.getBoolean2(null, "haspaypwd", false));
    }

    @Test
    public void logsOut() throws Exception {
        Store.User user = signIn("13900000106");
        HomeActivity home = startHome();
        View settings = openSettings(home);
        settings.findViewById(R.id.outLogiin).performClick();
        // Logout is done once the app no longer counts itself logged in; idle then lets the
        // settings page and the self tab redraw.
        waitFor(() -> !GoldApplication.isLoggedIn());
        idle();
        assertEquals("登录", text(settings, R.id.outLogiin));
        assertEquals(View.VISIBLE, selfTab(home).findViewById(R.id.ll_noLogon).getVisibility());
        // Both the server's token for the user and the chat manager's current user must be
        // cleared, so the logout reached the server and ended the chat session.
        assertNull(user.token);
        assertNull(EMChatManager.getInstance().getCurrentUser());
    }

    @Test
    public void selfCenterShowsTheBalancesAndSharesTheApp() throws Exception {
        Store.User user = signIn("13900000107");
        // goldTz is shown with two decimals and a unit suffix, 2 as 2.00 followed by the unit.
        user.gold = 8;
        user.goldTz = 2;
        HomeActivity home = startHome();
        View self = selfTab(home);
        // The spinner closes when the share info is in.
        waitFor(() -> text(self, R.id.goldMoney).equals("8.00") && !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("2.00豪", text(self, R.id.tvTzNum));
        self.findViewById(R.id.rl_um).performClick();
        // rl_um starts a chooser that wraps a send intent; the intent is read here without opening
        // anything.
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("百万真金任性送，只要你敢来，我们就敢送。", send.getStringExtra(Intent.EXTRA_SUBJECT));
        // The link carries the server's base URL, the user's uid and the phone, so the shared text
        // must begin with the fixed lead line and then this link.
        String link = server.baseUrl() + "/store/share/share.jsp?invitor=" + user.uid + "&phone=13900000107";
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT), send.getStringExtra(Intent.EXTRA_TEXT).startsWith("淘金园 注册即送0.1克金\n" + link));
    }

    // ------------------------------------------------------------------ helpers

    /** The code in the next text message to the phone (the one after before), once the app has the reply. */
    static String newCode(String phone, String before) throws Exception {
        // All three must hold: a message exists, it differs from before, and the app has shown its
        // sent toast, so the reply has been handled before the code is typed.
        waitFor(() -> server.store().lastSms(phone) != null && !Objects.equals(server.store().lastSms(phone), before)
                && "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        return server.store().lastCode(phone);
    }

    /** The 我的 tab's view. */
    static View selfTab(HomeActivity home) {
        home.findViewById(R.id.rb_home_self).performClick();
        idle();
        // The tab's page is the fragment in fl_home once the click has been handled.
        return home.getSupportFragmentManager().findFragmentById(R.id.fl_home).getView();
    }

    /** The 我的 tab, then its login button. */
    static UserLogonAcitivity openLogon(HomeActivity home) {
        // The logon button belongs to the logged-out tab; next fails if the screen started is not
        // the login screen.
        selfTab(home).findViewById(R.id.logon).performClick();
        return next(home, UserLogonAcitivity.class);
    }

    /** The 我的 tab, then the settings button: the settings page. */
    static View openSettings(HomeActivity home) {
        selfTab(home).findViewById(R.id.iv_setting_user).performClick();
        idle();
        assertTrue(top(home) instanceof SelfSetingCenter);
        return top(home).getView();
    }

    /** A password screen of the settings: the code to the phone shown, the password twice. */
    static void changePassword(Activity screen, String phone, String passwd) throws Exception {
        // The screen must show the logged-in user's phone before the code is asked for.
        assertEquals(phone, text(screen.getWindow().getDecorView(), R.id.phone));
        String before = server.store().lastSms(phone);
        screen.findViewById(R.id.rl_code).performClick();
        ((TextView) screen.findViewById(R.id.edcode)).setText(newCode(phone, before));
        ((TextView) screen.findViewById(R.id.newPassWord)).setText(passwd);
        ((TextView) screen.findViewById(R.id.conPassWord)).setText(passwd);
        screen.findViewById(R.id.confirm).performClick();
        waitFor(screen::isFinishing);
    }

    /** The screen that from started last, started as the system would. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        // peek leaves the intent queued, so a later call still sees it; the intent's class is
        // checked, then the screen is built and set up with it.
        Intent intent = shadowOf(from).peekNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
