/*
 * Buy page for one product: it loads the product by wealthId, shows its rate, term and price,
 * checks the amount typed in goldInput, and sends the purchase. loadWealth requests the product
 * with a ProductBoxBuyoutCallback that is told whether this is the first load or a refresh.
 * bindData copies wealth and productBean into the views and stops the refresh icon's spin. Confirm
 * validates the amount and opens the pay dialog with a BuyoutConfirmListener on this page; buy
 * posts amount, pay password and wealthId, and handlePayResult turns the parsed reply into a
 * dialog or the result page.
 */
package com.norrarix.ui.fragment;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.b.DeviceUtils;
import com.norrarix.R;
import com.norrarix.bean.ProductBoxBean;
import com.norrarix.bean.ProductPayResultBean;
import com.norrarix.global.AppConstants;
import com.norrarix.ui.controlview.BaseFragment;
import com.norrarix.ui.dailog.PayConfirmHelper;
import com.norrarix.ui.dailog.PayDialogHelper;
import com.norrarix.ui.fr_activity.ServiceActivity;
import com.norrarix.utils.FragmentUtils;
import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.NumberFormatUtils;
import com.norrarix.utils.ToastUtils;
import com.norrarix.utils.http.IParams;
import com.norrarix.utils.http.callback.ProductBoxParser;
import com.norrarix.utils.http.callback.ProductPayResultParser;

/*
 * 投资界面购买（点击立即购买按钮后的界面）
 * R.id.fr_main 
 */

@SuppressLint("ValidFragment")
public class ProductBoxBuyout extends BaseFragment implements View.OnClickListener {

	private TextView rateView;	//预计回报率百分比
	private TextView priceView;	//产品实时金价
	private TextView daysView;
	private TextView confirmButton;	//confirm 确定按钮
	private RelativeLayout backLayout;
	private RelativeLayout rootLayout;
	private RelativeLayout imageLayout;
	private Animation animation;
	private ImageView imageView;	//点击刷新图标
	
	/**
	 * wealth and productBean are both read by bindData without null checks, so both must be set
	 * before it runs.
	 */
	ProductBoxBean.WealthEntity wealth;	//产品实体
	private TextView serviceView;
	private String wealthId;
	ProductBoxBean productBean;	//产品信息bean（完整数据）
	TextView poundageView;	//手续费
	TextView comeView;	//预计回报
	EditText goldInput;	//购买金额
	double ratePercent;
	double priceValue;
	String amount;

	ProductBoxBuyout(String wealthId){
		this.wealthId =wealthId;
	}
	
	/**
	 * type 0 is the first load and shows the progress dialog; type 1 is the refresh started from
	 * the image, which spins the icon instead of showing a dialog.
	 */
	private void loadWealth(int type) {
		IParams params = new IParams();
		params.put("wealthId", wealthId);
		if (type == 0){
			showDialog();
		}
		HttpUtils.sendRequest("/makegold/wealth/",params, new ProductBoxParser(new ProductBoxBuyoutCallback(this,type)));
	}
	void handlePayResult(ProductPayResultBean bean){
		// Status is matched against the two AppConstants values first, each opening the same
		// confirm dialog with its own text and a flag of 0 or 1; a null bean or any other status
		// does nothing.
		if (bean != null && AppConstants.CHANNEL_US.equals(bean.getStatus())){
			PayConfirmHelper.showPayConfirm(getActivity(), getResources().getString(R.string.title), getResources().getString(R.string.des1), getResources().getString(R.string.check1),0);
		}else if (bean != null && AppConstants.CHANNEL_HJ.equals(bean.getStatus())){
			PayConfirmHelper.showPayConfirm(getActivity(), getResources().getString(R.string.title), getResources().getString(R.string.des), getResources().getString(R.string.check),1);
		}else if (bean != null && "Success".equals(bean.getStatus())){
			ProductPayResultBean.BuyEntity entity = bean.getBuy();
			if (entity != null){
				String expires = entity.getName();
				String buyId = entity.getId();
				FragmentUtils.closeFragment(this);
				FragmentUtils.addFragment(R.id.fr_main,new ProductPayResult(expires,buyId));
			}	

		}
	}

