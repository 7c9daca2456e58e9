/*
 * Reads the text field when either button of an edit dialog is clicked and forwards the text to
 * EditDialog's confirmEdit or cancelEdit.
 */
package com.norrarix.ui.dailog;

import android.view.View;
import android.widget.EditText;

import com.norrarix.R;

final class EditClickListener implements View.OnClickListener {

    final EditText et;
    final EditCallback callback;

    EditClickListener(EditText et, EditCallback callback) {
        this.et = et;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.decisionEvent) {
            // Leading and trailing whitespace is stripped, so input of only spaces arrives as an
            // empty string.
            String result = et.getText().toString().trim();
            try {
                EditDialog.confirmEdit(v, result, callback);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (v.getId() == R.id.cancelEvent) {
            // The text is passed on cancel too, so the callback sees what was typed.
            String result = et.getText().toString().trim();
            try {
                EditDialog.cancelEdit(v, result ,callback);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
