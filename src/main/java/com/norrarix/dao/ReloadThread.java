/*
 * Runs DaoManager.reload on its own thread; ConnectionListener starts it once groups and contacts
 * have both synced.
 */
package com.norrarix.dao;

class ReloadThread extends Thread {

    final ConnectionListener listener;

    ReloadThread(ConnectionListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        DaoManager.getInstance().reload();
    }
}
