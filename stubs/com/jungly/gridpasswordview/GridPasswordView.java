package com.jungly.gridpasswordview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Stand-in for GridPasswordView of com.jungly:gridpasswordview (not served by Maven Central): a
 * six-digit pay-password box. It is an EditText that takes digits only, at most six, and draws
 * six grid cells with a dot for each digit typed instead of the text. Every change is reported
 * to the OnPasswordChangedListener's onTextChanged, and the sixth digit also to onInputFinish.
 */
public class GridPasswordView extends EditText {

    /**
     * The length is fixed at six in this stub and no layout attribute is read, unlike the
     * library's GridPasswordView, which takes the length from its gpvPasswordLength attribute and
     * uses six only as the default.
     */
    private static final int PASSWORD_LENGTH = 6;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnPasswordChangedListener listener;

    public GridPasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setFilters(new InputFilter[]{DigitsKeyListener.getInstance("0123456789"),
                new InputFilter.LengthFilter(PASSWORD_LENGTH)});
        setCursorVisible(false);
        setLongClickable(false);
        setBackgroundColor(Color.WHITE);
        setMinHeight((int) (44 * density));
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(density);
        linePaint.setColor(Color.parseColor("#dedede"));
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setColor(Color.parseColor("#333333"));
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                notifyPasswordChanged(s.toString());
            }
        });
    }

    public void setOnPasswordChangedListener(OnPasswordChangedListener listener) {
        this.listener = listener;
    }

    private void notifyPasswordChanged(String psw) {
        if (listener == null) {
            return;
        }
        listener.onTextChanged(psw);
        if (psw.length() == PASSWORD_LENGTH) {
            listener.onInputFinish(psw);
        }
    }

    /**
     * Draws the grid and one dot per digit; the text itself and the cursor are not drawn.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float half = linePaint.getStrokeWidth() / 2;
        float width = getWidth() - 2 * half;
        float height = getHeight() - 2 * half;
        float cell = width / PASSWORD_LENGTH;
        canvas.drawRect(half, half, half + width, half + height, linePaint);
        for (int i = 1; i < PASSWORD_LENGTH; i++) {
            canvas.drawLine(half + i * cell, half, half + i * cell, half + height, linePaint);
        }
        int typed = getText().length();
        float radius = Math.min(cell, height) / 8;
        for (int i = 0; i < typed; i++) {
            canvas.drawCircle(half + (i + 0.5f) * cell, half + height / 2, radius, dotPaint);
        }
    }

    /**
     * Told of every change of the password, and once it has all six digits.
     */
    public interface OnPasswordChangedListener {

        void onTextChanged(String psw);

        void onInputFinish(String psw);
    }
}
