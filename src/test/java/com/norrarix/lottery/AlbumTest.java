/*
 * Drives the share post's photo picker from end to end, and the full-screen viewer of a posted
 * picture, with Robolectric stepping each activity by hand. The first test registers a fake
 * media-store provider that returns two picture rows backed by temp files. It then walks from
 * ShareActivity through ChangePictureActivity and PicsActivity to ImageGridActivity, starting each
 * screen from the intent the previous one fired. Results are carried back by feeding each result
 * code and intent into the caller's shadow, innermost first. The second test seeds a won, claimed
 * and shared lottery on the server, then opens the post from the 晒单 tab and its only picture.
 */
package com.norrarix.lottery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.MediaStore.Images.Media;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;

import com.norrarix.R;
import com.norrarix.album.ChangePictureActivity;
import com.norrarix.album.ImageGridActivity;
import com.norrarix.album.ImageShowActivity;
import com.norrarix.album.PicsActivity;
import com.norrarix.pangold.ui.ShareActivity;
import com.norrarix.pangold.ui.ShareDetailAct;
import com.norrarix.ui.activity.HomeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import backend.Store;

/** Pick photos from the album (a media store that holds two pictures) for a share post; view a picture full screen. */
public class AlbumTest extends LotteryBase {

    @Test
    public void picksPhotosFromTheAlbumAfterAnEmptyDone() throws Exception {
        // Both temp files hold the server store's picture 1, so each row points at an image that
        // decodes. Two separate files are needed because the final check expects two distinct
        // paths back.
        final File photo = File.createTempFile("album", ".png");
        Files.write(photo.toPath(), server.store().pic(1).bytes);
        final File other = File.createTempFile("album", ".png");
        Files.write(other.toPath(), server.store().pic(1).bytes);
        // Registering under MediaStore.AUTHORITY sends the album's content-resolver queries to
        // this provider rather than to a real media store.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new ContentProvider() {
            @Override
            public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) {
                // The cursor takes whatever projection the caller asks for, and each row below
                // gives eight values in that order; addRow throws if the projection has a
                // different length.
                MatrixCursor cursor = new MatrixCursor(columns);
                // Only the external images URI gets rows; every other query sees an empty cursor.
                if (uri.equals(Media.EXTERNAL_CONTENT_URI)) {
                    // Both rows repeat the same values in the second and last columns; the bucket
                    // grid below shows 相机 at position 0, and that bucket leads to both pictures.
                    cursor.addRow(new Object[]{7, "b1", null, photo.getPath(), "album.png", "album", 100, "相机"});
                    cursor.addRow(new Object[]{8, "b1", null, other.getPath(), "album2.png", "album2", 100, "相机"});
                }
                return cursor;
            }

            @Override
            public boolean onCreate() {
                // Returning true reports the provider as loaded; the write methods below do
                // nothing, since the flow only queries.
                return true;
            }

            @Override
            public String getType(Uri uri) {
                return null;
            }

            @Override
            public Uri insert(Uri uri, ContentValues values) {
                return null;
            }

            @Override
            public int delete(Uri uri, String where, String[] args) {
                return 0;
            }

