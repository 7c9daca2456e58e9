package com.norrarix.dao;

/**
 * Reports whether a contact load finished; ContactListCallback passes false when the friend list
 * could not be loaded.
 */
public interface ContactChangeListener {

    void onComplete(boolean success);

}
