/*
 * Keeps the round avatar view for one gallery cell, so a recycled row skips findViewById.
 */
package com.norrarix.ui.fragment;

import com.norrarix.view.RoundImageView;

class GalleryViewHolder {
    final AmuseLVRaise raise;

    RoundImageView image;

    GalleryViewHolder(AmuseLVRaise raise) {
        this.raise = raise;
    }
}
