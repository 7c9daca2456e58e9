/*
 * Binds a user's orders to a list. Each row shows its items in a nested list, the item count, a
 * total in 豪 with its RMB value from a stored rate, the state name, and two buttons whose texts
 * and actions follow the order state. getView wires the buttons to OrderActionClickListener and
 * OrderDetailClickListener, which call back into the package-level methods here. Those methods
 * open payment, confirmation, comment, service or logistics screens and dialogs. The callbacks
 * they create edit the shared orders list and call notifyDataSetChanged.
 */
package com.norrarix.ui.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.norrarix.R;
import com.norrarix.bean.SelfOrderBean;
import com.norrarix.global.GoldApplication;
import com.norrarix.pangold.ui.ShopConfirmAll;
import com.norrarix.ui.controlview.BaseActivity;
import com.norrarix.ui.dailog.CancelOrderDialog;
import com.norrarix.ui.dailog.ChoiceDialog;
import com.norrarix.ui.fr_activity.SelfCommentActivity;
import com.norrarix.ui.fr_activity.SelfServiceActivity;
import com.norrarix.ui.fragment.SelfPayBalance;
import com.norrarix.ui.fragment.SelfPayEarnest;
import com.norrarix.utils.FragmentUtils;
import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.NumberFormatUtils;
import com.norrarix.utils.OrderItemAdapterFactory;
import com.norrarix.utils.PrefsUtils;
import com.norrarix.utils.http.IParams;
import com.norrarix.utils.http.callback.CancelOrdersParser;
import com.norrarix.view.ScorlListView;

import java.util.List;

public class SelfOrderAdapter extends BaseAdapter {
    /**
     * When this is 1, payEarnest returns without doing anything; any other value lets the earnest
     * payment open.
     */
    private int pageType;
    /**
     * Converts an amount in 豪 to its RMB value; getView multiplies each total by it before
     * formatting.
     */
    private float rate;
    /**
     * When this is 1, payBalance returns without doing anything; any other value lets the balance
     * payment open.
     */
    private int viewType;
    /**
     * Every getView call overwrites this, so it holds the state of the row bound last; getView
     * copies it into a local before using it.
     */
    int orderState;
    /**
     * The caller's list itself, not a copy. The payment, confirm and remove callbacks change or
     * remove its entries by index or by object, then call notifyDataSetChanged.
     */
    List<SelfOrderBean.OrdersEntity> orders;
    /**
     * Hosts the screens and dialogs opened from rows. When it is a BaseActivity, it also shows the
     * progress dialog around the fetch request.
     */
    Activity activity;
    public SelfOrderAdapter(List<SelfOrderBean.OrdersEntity> orders, Activity activity) {
        this.orders = orders;
        this.activity = activity;
        // Read once from preferences key "mrate" with a default of 0, so with no saved rate every
        // RMB value is formatted from 0.
        rate = PrefsUtils.getFloat2(activity, "mrate", 0.0F);

    }

    /**
     * Opens the service screen with the first item's item id and order id. An empty item list does
     * nothing, and the list must not be null.
     */
    void openServiceActivity(int i) {
        if (orders.get(i).getItemList().size() > 0) {
            String orderId = orders.get(i).getItemList().get(0).getOrderId() + "";
            String itemId = orders.get(i).getItemList().get(0).getItemId() + "";
            SelfServiceActivity.start(activity, itemId, orderId);
        }
    }

    /**
     * Opens SelfPayBalance unless viewType is 1 or the item list is null or empty.
     * PayBalanceCallback gets this row's holder and index.
     */
    final  void payBalance(int i, final OrderViewHolder holder) {

        if (viewType == 1) {
        } else if (orders.get(i).getItemList() != null && orders.get(i).getItemList().size() > 0){
            String substractionMoney = "0.0";

            // Only exactly three items pass a deduction, the third item's sale money as text. For
            // example, items of 0, 30 and 70 pass the text of 70; fewer items pass "0.0".
            if (3 == orders.get(i).getItemList().size()) {

                substractionMoney =  orders.get(i).getItemList().get(2).getSaleMoney() + "";
            }
            String id = orders.get(i).getId() + "";
            FragmentUtils.addFragment(R.id.fr_main, new SelfPayBalance(id, substractionMoney, new PayBalanceCallback(this, holder, i)));
        }
    }

    /**
     * Sets new listeners on every bind, replacing those of the order a reused row showed before,
     * so a click uses this row's position and bound state.
     */
    private void bindClickListeners(OrderViewHolder holder, int position, final int orderstate) {
        holder.confirmView.setOnClickListener(new OrderActionClickListener(this, orderstate, position, holder));

        holder.tradeStateView.setOnClickListener(new OrderDetailClickListener(this, position, orderstate, holder));
    }

