/*
 * Single-method callback that receives an integer error code with a message.
 */
package com.norrarix.pangold;

public interface ErrorCallback {
    void reportError(int errorCode, String message);
}
