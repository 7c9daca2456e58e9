/*
 * Shows the user's cart loaded from /creategold/mycarts/. A tap on a row or on select-all flips
 * the check field of entries in items, and every such change goes through updateTotal, which also
 * redraws the list. Delete and settle both read the same ticked lines. Each shows a progress
 * dialog before its request, and its callback dismisses it. After a delete the whole cart is
 * reloaded; after settling, the new order goes to the settle page and this screen closes.
 */
package com.norrarix.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.b.ImageLoaderUtils;
import com.norrarix.R;
import com.norrarix.bean.CreateOrderBean;
import com.norrarix.bean.TaoMengCartsBean;
import com.norrarix.pangold.CommonUtils;
import com.norrarix.ui.controlview.BaseActivity;
import com.norrarix.ui.fragment.SelfShopCartSettle;
import com.norrarix.utils.FragmentUtils;
import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.JsonUtils;
import com.norrarix.utils.PrefsUtils;
import com.norrarix.utils.ToastUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.IParams;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;
import com.norrarix.utils.http.callback.StatusParser;
import com.norrarix.utils.http.callback.TaoMengCartsParser;

import java.util.ArrayList;
import java.util.List;

/**
 * 淘梦框（购物车）: the cart lines, ticked by a tap. The ticked lines can be deleted
 * (/creategold/delcarts) or settled: /creategold/submitorder/ makes one order of them, and the
 * settle page opens over the home screen, like "buy now" on the product detail page.
 */
