/*
 * List adapter that renders an order's product rows from a raw list of SelfOrderBean item entries.
 * If the first entry has billType 2, the list collapses to one row that summarizes the custom
 * order's design fee, deposit and balance from the first three entries at most. Otherwise each
 * entry gets its own row with name, spec, quantity and picture. Rows are recycled through an
 * OrderProductHolder stored as the view's tag, and the price text depends on the order state.
 */
package com.norrarix.utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norrarix.R;
import com.norrarix.bean.OrderProductHolder;
import com.norrarix.bean.SelfOrderBean;
import com.norrarix.global.GoldApplication;

import java.math.BigDecimal;
import java.util.List;

//此类是用来填充订单商品的适配器，自定义订单和普通订单都使用这个适配器。
final class OrderItemAdapter extends BaseAdapter {
    /**
     * Raw list; each element is cast to SelfOrderBean.OrdersEntity.ItemListEntity when counted or
     * bound, so elements of another type fail at render time.
     */
    final List  items;//商品
    /**
     * Holds the row currently being bound; it is reassigned on every getView call and is not kept
     * per row.
     */
    private OrderProductHolder holder;

    OrderItemAdapter(List items) {
        this.items = items;
    }

    public int getCount()
    {
        // items must not be null, because a null list skips this check and reaches items.size().
        // Only the first entry decides the mode: billType 2 means exactly one summary row, however
        // many entries exist.
        if(items!=null&&!items.isEmpty()&&items.get(0)!=null)
        {
            if(((SelfOrderBean.OrdersEntity.ItemListEntity)(items.get(0))).getBillType()==2)
            {
                return 1;
            }
        }
        return items.size();
    }

    public Object getItem(int position)
    {
        // getItem and getItemId return placeholders; rows are bound straight from items by
        // position.
        return null;
    }

    public long getItemId(int position)
    {
        return 0L;
    }

