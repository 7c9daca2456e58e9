/*
 * Caches one gallery row's RoundImageView. RaiseGalleryAdapter stores it as the row's view tag.
 */
package com.norrarix.ui.fr_activity;

import com.norrarix.view.RoundImageView;

class GalleryViewHolder
{
    RoundImageView image;
    final AmuseLvRaiseYcy activity;

    GalleryViewHolder(final AmuseLvRaiseYcy activity) {
        this.activity = activity;
    }
}
