/*
 * Builds a process-wide album index from the MediaStore. getInstance returns the one shared
 * loader, and init must run first to give it a ContentResolver. getBuckets then either loads the
 * map of bucket id to ImageBucket or reuses it. A load first fills a map from image id to
 * thumbnail path, then walks every external image row, grouping items by bucket id and attaching
 * each image's thumbnail path. Buckets are cleared before each reload, but thumbnails are not
 * cleared, so entries from earlier queries stay until overwritten.
 */
package com.norrarix.album;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.provider.MediaStore.Images.Media;
import android.provider.MediaStore.Images.Thumbnails;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 
 * 类名称：ImageBucketLoader
 */
public class ImageBucketLoader {

	Context context;
	ContentResolver resolver;
	/**
	 * Keyed by image id as decimal text, so it matches Media._ID values read with getString in
	 * loadBuckets.
	 */
	HashMap<String, String> thumbnails = new HashMap<String, String>();

	List<HashMap<String, String>> dataRows = new ArrayList<HashMap<String, String>>();
	HashMap<String, ImageBucket> buckets = new HashMap<String, ImageBucket>();

	/**
	 * Set after the first loadBuckets, so that getBuckets(false) can return the cached map without
	 * querying again.
	 */
	boolean loaded = false;

	private ImageBucketLoader() {
	}

	static private ImageBucketLoader instance;
	
	/**
	 * Creates the loader on first call; later calls return the same object, so its maps are shared
	 * by every caller.
	 */
	public static ImageBucketLoader getInstance(){
		if (instance == null) {
			instance = new ImageBucketLoader();
		}
		return instance;
	}
	
	private void readThumbnails(Cursor cur) {
		// No media provider (or no permission) gives a null cursor: no thumbnails.
		if (cur != null && cur.moveToFirst()) {
			// Column indexes are looked up once before the loop rather than per row.
			int idColumn = cur
					.getColumnIndex(Thumbnails.IMAGE_ID);
			int dataColumn = cur.getColumnIndex(Thumbnails.DATA);
			do {
				int id = cur.getInt(idColumn);
				String value = cur.getString(dataColumn);
				// Example: image id 42 is stored under the key "42".
				this.thumbnails.put("" + id, value);
			} while (cur.moveToNext());
		}
	}

	private void queryThumbnails() {

		String[] projection = { Thumbnails._ID, Thumbnails.IMAGE_ID, Thumbnails.DATA };
		Cursor cur = resolver.query(Thumbnails.EXTERNAL_CONTENT_URI, projection,
				null, null, null);
		readThumbnails(cur);
	}

	public List<ImageBucket> getBuckets(boolean delete) {
		// Reloads when delete is true or nothing has been loaded yet. Example: a first call with
		// false loads, a second call with false reuses the map, and any call with true clears and
		// reloads.
		if (delete || (!delete && !loaded)) {
			this.buckets.clear();
			loadBuckets();
		}
		// Returns a new list of the map's values on each call, in HashMap iteration order, so
		// bucket order is not fixed.
		List<ImageBucket> data = new ArrayList<ImageBucket>();
		for (Map.Entry<String, ImageBucket> pair : buckets.entrySet()) {
			data.add(pair.getValue());
		}

		return data;
	}

	public void init(Context context) {
		// Only the first context is kept and later calls are ignored; PicsActivity passes the
		// application context here.
		if (this.context == null) {
			this.context = context;
			resolver = context.getContentResolver();
		}
	}

	void loadBuckets() {
		System.currentTimeMillis();

		// Thumbnails are read first so that each image row below can look up its thumbnail path.
		queryThumbnails();

		String[] img = { Media._ID, Media.BUCKET_ID, Media.PICASA_ID, Media.DATA, Media.DISPLAY_NAME,
				Media.TITLE, Media.SIZE, Media.BUCKET_DISPLAY_NAME };

		Cursor cur = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, img, null,
				null, null);

		// A null cursor or an empty result leaves the buckets empty but still marks the loader as
		// loaded.
		if (cur != null && cur.moveToFirst()) {
			String photoId = null;
			String photoPath = null;
			String bucketName = null;
			String bucketId = null;

			// getColumnIndexOrThrow throws IllegalArgumentException if the provider lacks a
			// column.
			int photoIDIndex = cur.getColumnIndexOrThrow(Media._ID);
			int photoPathIndex = cur.getColumnIndexOrThrow(Media.DATA);
			int photoNameIndex = cur.getColumnIndexOrThrow(Media.DISPLAY_NAME);
			int photoTitleIndex = cur.getColumnIndexOrThrow(Media.TITLE);
			int photoSizeIndex = cur.getColumnIndexOrThrow(Media.SIZE);
			int bucketDisplayNameIndex = cur.getColumnIndexOrThrow(Media.BUCKET_DISPLAY_NAME);
			int bucketIdIndex = cur.getColumnIndexOrThrow(Media.BUCKET_ID);
			int picasaIdIndex = cur.getColumnIndexOrThrow(Media.PICASA_ID);

			do {
				// Get the field values
				photoId = cur.getString(photoIDIndex);
				cur.getString(photoNameIndex);
				photoPath = cur.getString(photoPathIndex);
				cur.getString(photoTitleIndex);
				cur.getString(photoSizeIndex);
				bucketName = cur.getString(bucketDisplayNameIndex);
				bucketId = cur.getString(bucketIdIndex);
				cur.getString(picasaIdIndex);
						
				ImageBucket bucket = this.buckets.get(bucketId);
				// The first row of a bucket id creates the bucket and takes its display name;
				// later rows with that id only add to it.
				if (bucket == null) {
					// no this bucket, create a new bucket
					bucket = new ImageBucket();
					this.buckets.put(bucketId, bucket);
					bucket.images = new ArrayList<ImageItem>();
					bucket.name = bucketName;
				}
				bucket.count++;
				ImageItem imageItem = new ImageItem();
				imageItem.imageId = photoId;
				imageItem.imagePath = photoPath;
				// Null when no thumbnail row matched this image id.
				imageItem.thumbnailPath = thumbnails.get(photoId);
				bucket.images.add(imageItem);
			} while (cur.moveToNext());
		}
		
		loaded = true;

		System.currentTimeMillis();
	}

}