	final void buy(String payPwd,String amount){
		if(wealthId==null){
			ToastUtils.showToast("服务器异常");
		}
		IParams params = new IParams();
		params.put("amount", amount);   //购买的数量
		params.put("paypwd", payPwd);  //密码
		params.put("wealthId", wealthId);
		HttpUtils.sendRequest("/makegold/buy/",params, new ProductPayResultParser(new ProductPayResultCallback(this)));
	}
	
	/**
	 * The price comes from productBean, the rate and term from wealth; clearing the animation here
	 * ends the spin that animateAndReload started.
	 */
	final void bindData(){
		rateView.setText(NumberFormatUtils.formatMoney(wealth.getRate())+"%");
		daysView.setText(wealth.getExpires()+"天"); 
		priceView.setText(NumberFormatUtils.formatMoney(productBean.getPrice())+"元/克");	
		imageView.clearAnimation();
	}

	private void animateAndReload(){
		// animation is loaded in createContentView, so before that a tap neither spins nor
		// reloads.
		if (animation != null){
			imageView.startAnimation(animation);
			loadWealth(1);
		}
	}
	
	@Override
	protected void initData() {
		if (wealthId != null){
			loadWealth(0);
		}
	}

	@Override
	protected View createContentView() {
		View view = View.inflate(getContext(), R.layout.product_box_buyout, null);
		rootLayout = (RelativeLayout) view.findViewById(R.id.rl_root);
		backLayout = (RelativeLayout)view.findViewById(R.id.back);
		confirmButton = (TextView) view.findViewById(R.id.confirm);
		imageLayout = (RelativeLayout) view.findViewById(R.id.rl_image);
		imageView = (ImageView) view.findViewById(R.id.image);
		LinearLayout ll= (LinearLayout)view.findViewById(R.id.ll);
		rateView = (TextView) view.findViewById(R.id.rate);
		daysView = (TextView) view.findViewById(R.id.days);
		goldInput=(EditText)view.findViewById(R.id.etGold);
		poundageView=(TextView)view.findViewById(R.id.poundage);
		comeView=(TextView)view.findViewById(R.id.come);
		priceView = (TextView) view.findViewById(R.id.price);
		serviceView = (TextView) view.findViewById(R.id.service);
		serviceView.setOnClickListener(this);
		animation = AnimationUtils.loadAnimation(getActivity(), R.anim.tip);
		LinearInterpolator lin = new LinearInterpolator();
		animation.setInterpolator(lin);
		goldInput.addTextChangedListener(new BuyoutAmountWatcher(this));
		ll.setOnClickListener(this);
		backLayout.setOnClickListener(this);
		confirmButton.setOnClickListener(this);
		imageLayout.setOnClickListener(this);
		return view;
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.back:
				// The keyboard is hidden before closing so it does not stay open over the page
				// underneath.
				DeviceUtils.hideSoftInput(getContext());
				FragmentUtils.closeFragment(attachedFragment);
				break;
			case R.id.confirm:
				// The trimmed text is parsed once; digits too large for an int count as above the
				// maximum, and any other text that is not an integer counts as below the minimum.
				String goldText = goldInput.getText().toString().trim();
				int goldValue;
				try {
					// Examples: "" becomes 0 and "500" becomes 500. "99999999999" overflows int,
					// matches the digit pattern and becomes Integer.MAX_VALUE. "5.5" or "abc"
					// throw, fail the pattern and become 0. "-3" parses without throwing and is
					// rejected as below the minimum.
					goldValue = goldText.equals("") ? 0 : Integer.parseInt(goldText);
				} catch (NumberFormatException e) {
					goldValue = goldText.matches("\\+?\\d+") ? Integer.MAX_VALUE : 0;
				}
				if(goldText.equals("")||goldValue<AppConstants.amountThousand){
						ToastUtils.showToast("最小买入"+AppConstants.amountThousand+"豪");
					return;
				 }
				 if(!goldText.equals("")&&goldValue>AppConstants.amountMillion){
						ToastUtils.showToast("最多买入"+AppConstants.amountMillion+"豪");		 
					 return;
				 }
				// amount is trimmed, matching the text checked above.
				amount = goldInput.getText().toString().trim();
				PayDialogHelper.showWithType(getActivity(), amount, new BuyoutConfirmListener(this),1);
				break;
			case R.id.rl_image:
				animateAndReload();
				break;
			case R.id.ll:
				DeviceUtils.hideSoftInput(getContext());
				break;
			case R.id.service:
				ServiceActivity.start(getActivity());
				break;
		}
	}
}
