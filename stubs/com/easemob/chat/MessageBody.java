package com.easemob.chat;

/**
 * Stand-in for the Easemob IM SDK's MessageBody: the content of an EMMessage (text, image, command).
 */
public abstract class MessageBody {
}