    @Override
    public int getCount() {
        return orders == null ? 0 : orders.size();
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
        OrderViewHolder holder;
        // A new row is inflated with the application context and its views are looked up once; the
        // holder is kept in the view's tag for reuse.
        if (null == convertView) {
            holder = new OrderViewHolder(this);

            convertView = View.inflate(GoldApplication.getInstance(), R.layout.fr_my1_alllindent_detail, null);

            holder.totalNumView = (TextView) convertView.findViewById(R.id.tv_numAll);
            holder.totalPriceView = (TextView) convertView.findViewById(R.id.tv_priceAll);
            holder.productList = (ScorlListView) convertView.findViewById(R.id.productList);

            holder.statusView = (TextView) convertView.findViewById(R.id.typeStatus);
            holder.confirmView = (TextView) convertView.findViewById(R.id.confrim);
            holder.tradeStateView = (TextView) convertView.findViewById(R.id.tradeState);
            holder.priceRmbView = (TextView) convertView.findViewById(R.id.tv_price_rmb);
            holder.tipView = (TextView) convertView.findViewById(R.id.tv_tip);
            convertView.setTag(holder);
        } else {
            holder = (OrderViewHolder) convertView.getTag();
        }

        final SelfOrderBean.OrdersEntity orderBean = orders.get(position);
        List<SelfOrderBean.OrdersEntity.ItemListEntity> items = orderBean.getItemList();

        // A new item adapter is set on every bind, so a reused row lists this order's items.
        ListAdapter listAdapter = OrderItemAdapterFactory.createAdapter(orderBean.getItemList());
        holder.productList.setAdapter(listAdapter);

        // Bill type 2 sums the items after the first: one item gives 0, two give the second item,
        // and three give the second plus the third. For example, items of 0, 40 and 60 with rate
        // 0.5 show 100豪 and an RMB value formatted from 50. Other counts set neither text.
        if (2 == orderBean.getBillType()) {


                int size = items.size();
                if (1 == size) {
                    holder.totalPriceView.setText("0.0" + "豪");
                    holder.priceRmbView.setText("(现价值￥" + "0.0" + ")");
                } else  if (2 == size) {

                    double price = items.get(1).getSaleMoney();
                    holder.totalPriceView.setText( price +  "豪");
                    holder.priceRmbView.setText("(现值¥" + NumberFormatUtils.formatMoney(price * rate) + ")");
                } else if (3 == size ) {
                    SelfOrderBean.OrdersEntity.ItemListEntity item1 = items.get(1);
                    SelfOrderBean.OrdersEntity.ItemListEntity item2 = items.get(2);

                    double price = item1.getSaleMoney() + item2.getSaleMoney();
                    holder.totalPriceView.setText(price + "豪");
                    holder.priceRmbView.setText("(现值¥" + NumberFormatUtils.formatMoney(price * rate) + ")");
                }


        } else {
            // Other bill types show the order's item money. For example, 200 with rate 0.5 gives
            // an RMB value formatted from 100.
            holder.totalPriceView.setText(orderBean.getItemMoney() + "豪");
            holder.priceRmbView.setText("(现值¥" + NumberFormatUtils.formatMoney(orderBean.getItemMoney() * rate) + ")");


        }

        holder.totalNumView.setText("共" + orderBean.getItemAmount() + "件商品");

        //显示订单状态

        holder.statusView.setText(orderBean.getOrderStateName());

        // Each listed case passes its own value on, so the switch only filters. States outside 0,
        // 1, 10, 11, 15, 20, 40 and 50 skip bindStatusButtons, and their buttons are not restyled.
        orderState = orders.get(position).getOrderState();
        final int orderstate = orderState;
        switch (orderstate) {
            case 0:
                bindStatusButtons(holder, 0, orderBean);
                break;
            case 1:
                bindStatusButtons(holder, 1, orderBean);
                break;

            case 10:
                bindStatusButtons(holder, 10, orderBean);
                break;
            case 11:
                bindStatusButtons(holder, 11, orderBean);
                break;
            case 15:
                bindStatusButtons(holder, 15, orderBean);
                break;
            case 20:
                bindStatusButtons(holder, 20, orderBean);
                break;
            case 40:
                bindStatusButtons(holder, 40, orderBean);
                break;
            case 50:
                bindStatusButtons(holder, 50, orderBean);
                break;
        }

        bindClickListeners(holder, position, orderstate);

        return convertView;
    }

