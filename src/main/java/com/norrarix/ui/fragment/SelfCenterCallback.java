/*
 * Fills SelfCenter's asset views from a SelfCenterBean reply and saves the gold, rmb and invest
 * values to preferences. Nothing is shown or saved unless the bean is non-null and its status is
 * Success, although assetBean is replaced in every case.
 */
package com.norrarix.ui.fragment;

import com.norrarix.bean.SelfCenterBean;
import com.norrarix.global.GoldApplication;
import com.norrarix.utils.NumberFormatUtils;
import com.norrarix.utils.PrefsUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

/**
 * 获取账号信息
 * 
 */
class SelfCenterCallback implements ResultListener {

	private final SelfCenter fragment;

	SelfCenterCallback(SelfCenter fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onResult(HttpResult result) {
		fragment.assetBean = (SelfCenterBean) result.data;
		if (fragment.assetBean != null
				&& fragment.assetBean.getStatus().equals("Success")) {//$NON-NLS-1$
			// 填充页面
			fragment.goldMoneyView.setText("" + NumberFormatUtils.formatMoney(fragment.assetBean.getGold()));//$NON-NLS-1$
			// Every amount passes through formatMoney; the RMB and goldTz values get a unit
			// suffix, while gold and invest are shown bare.
			fragment.rmbMoneyView.setText(NumberFormatUtils.formatMoney(fragment.assetBean
					.getRmb()) + "元");//$NON-NLS-1$
			fragment.incomeView.setText("" + NumberFormatUtils.formatMoney(fragment.assetBean.getInvest()));//$NON-NLS-1$
			fragment.investNumView.setText(NumberFormatUtils
					.formatMoney(fragment.assetBean.getGoldTz()) + "豪");//$NON-NLS-1$

			// 存储金额信息
			PrefsUtils.saveFloat(GoldApplication.appContext, "gold",
					(float) fragment.assetBean.getGold());
			// The values are saved under the keys gold, rmb and invet, narrowed from double to
			// float, which keeps about seven significant digits.
			PrefsUtils.saveFloat(GoldApplication.appContext, "rmb",
					(float) fragment.assetBean.getRmb());
			PrefsUtils.saveFloat(GoldApplication.appContext, "invet",
					(float) fragment.assetBean.getInvest());
		}
	}
}
