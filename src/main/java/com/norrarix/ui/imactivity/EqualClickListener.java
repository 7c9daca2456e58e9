package com.norrarix.ui.imactivity;

import android.view.View;

class EqualClickListener implements View.OnClickListener {
	final PacketActivity activity;

	EqualClickListener(PacketActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Toggles between random mode (amountType 0, "RandomPre") and equal mode (1, "SamePre").
		// Labels, fight image and total are refreshed each way.
		if (activity.amountType == 0) {
			activity.random.setText("每人抽到的赐金等额，");
			activity.equal.setText("改为随机金额");
			activity.nameText.setText("单个金额");
			activity.fight.setVisibility(View.GONE);
			activity.mode = "SamePre";
			activity.amountType = 1;
			activity.calculate();
		} else {
			activity.nameText.setText("总金额");
			activity.random.setText("每人抽到的赐金随机，");
			activity.equal.setText("改为等额赐金");
			activity.fight.setVisibility(View.VISIBLE);
			activity.mode = "RandomPre";
			activity.amountType = 0;
			activity.calculate();
		}
	}
}