    /**
     * Sets the two buttons' text, colours and visibility for a state. In states 1, 10, 11 and 15
     * only bill type 2 gets texts and shows the buttons; other bill types hide them.
     */
    private void bindStatusButtons(OrderViewHolder holder, int orderState, SelfOrderBean.OrdersEntity orderBean) {


        // State 0 shows both buttons. Bill type 1 reads 付款 and 取消订单, and other bill types read
        // 确认订制 and 取消订制.
        if (orderState == 0) {
            if (orderBean.getBillType() == 1) {
                holder.confirmView.setText("付款");
                holder.confirmView.setTextColor(Color.WHITE);
                holder.confirmView.setBackgroundResource(R.drawable.btn_order_selecter);

                holder.tradeStateView.setText("取消订单");
                holder.tradeStateView.setTextColor(Color.parseColor("#5c5c5c"));
                holder.tradeStateView.setBackgroundResource(R.drawable.shape15);
            } else {
                holder.confirmView.setText("确认订制");
                holder.confirmView.setTextColor(Color.WHITE);
                holder.confirmView.setBackgroundResource(R.drawable.btn_order_selecter);

                holder.tradeStateView.setText("取消订制");
                holder.tradeStateView.setTextColor(Color.parseColor("#5c5c5c"));
                holder.tradeStateView.setBackgroundResource(R.drawable.shape15);
            }
            holder.tradeStateView.setVisibility(View.VISIBLE);
            holder.confirmView.setVisibility(View.VISIBLE);
            holder.tipView.setVisibility(View.GONE);

        } else if (orderState == 1) {
            if (orderBean.getBillType() == 2) {
                holder.confirmView.setText("支付定金");
                holder.confirmView.setTextColor(Color.WHITE);
                holder.confirmView.setBackgroundResource(R.drawable.ordershape);

                holder.tradeStateView.setText("支付余额");
                holder.tradeStateView.setTextColor(Color.WHITE);
                holder.tradeStateView.setBackgroundResource(R.drawable.ordershape);
            }

            // Visibility is set for every bill type, so a bill type other than 2 hides both
            // buttons and their old texts are never seen.
            holder.tradeStateView.setVisibility(orderBean.getBillType() == 2 ? View.VISIBLE : View.GONE);
            holder.confirmView.setVisibility(orderBean.getBillType() == 2 ? View.VISIBLE : View.GONE);
            holder.tipView.setVisibility(View.GONE);

        } else if (orderState == 10) {
            // State 10 matches states 1 and 11, except that the confirm button uses
            // btn_order_selecter.
            if (orderBean.getBillType() == 2) {
                holder.confirmView.setText("支付定金");
                holder.confirmView.setTextColor(Color.WHITE);
                holder.confirmView.setBackgroundResource(R.drawable.btn_order_selecter);

                holder.tradeStateView.setText("支付余额");
                holder.tradeStateView.setTextColor(Color.WHITE);
                holder.tradeStateView.setBackgroundResource(R.drawable.ordershape);
            }

            holder.tradeStateView.setVisibility(orderBean.getBillType() == 2 ? View.VISIBLE : View.GONE);
            holder.confirmView.setVisibility(orderBean.getBillType() == 2 ? View.VISIBLE : View.GONE);
            holder.tipView.setVisibility(View.GONE);

        } else if (orderState == 11) {
            if (orderBean.getBillType() == 2) {
                holder.confirmView.setText("支付定金");
                holder.confirmView.setTextColor(Color.WHITE);
                holder.confirmView.setBackgroundResource(R.drawable.ordershape);

                holder.tradeStateView.setText("支付余额");
                holder.tradeStateView.setTextColor(Color.WHITE);
                holder.tradeStateView.setBackgroundResource(R.drawable.ordershape);
            }

            holder.tradeStateView.setVisibility(orderBean.getBillType() == 2 ? View.VISIBLE : View.GONE);
            holder.confirmView.setVisibility(orderBean.getBillType() == 2 ? View.VISIBLE : View.GONE);
            holder.tipView.setVisibility(View.GONE);

        } else if (orderState == 15) {


            // State 15 draws the balance button grey on shape15; among these states only a
            // state-15 click pays the balance.
            if (orderBean.getBillType() == 2) {
                holder.confirmView.setText("支付定金");
                holder.confirmView.setTextColor(Color.WHITE);
                holder.confirmView.setBackgroundResource(R.drawable.ordershape);

                holder.tradeStateView.setText("支付余额");
                holder.tradeStateView.setTextColor(Color.parseColor("#5c5c5c"));
                holder.tradeStateView.setBackgroundResource(R.drawable.shape15);
            }

            holder.tradeStateView.setVisibility(orderBean.getBillType() == 2 ? View.VISIBLE : View.GONE);
            holder.confirmView.setVisibility(orderBean.getBillType() == 2 ? View.VISIBLE : View.GONE);
            holder.tipView.setVisibility(View.GONE);
        } else if (orderState == 20) {

            // State 20 shows both buttons for every bill type.
            holder.confirmView.setText("确认收货");
            holder.confirmView.setTextColor(Color.WHITE);
            holder.confirmView.setBackgroundResource(R.drawable.btn_order_selecter);

            holder.tradeStateView.setText("查看物流");
            holder.tradeStateView.setTextColor(Color.parseColor("#5c5c5c"));
            holder.tradeStateView.setBackgroundResource(R.drawable.shape15);

            holder.tradeStateView.setVisibility(View.VISIBLE);
            holder.confirmView.setVisibility(View.VISIBLE);
            holder.tipView.setVisibility(View.GONE);
        } else if (orderState == 40) {
            holder.confirmView.setText("评价");
            holder.confirmView.setTextColor(Color.WHITE);
            holder.confirmView.setBackgroundResource(R.drawable.btn_order_selecter);

            holder.tradeStateView.setText("售后");
            holder.tradeStateView.setTextColor(Color.parseColor("#5c5c5c"));
            holder.tradeStateView.setBackgroundResource(R.drawable.shape15);

            holder.tradeStateView.setVisibility(View.VISIBLE);
            holder.confirmView.setVisibility(View.VISIBLE);
            holder.tipView.setVisibility(View.GONE);
        } else if (orderState == 50) {
            // State 50 hides both buttons and shows the tip view; every other handled state hides
            // the tip.
            holder.tradeStateView.setVisibility(View.GONE);
            holder.confirmView.setVisibility(View.GONE);
            holder.tipView.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Sends the order id as "oid" to the confirm-order path; CancelOrdersParser passes the reply
     * to CancelOrderCallback.
     */
    void confirmOrder(String orderId) {
        IParams params = new IParams();
        params.put("oid", orderId);
        HttpUtils.sendRequest("/creategold/confirmorder/", params, new CancelOrdersParser(new CancelOrderCallback(this)));
    }

    final void showCancelDialog(int position) {
        // The callback keeps the order object taken now, so the later removal finds it even if
        // rows shift while the dialog is open.
        String orderId = orders.get(position).getId() + "";
        CancelOrderDialog.show(activity, orderId, new RemoveOrderDialogCallback(this, position));
    }

    /**
     * Opens SelfPayEarnest unless pageType is 1 or the item list is null or empty;
     * PayEarnestCallback gets the index and holder.
     */
    final void payEarnest(final int position, final OrderViewHolder holder) {

        if (pageType == 1) {

        } else {
            if (orders.get(position).getItemList() != null && orders.get(position).getItemList().size() > 0){
                String earnestMoney = "0.0";

                // The earnest is the second item's sale money as text only for exactly two items;
                // one or three items pass "0.0".
                if (2 == orders.get(position).getItemList().size()) {

                    earnestMoney =  orders.get(position).getItemList().get(1).getSaleMoney() + "";
                }
                String id = orders.get(position).getId() + "";
                FragmentUtils.addFragment(R.id.fr_main, new SelfPayEarnest(id, earnestMoney, new PayEarnestCallback(this, position, holder)));
            }
        }
    }

    /**
     * Opens the comment screen with the first item's item id and order id; an empty item list does
     * nothing.
     */
    final void openCommentActivity(int position) {
        if (orders.get(position).getItemList().size() > 0) {
            String orderId = orders.get(position).getItemList().get(0).getOrderId() + "";
            String itemId = orders.get(position).getItemList().get(0).getItemId() + "";
            SelfCommentActivity.start(activity, itemId, orderId);
        }

    }

    /**
     * Bill type 1 first fetches the order from the server under a progress dialog and confirms the
     * fetched copy. Other bill types open ShopConfirmAll at once with the local order, and
     * ShopConfirmRemoveCallback drops the row on success.
     */
    final void processOrderBill(int position) {

        if (orders.get(position).getBillType() == 1) {
            IParams params =  new IParams();
            if (activity instanceof BaseActivity) {
                ((BaseActivity) activity).mShowDialog();
            }
            params.put("orderId", orders.get(position).getId());
            HttpUtils.sendRequest("/creategold/fecthorder", params, new FetchOrderRequest(this, new FetchOrderCallback(this, position)));

        } else {
            ShopConfirmAll shopConfirmAll = new ShopConfirmAll(new ShopConfirmRemoveCallback(this, position));
            Bundle bundle = new Bundle();
            bundle.putSerializable("DATA", orders.get(position));
            shopConfirmAll.setArguments(bundle);
            FragmentUtils.addFragment(R.id.fr_main, shopConfirmAll);
        }
    }

    /**
     * Shows a bottom ChoiceDialog with the R.string.order text and hands the first item's order id
     * and this adapter to its callback. An empty item list shows nothing.
     */
    final void confirmDeleteOrder(int position) {

        if (orders.get(position).getItemList().size() > 0) {
            String orderId = orders.get(position).getItemList().get(0).getOrderId() + "";
            String mStrDialogContent = activity.getResources().getString(R.string.order);
            ChoiceDialog.showChoiceDialog(activity, Gravity.BOTTOM, 0, mStrDialogContent, new DialogCallback(this, orderId), false);
        }

    }


}
