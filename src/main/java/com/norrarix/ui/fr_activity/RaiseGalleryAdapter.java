/*
 * Gallery adapter that shows one round face image for each entry of the doneList handed in by
 * RaiseDetailCallback. Rows are inflated once and then recycled through a GalleryViewHolder stored
 * as the view tag. getItem returns null and getItemId returns 0 for every position, so callers can
 * rely only on the position.
 */
package com.norrarix.ui.fr_activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.norrarix.R;
import com.norrarix.bean.AmuseLVRaiseBean.PartyEntity.DoneListEntity;
import com.norrarix.global.GoldApplication;
import com.norrarix.utils.ApiUrls;
import com.norrarix.view.RoundImageView;

import java.util.List;

class RaiseGalleryAdapter extends BaseAdapter
{
    private List<DoneListEntity> items;
    final AmuseLvRaiseYcy activity;

    /**
     * The list is kept by reference, so it is the same list as the activity's doneList.
     */
    RaiseGalleryAdapter(final AmuseLvRaiseYcy activity, final List items) {
        super();
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(final int n) {
        return null;
    }

    @Override
    public long getItemId(final int n) {
        return 0L;
    }

    @Override
    public View getView(final int n, View inflate, final ViewGroup viewGroup) {
        GalleryViewHolder holder;
        if (inflate == null) {
            // Inflates with the application context and no parent.
            inflate = View.inflate(GoldApplication.getInstance(), R.layout.amuse_raise_gallery_detail, (ViewGroup)null);
            holder = new GalleryViewHolder(this.activity);
            holder.image = (RoundImageView)inflate.findViewById(R.id.image);
            inflate.setTag((Object)holder);
        }
        else {
            holder = (GalleryViewHolder)inflate.getTag();
        }
        // Only null and "0" fall back to the default drawable. Every other value, including the
        // string "null", is loaded from picDownloadUrl.
        if (this.items.get(n).getAuthorFaceUrl() != null && !"0".equals(this.items.get(n).getAuthorFaceUrl())) {
            com.nostra13.universalimageloader.b.ImageLoaderUtils.displayImage(ApiUrls.picDownloadUrl + this.items.get(n).getAuthorFaceUrl(), this.activity, holder.image, R.drawable.touxiang);
        }
        else{
            holder.image.setImageResource(R.drawable.touxiang);
        }
        return inflate;
    }
}
