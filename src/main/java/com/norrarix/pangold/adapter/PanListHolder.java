/*
 * Caches every widget of one PanListAdapter row, covering the progress item, the draw-result item,
 * the section header and the share post with its thumbnails. getView can then rebind a recycled
 * view from its tag without new lookups.
 */
package com.norrarix.pangold.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

class PanListHolder {
  final PanListAdapter adapter;

  ImageView picImage;
  ImageView duoIcon;
  ImageView finishIcon;
  TextView kaiTitleText;
  TextView investText;
  TextView winnerText;
  TextView timeText;
  TextView titleText;
  TextView feeText;
  TextView typeTitleText;
  TextView typeMoreText;
  ProgressBar progressBar;
  TextView progressText;

  RelativeLayout kaiItemLayout;
  RelativeLayout taoItemLayout;
  RelativeLayout shareLayout;
  RelativeLayout typeLayout;

  View divider;
  View bottomDivider;
  View topDivider;

  ImageView headIcon;
  ImageView share1Icon;
  ImageView share2Icon;
  ImageView share3Icon;
  TextView nameText;
  TextView prizeText;
  TextView pubTimeText;
  TextView shareContentText;

  TextView countText;
  LinearLayout imgLayout;

  ImageView zIcon;

  LinearLayout tipLayout;
  TextView tipText;

  PanListHolder(PanListAdapter adapter) {
    this.adapter = adapter;
  }
}
