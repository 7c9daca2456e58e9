package com.norrarix.ui.imactivity;

/**
 * Answer of the edit dialog shown by CommonUtils.showEditDialog: the text typed in (a pay password
 * or a request note) when confirmed, or cancel().
 */
public interface BaseErrorListener {

    /**
     * Called on confirm with the text that was typed.
     */
    void getPwd(String text);

    /**
     * Called instead of getPwd() when the dialog is cancelled.
     */
    void cancel();
}
