/*
 * Binds ProductEntity records into pay_item rows. Each row shows the remark as title, the sale
 * price with the "豪" unit, a quantity, a price converted to yuan, and a cover image loaded from
 * the download URL prefix joined with the entity's face URL. Row widgets are cached in a
 * ProductHolder kept in each view's tag.
 */
package com.norrarix.pangold.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.b.ImageLoaderUtils;
import com.norrarix.R;
import com.norrarix.bean.ProductEntity;
import com.norrarix.global.GoldApplication;
import com.norrarix.pangold.CommonUtils;
import com.norrarix.utils.ApiUrls;
import com.norrarix.utils.PrefsUtils;

import java.util.List;

public class ProductAdapter extends BaseAdapter {
  private List<ProductEntity> items;
  private Context context;
  /**
   * Conversion rate read once from the preference key "mrate", 0 when absent; it multiplies the
   * sale price for the yuan figure.
   */
  private float rate;

  public ProductAdapter(List<ProductEntity> lists, Context context) {
    this.items = lists;
    this.context = context;
    rate = PrefsUtils.getFloat2(context, "mrate", 0f);
  }

  @Override
  public int getCount() {
    // A null list is shown as an empty list.
    return items == null ? 0 : items.size();
  }

  @Override
  public Object getItem(int i) {
    return null;
  }

  @Override
  public long getItemId(int i) {
    return 0;
  }

  @Override
  public View getView(int i, View view, ViewGroup viewGroup) {
    ProductHolder holder;
    if (view == null) {
      holder = new ProductHolder(this);
      view = View.inflate(GoldApplication.getInstance(), R.layout.pay_item, null);
      holder.titleText = (TextView) view.findViewById(R.id.tv_title);
      holder.priceText = (TextView) view.findViewById(R.id.tv_price);
      holder.rmbText = (TextView) view.findViewById(R.id.tv_price_rmb);
      holder.countText = (TextView) view.findViewById(R.id.tv_count);
      holder.picImage = (ImageView) view.findViewById(R.id.iv_pic);
      view.setTag(holder);

    } else {
      holder = (ProductHolder) view.getTag();
    }

    ProductEntity entity = items.get(i);
    holder.titleText.setText(entity.getRemark());
    holder.priceText.setText(entity.getSalePrice() + "豪");
    // Counts of 0 or below are shown as one; for example, count 0 gives "x1" and count 3 gives
    // "x3".
    holder.countText.setText("x" + (entity.getCount() > 0 ? entity.getCount() : 1));
    // The sale price times the rate is formatted to two decimals by CommonUtils; for example, a
    // price of 200 at rate 0.5 passes 100.0 to the formatter.
    holder.rmbText.setText("(￥"
        + CommonUtils.formatTwoDecimals(entity.getSalePrice() * rate)
        + ")");

    ImageLoaderUtils.displayImage(ApiUrls.picDownloadUrl + entity.getFaceUrl(),
        holder.picImage, context);

    return view;
  }
}