    public View getView(int position, View view, ViewGroup viewParent)
    {
        if (view == null)
        {
            holder = new OrderProductHolder();
            // Rows are inflated with the application context and no parent ViewGroup.
            view = (View)View.inflate(GoldApplication.getInstance(), R.layout.fr_self_order_corstom_item, null);
            holder.ivPic = ((ImageView)view.findViewById(R.id.ivPic));
            holder.description = ((TextView)view.findViewById(R.id.description));
            holder.tv_design = ((TextView)view.findViewById(R.id.tv_design));
            holder.tv_num = ((TextView)view.findViewById(R.id.tvNum));
            holder.tv_price1 = ((TextView)view.findViewById(R.id.tv_price1));
            holder.description1 = ((TextView)view.findViewById(R.id.description1));
            holder.tv_weigth1 = ((TextView)view.findViewById(R.id.tv_weigth1));
            holder.tv_num1 = ((TextView)view.findViewById(R.id.tv_num1));
            holder.ivPic1 = ((ImageView)view.findViewById(R.id.ivPic1));
            holder.ll1 = (LinearLayout)view.findViewById(R.id.ll1);
            holder.ll2 = (LinearLayout)view.findViewById(R.id.ll2);
            holder.llDJ=(LinearLayout)view.findViewById(R.id.llDJ);//订金
            holder.llYE=(LinearLayout)view.findViewById(R.id.llYE);//余额
            holder.balance=(TextView)view.findViewById(R.id.balance);//余额 等号后面数值
            holder.deposit=(TextView)view.findViewById(R.id.deposit);//订金 等号后面数值
            // Caching the holder as the tag lets recycled views skip the findViewById lookups.
            view.setTag(holder);
        }
        else{
            holder = (OrderProductHolder)view.getTag();
        }

        int orderType=((SelfOrderBean.OrdersEntity.ItemListEntity)(items.get(position))).getOrderState();//获取订单状态，决定不同的显示内容
        SelfOrderBean.OrdersEntity.ItemListEntity item = (SelfOrderBean.OrdersEntity.ItemListEntity)(items.get(position));
        double saleMoney=((SelfOrderBean.OrdersEntity.ItemListEntity)(items.get(position))).getSaleMoney();//总价
        double goldtz=((SelfOrderBean.OrdersEntity.ItemListEntity)(items.get(position))).getGoldtz();//淘金金额
        // Order states 20, 40 and 50 show saleMoney minus goldtz, with goldtz in parentheses;
        // every other state shows saleMoney alone.
        if (orderType==20||orderType==40||orderType==50)//这些状态下显示的金额=实际售价-淘金金额
        {
            // BigDecimal.valueOf subtracts the decimal string forms: 0.3 minus 0.1 gives 0.2 here,
            // while plain double subtraction gives 0.19999999999999998.
            double price=BigDecimal.valueOf(saleMoney).subtract(BigDecimal.valueOf(goldtz)).doubleValue();
            // The result is concatenated as a raw double, so it is not padded to two decimals; 0.2
            // prints as "0.2".
            holder.tv_price1.setText(price+"豪(淘钻:"+((SelfOrderBean.OrdersEntity.ItemListEntity)(items.get(position))).getGoldtz()+"豪)");
        }
        else
        {
            holder.tv_price1.setText(saleMoney+"豪");
        }
        // Custom orders use the ll1 layout and read the fixed positions 0 to 2 instead of
        // position; other orders use ll2.
        if(item.getBillType()==2){ //自定义订单要显示不同的文字
            holder.ll2.setVisibility(View.GONE);
            holder.ll1.setVisibility(View.VISIBLE);
            // The picture URL is the current picDownloadUrl plus the item's picture id, so it
            // follows whatever setHttpType last set.
            com.nostra13.universalimageloader.b.ImageLoaderUtils.displayImage(ApiUrls.picDownloadUrl + item.getItemPicUrl(), holder.ivPic);
            // The entry count marks progress. One entry means a design fee only, two add a
            // deposit, and three add a balance. Each case also checks an item code before writing
            // any text, and a count above three writes none of these fields.
            int size = items.size();
            if(1==size){
                SelfOrderBean.OrdersEntity.ItemListEntity itemListEntity = (SelfOrderBean.OrdersEntity.ItemListEntity)items.get(0);
                // With only a design fee, both the deposit and the balance show the pending-design
                // text.
                if("custom_design".equals(itemListEntity.getItemCode())){//表明是就是设计费
                    holder.description.setText("设计费:"+itemListEntity.getSaleMoney());
                    holder.balance.setText("设计中，价格待定");
                    holder.deposit.setText("设计中，价格待定");
                }
            }else if(2==size){
                SelfOrderBean.OrdersEntity.ItemListEntity designFeeItem = (SelfOrderBean.OrdersEntity.ItemListEntity)items.get(0);
                SelfOrderBean.OrdersEntity.ItemListEntity depositItem = (SelfOrderBean.OrdersEntity.ItemListEntity)items.get(1);
                // The deposit is the second entry; the balance stays pending until a third entry
                // exists.
                if("custom_earnest".equals(depositItem.getItemCode())){//如果是设计下预约金
                    holder.description.setText("设计费:"+designFeeItem.getSaleMoney());
                    holder.deposit.setText(""+depositItem.getSaleMoney());
                    holder.balance.setText("设计中，价格待定");
                }
            }else if(3==size){
                SelfOrderBean.OrdersEntity.ItemListEntity designFeeItem = (SelfOrderBean.OrdersEntity.ItemListEntity)items.get(0);
                SelfOrderBean.OrdersEntity.ItemListEntity depositItem = (SelfOrderBean.OrdersEntity.ItemListEntity)items.get(1);
                SelfOrderBean.OrdersEntity.ItemListEntity balanceItem = (SelfOrderBean.OrdersEntity.ItemListEntity)items.get(2);
                // Only this case makes the deposit and balance rows visible; the one- and
                // two-entry cases leave their visibility unchanged.
                if("custom_balance".equals(balanceItem.getItemCode())){//如果已有余额项
                    holder.description.setText("设计费:"+designFeeItem.getSaleMoney());
                    holder.llDJ.setVisibility(View.VISIBLE);
                    holder.llYE.setVisibility(View.VISIBLE);
                    holder.deposit.setText(""+depositItem.getSaleMoney());
                    holder.balance.setText(""+balanceItem.getSaleMoney());
                }
            }
        }else{//非自定义订单
            // Ordinary entries show name, spec and quantity prefixed with "x", so saleAmount 2
            // shows as "x2".
            holder.ll2.setVisibility(View.VISIBLE);
            holder.ll1.setVisibility(View.GONE);
            holder.description1.setText(item.getItemName());
            holder.tv_weigth1.setText(item.getSpecName());
            holder.tv_num1.setText("x"+item.getSaleAmount());
            com.nostra13.universalimageloader.b.ImageLoaderUtils.displayImage(ApiUrls.picDownloadUrl + item.getItemPicUrl(), holder.ivPic1);
        }

        return view;
    }

}
