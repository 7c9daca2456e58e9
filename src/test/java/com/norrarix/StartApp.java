package com.norrarix;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norrarix.ui.activity.HomeActivity;

import org.junit.Test;

/**
 * The start (README): the stand-in backend, then the launcher screen under Robolectric, and what
 * that first screen shows. Not one of the tests: run it with -Dtest=StartApp.
 */
public class StartApp extends AppTestBase {

    @Test
    public void start() throws Exception {
        HomeActivity home = startHome();
        // One second for the first server replies, then idle runs their callbacks. Nothing here
        // names a condition to wait on.
        Thread.sleep(1000);
        idle();
        System.out.println("Stand-in backend at " + server.baseUrl() + "; " + home.getClass().getSimpleName() + " shows:");
        print(home.getWindow().getDecorView());
    }

    private static void print(View view) {
        // An invisible or gone view is skipped with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only text views with non-empty text are printed.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
