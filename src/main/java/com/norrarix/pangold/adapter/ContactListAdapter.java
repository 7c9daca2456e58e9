/*
 * Shows products with picture, remark, weight, sale price and a converted price, plus a count
 * control and a remove icon per row. The conversion rate is read once from preferences when the
 * adapter is built and shared by every row; per-row actions go through RemoveItemClickListener and
 * CountChangeListener, each built with the row position.
 */
package com.norrarix.pangold.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.norrarix.R;
import com.norrarix.bean.ProductEntity;
import com.norrarix.global.GoldApplication;
import com.norrarix.pangold.CommonUtils;
import com.norrarix.utils.ApiUrls;
import com.norrarix.utils.PrefsUtils;
import com.norrarix.view.NumTenOptionView;

import java.util.List;

public class ContactListAdapter extends BaseAdapter {
    List<ProductEntity> items;
    private Context context;
    /**
     * Rate stored under the "mrate" preference key, 0 when unset; later preference changes are not
     * seen by this adapter instance.
     */
    private float rate;

    public ContactListAdapter(List<ProductEntity> items, Context context) {
        this.items = items;
        rate = PrefsUtils.getFloat2(context,
                "mrate", 0f);
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list shows no rows.
        return items == null ? 0 : items.size();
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

        NumOptionHolder holder;
        if (convertView == null) {
            holder = new NumOptionHolder(this);

            convertView = View.inflate(GoldApplication.getInstance(),
                    R.layout.add_item, null);
            holder.titleText = (TextView) convertView
                    .findViewById(R.id.tv_title);
            holder.subText = (TextView) convertView.findViewById(R.id.tv_des);
            holder.valueText = (TextView) convertView
                    .findViewById(R.id.tv_price);
            holder.infoText = (TextView) convertView
                    .findViewById(R.id.tv_price_rmb);
            holder.icon1 = (ImageView) convertView.findViewById(R.id.iv_pic);
            holder.icon2 = (ImageView) convertView.findViewById(R.id.iv_select);
            holder.optionView = (NumTenOptionView) convertView.findViewById(R.id.nov_showNum);
            // These initial control settings apply only when a row view is first created; the
            // count itself is set again on every bind.
            holder.optionView.setChange(1);
            holder.optionView.setNumCount(1);
            convertView.setTag(holder);
        } else {
            holder = (NumOptionHolder) convertView.getTag();
        }
        ProductEntity entity = items.get(position);
        // Each row shows its own product's count; an unset count (0) counts as 1.
        holder.optionView.setNumCount(entity.getCount() > 0 ? entity.getCount() : 1);
        holder.titleText.setText(entity.getRemark());
        // Sale price is shown with a 豪 suffix, and beside it the value CommonUtils.formatGoldValue
        // derives from the same price and the stored rate.
        holder.valueText.setText(entity.getSalePrice() + "豪");
        holder.infoText.setText(CommonUtils.formatGoldValue(entity.getSalePrice(), rate));
        holder.subText.setText("规格:" + entity.getNetWeight() + "g");
        // Image URL is the ApiUrls picture download base followed by the entry's face path.
        com.nostra13.universalimageloader.b.ImageLoaderUtils.displayImage(ApiUrls.picDownloadUrl
                + entity.getFaceUrl(), holder.icon1, context);
        // Listeners are replaced on every bind so a recycled row never acts on the position it
        // held before.
        holder.icon2.setOnClickListener(new RemoveItemClickListener(this, position));
        holder.optionView.setChangeNumListener(new CountChangeListener(this, position));
        return convertView;
    }


}
