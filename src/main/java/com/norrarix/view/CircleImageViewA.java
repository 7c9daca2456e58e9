/*
 * Draws a bitmap stretched over the whole view and clipped to a circle. A draw filter turns on
 * anti-aliasing and bitmap filtering for the draw. The bitmap comes from setImageBitmap and is
 * read on every onDraw, and nothing is drawn until one is set. All three constructors build the
 * same stroke paint and reusable clip path, so every inflation route ends in the same state.
 */
package com.norrarix.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆形头像
 *
 */
public class CircleImageViewA extends View {
	/**
	 * 显示的图片源
	 */
	private Bitmap bitmap;
	/**
	 * 目标Rect
	 */
	private Rect destRect=new Rect();
	/**
	 * 画笔
	 */
	private Paint strokePaint;
	/**
	 * canvas过滤器
	 */
	private PaintFlagsDrawFilter drawFilter = new PaintFlagsDrawFilter(0,Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
	
	/**
	 * Reused across draws and reset at the start of each onDraw so circles from earlier frames
	 * don't pile up.
	 */
	private Path clipPath;
	
	public CircleImageViewA(Context context) {
		super(context);
		strokePaint = new Paint();
		strokePaint.setStyle(Paint.Style.STROKE);
		strokePaint.setFlags(Paint.ANTI_ALIAS_FLAG);
		strokePaint.setAntiAlias(true);
		
		clipPath=new Path();
	}

	public CircleImageViewA(Context context, AttributeSet attrs){
		super(context, attrs);
		
		strokePaint = new Paint();
		strokePaint.setStyle(Paint.Style.STROKE);
		strokePaint.setFlags(Paint.ANTI_ALIAS_FLAG);
		strokePaint.setAntiAlias(true);
		
		clipPath=new Path();
	}
	
	public CircleImageViewA(Context context, AttributeSet attrs,int defStyleAttr){
		super(context, attrs, defStyleAttr);
		
		strokePaint = new Paint();
		strokePaint.setStyle(Paint.Style.STROKE);
		strokePaint.setFlags(Paint.ANTI_ALIAS_FLAG);
		strokePaint.setAntiAlias(true);
		
		clipPath=new Path();
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		if(bitmap==null){
			return;
		}

		destRect.set(0, 0, getWidth(), getHeight());
        canvas.save();
        canvas.setDrawFilter(drawFilter);
        
        clipPath.reset();
        canvas.clipPath(clipPath);
        // The circle's centre is at half the width on both axes and its radius is half the height,
        // so for a square view it is the inscribed circle.
        clipPath.addCircle(getWidth() / 2,getWidth()/2, getHeight()/2, Path.Direction.CCW);
		canvas.clipPath(clipPath, Region.Op.REPLACE);
		// The null source rect takes the whole bitmap and scales it into destRect, so the aspect
		// ratio follows the view, not the image.
		canvas.drawBitmap(bitmap, null, destRect, strokePaint);
		
		// Undoes the clip so the parent's later drawing is not limited to the circle.
		canvas.restore();
	}
	
	/**
	 * Only stores the reference; the new bitmap shows the next time onDraw runs.
	 */
	public void setImageBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
	}
	
	
}
