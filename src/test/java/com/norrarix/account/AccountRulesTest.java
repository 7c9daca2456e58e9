/*
 * Checks the refusals behind the account tasks: a wrong password, a wrong code, a logged-out self
 * tab, passwords that differ and a session ended elsewhere. Each case drives the app's screens
 * against the shared server and waits for the toast the app shows. It then asserts that the screen
 * stayed open and that the server's store is unchanged. The next, openSettings and selfTab helpers
 * come from AccountJobsTest.
 */
package com.norrarix.account;

import static com.norrarix.account.AccountJobsTest.next;
import static com.norrarix.account.AccountJobsTest.openSettings;
import static com.norrarix.account.AccountJobsTest.selfTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.norrarix.AppTestBase;
import com.norrarix.R;
import com.norrarix.global.GoldApplication;
import com.norrarix.ui.activity.HomeActivity;
import com.norrarix.ui.fr_activity.SelfSetingCenterLogon;
import com.norrarix.ui.fr_activity.UserForGetPassActivity;
import com.norrarix.ui.fr_activity.UserLogonAcitivity;
import com.norrarix.ui.fr_activity.UserRegisterActivity;
import com.norrarix.ui.fragment.SelfSetingName;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import backend.Store;

/** The rules the account jobs rest on: what is refused, and how it is shown. */
public class AccountRulesTest extends AppTestBase {

    @Test
    public void aWrongPasswordIsRefusedWithTheServersMessage() throws Exception {
        register("13900000201", "secret1");
        // The login screen is built directly, without the home screen, because only its handling
        // of the reply is checked.
        UserLogonAcitivity logon = Robolectric.buildActivity(UserLogonAcitivity.class).setup().get();
        logon.userNameEdit.setText("13900000201");
        logon.passwordEdit.setText("secret2");
        logon.loginText.performClick();
        // The toast must carry the server's refusal text as the app shows it.
        waitFor(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(logon.isFinishing());
        assertFalse(GoldApplication.isLoggedIn());
    }

    @Test
    public void aWrongCodeRegistersNoneAndResetsNothing() throws Exception {
        UserRegisterActivity reg = Robolectric.buildActivity(UserRegisterActivity.class).setup().get();
        reg.phoneEdit.setText("13900000202");
        // No code was ever requested for this phone, so any code typed is refused.
        reg.verifyCodeEdit.setText("000000");
        reg.passwordEdit.setText("pass1234");
        reg.registerText.performClick();
        waitFor(() -> "验证码错误或已过期".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(reg.isFinishing());
        assertNull(server.store().userByPhone("13900000202"));

        register("13900000203", "secret1");
        // The toast is reset so the wait below cannot be met by the toast left from the first
        // half.
        ShadowToast.reset();
        UserForGetPassActivity forget = Robolectric.buildActivity(UserForGetPassActivity.class).setup().get();
        forget.userNameEdit.setText("13900000203");
        forget.verifyCodeEdit.setText("000000");
        forget.passwordEdit.setText("newpass9");
        forget.changePassText.performClick();
        waitFor(() -> "验证码错误或已过期".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(forget.isFinishing());
        assertEquals("secret1", server.store().userByPhone("13900000203").passwd);
    }

    @Test
    public void theSelfTabSendsALoggedOutUserToLogIn() throws Exception {
        HomeActivity home = startHome();
        View self = selfTab(home);
        assertEquals(View.VISIBLE, self.findViewById(R.id.ll_noLogon).getVisibility());
        assertEquals("——", ((TextView) self.findViewById(R.id.rmbMoney)).getText().toString());
        // Each of these controls must send a logged-out user to the login screen and put no page
        // into fr_main.
        for (int id : new int[]{R.id.iv_setting_user, R.id.rl_um, R.id.tv_money_in}) {
            self.findViewById(id).performClick();
            next(home, UserLogonAcitivity.class);
            // top returns null when no fragment is in fr_main.
            assertNull(top(home));
        }
    }

    @Test
    public void passwordsThatDifferAreNotSent() throws Exception {
        Store.User user = signIn("13900000204");
        HomeActivity home = startHome();
        openSettings(home).findViewById(R.id.editLogonPass).performClick();
        SelfSetingCenterLogon screen = next(home, SelfSetingCenterLogon.class);
        String before = server.store().lastSms("13900000204");
        screen.findViewById(R.id.rl_code).performClick();
        ((EditText) screen.findViewById(R.id.edcode)).setText(AccountJobsTest.newCode("13900000204", before));
        ((EditText) screen.findViewById(R.id.newPassWord)).setText("login77");
        ((EditText) screen.findViewById(R.id.conPassWord)).setText("login78");
        screen.findViewById(R.id.confirm).performClick();
        // Only idle is used: the mismatch is caught on the screen before any request, so no server
        // reply is awaited.
        idle();
        assertEquals("密码输入不一致，请重新输入", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        // The server's password stays as registered.
        assertEquals("secret1", user.passwd);
    }

    @Test
    public void aSessionEndedElsewhereMayNotEditTheProfile() throws Exception {
        Store.User user = signIn("13900000205");
        HomeActivity home = startHome();
        View settings = openSettings(home);
        // The password is reset on another phone: the server ends this session.
        post("/user/getverifycode", "phone_no=13900000205&type=2");
        // The code is read back from the store, as register does, so the reset goes through
        // without any message being read.
        post("/user/forget/", "phoneNo=13900000205&passwd=other1&code=" + server.store().lastCode("13900000205"));
        settings.findViewById(R.id.rl_name_fmy2).performClick();
        idle();
        ((EditText) top(home).getView().findViewById(R.id.name)).setText("金主小李");
        top(home).getView().findViewById(R.id.confirm).performClick();
        // Waits for the app's toast for a refused session; the nickname must stay unset on the
        // server and the name page must stay in front.
        waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(user.nickname);
        assertTrue(top(home) instanceof SelfSetingName);
    }
}
