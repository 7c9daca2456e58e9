/*
 * Returns an OrderItemAdapter, which is package-private, to callers outside the package, typed
 * only as a plain BaseAdapter.
 */
package com.norrarix.utils;

import android.widget.BaseAdapter;

import com.norrarix.bean.SelfOrderBean;

import java.util.List;

/*此工厂是用来返回adapter的，在需要使用到adapter的地方
用此类的createAdapter方法来得到OrderItemAdapter
 */
public class OrderItemAdapterFactory {
    public static BaseAdapter createAdapter (List<SelfOrderBean.OrdersEntity.ItemListEntity> items){
        BaseAdapter adapter = new OrderItemAdapter(items);
        return adapter;
    }
}
