package com.norrarix.pangold.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Caches the views of one de_item row of AuthorWorkAdapter: a left and a right work, each with
 * its picture, designer head, title, note and designer name.
 */
class AuthorWorkHolder {
    final AuthorWorkAdapter adapter;

    AuthorWorkHolder(AuthorWorkAdapter adapter) {
        this.adapter = adapter;
    }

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
