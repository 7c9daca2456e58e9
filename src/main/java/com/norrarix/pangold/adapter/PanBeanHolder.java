/*
 * Holds the child views of one PanBeanAdapter row, so they are looked up once per inflated view
 * instead of on every bind. Some fields serve the open-item layout and others the drawn layout.
 * touText is written by both. The final adapter field keeps the PanBeanAdapter passed to the
 * constructor.
 */
package com.norrarix.pangold.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

class PanBeanHolder{
	
	   ImageView picImage;
	   ImageView headImage;
	   ImageView shareImage1;
	   ImageView shareImage2;
	   ImageView shareImage3;
	   ImageView duoImage;
	   ImageView finishImage;
	   ImageView zImage;
	   TextView titleText;
	   TextView nameText;
	   TextView shareContentText;
	   TextView pubTimeText;
	   TextView feeText;
	   TextView timeText;
	   TextView prizeText;
	   TextView progressText;
	   TextView typeTitleText;
	   TextView typeMoreText;
	   ProgressBar progressBar;
	   RelativeLayout kaiItemLayout;
	   RelativeLayout taoItemLayout;
	   RelativeLayout typeLayout;
	   RelativeLayout shareLayout;
	   View bottomView;
	   View dividerView;
	   View topView;
	   TextView kaiTitleText;
	   TextView countText;
	   TextView ouText;
	   TextView touText;
	   final PanBeanAdapter adapter;
	   
	   PanBeanHolder(PanBeanAdapter adapter) {
	      this.adapter=adapter;
	   }
	}
