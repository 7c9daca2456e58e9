/*
 * Lets a caller listen for gallery taps with an OnPositionClickListener. The overload wraps it in
 * the inherited AdapterView.OnItemClickListener and passes on only the position.
 */
package com.norrarix.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Gallery;

/**
 * Horizontal strip of avatars (the raise screens' contributors). A Gallery whose item clicks are
 * handed on as a bare position.
 */
@SuppressWarnings("deprecation")
public class BookcaseGallery extends Gallery {

    public BookcaseGallery(Context context) {
        super(context);
    }

    public BookcaseGallery(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BookcaseGallery(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnItemClickListener(final OnPositionClickListener listener) {
        if (listener == null) {
            // The cast picks the inherited overload; a bare null would be ambiguous between the
            // two.
            setOnItemClickListener((AdapterView.OnItemClickListener) null);
            return;
        }
        setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The view and row id are dropped.
                listener.onPositionClick(position);
            }
        });
    }
}
