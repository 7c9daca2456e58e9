package com.norrarix.ui.imactivity;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class ViewHolder {
    ImageView avatar;
    TextView messageView;
    TextView nameView;
    Button stateButton;
    TextView groupNameView;
    LinearLayout groupLayout;
}
