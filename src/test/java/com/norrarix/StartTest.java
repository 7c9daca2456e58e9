/*
 * Starts the home screen and checks that the product tab is selected, its container holds a
 * ProductGold fragment, and the API base URL points at the test server's host.
 */
package com.norrarix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.RadioButton;

import com.norrarix.ui.activity.HomeActivity;
import com.norrarix.ui.fragment.ProductGold;
import com.norrarix.utils.ApiUrls;

import org.junit.Test;

public class StartTest extends AppTestBase {

    @Test
    public void homeOpensOnTheProductTab() throws Exception {
        HomeActivity home = startHome();
        assertTrue(((RadioButton) home.findViewById(R.id.rb_home_product)).isChecked());
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.fl_home) instanceof ProductGold);
        assertEquals("http://" + server.host() + "/store/api", ApiUrls.apiBaseUrl);
    }
}
