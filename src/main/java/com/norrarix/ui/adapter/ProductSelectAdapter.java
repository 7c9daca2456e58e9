/*
 * Fills one grid cell per ProductEntity with its photo, name, price in 豪 and that price converted
 * with the saved rate. It also shows a flag when priceTz is set and, with showType 1, a picked or
 * unpicked mark. Each cell's views are found once and kept in a ProductSelectHolder in the view's
 * tag. Because cells are recycled, every field, visibility included, is set again on each bind so
 * no value from an earlier product stays behind.
 */
package com.norrarix.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.b.ImageLoaderUtils;
import com.norrarix.R;
import com.norrarix.bean.ProductEntity;
import com.norrarix.pangold.CommonUtils;
import com.norrarix.utils.PrefsUtils;

import java.util.List;

/**
 * Product grid of the commodity counter and the search results. With showType 1 (picking products
 * for a custom design) each cell also shows whether the product is picked: ProductEntity.type 2 is
 * picked, 0 and 1 are not.
 */
public class ProductSelectAdapter extends BaseAdapter {
    /**
     * getCount treats a null list as empty, so with null the grid asks for no rows and getItem and
     * getView are never reached.
     */
    private List<ProductEntity> products;
    /**
     * Only the value 1 matters here: it turns on the pick mark in every cell. Any other value
     * hides it.
     */
    private int showType;

    public ProductSelectAdapter(List<ProductEntity> products, int showType) {
        this.products = products;
        this.showType = showType;
    }

    /**
     * maxCount, the most products that can be picked, is enforced by the click listener.
     */
    public ProductSelectAdapter(List<ProductEntity> products, int showType, int maxCount) {
        this(products, showType);
    }

    @Override
    public int getCount() {
        return products == null ? 0 : products.size();
    }

    @Override
    public Object getItem(int position) {
        return products.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ProductSelectHolder holder;
        // A new cell is inflated only when the grid has none to reuse. A reused cell brings its
        // holder back through getTag.
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.product_select_item, null);
            holder = new ProductSelectHolder();
            holder.photoView = (ImageView) convertView.findViewById(R.id.iv_photo);
            holder.descriptionText = (TextView) convertView.findViewById(R.id.descriptionTxt);
            holder.goldDollarText = (TextView) convertView.findViewById(R.id.tv_goldDollar);
            holder.goldRmbText = (TextView) convertView.findViewById(R.id.tv_goldRmb);
            holder.amoyFlagView = (ImageView) convertView.findViewById(R.id.ivIsAmoybrilling);
            holder.checkView = (ImageView) convertView.findViewById(R.id.iv_check);
            convertView.setTag(holder);
        } else {
            holder = (ProductSelectHolder) convertView.getTag();
        }
        ProductEntity product = products.get(position);
        ImageLoaderUtils.displayImage(product.getFaceUrl(), holder.photoView);
        holder.descriptionText.setText(product.getItemName());
        // The sale price is shown as it is, with 豪 appended.
        holder.goldDollarText.setText(product.getSalePrice() + "豪");
        // The conversion rate is read from preferences under "mrate" on every bind, with 0 when it
        // was never saved. The value is passed to formatGoldValue along with the price.
        float rate = PrefsUtils.getFloat2(parent.getContext(), "mrate", 0);
        holder.goldRmbText.setText(CommonUtils.formatGoldValue(product.getSalePrice(), rate));
        // Any nonzero priceTz shows the flag. GONE rather than INVISIBLE lets the cell close the
        // gap when there is no flag.
        holder.amoyFlagView.setVisibility(product.getPriceTz() != 0 ? View.VISIBLE : View.GONE);
        if (showType == 1) {
            holder.checkView.setVisibility(View.VISIBLE);
            // Only type 2 gets the checked image. Types 0, 1 and any other value get the unchecked
            // one.
            holder.checkView.setImageResource(product.getType() == 2 ? R.drawable.check_skcj : R.drawable.weixuan_skcj);
        } else {
            // The mark is hidden explicitly as well, so each bind sets its state and a recycled
            // cell always matches this adapter's mode.
            holder.checkView.setVisibility(View.GONE);
        }
        return convertView;
    }

    static class ProductSelectHolder {
        ImageView photoView;
        TextView descriptionText;
        TextView goldDollarText;
        TextView goldRmbText;
        ImageView amoyFlagView;
        ImageView checkView;
    }
}
