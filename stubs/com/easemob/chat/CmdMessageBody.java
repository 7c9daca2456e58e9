package com.easemob.chat;

/**
 * Stand-in for the Easemob IM SDK's CmdMessageBody: a pass-through command; the receiver reads
 * the public field action.
 */
public class CmdMessageBody extends MessageBody {

    public String action;

    public CmdMessageBody(String action) {
        this.action = action;
    }
}
