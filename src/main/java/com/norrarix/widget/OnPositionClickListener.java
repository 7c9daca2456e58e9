package com.norrarix.widget;

/**
 * Click callback of {@link BookcaseGallery}: gets only the position of the tapped item.
 */
public interface OnPositionClickListener {

    /**
     * Called once per tap, with the tapped item's position.
     */
    void onPositionClick(int position);
}
