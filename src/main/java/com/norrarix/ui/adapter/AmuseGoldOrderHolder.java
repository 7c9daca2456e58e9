/*
 * Caches the child views of one group order row so getView can rebind a recycled row without new
 * findViewById lookups. It also keeps a reference to its owning adapter.
 */
package com.norrarix.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.norrarix.view.RoundImageView;

class AmuseGoldOrderHolder
{
  TextView name;
  TextView gold;
  TextView count;
  RoundImageView photo;
  ImageView no1;
  ImageView no2;
  ImageView no3;
  TextView exist;
  final AmuseGoldOrderAdapter adapter;

  AmuseGoldOrderHolder(AmuseGoldOrderAdapter adapter)
  {
    this.adapter = adapter;
  }
}
