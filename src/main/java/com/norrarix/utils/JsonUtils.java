package com.norrarix.utils;

import com.google.gson.Gson;

public class JsonUtils {
    /**
     * Returns null when parsing fails and logs the error. The result has the given type.
     */
    public static <T> T fromJson(Class<T> type, String jsontext){
        T result = null;
        try {
            Gson gson = new Gson();
            result = gson.fromJson(jsontext, type);
        } catch (Exception e) {
            LogUtils.error(e.toString());
        }
        return  result;
    }
}
