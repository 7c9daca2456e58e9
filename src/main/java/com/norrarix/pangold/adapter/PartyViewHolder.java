/*
 * Holds the child views of one inflated party row. They are looked up once in
 * PartyListAdapter.getView and stored as the row tag, and owner keeps the adapter that created the
 * holder.
 */
package com.norrarix.pangold.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norrarix.emoji.EmojiconTextView;

class PartyViewHolder {
    /**
     * timerView carries the grab-box countdown, and raiseTimerView carries the raise-box
     * countdown.
     */
    TextView timerView;
    TextView authorName;
    TextView description;
    TextView commentNum;
    TextView awardNum;
    TextView praiseNum;
    TextView releaseTime;
    TextView picCount;
    TextView raiseTimerView;
    ImageView photo;
    ImageView commentIcon;
    ImageView firstPic;
    ImageView secondPic;
    ImageView thirdPic;
    ImageView bigImage;
    ImageView praiseIcon;
    ImageView friendIcon;
    EmojiconTextView content;
    EmojiconTextView descriptionChou;
    LinearLayout picLayout;
    LinearLayout praiseLayout;
    RelativeLayout grabLayout;
    RelativeLayout raiseLayout;
    final PartyListAdapter owner;

    PartyViewHolder(PartyListAdapter partylistadapter) {
        owner = partylistadapter;
    }
}
