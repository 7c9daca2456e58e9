/*
 * Holds the child views of one search-result row. They are found once at inflation and reused
 * whenever the list recycles that row.
 */
package com.norrarix.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class AmuseGoldQueryHolder
{
  ImageView photo;
  TextView name;
  TextView people;
  TextView des;
  TextView apply;
  TextView exist;
  final AmuseGoldQueryAdapter adapter;

  AmuseGoldQueryHolder(AmuseGoldQueryAdapter adapter)
  {
    this.adapter = adapter;
  }
}
