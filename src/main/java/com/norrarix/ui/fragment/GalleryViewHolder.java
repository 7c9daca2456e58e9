package com.norrarix.ui.fragment;

import com.norrarix.view.round.RoundedImageView;

/**
 * Caches the avatar view of one gallery row in the view's tag.
 */
class GalleryViewHolder {
    final AmuseLVRaise raise;

    RoundedImageView image;

    GalleryViewHolder(AmuseLVRaise raise) {
        this.raise = raise;
    }
}
