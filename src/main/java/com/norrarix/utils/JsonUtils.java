package com.norrarix.utils;

import com.google.gson.Gson;

public class JsonUtils {
    /**
     * Returns null when parsing fails and logs the error. Callers cast the result to type.
     */
    public static Object fromJson(Class<?> type, String jsontext){
        Object result = null;
        try {
            Gson gson = new Gson();
            result = gson.fromJson(jsontext, type);
        } catch (Exception e) {
            LogUtils.error(e.toString());
        }
        return  result;
    }
}
