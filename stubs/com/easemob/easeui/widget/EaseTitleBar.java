/*
 * Has only a Context constructor, so unlike EaseUI's title bar it cannot be inflated from XML; the
 * back text stays hidden until given a listener, and the right image until given an image.
 */
package com.easemob.easeui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Stand-in for EaseUI's EaseTitleBar: the bar at the top of EaseUI screens, a back text on the left
 * (shown once it has a click listener), the title in the middle and an image button on the right
 * (shown once it has an image).
 */
public class EaseTitleBar extends FrameLayout {

    private final TextView leftView;
    private final TextView titleView;
    private final ImageView rightImage;

    public EaseTitleBar(Context context) {
        super(context);
        int height = dp(48);
        setMinimumHeight(height);
        setBackgroundColor(Color.rgb(249, 249, 249));

        leftView = new TextView(context);
        leftView.setText("返回");
        leftView.setGravity(Gravity.CENTER_VERTICAL);
        leftView.setPadding(dp(12), 0, dp(12), 0);
        leftView.setVisibility(GONE);
        addView(leftView, new LayoutParams(LayoutParams.WRAP_CONTENT, height, Gravity.START));

        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setGravity(Gravity.CENTER);
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, height, Gravity.CENTER));

        rightImage = new ImageView(context);
        rightImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        rightImage.setPadding(dp(12), dp(12), dp(12), dp(12));
        rightImage.setVisibility(GONE);
        addView(rightImage, new LayoutParams(height, height, Gravity.END));
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setLeftLayoutClickListener(View.OnClickListener listener) {
        leftView.setOnClickListener(listener);
        leftView.setVisibility(listener != null ? VISIBLE : GONE);
    }

    public void setRightImageResource(int resId) {
        rightImage.setImageResource(resId);
        rightImage.setVisibility(VISIBLE);
    }

    public void setRightLayoutClickListener(View.OnClickListener listener) {
        rightImage.setOnClickListener(listener);
    }
}
