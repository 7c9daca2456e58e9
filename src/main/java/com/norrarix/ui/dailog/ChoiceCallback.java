/*
 * Receives the yes-or-no outcome when a choice dialog closes.
 */
package com.norrarix.ui.dailog;

public interface ChoiceCallback {

    void onResult(boolean confirm);

}
