/*
 * Single-method callback that receives a result as a string.
 */
package com.norrarix.utils;

public interface ResultCallback2 {
	void onResult(String result);
}
