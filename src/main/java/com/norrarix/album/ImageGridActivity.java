/*
 * Shows the images handed over through the application's "imagelist" extra in a grid, where the
 * user ticks pictures up to a limit. onCreate reads the already chosen paths and the limit from
 * the intent and copies the handed-over list into the shared static selectedImages. It then builds
 * the adapter from that list, a handler, the grid and the paths. The confirm button's listener and
 * a progress listener are tied to the activity, and the grid pauses image loading while it
 * scrolls.
 */
package com.norrarix.album;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;

import com.norrarix.R;
import com.norrarix.global.GoldApplication;
import com.norrarix.ui.controlview.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class ImageGridActivity extends BaseActivity implements View.OnClickListener {
    private ImageBucketLoader imageHelper;
    /**
     * Public and static, so it is shared across instances; onCreate replaces it with a new list
     * each time.
     */
    public static List<ImageItem> selectedImages = new ArrayList<ImageItem>();
    private GridView gridView;
    ImageGridAdapter gridAdapter;
    @SuppressLint("HandlerLeak")
    Handler handler = new MaxSelectHandler(this);
    Button confirmButton;
    ArrayList<String> selectedPaths;

    int maxCount;

    private void initGridView() {
        gridView = (GridView) findViewById(R.id.gridview);
        gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        gridAdapter = new ImageGridAdapter(ImageGridActivity.this, selectedImages, handler, gridView, selectedPaths, maxCount);
        gridView.setAdapter(gridAdapter);
        // Positions the grid at the last image.
        gridView.setSelection(selectedImages.size() - 1);

        if (selectedPaths.size() > 0) {
            // Shows the count of already chosen paths; for example, two paths give "完成(2)".
            // confirmButton must be set before this method runs.
            confirmButton.setText("完成(" + selectedPaths.size() + ")");
        }

        gridAdapter.setProgressListener(new ActivityProgressListener(this));
        // The two true flags pause loading during touch scrolling and during flings.
        gridView.setOnScrollListener(new com.nostra13.universalimageloader.core.listener.PauseOnScrollListener(
                com.nostra13.universalimageloader.b.ImageLoaderUtils.getLoader(GoldApplication.appContext), true, true));

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_grid);
        selectedPaths = getIntent().getStringArrayListExtra("paths");
        maxCount = getIntent().getIntExtra("max", 1);
        initHeader("相册", this, this, "");
        imageHelper = ImageBucketLoader.getInstance();
        imageHelper.init(getApplicationContext());

        List<ImageItem> containList = (List<ImageItem>) GoldApplication.getExtra("imagelist");
        // Removed right after reading, so the handed-over list is used only once.
        GoldApplication.removeExtra("imagelist");
        selectedImages = new ArrayList<ImageItem>();
        if (containList != null) {
            for (ImageItem ii : containList) {
                // Copies only the id and path, so in each copy thumbnailPath stays null and
                // isSelected stays false.
                ImageItem i = new ImageItem();
                i.imageId = ii.imageId;
                i.imagePath = ii.imagePath;
                selectedImages.add(i);
            }
        }
        confirmButton = (Button) findViewById(R.id.bt);
        initGridView();
        confirmButton.setOnClickListener(new DoneClickListener(this));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }
}
