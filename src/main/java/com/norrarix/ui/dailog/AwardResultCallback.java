/*
 * Declares a one-method callback that takes a boolean flag named isPaySelf and a Bundle of result
 * data.
 */
package com.norrarix.ui.dailog;

import android.os.Bundle;

/**
 * Description 奖励赏金
 */
public interface AwardResultCallback {

    void onResult(boolean isPaySelf, Bundle bundle);
}
