package com.norrarix.group_contacts;

/**
 * Told the letter under the finger on the SideBar.
 */
public interface OnTouchingLetterChangedListener {

    /**
     * letter is one of SideBar.LETTERS. This is called only when the touched letter changes.
     */
    void onLetterTouched(String letter);
}
