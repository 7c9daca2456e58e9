/*
 * Declares the zoom contract a zoomable image view exposes, so callers can read the displayed
 * rectangle and the scale levels, and can set scales, scale type, zoomability and listeners
 * without knowing the concrete view class.
 */
package com.norrarix.album.photo;

import android.graphics.RectF;
import android.view.View;
import android.widget.ImageView;

import uk.co.senab.photoview.PhotoViewAttacher.OnMatrixChangedListener;
import uk.co.senab.photoview.PhotoViewAttacher.OnPhotoTapListener;
import uk.co.senab.photoview.PhotoViewAttacher.OnViewTapListener;

/**
 * What a zoomable image view offers (BigImageView): the part of PhotoView's IPhotoView that it
 * hands on to its PhotoViewAttacher.
 */
public interface PhotoViewInterface {

    RectF getDisplayRect();

    /**
     * The min, mid and max getters pair with the three setters below; getScale gives the zoom
     * currently applied.
     */
    float getMinScale();

    float getMidScale();

    float getMaxScale();

    float getScale();

    ImageView.ScaleType getScaleType();

    /**
     * When allowed, a parent such as a ViewPager may take over the drag once the image reaches its
     * edge.
     */
    void setAllowParentInterceptOnEdge(boolean allowParentIntercept);

    void setMinScale(float minScale);

    void setMidScale(float midScale);

    void setMaxScale(float maxScale);

    void setOnLongClickListener(View.OnLongClickListener listener);

    void setOnMatrixChangeListener(OnMatrixChangedListener listener);

    void setOnPhotoTapListener(OnPhotoTapListener listener);

    void setOnViewTapListener(OnViewTapListener listener);

    void setScaleType(ImageView.ScaleType scaleType);

    void setZoomable(boolean zoomable);
}
