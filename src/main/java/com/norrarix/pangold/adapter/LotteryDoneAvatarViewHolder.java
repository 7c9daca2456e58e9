/*
 * Caches the avatar image view of one lottery done-list row.
 */
package com.norrarix.pangold.adapter;

import android.widget.ImageView;

class LotteryDoneAvatarViewHolder {
    ImageView avatarView;
}
