/*
 * Holds the row views the adapter looks up once per inflated row, so recycled rows skip
 * findViewById; the activity fills them.
 */
package com.norrarix.ui.fr_activity;

import android.widget.TextView;

import com.norrarix.emoji.EmojiconTextView;
import com.norrarix.view.RoundImageView;

class AmuseLVRaiseMoreViewHolder {
    AmuseLVRaiseMoreViewHolder(AmuseLVRaiseMore aMore){
        this.raiseMore=aMore;
    }

    TextView name;
    EmojiconTextView des;
    TextView time;
    TextView gold;
    RoundImageView photo;

    final AmuseLVRaiseMore raiseMore;
}
