package com.norrarix.ui.fr_activity;

import com.norrarix.view.round.RoundedImageView;

/**
 * Caches the round image view of one gallery cell.
 */
class GalleryViewHolder
{
    RoundedImageView image;
    final AmuseLvRaiseYcy activity;

    GalleryViewHolder(final AmuseLvRaiseYcy activity) {
        this.activity = activity;
    }
}