public class ShopCarActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * The one source of rows for CartAdapter and of the ticks that checkedIds, settle and
     * updateTotal read. CartsCallback refills it in place, so the adapter always sees the same
     * list object.
     */
    List<TaoMengCartsBean.ItemsEntity> items = new ArrayList<TaoMengCartsBean.ItemsEntity>();
    private CartAdapter adapter;
    private TextView totalText;
    private TextView emptyTip;
    private TextView checkAllButton;
    /**
     * Read once in onCreate and 0 when the preference is unset. It goes into every price format,
     * so a rate changed elsewhere shows only after the screen is reopened.
     */
    private float rate;

    public static void start(Context context) {
        context.startActivity(new Intent(context, ShopCarActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shop_car);
        initHeader("淘梦框", this, this, "");
        rate = PrefsUtils.getFloat2(this, "mrate", 0);
        ListView listView = (ListView) findViewById(R.id.content_view);
        adapter = new CartAdapter();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        totalText = (TextView) findViewById(R.id.tv_priceAll);
        emptyTip = (TextView) findViewById(R.id.tv_tip);
        checkAllButton = (TextView) findViewById(R.id.tv_all_check);
        checkAllButton.setOnClickListener(this);
        findViewById(R.id.tv_delete).setOnClickListener(this);
        findViewById(R.id.submit).setOnClickListener(this);
        // Runs after all views are found, because its callback calls updateTotal, which writes to
        // totalText, checkAllButton and emptyTip.
        loadCarts();
    }

    /**
     * 加载淘梦框
     */
    void loadCarts() {
        mShowDialog();
        HttpUtils.sendRequest("/creategold/mycarts/", new IParams(), new TaoMengCartsParser(new CartsCallback()));
    }

    /**
     * The ticked lines' product ids joined with commas, e.g. "3,7,9"; "" when none is ticked.
     */
    private String checkedIds() {
        String pids = "";
        for (TaoMengCartsBean.ItemsEntity item : items) {
            if (item.getCheck() == 1) {
                // Puts a comma before every id except the first. Ticked ids 3, 7 and 9 build "3",
                // then "3,7", then "3,7,9", in list order.
                pids += (pids.length() == 0 ? "" : ",") + item.getItemId();
            }
        }
        return pids;
    }

    /**
     * 删除选中的商品
     */
    private void deleteCarts() {
        String pids = checkedIds();
        // Checked before the dialog is shown, so an empty pick gives only the toast and sends no
        // request.
        if (TextUtils.isEmpty(pids)) {
            ToastUtils.showToast("请至少选择一个");
            return;
        }
        mShowDialog();
        IParams params = new IParams();
        params.put("pids", pids);
        HttpUtils.sendRequest("/creategold/delcarts", params, new StatusParser(new DeleteCallback()));
    }

    /**
     * 结算: one order of the ticked lines, each as an element of the indexed itemList form field.
     */
    private void settle() {
        IParams params = new IParams();
        int index = 0;
        for (TaoMengCartsBean.ItemsEntity item : items) {
            if (item.getCheck() == 1) {
                params.put("itemList[" + index + "].itemId", item.getItemId());
                params.put("itemList[" + index + "].saleAmount", item.getSaleAmount() + "");
                index++;
            }
        }
        // index is also the count of ticked lines, so 0 means nothing is ticked; then no dialog is
        // shown and no request is sent.
        if (index == 0) {
            ToastUtils.showToast("请至少选择一个");
            return;
        }
        mShowDialog();
        HttpUtils.sendRequest("/creategold/submitorder/", params, new OrderParser(new SettleCallback()));
    }

    /**
     * 合计 of the ticked lines, in 豪 and in RMB.
     */
    void updateTotal() {
        double total = 0;
        // Starts false for an empty cart, so the button then reads 全选; any unticked line also
        // clears it.
        boolean allChecked = items.size() > 0;
        for (TaoMengCartsBean.ItemsEntity item : items) {
            if (item.getCheck() == 1) {
                // Price times quantity for each ticked line. Lines at 10 x 3 and 5 x 2, both
                // ticked, give 40 before it is formatted with the rate.
                total += item.getSalePrice() * item.getSaleAmount();
            } else {
                allChecked = false;
            }
        }
        totalText.setText("合计:" + CommonUtils.formatGoldAmount(total, rate));
        checkAllButton.setText(allChecked ? "取消全选" : "全选");
        emptyTip.setVisibility(items.size() == 0 ? View.VISIBLE : View.GONE);
        // Every tick change comes through this method, so this redraw is what makes new check
        // icons appear.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_all_check:
                // Ticks every line, or unticks them all when all are ticked already.
                boolean allChecked = true;
                for (TaoMengCartsBean.ItemsEntity item : items) {
                    // On an empty cart this stays true, and the second loop has nothing to change.
                    allChecked &= item.getCheck() == 1;
                }
                for (TaoMengCartsBean.ItemsEntity item : items) {
                    item.setCheck(allChecked ? 0 : 1);
                }
                updateTotal();
                break;
            case R.id.tv_delete:
                deleteCarts();
                break;
            case R.id.submit:
                settle();
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        TaoMengCartsBean.ItemsEntity item = items.get(position);
        // Flips only the tapped line; position is used directly as an index into items.
        item.setCheck(item.getCheck() == 1 ? 0 : 1);
        updateTotal();
    }

    /**
     * 淘梦框列表回调: replaces the lines with the server's, none ticked.
     */
    class CartsCallback implements ResultListener {
        @Override
        public void onResult(HttpResult result) {
            mDismissDialog();
            TaoMengCartsBean bean = (TaoMengCartsBean) result.data;
            if (bean != null && "Success".equals(bean.getStatus())) {
                // Cleared before adding so a reload after a delete drops the old lines; a null
                // list from the server leaves the cart empty.
                items.clear();
                if (bean.getItems() != null) {
                    items.addAll(bean.getItems());
                }
                // Also shows the empty tip when the server sent no lines.
                updateTotal();
            } else {
                // If the bean is null or the status is anything but "Success", the old lines stay
                // and the error toast shows.
                ToastUtils.showToast("网络异常");
            }
        }
    }

    /**
     * 删除回调: reloads the cart after a delete.
     */
    class DeleteCallback implements ResultListener {
        @Override
        public void onResult(HttpResult result) {
            mDismissDialog();
            // Only code 1 counts as success; the reload shows the dialog again until the new list
            // arrives.
            if (result.code == 1) {
                loadCarts();
            } else {
                ToastUtils.showToast("网络异常");
            }
        }
    }

    /**
     * 创建订单解析
     */
    static class OrderParser extends JsonRequest {
        OrderParser(ResultListener listener) {
            super(listener);
        }

        @Override
        public HttpResult parseJson(String json, HttpResult result) {
            // Puts the bean in result.data before the base parse runs, so SettleCallback can cast
            // it back.
            result.data = JsonUtils.fromJson(CreateOrderBean.class, json);
            return super.parseJson(json, result);
        }
    }

    /**
     * 结算回调: the settle page opens in the home screen's container, which this screen covers, so
     * it closes itself.
     */
    class SettleCallback implements ResultListener {
        @Override
        public void onResult(HttpResult result) {
            mDismissDialog();
            CreateOrderBean bean = (CreateOrderBean) result.data;
            if (bean != null && "Success".equals(bean.getStatus())) {
                SelfShopCartSettle settle = new SelfShopCartSettle();
                Bundle bundle = new Bundle();
                // Passes the created order to the settle fragment under the key "DATA".
                bundle.putSerializable("DATA", bean.getOrder());
                settle.setArguments(bundle);
                FragmentUtils.addFragment(R.id.fr_main, settle);
                finish();
            } else {
                ToastUtils.showToast("网络异常");
            }
        }
    }

    class CartAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                // Rows keep no holder, so each bind looks up its views again.
                convertView = View.inflate(ShopCarActivity.this, R.layout.shop_car_item, null);
            }
            TaoMengCartsBean.ItemsEntity item = items.get(position);
            ((ImageView) convertView.findViewById(R.id.iv_check))
                    .setImageResource(item.getCheck() == 1 ? R.drawable.check_skcj : R.drawable.weixuan_skcj);
            // A null face URL is passed on as null; otherwise its toString form is loaded.
            ImageLoaderUtils.displayImage(item.getFaceUrl() == null ? null : item.getFaceUrl().toString(), (ImageView) convertView.findViewById(R.id.ivPic));
            ((TextView) convertView.findViewById(R.id.description)).setText(item.getItemName());
            ((TextView) convertView.findViewById(R.id.tv_weigth)).setText(item.getSpecName() == null ? "" : "规格:" + item.getSpecName());
            ((TextView) convertView.findViewById(R.id.price1)).setText(CommonUtils.formatGoldAmount(item.getSalePrice(), rate));
            ((TextView) convertView.findViewById(R.id.tv_count_pro)).setText("x" + item.getSaleAmount());
            return convertView;
        }
    }
}
