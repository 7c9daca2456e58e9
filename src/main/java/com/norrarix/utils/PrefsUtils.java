/*
 * Typed save and read helpers over the same private "config" preferences file that AccountStorage
 * writes, so getString2 with key "username" returns what saveCredentials stored. Every method
 * opens that file through GoldApplication.appContext, each save commits synchronously, and each
 * getter returns the caller's default when the key is absent.
 */
package com.norrarix.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.norrarix.global.GoldApplication;

/**
 * 首选项工具类
 */
public class PrefsUtils {



	/**
	 * 保存浮点类型的数据到xml文件
	 */
	public static void saveFloat(Context context, String key, float value) {
		SharedPreferences sp1 = GoldApplication.appContext.getSharedPreferences("config", Context.MODE_PRIVATE);
		// commit blocks until the value is written, and a later save under the same key replaces
		// it.
		sp1.edit().putFloat(key, value).commit();
	}

	/**
	 * 保存int类型的数据到xml文件
	 */
	public static void saveInt(Context context, String key, int value) {
		SharedPreferences sp1 = GoldApplication.appContext.getSharedPreferences("config", Context.MODE_PRIVATE);
		sp1.edit().putInt(key, value).commit();
	}

	/**
	 * Passing a null value removes the key, so getString2 then returns its default.
	 */
	public static void saveString(Context context, String key, String value) {
		SharedPreferences sp1 = GoldApplication.appContext.getSharedPreferences("config", Context.MODE_PRIVATE);
		sp1.edit().putString(key, value).commit();

	}

	/**
	 * 保存boolean类型的数据到xml文件
	 */
	public static void saveBoolean(Context context, String key, boolean value) {
		SharedPreferences sp1 = GoldApplication.appContext.getSharedPreferences("config", Context.MODE_PRIVATE);
		sp1.edit().putBoolean(key, value).commit();
	}

	/**
	 *  从xml文件获取保存的float类型的数据
	 */
	public static float getFloat2(Context context, String key, float defValue) {
		
		SharedPreferences sp1 = GoldApplication.appContext.getSharedPreferences("config",
				Context.MODE_PRIVATE);
		// If the key holds a value of another type, SharedPreferences throws ClassCastException
		// instead of returning the default.
		return sp1.getFloat(key, defValue);
	}

	/**
	 *  从xml文件获取保存的int类型的数据
	 */
	public static int getInt2(Context context, String key, int defValue) {
		SharedPreferences sp1 = GoldApplication.appContext.getSharedPreferences("config",
				Context.MODE_PRIVATE);
		return sp1.getInt(key, defValue);
	}

	/**
	 * 从xml文件获取保存的String类型的数据
	 */
	public static String getString2(Context context, String key, String defValue) {
		SharedPreferences sp1 = GoldApplication.appContext.getSharedPreferences("config",
				Context.MODE_PRIVATE);
		return sp1.getString(key, defValue);
	}

	/**
	 * 从xml文件获取保存boolean类型的数据
	 */
	public static boolean getBoolean2(Context context, String key,
			boolean defValue) {
		SharedPreferences sp1 = GoldApplication.appContext.getSharedPreferences("config",
				Context.MODE_PRIVATE);
		return sp1.getBoolean(key, defValue);
	}
}
