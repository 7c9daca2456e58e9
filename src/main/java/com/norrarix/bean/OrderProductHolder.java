/*
 * Groups public view references for one row so callers can set and read them directly; there is no
 * constructor or logic, and every field stays null until a caller assigns it.
 */
package com.norrarix.bean;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class OrderProductHolder {

    public TextView description;
    public TextView description1;
    public TextView tv_num;
    /**
     * 图片
     */
    public ImageView ivPic;
    public ImageView ivPic1;
    public TextView tv_design;
    /**
     * 余额
     */
    public TextView balance;
    public TextView deposit;
    /**
     * 容器
     */
    public RelativeLayout rl3;

    public TextView tv_num1;
    // 单价
    public TextView tv_price1;
    // 重量
    public TextView tv_weigth1;
    public LinearLayout ll1;
    public LinearLayout ll2;
    public LinearLayout llDJ;
    public LinearLayout llYE;
}
