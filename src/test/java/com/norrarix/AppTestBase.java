package com.norrarix;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.norrarix.global.GoldApplication;
import com.norrarix.ui.activity.HomeActivity;
import com.norrarix.ui.fr_activity.UserLogonAcitivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import backend.GoldServer;
import backend.Store;

/**
 * Starts the stand-in backend, points the app at it (gold.api.host) and starts the home screen as
 * the launcher does. Replies come back on the main looper: {@link #waitFor} runs it until they are in.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected static GoldServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = GoldServer.start(0);
        System.setProperty("gold.api.host", server.host());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private ActivityController<HomeActivity> homeController;

    protected HomeActivity startHome() {
        homeController = Robolectric.buildActivity(HomeActivity.class).setup();
        idle();
        return homeController.get();
    }

    /** The home screen as the system makes it again, after a rotation or once the process died. */
    protected HomeActivity recreateHome() {
        homeController.recreate();
        idle();
        return homeController.get();
    }

    /**
     * A user made on the server (verification code, then register), then logged in on the app's
     * login screen as a person would.
     */
    protected Store.User signIn(String phone) throws Exception {
        register(phone);
        UserLogonAcitivity logon = Robolectric.buildActivity(UserLogonAcitivity.class).setup().get();
        logon.userNameEdit.setText(phone);
        logon.passwordEdit.setText("secret1");
        logon.findViewById(R.id.login_logon).performClick();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return GoldApplication.isLoggedIn();
            }
        });
        return server.store().userByPhone(phone);
    }

    /** A user registered on the server (password secret1, as signIn logs in). */
    protected static Store.User register(String phone) throws Exception {
        return register(phone, "secret1");
    }

    /** A user made on the server as another client would: the code, then register. */
    protected static Store.User register(String phone, String passwd) throws Exception {
        post("/user/getverifycode", "phone_no=" + phone + "&type=2");
        post("/user/register", "phoneNo=" + phone + "&passwd=" + passwd + "&code=" + server.store().lastCode(phone));
        return server.store().userByPhone(phone);
    }

    /** A form posted to the server directly, as another client would; returns the reply. */
    protected static String post(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "/store/api" + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        OutputStream out = c.getOutputStream();
        out.write(form.getBytes("UTF-8"));
        out.close();
        InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            body.write(buf, 0, n);
        }
        return body.toString("UTF-8");
    }

    /** Types the pay password into the pay dialog that the app shows. */
    protected static void payWith(String password) throws Exception {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.gv_normai) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.gv_normai)).setText(password);
        idle();
    }

    /** Waits for the app's offer to recharge (PayConfirmHelper) that a refusal for too small a balance brings. */
    protected static void waitForRechargeOffer() throws Exception {
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.des) instanceof TextView
                && "您的余额不足，是否前往充值？".equals(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.des)));
    }

    /** Answers the picture picker that host just started with one photo, as the album hands it back. */
    protected static void pickPhoto(Activity host) throws Exception {
        File photo = File.createTempFile("photo", ".png");
        Files.write(photo.toPath(), server.store().pic(1).bytes);
        ArrayList<String> paths = new ArrayList<String>();
        paths.add(photo.getPath());
        shadowOf(host).receiveResult(shadowOf(host).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("paths", paths));
    }

    /** Writes the text on a page that posts words with pictures, and adds one photo from the album. */
    protected static void writeWithAPhoto(Activity page, String text) throws Exception {
        ((EditText) page.findViewById(R.id.et_content)).setText(text);
        GridView pics = (GridView) page.findViewById(R.id.gv_pics);
        pics.getAdapter().getView(0, null, pics).findViewById(R.id.iv_dynamic_publish_image_item).performClick();
        pickPhoto(page);
        waitFor(() -> pics.getAdapter().getCount() == 2);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (replies from the server), at most 10 s. */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            if (condition.call()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static Fragment top(HomeActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.fr_main);
    }
}
