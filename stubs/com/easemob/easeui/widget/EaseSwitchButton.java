/*
 * Draws the switch as a colored rounded track with a white knob at a fixed 52 by 30 dp; unlike
 * EaseUI's switch it reads no XML attributes for images or start state, so it starts closed.
 */
package com.easemob.easeui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for EaseUI's EaseSwitchButton: an on/off switch drawn as a rounded track with a knob;
 * the owner handles clicks and calls openSwitch / closeSwitch.
 */
public class EaseSwitchButton extends FrameLayout {

    private static final int OPEN_COLOR = Color.rgb(76, 217, 100);
    private static final int CLOSE_COLOR = Color.rgb(204, 204, 204);

    private final GradientDrawable track = new GradientDrawable();
    private final View knob;
    private boolean open;

    public EaseSwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        track.setCornerRadius(dp(15));
        setBackground(track);
        knob = new View(context);
        GradientDrawable knobShape = new GradientDrawable();
        knobShape.setShape(GradientDrawable.OVAL);
        knobShape.setColor(Color.WHITE);
        knob.setBackground(knobShape);
        addView(knob, new LayoutParams(dp(26), dp(26), Gravity.CENTER_VERTICAL));
        show();
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(MeasureSpec.makeMeasureSpec(dp(52), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(dp(30), MeasureSpec.EXACTLY));
    }

    private void show() {
        track.setColor(open ? OPEN_COLOR : CLOSE_COLOR);
        LayoutParams params = (LayoutParams) knob.getLayoutParams();
        params.gravity = Gravity.CENTER_VERTICAL | (open ? Gravity.END : Gravity.START);
        params.leftMargin = dp(2);
        params.rightMargin = dp(2);
        knob.setLayoutParams(params);
    }

    public boolean isSwitchOpen() {
        return open;
    }

    public void openSwitch() {
        open = true;
        show();
    }

    public void closeSwitch() {
        open = false;
        show();
    }
}
