/*
 * ImageView that paints its drawable through a BitmapShader instead of ImageView's normal drawing,
 * as a circle (type 0) or a rounded rectangle (type 1). The type and corner radius come from
 * styled attributes read once in the constructor. onMeasure forces a square for the circle and
 * records its diameter, and onSizeChanged records the rectangle for the rounded shape. Every
 * onDraw rebuilds the shader from the current drawable and scales it to those sizes.
 */
package com.norrarix.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;

public class RoundImageView extends ImageView {
    private Paint paint;
    private BitmapShader shader;
    private Matrix matrix;
    /**
     * Corner radius in pixels for type 1; it defaults to 20dp converted with the display density.
     */
    private int borderRadius;
    private int type;
    /**
     * Set by onMeasure only for type 0; setupShader uses the diameter and onDraw uses half of it
     * as the circle's centre and radius.
     */
    private int diameter;
    private int centerRadius;
    private RectF roundRect;

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        matrix = new Matrix();
        paint = new Paint();
        paint.setAntiAlias(true);

        TypedArray a = context.obtainStyledAttributes(attrs,  com.norrarix.R.styleable.RoundImageView);
        // Attribute indices 0 and 1 are read by position from the RoundImageView styleable array.
        borderRadius = a.getDimensionPixelSize( 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, getResources().getDisplayMetrics()));
        type = a.getInt(1, 0);
        a.recycle();
    }

    /**
     * A BitmapDrawable's bitmap is used as is; any other drawable is rendered into a new ARGB_8888
     * bitmap at its intrinsic size, or at the view's size when it has none.
     */
    private Bitmap toBitmap(Drawable drawable) {
        Bitmap bitmap;
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bd = (BitmapDrawable) drawable;
            bitmap = bd.getBitmap();
        } else {
            int w = drawable.getIntrinsicWidth();
            int h = drawable.getIntrinsicHeight();
            // Drawables with no intrinsic size fall back to the view size, at least 1 pixel,
            // because createBitmap throws on zero dimensions.
            w = w > 0 ? w : Math.max(getWidth(), 1);
            h = h > 0 ? h : Math.max(getHeight(), 1);
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(bitmap);
            drawable.setBounds(0, 0, w, h);
            drawable.draw(c);
        }
        return bitmap;
    }

    private void setupShader() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }

        Bitmap bitmap = toBitmap(drawable);
        // we use these bitmap as our shader
        shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        // Other type values keep scale 1 and draw the bitmap at its own size.
        float scale = 1.0f;
        if (type == 0) {
            int minSize = Math.min(bitmap.getWidth(), bitmap.getHeight());
            // Scales the shorter bitmap side to the diameter. A 200x300 bitmap in a view 100
            // across gives 0.5, so a 100x150 image is painted from the top-left and the circle
            // shows its top 100x100.
            scale = diameter * 1.0f / minSize;
        } else if (type == 1) {
            // Cover-style fit with no translation. A 200x200 bitmap in a 400x200 view gives max(2,
            // 1) = 2, so the bitmap becomes 400x400 and its lower half falls outside the view.
            float scaleWidth = getWidth() * 1.0f / bitmap.getWidth();
            float scaleHeight = getHeight() * 1.0f / bitmap.getHeight();
            // choose the max scale
            scale = Math.max(scaleWidth, scaleHeight);
        }
        matrix.setScale(scale, scale);
        // CLAMP tiling repeats edge pixels wherever the scaled bitmap is smaller than the shape.
        shader.setLocalMatrix(matrix);

        paint.setShader(shader);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (getDrawable() == null) {
            return;
        }
        // Rebuilt on every draw, so a drawable set through ImageView's setters is picked up
        // without extra hooks.
        setupShader();
        if (type == 1) {
            canvas.drawRoundRect(roundRect, borderRadius, borderRadius, paint);// 绘制圆角矩形
        } else {
            canvas.drawCircle(centerRadius, centerRadius, centerRadius, paint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The square is the smaller measured side, so a 120x80 measure becomes 80x80 with
        // centerRadius 40.
        if (type == 0) {
            int wSize = getMeasuredWidth();
            int hSize = getMeasuredHeight();
            diameter = Math.min(wSize, hSize);
            centerRadius = diameter / 2;
            setMeasuredDimension(diameter, diameter);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Built from the final laid-out size, which is known here but not yet when the constructor
        // runs.
        if (type == 1) { // round_rect
            roundRect = new RectF(0, 0, getWidth(), getHeight());
        }
    }
}
