package com.easemob.exceptions;

/**
 * Stand-in for the Easemob IM SDK's EaseMobException: thrown by the in-memory chat service when a
 * call is refused (not signed in, unknown user or group, not allowed). The code tells why.
 */
public class EaseMobException extends Exception {

    private final int errorCode;

    public EaseMobException(String message) {
        this(-1, message);
    }

    public EaseMobException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
