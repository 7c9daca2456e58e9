/*
 * Caches the icon and label views of one share cell, and keeps a reference to its owning adapter.
 */
package com.norrarix.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class ShareBoardHolder
{
  TextView name;
  ImageView icon;
  final ShareBoardAdapter adapter;

  ShareBoardHolder(ShareBoardAdapter adapter)
  {
    this.adapter = adapter;
  }
}
