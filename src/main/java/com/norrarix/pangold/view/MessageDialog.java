/*
 * Shows a cancellable dialog with an optional title, body text and a close icon that dismisses it.
 * Text given to the constructor is applied only in onCreate, once the layout is set, because the
 * views do not exist before then.
 */
package com.norrarix.pangold.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.norrarix.R;

/**
 * 密码验证确认弹框
 */
public class MessageDialog extends Dialog implements View.OnClickListener{

	private String title ;
	private String content ;
	public MessageDialog(Context context) {
		super(context, R.style.custerm_dialog);
		this.setCancelable(true);
		this.setCanceledOnTouchOutside(true);
	}
	
	public MessageDialog(Context context,String title,String content) {
		super(context, R.style.custerm_dialog);
		this.setCancelable(true);
		this.setCanceledOnTouchOutside(true);
		this.title = title ;
		this.content = content ;
	}
	
	/**
	 * 初始化View
	 */
	private void initViews() {
		//设置标题
		TextView tvTitle = (TextView) this.findViewById(R.id.tv_title);
		// A null or empty title leaves whatever text the layout already holds, and the same holds
		// for the content below.
		if (!TextUtils.isEmpty(title)) {
			tvTitle.setText(title);
		}
		//设置内容
		TextView tvContent = (TextView) this.findViewById(R.id.tv_content);
		if (!TextUtils.isEmpty(content)) {
			tvContent.setText(content);
		}
		//设置关闭键
		this.findViewById(R.id.iv_cancle).setOnClickListener(this);
		this.setCancelable(true);
		this.setCanceledOnTouchOutside(true);
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.iv_cancle:		//点击关闭
				this.dismiss();
				break;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The content view must be set before initViews, because the findViewById calls there look
		// up views from this layout.
		this.setContentView(R.layout.pwd_dialog);
		this.initViews();
		super.onCreate(savedInstanceState);
	}
	
}
