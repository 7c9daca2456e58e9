/*
 * Holds the server addresses as mutable static strings that other code reads directly. setHttpType
 * rewrites all three addresses together. In HTTP mode the host comes from the gold.api.host system
 * property; otherwise the fixed HTTPS defaults are restored.
 */
package com.norrarix.utils;

import com.norrarix.global.GoldApplication;

public class ApiUrls {
    public static String shareUrl = "http://api.goldstore.example/store/share/share.jsp";
    public static String apiBaseUrl = "https://api.goldstore.example/store/api";
    public static  String picDownloadUrl = "https://api.goldstore.example/store/api/file/downloadpic?pid=";

    /** 服务器地址(host:port)，取自系统属性 gold.api.host；未设置时为 null */
    public static String apiHost() {
        return System.getProperty("gold.api.host");
    }

    //设置服务器访问地址
    public static void  setHttpType(GoldApplication.HttpType t, GoldApplication.HttpType mode){
        GoldApplication.requestType = t;
        GoldApplication.protocolMode = mode;
        // In HTTP mode apiHost() is concatenated as is, so an unset property puts the text "null"
        // where the host belongs in every URL.
        if(GoldApplication.HttpType.MODE_HTTP == mode){
            apiBaseUrl = "http://" + apiHost() + "/store/api";
            // This is built from the apiBaseUrl assigned just above, so it must stay after that
            // assignment.
            picDownloadUrl = apiBaseUrl + "/file/downloadpic?pid=";
            // Both branches end shareUrl with "?invitor=", unlike its initial value, so after any
            // call an inviter value can be appended directly.
            shareUrl = "http://" + apiHost() + "/store/share/share.jsp?invitor=";
        }else{
            apiBaseUrl = "https://api.goldstore.example/store/api";
            picDownloadUrl = apiBaseUrl + "/file/downloadpic?pid=";
            shareUrl = "http://api.goldstore.example/store/share/share.jsp?invitor=";
        }
    }
}
