package com.norrarix.dao;

/**
 * Reports whether a contact load finished; ContactListCallback always passes true.
 */
public interface ContactChangeListener {

    void onComplete(boolean success);

}
