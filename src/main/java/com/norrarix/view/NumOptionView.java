/*
 * Compound counter view that inflates a layout holding a minus image, a plus image and a number
 * label, and attaches separate click listener objects to the two images. Those listeners read and
 * write numCount, numText and changeNumListener directly, which is why these fields are
 * package-private. Callers go through setNumCount, setChangeNumListener and setEnab.
 */
package com.norrarix.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.norrarix.R;

public class NumOptionView extends FrameLayout {

    /**
     * Starts at 0 until setNumCount is called; until then the label shows whatever the layout
     * holds.
     */
    int numCount;

    private ImageView addButton, subButton;

    private View rootView;

    TextView numText;

    NumOptionChangeListener changeNumListener;

    public NumOptionView(Context context) {
        //参数有坑
        this(context, null);
    }

    public NumOptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rootView = View.inflate(getContext(), R.layout.view_weight_option, this);
        addButton = (ImageView) rootView.findViewById(R.id.iv_add);
        subButton = (ImageView) rootView.findViewById(R.id.iv_sessen);
        numText = (TextView)rootView.findViewById(R.id.showNum);
        bindClickListeners();
    }

    private void bindClickListeners() {
        subButton.setOnClickListener(new NumOptionDecreaseListener(this));
        addButton.setOnClickListener(new NumOptionIncreaseListener(this));
    }

    /**
     * Updates the label without firing changeNumListener and returns this for chaining.
     */
    public NumOptionView setNumCount(int numCount) {
        this.numCount = numCount;
        numText.setText(numCount + "");
        return this;
    }

    public int getNumCount() {
        return this.numCount;
    }

    public void setChangeNumListener(NumOptionChangeListener changeNumListener) {
        this.changeNumListener = changeNumListener;
    }

    /**
     * Enables or disables both buttons together; the label is left as is.
     */
    public void setEnab(Boolean enab) {
        this.addButton.setEnabled(enab);
        this.subButton.setEnabled(enab);
    }
}
