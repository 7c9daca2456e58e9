package com.norrarix.bean;

import com.google.gson.JsonObject;

/**
 * ChargeBean:支付凭据。服务器对 /pay/charge/ 的回复，pingcharge 是 Ping++ 的 charge 对象，
 * 原样交给 Ping++ 的支付页面。
 */
public class ChargeBean {

    private String status;
    /**
     * Kept as a JsonObject so that it is passed on exactly as the server sent it (numbers such as
     * the amount stay integers).
     */
    private JsonObject pingcharge;

    public String getStatus() {
        return status;
    }

    /**
     * The object itself is returned, so changing it changes what is handed to Ping++.
     */
    public JsonObject getPingcharge() {
        return pingcharge;
    }
}
