/*
 * Dialog that shows a title and content over the recycle_dialog layout. It closes from its cancel
 * icon, the back key or a touch outside. Each text replaces the layout's own only when it is
 * non-empty.
 */
package com.norrarix.ui.dailog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.norrarix.R;

public class RecycleDialog extends Dialog implements View.OnClickListener {

  private String title;
  private String content;

  public RecycleDialog(Context context) {
    // Cancel flags are set here and again in initViews once the content exists.
    super(context, R.style.custerm_dialog);
    setCancelable(true);
    setCanceledOnTouchOutside(true);
  }

  private void initViews() {
    TextView tv_title = (TextView) findViewById(R.id.tv_title);
    // Null or empty keeps the text defined in the layout.
    if (!TextUtils.isEmpty(title)) {
      tv_title.setText(title);
    }
    TextView tv_content = (TextView) findViewById(R.id.tv_content);
    if (!TextUtils.isEmpty(content)) {
      tv_content.setText(content);
    }

    findViewById(R.id.iv_cancle).setOnClickListener(this);

    setCancelable(true);
    setCanceledOnTouchOutside(true);
  }

  @Override public void onClick(View v) {
    int id = v.getId();
    switch (id){
      // Only the cancel icon is registered with this listener, so other ids fall through to
      // default.
      case R.id.iv_cancle:
        dismiss();
        break;
      default:
        break;
    }
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    // Content is set and views bound before super.onCreate, so findViewById in initViews already
    // sees the layout.
    setContentView(R.layout.recycle_dialog);
    initViews();
    super.onCreate(savedInstanceState);
  }

}
