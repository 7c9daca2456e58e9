/*
 * Counter view that moves in steps of a configurable size, default 10, using the same layout and
 * button ids as NumOptionView. Its click listener classes change numCount directly through the
 * package-private fields and report only the final value. setChange alters the step both buttons
 * use from the next tap on.
 */
package com.norrarix.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.norrarix.R;

public class NumTenOptionView extends FrameLayout {

    int numCount;

    /**
     * Read by both listeners on each tap; setChange replaces it without adjusting the current
     * count.
     */
    int step = 10;

    private ImageView addButton, subButton;

    private View rootView;

    TextView numText;

    NumTenChangeListener changeNumListener;

    public NumTenOptionView(Context context) {
        //参数有坑
        this(context, null);
    }

    public NumTenOptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rootView = View.inflate(getContext(), R.layout.view_weight_option, this);
        addButton = (ImageView) rootView.findViewById(R.id.iv_add);
        subButton = (ImageView) rootView.findViewById(R.id.iv_sessen);
        numText = (TextView)rootView.findViewById(R.id.showNum);
        bindClickListeners();
    }

    private void bindClickListeners() {
        subButton.setOnClickListener(new NumTenDecreaseListener(this));
        addButton.setOnClickListener(new NumTenIncreaseListener(this));
    }

    /**
     * Stores the value as given, even if it is not a multiple of step, and does not notify the
     * listener.
     */
    public NumTenOptionView setNumCount(int numCount) {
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

    public void setChangeNumListener(NumTenChangeListener changeNumListener) {
        this.changeNumListener = changeNumListener;
    }

    public void setEnab(Boolean enab) {
        this.addButton.setEnabled(enab);
        this.subButton.setEnabled(enab);
    }
}
