/*
 * Caches the name and avatar views of one list row, and keeps the adapter that created it.
 */
package com.norrarix.ui.adapter;

import android.widget.TextView;

import com.norrarix.view.RoundImageView;

public class AvatarHolder {
    final AvatarAdapter owner;

    public AvatarHolder(AvatarAdapter owner) {
        this.owner = owner;
    }

    TextView name;
    RoundImageView avatar;
}
