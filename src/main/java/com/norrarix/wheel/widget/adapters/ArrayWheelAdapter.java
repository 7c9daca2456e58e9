package com.norrarix.wheel.widget.adapters;

import android.content.Context;

import com.norrarix.wheel.widget.adapter.WheelAdapter;

/**
 * Wheel items from an array, e.g. the province, city and district names.
 */
public class ArrayWheelAdapter<T> extends WheelAdapter<T> {

    /**
     * Adds nothing to WheelAdapter; the array is used as given, not copied.
     */
    public ArrayWheelAdapter(Context context, T[] items) {
        super(context, items);
    }
}
