/*
 * Receives whether an edit dialog was confirmed, plus the entered text.
 */
package com.norrarix.ui.dailog;

public interface EditCallback {

    void onResult(boolean confirm, String result);

}
