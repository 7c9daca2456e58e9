package com.norrarix.wheel.widget.adapter;

import android.content.Context;

/**
 * Items of a WheelView: an array whose elements are shown by their text (toString, or the
 * CharSequence itself).
 */
public class WheelAdapter<T> {

    protected final Context context;
    private final T[] items;

    public WheelAdapter(Context context, T[] items) {
        this.context = context;
        this.items = items;
    }

    public int getItemsCount() {
        return items == null ? 0 : items.length;
    }

    /**
     * Returns null for an index outside the items.
     */
    public CharSequence getItemText(int index) {
        // WheelView asks for indexes outside the items while drawing.
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        T item = items[index];
        // A CharSequence is returned as it is, spans included.
        if (item instanceof CharSequence) {
            return (CharSequence) item;
        }
        // A null element shows as an empty row; WheelView skips only a null return.
        return item == null ? "" : item.toString();
    }
}
