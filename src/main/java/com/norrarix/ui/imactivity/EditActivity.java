/*
 * Opens an editor with an optional title and prefilled text from the intent extras, and returns
 * the edited text under "data" with RESULT_OK when save is called.
 */
package com.norrarix.ui.imactivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.easemob.easeui.ui.EaseBaseActivity;
import com.norrarix.R;

public class EditActivity extends EaseBaseActivity {
	private EditText editText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.em_activity_edit);
		editText = (EditText) findViewById(R.id.edittext);
		String title = getIntent().getStringExtra("title");
		String data = getIntent().getStringExtra("data");
		if (title != null) {
			((TextView) findViewById(R.id.tv_title)).setText(title);
		}
		if (data != null) {
			editText.setText(data);
		}
		// Puts the cursor at the end of the prefilled text; for "abc" the selection is 3.
		editText.setSelection(editText.length());
	}

	public void save(View view) {
		setResult(RESULT_OK, new Intent().putExtra("data", editText.getText().toString()));
		finish();
	}
}
