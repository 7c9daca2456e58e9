package com.norrarix.wheel.widget;

/**
 * Told when a WheelView's current item changes.
 */
public interface OnWheelChangedListener {

    /**
     * @param wheel the wheel whose current item changed
     * @param oldValue the item index before the change
     * @param newValue the item index now selected
     */
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
