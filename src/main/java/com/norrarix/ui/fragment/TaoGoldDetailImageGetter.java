/*
 * Supplies drawables for inline images in Html text, reading each source string as a resource id
 * and sizing the drawable from two dimension resources.
 */
package com.norrarix.ui.fragment;

import android.graphics.drawable.Drawable;
import android.text.Html;

import com.norrarix.R;

class TaoGoldDetailImageGetter implements Html.ImageGetter {
    final TaoGoldDetail detail;

    TaoGoldDetailImageGetter(TaoGoldDetail detail) {
        this.detail = detail;
    }

    @Override
    public Drawable getDrawable(String source) {
        // Height is 1.5 times the text_size_13 dimension, e.g. 20px gives 30.
        int imageHeight = (int) (detail.getResources().getDimension(R.dimen.text_size_13) * 1.5D);
        // The source must be a decimal resource id; any other text throws NumberFormatException.
        int imageId = Integer.parseInt(source);
        Drawable d = detail.getResources().getDrawable(imageId);
        int imageWidth = (int) (detail.getResources().getDimension(R.dimen.text_size_30) * 1.5D);
        // Falls back to the intrinsic width when the scaled dimension truncates to 0; the height
        // has no such fallback.
        imageWidth = imageWidth == 0 ? d.getIntrinsicWidth() : imageWidth;
        d.setBounds(0, 0, imageWidth, imageHeight);
        return d;
    }

}