            @Override
            public int update(Uri uri, ContentValues values, String where, String[] args) {
                return 0;
            }
        });
        ShareActivity share = start(ShareActivity.class, new Intent().putExtra("id", "1"));
        GridView pics = (GridView) share.findViewById(R.id.gv_pics);
        // With nothing picked, the grid holds a single cell. Robolectric only records the intent
        // its tap fires, so the intent is read back from the shadow and the next screen is started
        // explicitly.
        pics.getAdapter().getView(0, null, pics).findViewById(R.id.iv_dynamic_publish_image_item).performClick();
        Intent toChange = shadowOf(share).getNextStartedActivity();
        ChangePictureActivity change = start(ChangePictureActivity.class, toChange);
        change.findViewById(R.id.ib_change_photo_fromalbum).performClick();
        Intent toAlbum = shadowOf(change).getNextStartedActivity();
        PicsActivity album = start(PicsActivity.class, toAlbum);
        // The album sets its grid adapter only after reading the media query, so the test waits
        // before reading any bucket.
        waitFor(() -> ((GridView) album.findViewById(R.id.gridview)).getAdapter() != null);
        GridView buckets = (GridView) album.findViewById(R.id.gridview);
        assertEquals("相机", text(buckets.getAdapter().getView(0, null, buckets), R.id.name));
        // A null view goes straight to the grid's item listener for bucket 0.
        buckets.performItemClick(null, 0, 0);
        Intent toGrid = shadowOf(album).getNextStartedActivity();
        ImageGridActivity grid = start(ImageGridActivity.class, toGrid);
        GridView images = (GridView) grid.findViewById(R.id.gridview);
        // 完成 with nothing picked asks for a picture and keeps the album open.
        grid.findViewById(R.id.bt).performClick();
        // The refusal shows only as this toast; the grid is checked as finishing only after a real
        // pick.
        assertEquals("请选择图片", ShadowToast.getTextOfLatestToast());
        // Each tap reaches a freshly inflated cell, yet the size-2 result below shows the picks
        // are kept outside the cell views.
        images.getAdapter().getView(0, null, images).findViewById(R.id.image).performClick();
        images.getAdapter().getView(1, null, images).findViewById(R.id.image).performClick();
        grid.findViewById(R.id.bt).performClick();
        assertTrue(grid.isFinishing());
        // Results flow back innermost first: the grid's result goes to the album, then the album's
        // to the change screen. Each screen forwards what it received, so reversing the order
        // would hand on a result that is not yet set.
        shadowOf(album).receiveResult(toGrid, shadowOf(grid).getResultCode(), shadowOf(grid).getResultIntent());
        shadowOf(change).receiveResult(toAlbum, shadowOf(album).getResultCode(), shadowOf(album).getResultIntent());
        ArrayList<String> paths = shadowOf(change).getResultIntent().getStringArrayListExtra("paths");
        // The two paths may come back in either order, so only membership is checked.
        assertEquals(2, paths.size());
        assertTrue(paths.contains(photo.getPath()) && paths.contains(other.getPath()));
        // Android hands the result over as a copy (Robolectric passes the same list).
        shadowOf(share).receiveResult(toChange, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("paths", new ArrayList<String>(paths)));
        // One add cell plus the two picked pictures gives 3 cells.
        waitFor(() -> pics.getAdapter().getCount() == 3);
    }

    @Test
    public void viewsASharePostsPictureFullScreenWithoutSaving() throws Exception {
        // Another user wins and claims the ring, then posts a share with picture 1, so the 晒单 list
        // holds one post with one picture.
        Store.User winner = otherUser("13500000701");
        String aid = winAndClaim(winner, "足金素圈戒指");
        post("/bojin/shaidan", auth(winner) + "&aid=" + aid + "&note=晒一晒&pics[0].id=1");
        HomeActivity home = startHome();
        ListView list = taoList(home, 0);
        list.findViewById(R.id.ll_share).performClick();
        waitFor(() -> rows(list) == 1);
        // Position 3 is the first post, because three header rows come before the data rows;
        // openLottery uses the same offset.
        list.performItemClick(null, 3, 0);
        ShareDetailAct detail = start(ShareDetailAct.class, shadowOf(home).getNextStartedActivity());
        // The thumbnails listen from the start; a tap does something once the post is in.
        waitFor(() -> "晒一晒".equals(shown(detail, R.id.tv_share_content)));
        detail.findViewById(R.id.iv_share1).performClick();
        ImageShowActivity show = start(ImageShowActivity.class, shadowOf(detail).getNextStartedActivity());
        ViewPager pager = (ViewPager) show.findViewById(R.id.vp_image_show);
        // The pager holds one page for the single picture. Its big image view turns visible only
        // once the picture is in, so both conditions are awaited before the drawable is read.
        waitFor(() -> pager.getChildCount() == 1
                && pager.getChildAt(0).findViewById(R.id.iv_image_show_item_big).getVisibility() == View.VISIBLE);
        ImageView big = (ImageView) pager.getChildAt(0).findViewById(R.id.iv_image_show_item_big);
        assertNotNull(big.getDrawable());
        // The index reads position over count, which is 1/1 for a post with one picture.
        assertEquals("1/1", shown(show, R.id.tv_image_show_index));
        // The share post's viewer offers no saving.
        assertEquals(View.GONE, pager.getChildAt(0).findViewById(R.id.iv_image_show_download).getVisibility());
    }
}
