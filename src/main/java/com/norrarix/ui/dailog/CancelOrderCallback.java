/*
 * Callback that CancelOrderResultCallback runs after the cancel reply reports Success.
 */
package com.norrarix.ui.dailog;

public interface CancelOrderCallback {

  void onCancelled();
}
