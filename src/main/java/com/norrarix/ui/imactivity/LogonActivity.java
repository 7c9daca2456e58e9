/*
 * Minimal sign-in screen that reads a user name and a password from two fields and logs into the
 * chat service.
 */
package com.norrarix.ui.imactivity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.easemob.chat.EMChatManager;
import com.norrarix.R;
import com.norrarix.ui.controlview.BaseActivity;

public class LogonActivity extends BaseActivity {
    private EditText userNameField;
    private EditText passwordField;

    /**
     * Public and taking a View, which is the form Android uses for layout-declared click handlers.
     * Both fields are trimmed before EMChatManager.login, and its outcome goes to LoginCallback.
     */
    public void chat(View view) {
        String userName = userNameField.getText().toString().trim();
        String password = passwordField.getText().toString().trim();
        EMChatManager.getInstance().login(userName, password, new LoginCallback(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        userNameField = (EditText) findViewById(R.id.user);
        passwordField = (EditText) findViewById(R.id.pass);
    }
}
