/*
 * Walks the app by touch. For each way in SIGNED_OUT and SIGNED_IN, a fresh home screen is built,
 * the named controls are found on the window on top and touched at their centres in turn, and
 * check inspects the window reached. Touches are dispatched to the window's root view, so they
 * land where a finger would. settle moves the clock, lets replies in and builds any screen the app
 * asked to start, which keeps the opened list of controllers in step with the screens. find and
 * check both read the topmost window and, inside it, the last visible page of fr_main, so a page
 * left underneath is told apart from the one in front. The signed-in ways run only after a login
 * done by touch and an order posted straight to the server.
 */
package com.norrarix;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

import com.norrarix.global.GoldApplication;
import com.norrarix.ui.activity.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.Store;

/**
 * A phone of 360 by 740 dp, drawn with native graphics. Each way in, up to three touches from the
 * first screen, is taken by touches at the controls' centres, signed out and then signed in on the
 * login screen by touch; on the screen, dialog or popup that it reaches, every control that the
 * code listens to must have a size, lie on the screen (or in a list, pager or scroll view that
 * brings it there) and take a touch at its centre, and no control of a page underneath may take one.
 */
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WalkTest extends AppTestBase {

    /**
     * Each entry is a space-separated list of id names, touched in order from the first screen;
     * the empty entry splits into one empty name, which walk skips, so that entry checks the first
     * screen itself.
     */
    private static final String[] SIGNED_OUT = {
        "", "bianji", "bianji changePass_logon", "bianji userRegister_logon", "recycleGold", "confirmInvert",
        "rb_home_amuse", "rb_home_amuse iv_am1", "rb_home_tao", "rb_home_tao tv_award", "rb_home_tao huodong",
        "rb_home_create", "rb_home_create bracelet", "rb_home_create course", "rb_home_create customGold",
        "rb_home_create master", "rb_home_create master ll_left", "rb_home_self",
    };

    /**
     * Walked only after the login in the test, so each of these starts on a home screen that sees
     * the user as logged in.
     */
    private static final String[] SIGNED_IN = {
        "bianji", "all_income", "rl_info", "rl_info iv_add", "rl_info btn_container_address_list",
        "recycleGold recycle", "recycleGold myOrder", "confirmInvert confirm", "rb_home_amuse setting",
        "rb_home_amuse setting record", "rb_home_amuse tv_gold", "rb_home_amuse iv_am1 iv_am2", "rb_home_tao fabu",
        "rb_home_tao fabu rl_time", "rb_home_self iv_setting_user", "rb_home_self money3",
        "rb_home_self sgv", "rb_home_self sgv tradeState", "rb_home_create myGridView_Inter",
        "rb_home_create myGridView_Inter tv_chooseType",
    };

    /**
     * Controllers of every screen built in the current walk, in the order they were started;
     * closeAll takes them down from last to first.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Test
    public void everyControlWithinThreeTouchesOfTheStartTakesATouch() throws Exception {
        for (String way : SIGNED_OUT) {
            walk(way);
        }
        Store.User user = register("13700000025");
        // The login screen is reached as a signed-out walk reaches it, through bianji, and its
        // fields are then filled in on whatever window is on top.
        walk("bianji");
        ((EditText) top().findViewById(R.id.userNameText)).setText("13700000025");
        ((EditText) top().findViewById(R.id.passwdText)).setText("secret1");
        touch(top().findViewById(R.id.login_logon));
        // The signed-in walks and the post below need the login finished, so the test waits until
        // the app counts itself logged in.
        waitFor(GoldApplication::isLoggedIn);
        // The order is posted directly with the user's uid and token, so the server holds one
        // order for this user while the signed-in ways are walked.
        post("/creategold/submitorder/", "uid=" + user.uid + "&token=" + user.token
                + "&itemList[0].itemId=101&itemList[0].saleAmount=1");
        for (String way : SIGNED_IN) {
            walk(way);
        }
    }

    private void walk(String way) throws Exception {
        // Each walk starts from nothing: screens and windows from the previous walk are removed
        // first, so top() cannot return one of them.
        closeAll();
        opened.add(Robolectric.buildActivity(HomeActivity.class).setup());
        settle();
        for (String id : way.split(" ")) {
            if (!id.isEmpty()) {
                View control = find(id);
                // A control that appears only after a reply or a delay is looked for again after
                // each settle, for up to 10 s, before the walk fails.
                for (long end = System.currentTimeMillis() + 10000; control == null && System.currentTimeMillis() < end; ) {
                    settle();
                    control = find(id);
                }
                assertNotNull("'" + way + "': no " + id + " to touch", control);
                touch(control);
            }
        }
        // The check is made on the window on top after the last touch; for 'bianji
        // changePass_logon' that is the screen the second touch opened.
        check("'" + way + "'", top());
    }

    /** The first shown control with that id on the page on top, or else the first row of the list with that id. */
    private static View find(String name) {
        // Resolves the name to an id at run time from the app's package resources, so the ways can
        // name ids as plain strings.
        int id = RuntimeEnvironment.getApplication().getResources()
                .getIdentifier(name, "id", RuntimeEnvironment.getApplication().getPackageName());
        View page = layer(top());
        for (View v : controls(page)) {
            // A width above 0 passes over a control that was laid out to nothing and takes the
            // first one a finger could reach.
            if (v.getId() == id && v.getWidth() > 0) {
                return v;
            }
        }
        // When no control matches, the id may name an AdapterView; its first child is returned,
        // which is the first row on screen, not necessarily item 0 once the list has scrolled.
        View list = page.findViewById(id);
        return list instanceof AdapterView && ((AdapterView<?>) list).getChildCount() > 0
                ? ((AdapterView<?>) list).getChildAt(0) : null;
    }

    private static void check(String way, View root) {
        // layer marks the page in front; any control outside it belongs to a page underneath.
        View layer = layer(root);
        // The screen is taken as 360 by 740 from the window's corner, or as the root's own size
        // where that is smaller.
        Rect screen = new Rect(0, 0, Math.min(root.getWidth(), 360), Math.min(root.getHeight(), 740));
        for (View c : controls(root)) {
            String name = way + ": " + name(c);
            int[] at = centre(c);
            // The hit is worked out once and serves both the underneath check and the in-front
            // check.
            View hit = at == null ? null : hit(root, at[0], at[1]);
            if (!within(c, layer)) {
                // A control underneath fails only when it is shown and a touch at its centre lands
                // on it or on a view inside it; otherwise the page above covers it.
                if (c.isShown() && hit != null && within(hit, c)) {
                    fail(name + " on the page underneath takes a touch through the page above");
                }
                continue;
            }
            if (!c.isShown()) {
                continue;
            }
            assertTrue(name + " is 0 px", c.getWidth() > 0 && c.getHeight() > 0);
            // A null centre means its parents clip it away entirely; like a centre off the screen,
            // it passes only when a scrolling parent can bring the control into view.
            if (at == null || !screen.contains(at[0], at[1])) {
                assertTrue(name + " is off the screen", scrolls(c));
                continue;
            }
            // within(hit, c) accepts a hit on c itself or on any view inside it.
            assertTrue(name + " is not reached by a touch at its centre", hit != null && within(hit, c));
            // Each reachable control also gets a down and a cancel, which runs its touch handling
            // without firing a click that would leave the screen.
            press(root, at, name);
        }
    }

    /** A finger put down at x, y and lifted off again without a click, as a scroll starts. */
    private static void press(View root, int[] at, String name) {
        // A runtime exception from the control's touch code becomes a test failure that names the
        // control.
        try {
            finger(root, at, MotionEvent.ACTION_CANCEL);
        } catch (RuntimeException e) {
            throw new AssertionError(name + " fails on a touch at its centre", e);
        }
    }

    /** A finger put down at x, y in the window of root, and then lifted (ACTION_UP) or slid off (ACTION_CANCEL). */
    private static void finger(View root, int[] at, int end) {
        long now = SystemClock.uptimeMillis();
        // Both events carry the same down time and point, and the end event is stamped 50 ms after
        // the down.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[0], at[1], 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, end, at[0], at[1], 0));
    }

    /** The views that the code listens to: clicks, checks and typing. */
    private static List<View> controls(View root) {
        List<View> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<View> out) {
        // A view that is invisible or gone is skipped along with all its children, since touches
        // never reach them.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        // A CompoundButton counts only when clickable, because it may listen through a
        // checked-change listener without any click listener; an EditText counts whatever
        // listeners it has.
        if (v.hasOnClickListeners() || v instanceof EditText || (v instanceof CompoundButton && v.isClickable())) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** The page on top: the last one pushed into fr_main, or the whole window. */
    private static View layer(View root) {
        View main = root.findViewById(R.id.fr_main);
        if (main instanceof ViewGroup && main.isShown()) {
            // Children are searched from the last, since a page added later is drawn over those
            // before it; the first visible one is the page in front.
            for (int i = ((ViewGroup) main).getChildCount() - 1; i >= 0; i--) {
                if (((ViewGroup) main).getChildAt(i).getVisibility() == View.VISIBLE) {
                    return ((ViewGroup) main).getChildAt(i);
                }
            }
        }
        // Where fr_main is missing or not shown, as in a dialog, the whole window counts as the
        // page.
        return root;
    }

    /** The view that a touch at x, y reaches: the top child that takes it, as ViewGroup dispatches. */
    private static View hit(View v, int x, int y) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // Bounds are in window coordinates, as the event points given to the root are; a view that
        // is not visible takes nothing.
        if (v.getVisibility() != View.VISIBLE || x < at[0] || y < at[1] || x >= at[0] + v.getWidth()
                || y >= at[1] + v.getHeight()) {
            return null;
        }
        if (v instanceof ViewGroup) {
            // Children are tried from the last, the one drawn on top, and the first that takes the
            // point wins.
            for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
                View taken = hit(((ViewGroup) v).getChildAt(i), x, y);
                if (taken != null) {
                    return taken;
                }
            }
        }
        // Lists and scroll views count as taking a touch even when not clickable, so a control
        // behind one of them is judged covered.
        return v.isClickable() || v.isLongClickable() || v instanceof AbsListView || v instanceof ScrollView ? v : null;
    }

    /** The centre of the part of v that its parents leave on the screen; null when they leave none. */
    private static int[] centre(View v) {
        // Starts from v's own bounds and cuts them by each ancestor's; a button at x 310 to 410
        // inside a parent ending at 360 is cut to 310 to 360, so its centre is x 335.
        Rect shown = bounds(v);
        for (Object p = v.getParent(); p instanceof View; p = ((View) p).getParent()) {
            if (!shown.intersect(bounds((View) p))) {
                return null;
            }
        }
        return new int[] {shown.centerX(), shown.centerY()};
    }

    private static Rect bounds(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight());
    }

    private static boolean scrolls(View v) {
        // Any ancestor that scrolls or pages is enough here; how far it can scroll is not checked.
        for (Object p = v.getParent(); p instanceof View; p = ((View) p).getParent()) {
            if (p instanceof ScrollView || p instanceof HorizontalScrollView || p instanceof AbsListView
                    || p instanceof ViewPager) {
                return true;
            }
        }
        return false;
    }

    private static boolean within(View v, View ancestor) {
        // Starts at v itself, so a view counts as within itself.
        for (Object p = v; p instanceof View; p = ((View) p).getParent()) {
            if (p == ancestor) {
                return true;
            }
        }
        return false;
    }

    private static String name(View v) {
        // Views without an id are named by their class, so every failure message still names
        // something.
        return v.getId() == View.NO_ID ? v.getClass().getSimpleName()
                : v.getResources().getResourceEntryName(v.getId());
    }

    /** A press and release at the control's centre, given to its window as a finger gives it. */
    private void touch(View control) throws Exception {
        // The events go to the control's own root, which may be a dialog or popup window instead
        // of the activity's.
        finger(control.getRootView(), centre(control), MotionEvent.ACTION_UP);
        settle();
    }

    /**
     * Lets the clock run on (a list row takes its click once its pressed state has shown) and
     * replies come in, and opens the screen that the app started, as the system would.
     */
    @SuppressWarnings("unchecked")
    private void settle() throws Exception {
        // Four rounds of 50 ms move the looper clock 200 ms in all, and the real sleeps between
        // them give the server's threads time to answer.
        for (int i = 0; i < 4; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        Intent next;
        // Intents without a component are taken off the queue and nothing is opened for them.
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent() != null) {
                opened.add(Robolectric.buildActivity((Class<? extends Activity>) Class.forName(
                        next.getComponent().getClassName()), next).setup());
                // The new screen is settled at once, so any screen it starts in turn is opened
                // too, depth first.
                settle();
            }
        }
        // A copy is walked so that finished screens can be removed from opened inside the loop,
        // after their pause, stop and destroy have run.
        for (ActivityController<?> c : new ArrayList<>(opened)) {
            if (c.get().isFinishing()) {
                c.pause().stop().destroy();
                opened.remove(c);
            }
        }
    }

    /** The window on top: a popup or dialog, or else the last screen opened. */
    private static View top() {
        // The list is in the order windows were added, so the last one that is shown and has a
        // width is on top: a dialog or popup over its activity, or else the newest screen.
        List<View> roots = windows().getViews();
        for (int i = roots.size() - 1; i >= 0; i--) {
            if (roots.get(i).isShown() && roots.get(i).getWidth() > 0) {
                return roots.get(i);
            }
        }
        throw new AssertionError("no window is shown");
    }

    private static ShadowWindowManagerImpl windows() {
        return Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE));
    }

    private void closeAll() {
        // From last to first, so each screen is destroyed before the one that started it.
        for (int i = opened.size() - 1; i >= 0; i--) {
            opened.get(i).pause().stop().destroy();
        }
        opened.clear();
        WindowManager wm = (WindowManager) RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE);
        // Windows still left, such as dialogs and popups, are removed from a copy of the list,
        // since removing changes the list.
        for (View v : new ArrayList<>(windows().getViews())) {
            wm.removeViewImmediate(v);
        }
        idle();
    }
}
