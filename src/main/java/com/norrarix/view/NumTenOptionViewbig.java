/*
 * Stepped counter like NumTenOptionView, but inflated from its own layout and with an optional
 * upper limit. The increase listener checks max before adding a step, while the decrease listener
 * ignores max and guards only the lower end. Fields are package-private so those two listener
 * classes can update the count and label directly.
 */
package com.norrarix.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.norrarix.R;

public class NumTenOptionViewbig  extends FrameLayout {

    int numCount;

    int step = 10;

    /**
     * Zero or negative means unlimited; only the increase path reads it.
     */
    int max = 0;

    private ImageView addButton, subButton;

    private View rootView;

    TextView numText;

    NumTenBigChangeListener changeNumListener;

    public NumTenOptionViewbig(Context context) {
        //参数有坑
        this(context, null);
    }

    public NumTenOptionViewbig(Context context, AttributeSet attrs) {
        super(context, attrs);
        rootView = View.inflate(getContext(), R.layout.view_weight_optionbig, this);
        addButton = (ImageView) rootView.findViewById(R.id.iv_add);
        subButton = (ImageView) rootView.findViewById(R.id.iv_sessen);
        numText = (TextView)rootView.findViewById(R.id.showNum);
        bindClickListeners();
    }

    private void bindClickListeners() {
        subButton.setOnClickListener(new NumTenBigDecreaseListener(this));
        addButton.setOnClickListener(new NumTenBigIncreaseListener(this));
    }

    /**
     * The value is not checked against max or step, so a value above max can be set here. With a
     * positive step, every later increase is then rejected.
     */
    public NumTenOptionViewbig setNumCount(int numCount) {
        this.numCount = numCount;
        numText.setText(numCount + "");
        return this;
    }

    public int getNumCount() {
        return this.numCount;
    }

    public void setChange(int step) {
        this.step = step;
    }

    public void setChangeNumListener(NumTenBigChangeListener changeNumListener) {
        this.changeNumListener = changeNumListener;
    }

    public void setEnab(Boolean enab) {
        this.addButton.setEnabled(enab);
        this.subButton.setEnabled(enab);
    }

    public void setMax(int mx){
        this.max = mx;
    }
}
