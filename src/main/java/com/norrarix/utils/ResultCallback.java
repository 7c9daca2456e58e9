/*
 * Single-method callback that delivers an untyped result object.
 */
package com.norrarix.utils;

public interface ResultCallback {
    void onResult(Object result);

}
