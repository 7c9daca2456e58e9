package com.norrarix.ui.imactivity;

import android.view.View;

class EqualClickListener implements View.OnClickListener {
	final PacketActivity activity;

	EqualClickListener(PacketActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Toggles between random mode (multiplyMode 0, "RandomPre") and equal mode (1, "SamePre").
		// Labels, fight image and total are refreshed each way.
		if (activity.multiplyMode == 0) {
			activity.randomView.setText("每人抽到的赐金等额，");
			activity.equalView.setText("改为随机金额");
			activity.nameView.setText("单个金额");
			activity.fightImage.setVisibility(View.GONE);
			activity.randomMode = "SamePre";
			activity.multiplyMode = 1;
			activity.calculateTotal();
		} else {
			activity.nameView.setText("总金额");
			activity.randomView.setText("每人抽到的赐金随机，");
			activity.equalView.setText("改为等额赐金");
			activity.fightImage.setVisibility(View.VISIBLE);
			activity.randomMode = "RandomPre";
			activity.multiplyMode = 0;
			activity.calculateTotal();
		}
	}
}
