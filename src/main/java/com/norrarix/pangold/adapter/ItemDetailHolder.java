/*
 * Caches the label and value text views of one ItemDetailAdapter row.
 */
package com.norrarix.pangold.adapter;

import android.widget.TextView;

class ItemDetailHolder {
   TextView leftText;
   TextView rightText;
   final ItemDetailAdapter adapter;
   
   ItemDetailHolder(ItemDetailAdapter adapter) {
      this.adapter=adapter;
   }
}
