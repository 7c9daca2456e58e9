/*
 * Shows a picture from a local file path or a remote URI, falling back to errorImageRes. The
 * String setImageUri picks loadLocal when the path names an existing file and loadRemote
 * otherwise. The Image overload checks the thumbnail URI the same way, and otherwise lets level
 * choose between the thumbnail and the original URI. Local thumbnails are decoded here with a size
 * cap and reported to the listener directly. Every other load goes through
 * ImageLoaderUtils.displayImage, with the listener passed on.
 */
package com.norrarix.album;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.nostra13.universalimageloader.b.ImageLoaderUtils;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.norrarix.R;

import java.io.File;

/**
 * 自定义网络图片类 类名称：NetworkImageView
 */
public class NetworkImageView extends ImageView {

	protected Context context;
	// 加载中的Image
	protected int loadingImageRes;
	// 加载失败时显示的Image
	protected int errorImageRes;

	protected Level level;

	/**
	 * Passed to BitmapUtils.decodeScaledFile when a local thumbnail is decoded.
	 */
	protected int imageDefaultSize = 1024;

	protected boolean scale = false;

	public NetworkImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initDefaults();
	}

	public NetworkImageView(Context context) {
		super(context);
		this.context = context;
		initDefaults();
	}

	public NetworkImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		initDefaults();
	}

	/**
	 * Every constructor ends here: thumbnail level, and one drawable used for both the loading and
	 * the error image.
	 */
	protected void initDefaults() {
		level = Level.Thumbnail;
		loadingImageRes = R.drawable.image_unloder;
		errorImageRes = R.drawable.image_unloder;
	}

	/**
	 * 方法描述：根据图片等级下载图片 方法名：loadImage
	 */
	protected void loadImage(Image image,
			ImageLoadingListener listener) {
		String uri = "";
		// Thumbnail level uses the thumbnail URI and ORIGINAL uses the full image URI; the URI
		// stays empty if level matches neither.
		switch (level) {
		case Thumbnail:
			uri = image.getThumbUri();
			break;
		case ORIGINAL:
			uri = image.getImageUri();
			break;
		}
		uri = BitmapUtils.removeBackslashes(uri);
		loadUrl(uri, listener);
	}

	/**
	 * 方法描述：使用ImageLoader加载图片 方法名：loadUrl
	 */
	public void loadUrl(final String url,
			ImageLoadingListener callback) {
		try {
			ImageLoaderUtils.displayImage(url, context, this, errorImageRes, true,
					callback);
		} catch (OutOfMemoryError ee) {
			ImageLoaderUtils.clearMemoryCache(context);
		}
	}

	/**
	 * 
	 * 方法描述：检测是否本地文件 方法名：isLocalFile
	 */
	protected boolean isLocalFile(String url) {
		// True only when a file exists at that path, so a local path whose file is missing is
		// treated as remote.
		File file = new File(url);
		return file.exists();
	}

	/**
	 * 
	 * 方法描述：加载本地Image 方法名：loadLocal
	 */
	protected void loadLocal(String url,
			ImageLoadingListener listener) {
		// Thumbnail level decodes the file here on the calling thread; ORIGINAL hands a file URI
		// to the image loader.
		switch (level) {
		case Thumbnail:
			if (listener != null) {
				listener.onLoadingStarted(url, this);
			}
			Bitmap bitmap = null;
			try {
				bitmap = BitmapUtils.decodeScaledFile(url, imageDefaultSize);
				NetworkImageView.this.setImageBitmap(bitmap);
			} catch (Exception e) {
				e.printStackTrace();
				// After a failure the listener gets onLoadingFailed here and then still gets
				// onLoadingComplete below, with a null bitmap.
				if (listener != null) {
					listener.onLoadingFailed(url, this, null);
				}
				NetworkImageView.this.setImageResource(errorImageRes);
			} catch (OutOfMemoryError oom) {
				if (listener != null) {
					listener.onLoadingFailed(url, this, null);
				}
				NetworkImageView.this.setImageResource(errorImageRes);
			}
			// Reached after success and failure alike.
			if (listener != null) {
				listener.onLoadingComplete(url, NetworkImageView.this, bitmap);
			}
			break;
		case ORIGINAL:
			loadUrl("file://" + url, listener);
			break;
		}
	}

	/**
	 * 
	 * 方法描述：加载远程Image 方法名：loadRemote
	 */
	protected void loadRemote(String url,
			ImageLoadingListener listener) {
		ImageLoaderUtils.displayImage(url, context, this, errorImageRes, true, listener);
	}

	public void setErrorImageRes(int errorImageRes) {
		this.errorImageRes = errorImageRes;
	}

	@Override
	public void setImageBitmap(Bitmap bm) {
		// A null bitmap shows errorImageRes instead of clearing the view.
		if (bm != null) {
			super.setImageBitmap(bm);
		} else {
			setImageResource(errorImageRes);
		}
	}

	public void setImageDefaultSize(int imageSize) {
		this.imageDefaultSize = imageSize;
	}

	/**
	 * 
	 * 方法描述：设置图片Url 方法名：setImageUri
	 */
	public void setImageUri(final Image im) {
		setImageUri(im, null);
	}

	public void setImageUri(final Image im,
			ImageLoadingListener listener) {
		final String thumbUrl = im.getThumbUri();
		// An empty thumbnail URI goes straight to loadImage, where level picks the URI.
		if (TextUtils.isEmpty(thumbUrl)) {
			loadImage(im, listener);
			return;
		}
		if (isLocalFile(thumbUrl)) {
			loadLocal(thumbUrl, listener);
		} else {
			// Thumbnail URIs that are not existing files also go through loadImage, so level still
			// decides between thumbnail and original.
			loadImage(im, listener);
		}
	}

	/**
	 * 
	 * 方法描述：设置Image显示 方法名：setImageUri
	 */
	public void setImageUri(String url) {
		setImageUri(url, null);
	}

	public void setImageUri(String url,
			ImageLoadingListener listener) {
		// A null or empty url shows the error image and fires start and complete with a null
		// bitmap, so a listener such as BigImageLoadListener still goes on to its next step.
		if (TextUtils.isEmpty(url)) {
			if (listener != null) {
				listener.onLoadingStarted(url, this);
			}
			setImageResource(errorImageRes);
			if (listener != null) {
				listener.onLoadingComplete(url, this, null);
			}
			return;
		}
		if (isLocalFile(url)) {
			loadLocal(url, listener);
		} else {
			loadRemote(url, listener);
		}
	}

	public void setLevel(Level level) {
		this.level = level;
	}

	public void setLoadingImageRes(int loadingImageRes) {
		this.loadingImageRes = loadingImageRes;
	}

	public void setScale(boolean scale) {
		this.scale = scale;
	}

	/**
	 * 
	 *    类名称：ImageLevel
	 */
	public enum Level {
		Thumbnail(1),
		ORIGINAL(0);
		
		private int level;
		
		private Level(int level) {
			this.level = level;
		}
		
		public int getLevel(){
			return level;
		}

	}

}
