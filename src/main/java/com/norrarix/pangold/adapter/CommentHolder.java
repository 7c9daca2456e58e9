/*
 * Holds the three thumbnail views, head image, four text views and picture strip of one comment
 * row, plus the CommentAdapter given to its constructor.
 */
package com.norrarix.pangold.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class CommentHolder {
   ImageView image1;
   ImageView image2;
   ImageView image3;
   ImageView headImage;
   TextView nameText;
   TextView detailText;
   TextView timeText;
   TextView countText;
   LinearLayout picLayout;
   final CommentAdapter adapter;
   
   CommentHolder(CommentAdapter adapter) {
      this.adapter=adapter;
   }
}
