/*
 * Null-tolerant readers for org.json objects: each getter returns the key's value, or a fixed
 * default when the object is null, the key is absent, or the org.json getter throws.
 */
package com.norrarix.pangold;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonUtils {

	/**
	 * Returns the empty string rather than null on any miss, so callers can call equals on the
	 * result directly.
	 */
	public static String getString(JSONObject jObj, String key) {
		try {
			if (jObj != null && jObj.has(key)) {
				return jObj.getString(key);
			}
		} catch (Exception e) {
		}
		return "";
	}

	public static boolean getBoolean(JSONObject jObj, String key) {
		try {
			if (jObj != null && jObj.has(key)) {
				return jObj.getBoolean(key);
			}
		} catch (Exception e) {
		}
		return false;
	}

	public static int getInt(JSONObject jObj, String key) {
		try {
			if (jObj != null && jObj.has(key)) {
				return jObj.getInt(key);
			}
		} catch (Exception e) {
		}
		return 0;
	}

	public static float getFloat(JSONObject jObj, String key) {
		try {
			if (jObj != null && jObj.has(key)) {
				return (float) jObj.getDouble(key);
			}
		} catch (Exception e) {
		}
		return 0f;
	}

	/**
	 * The miss value 0d is autoboxed, so the returned Double is never null.
	 */
	public static Double getDouble(JSONObject jObj, String key) {
		try {
			if (jObj != null && jObj.has(key)) {
				return jObj.getDouble(key);
			}
		} catch (Exception e) {
		}
		return 0d;
	}

	public static long getLong(JSONObject jObj, String key) {
		try {
			if (jObj != null && jObj.has(key)) {
				return jObj.getLong(key);
			}
		} catch (Exception e) {
		}
		return 0l;
	}

	/**
	 * A miss yields a new empty JSONArray, so callers can iterate without a null check.
	 */
	public static JSONArray getJsonArray(JSONObject jObj, String key) {
		try {
			if (jObj != null && jObj.has(key)) {
				return jObj.getJSONArray(key);
			}
		} catch (Exception e) {
		}
		return new JSONArray();
	}

	/**
	 * Unlike the other getters, a miss yields null, so callers must check before use.
	 */
	public static JSONObject getJsonObject(JSONObject jObj, String key) {
		try {
			if (jObj != null && jObj.has(key)) {
				return jObj.getJSONObject(key);
			}
		} catch (Exception e) {
		}
		return null;
	}
}
