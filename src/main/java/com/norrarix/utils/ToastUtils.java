/*
 * Shows a short toast on the application context, skipping null or empty text.
 */
package com.norrarix.utils;

import android.text.TextUtils;
import android.widget.Toast;

import com.norrarix.global.GoldApplication;

public class ToastUtils {
	public static void showToast(String info){
		if(!TextUtils.isEmpty(info)){
			Toast.makeText(GoldApplication.appContext, info, Toast.LENGTH_SHORT).show();
		}
	}
}
