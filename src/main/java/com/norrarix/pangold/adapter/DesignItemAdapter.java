/*
 * Lays out design works two per row: row n shows item 2n on the left and item 2n+1 on the right,
 * hiding the right half when an odd-length list leaves the last row with one item. Each half opens
 * the work's detail when its card is tapped and the designer's works when its head picture is
 * tapped, through listeners that capture that entry.
 */
package com.norrarix.pangold.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norrarix.R;
import com.norrarix.bean.CreateDesignMasterBean;

import java.util.List;

public class DesignItemAdapter extends BaseAdapter {
    private List<CreateDesignMasterBean.ItemsBean> items;
    private Context context;

    public DesignItemAdapter(List<CreateDesignMasterBean.ItemsBean> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        // Row count is the item count halved, rounded up: 5 items give 3 rows, 4 give 2, a null
        // list gives 0.
        return items == null ? 0 : items.size() % 2 == 0 ? items.size() / 2 : items.size() / 2 + 1;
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Views of both halves are looked up once per inflated row and kept in the tag for
        // recycling.
        AuthorWorkHolder holder;
        if (convertView == null) {
            holder = new AuthorWorkHolder(this);
            convertView = View.inflate(context, R.layout.de_item, null);
            holder.rightHead = (ImageView) convertView.findViewById(R.id.iv_head);
            holder.rightPic = (ImageView) convertView.findViewById(R.id.iv_pic);
            holder.rightName = (TextView) convertView.findViewById(R.id.tv_name);
            holder.rightContent = (TextView) convertView.findViewById(R.id.tv_content);
            holder.rightUname = (TextView) convertView.findViewById(R.id.tv_uname);
            holder.leftHead = (ImageView) convertView.findViewById(R.id.iv_head1);
            holder.leftPic = (ImageView) convertView.findViewById(R.id.iv_pic1);
            holder.leftName = (TextView) convertView.findViewById(R.id.tv_name1);
            holder.leftContent = (TextView) convertView.findViewById(R.id.tv_content1);
            holder.leftUname = (TextView) convertView.findViewById(R.id.tv_uname1);
            holder.leftLayout = (LinearLayout) convertView.findViewById(R.id.ll_left);
            holder.rightLayout = (LinearLayout) convertView.findViewById(R.id.ll_right);
            convertView.setTag(holder);
        } else {
            holder = (AuthorWorkHolder) convertView.getTag();
        }

        // Left index is position times 2, the zero check giving the same 0: row 2 shows item 4.
        CreateDesignMasterBean.ItemsBean entity = items.get(position==0?0:position * 2);
        holder.leftUname.setText(entity.getDname());
        holder.leftContent.setText(entity.getItemNote());
        holder.leftName.setText("《" + entity.getItemName() + "》");
        // Concatenating with an empty string turns a null face into the text "null" instead of
        // passing null to the loader.
        com.nostra13.universalimageloader.b.ImageLoaderUtils.displayImage(entity.getItemFace() + "", holder.leftPic);
        com.nostra13.universalimageloader.b.ImageLoaderUtils.displayImage(entity.getdFace() + "", holder.leftHead);
        holder.leftLayout.setOnClickListener(new LeftDesignClickListener(this, entity));
        holder.leftHead.setOnClickListener(new LeftAuthorClickListener(this, entity));
        // With 5 items, row 2 (5 / 2) holds only item 4, so its right half is made invisible;
        // INVISIBLE still reserves the half's space.
        if (items.size() % 2 == 1 && position == items.size() / 2) {
            holder.rightLayout.setVisibility(View.INVISIBLE);
        } else {
            // Visibility is set back to VISIBLE because a recycled row may have had its right half
            // hidden.
            holder.rightLayout.setVisibility(View.VISIBLE);
            // Right index is 2n+1 clamped to the last item, and 1 for row 0: with 4 items row 1
            // reads item 3.
            CreateDesignMasterBean.ItemsBean rightEntity = items.get(position==0?1:position * 2 + 1 >= items.size() ? items.size() - 1 : position * 2 + 1);
            holder.rightUname.setText(rightEntity.getDname());
            holder.rightContent.setText(rightEntity.getItemNote());
            holder.rightName.setText("《" + rightEntity.getItemName() + "》");
            com.nostra13.universalimageloader.b.ImageLoaderUtils.displayImage(rightEntity.getItemFace() + "", holder.rightPic);
            com.nostra13.universalimageloader.b.ImageLoaderUtils.displayImage(rightEntity.getdFace() + "", holder.rightHead);
            holder.rightLayout.setOnClickListener(new RightDesignClickListener(this, rightEntity));
            holder.rightHead.setOnClickListener(new RightAuthorClickListener(this, rightEntity));

        }

        return convertView;
    }
}
