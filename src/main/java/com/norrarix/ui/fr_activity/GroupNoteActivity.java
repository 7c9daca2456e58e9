/*
 * Edits a chat group's note. launch opens the screen for a result with the current note and group
 * id, the field is prefilled with that note, and confirm sends the group id and the trimmed text
 * to the server. The response is passed to GroupNoteCallback along with this activity.
 */
package com.norrarix.ui.fr_activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.norrarix.R;
import com.norrarix.global.AppConstants;
import com.norrarix.ui.controlview.BaseActivity;
import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.http.IParams;
import com.norrarix.utils.http.callback.GroupNoteParser;

public class GroupNoteActivity extends BaseActivity implements View.OnClickListener {

    private String note;
    private String groupId;

    /**
     * The group id arrives under the "hxid" extra.
     */
    private void readIntentExtras() {
        note = getIntent().getStringExtra("note");
        groupId = getIntent().getStringExtra("hxid");
    }

    /**
     * Uses AppConstants.pageLimit as the request code, so the caller's onActivityResult must match
     * on that value.
     */
    public static void launch(Activity context, String note, String hxid) {
        Intent intent = new Intent(context, GroupNoteActivity.class);
        intent.putExtra("note", note);
        intent.putExtra("hxid", hxid);
        context.startActivityForResult(intent, AppConstants.pageLimit);
    }

    private void initViews() {
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.confirm).setOnClickListener(this);

        noteInput = (EditText) findViewById(R.id.text);
        // Prefills the field with the note passed in, so confirming without edits resends it.
        noteInput.setText(note);
    }

    private EditText noteInput;

    String newNote;

    /**
     * The trimmed text is sent without an emptiness check, so clearing the field submits an empty
     * note.
     */
    private void submitNote() {
        newNote = noteInput.getText().toString().trim();
        IParams params = new IParams();
        params.put("gid", groupId);
        params.put("note", newNote);
        mShowDialog();
        HttpUtils.sendRequest("/sns/changename/", params, new GroupNoteParser(new GroupNoteCallback(this)));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                com.nostra13.universalimageloader.b.DeviceUtils.hideSoftInput(this);
                finish();
                break;
            case R.id.confirm:
                submitNote();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        readIntentExtras();
        setContentView(R.layout.group_note);
        initViews();
        super.onCreate(savedInstanceState);
    }

}
