package com.norrarix.pangold.adapter;

import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Caches the views of one de_item row of AuthorWorkAdapter or DesignItemAdapter: a left and a right
 * work, each with its picture, designer head, title, note and designer name.
 */
class AuthorWorkHolder {
    /**
     * Typed as BaseAdapter because the same holder serves both AuthorWorkAdapter and
     * DesignItemAdapter.
     */
    final BaseAdapter adapter;

    AuthorWorkHolder(BaseAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * The left views hold the row's left work, and the right views its right work.
     */
    ImageView leftHead;
    ImageView leftPic;
    TextView leftName;
    TextView leftContent;
    TextView leftUname;
    LinearLayout leftLayout;
    ImageView rightHead;
    ImageView rightPic;
    TextView rightName;
    TextView rightContent;
    TextView rightUname;
    LinearLayout rightLayout;
}
