package com.norrarix.dao;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * MessageEventListener registers this receiver for the cmd toast action; its onReceive leaves each
 * broadcast unhandled.
 */
class CmdToastReceiver extends BroadcastReceiver {

    final MessageEventListener owner;

    CmdToastReceiver(MessageEventListener owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {

    }
}
