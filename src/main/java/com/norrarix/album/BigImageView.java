/*
 * Shows a network-loaded image that can be pinch-zoomed and panned by handing the view to a
 * PhotoViewAttacher, which drives its drawing matrix. The view keeps the MATRIX scale type for
 * itself and passes requested scale types, scale limits, and tap and long-press listeners to the
 * attacher. Each setImage variant calls update on the attacher so the matrix fits the new
 * drawable, and detaching from the window releases the attacher. Images always load at the
 * ORIGINAL level.
 */
package com.norrarix.album;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;

import com.norrarix.album.photo.PhotoViewInterface;

import uk.co.senab.photoview.PhotoViewAttacher;
import uk.co.senab.photoview.PhotoViewAttacher.OnMatrixChangedListener;
import uk.co.senab.photoview.PhotoViewAttacher.OnPhotoTapListener;
import uk.co.senab.photoview.PhotoViewAttacher.OnViewTapListener;

public class BigImageView extends NetworkImageView implements PhotoViewInterface {

    /**
     * Created in the constructor after super returns, so it is still null while the ImageView
     * constructor runs; the overrides that constructor can reach check it for null.
     */
    private final PhotoViewAttacher photoAttacher;

    /**
     * Holds a scale type requested before the attacher exists. It has no initializer, so a value
     * set during the super constructor is not reset when this class's fields are initialized.
     */
    private ScaleType pendingScaleType;

    public BigImageView(Context context) {
        this(context, null);
    }

    public BigImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BigImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Calls the super method to fix MATRIX on the view itself, because the overridden
        // setScaleType only forwards to the attacher.
        super.setScaleType(ScaleType.MATRIX);
        photoAttacher = new PhotoViewAttacher(this);
        // Applies a scale type that arrived before the attacher was built, for example one from
        // layout attributes.
        if (null != pendingScaleType) {
            setScaleType(pendingScaleType);
            pendingScaleType = null;
        }
    }

    @Override
    protected void initDefaults() {
        // Sets the starting level to ORIGINAL; setLevel keeps it there.
        level = Level.ORIGINAL;
    }

    @Override
    public void loadUrl(String uri, com.nostra13.universalimageloader.core.listener.ImageLoadingListener listener) {
        try {
            com.nostra13.universalimageloader.b.ImageLoaderUtils.getLoader(context).displayImage(uri, this, com.nostra13.universalimageloader.b.ImageLoaderUtils.defaultOptions(), listener);
        } catch (OutOfMemoryError oom) {
            // On OutOfMemoryError the loader's memory cache is cleared and the call returns
            // without retrying the display.
            com.nostra13.universalimageloader.b.ImageLoaderUtils.clearMemoryCache(context);
        }
    }

    public RectF getDisplayRect() {
        return photoAttacher.getDisplayRect();
    }

    public float getMaxScale() {
        return photoAttacher.getMaxScale();
    }

    public float getMidScale() {
        return photoAttacher.getMidScale();
    }

    public float getMinScale() {
        return photoAttacher.getMinScale();
    }

    public float getScale() {
        return photoAttacher.getScale();
    }

    @Override
    public ScaleType getScaleType() {
        // The attacher checks that this view (not a PhotoView) stays MATRIX, so the view's own type is answered.
        return super.getScaleType();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Releases the attacher's hold on this view before the normal detach steps run.
        photoAttacher.cleanup();
        super.onDetachedFromWindow();
    }

    public void setAllowParentInterceptOnEdge(boolean allowParentIntercept) {
        photoAttacher.setAllowParentInterceptOnEdge(allowParentIntercept);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        // Null while ImageView's constructor sets an initial drawable; update refits the zoom
        // matrix to the new image.
        if (null != photoAttacher) {
            photoAttacher.update();
        }
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (null != photoAttacher) {
            photoAttacher.update();
        }
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        if (null != photoAttacher) {
            photoAttacher.update();
        }
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        if (null != photoAttacher) {
            photoAttacher.update();
        }
    }

    @Override
    public void setLevel(Level level) {
        // Ignores the argument and turns every request into ORIGINAL, so this view never gets a
        // reduced image.
        super.setLevel(Level.ORIGINAL);
    }

    public void setMaxScale(float maxScale) {
        photoAttacher.setMaxScale(maxScale);
    }

    public void setMidScale(float midScale) {
        photoAttacher.setMidScale(midScale);
    }

    public void setMinScale(float minScale) {
        photoAttacher.setMinScale(minScale);
    }

    /**
     * Click listeners go to the attacher, which tells taps apart from zoom gestures and reports a
     * tap as a view tap.
     */
    @Override
    public void setOnClickListener(OnClickListener l) {
        photoAttacher.setOnViewTapListener(l == null ? null : new ViewTapClickListener(this, l));
    }

    @Override
    public void setOnLongClickListener(OnLongClickListener l) {
        photoAttacher.setOnLongClickListener(l);
    }

    public void setOnMatrixChangeListener(OnMatrixChangedListener listener) {
        photoAttacher.setOnMatrixChangeListener(listener);
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        photoAttacher.setOnPhotoTapListener(listener);
    }

    public void setOnViewTapListener(OnViewTapListener listener) {
        photoAttacher.setOnViewTapListener(listener);
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        // Before the attacher exists, the type is stored in pendingScaleType and applied at the
        // end of the constructor.
        if (null != photoAttacher) {
            photoAttacher.setScaleType(scaleType);
        } else {
            pendingScaleType = scaleType;
        }
    }

    public void setZoomable(boolean zoomable) {
        photoAttacher.setZoomable(zoomable);
    }
}
