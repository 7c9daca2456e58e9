/*
 * Static values shared by the app: message tag strings, 0 and 1 type flags, two channel codes, a
 * page size of 6, and amount units of one thousand and one million.
 */
package com.norrarix.global;

public class AppConstants {
    /**
     * 64 dp converted to pixels, e.g. 128 at density 2.0. It is computed when the class first
     * loads, which needs GoldApplication.appContext to be set already.
     */
    public static int itemSizePx = (int) (64 * GoldApplication.appContext.getResources().getDisplayMetrics().density);

    public static String TAG_BJ_LOTTERY = "BJLOTTERY";//本金开奖
    public static String TAG_BJ_NOTICE = "BJNOTICE";// 本金无奖、到期提醒
    public static String TAG_CJ_LOTTERY = "CJLOTTERY";// 彩金开奖
    public static String TAG_REFUND = "REFUND";// 退款
    public static String TAG_SJ_EXPIRED = "SJEXPIRED";//收件过期
    public static String TAG_CJ_NOTICE = "CJNOTICE";//彩金无奖、到期提醒
    public static String TAG_VERSION = "VERSION";//版本更新
    public static String TAG_SENDLOG = "SENDLOG";//提交客户端log
    public static String TAG_NOTICE = "NOTICE";//公告

    public static int TYPE_ONE = 1;
    public static int TYPE_ZERO = 0;

    public static String CHANNEL_US = "US_0005";
    public static String CHANNEL_HJ = "HJ_ZF_0006";

    public static String FLAG_ZERO="0";

    //page分页
    public static int pageLimit=6;

    //千分位
    public static int amountThousand=1000;

    //百万
    public static int amountMillion=1000000;
}
