/*
 * Fills round avatar cells from a raise's participant list. getCount follows the list size, and
 * getView reuses rows through GalleryViewHolder and loads each author's face image or the touxiang
 * drawable.
 */
package com.norrarix.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.norrarix.R;
import com.norrarix.bean.AmuseLVRaiseBean;
import com.norrarix.global.GoldApplication;
import com.norrarix.utils.ApiUrls;
import com.norrarix.view.RoundImageView;

import java.util.List;

class RaiseGalleryAdapter extends BaseAdapter {
    final AmuseLVRaise raise;

    /**
     * The list is stored as passed in, without copying, so changes to it appear on the next
     * notifyDataSetChanged.
     */
    private List<AmuseLVRaiseBean.PartyEntity.DoneListEntity> groups;

    RaiseGalleryAdapter(AmuseLVRaise lvRaise, List participants) {
        this.raise = lvRaise;
        groups = participants;
    }

    @Override
    public int getCount() {
        return groups.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GalleryViewHolder holder = null;
        // A cell is inflated only when no view is being reused. The holder in its tag keeps the
        // image view for later reuse.
        if (convertView == null) {
            convertView = View.inflate(GoldApplication.getInstance(), R.layout.amuse_raise_gallery_detail, null);
            holder = new GalleryViewHolder(raise);
            holder.image = (RoundImageView) convertView.findViewById(R.id.image);
            convertView.setTag(holder);
        } else {
            holder = (GalleryViewHolder) convertView.getTag();
        }

        // A null url or the string "0" means no face picture, so touxiang is set directly.
        // Otherwise the url is appended to ApiUrls.picDownloadUrl and loaded, with touxiang also
        // passed to the loader.
        if (groups.get(position).getAuthorFaceUrl() != null && !"0".equals(groups.get(position).getAuthorFaceUrl())) {

            com.nostra13.universalimageloader.b.ImageLoaderUtils.displayImage(ApiUrls.picDownloadUrl + groups.get(position).getAuthorFaceUrl(),
                    raise, holder.image, R.drawable.touxiang);

        } else {
            holder.image.setImageResource(R.drawable.touxiang);
        }

        return convertView;
    }
}
