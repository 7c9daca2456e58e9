/*
 * Shows one gold-draw entry identified by the "id" extra: onCreate binds the views and requests
 * the entry's details, and the parsed result is handled by a callback built with this activity.
 * refreshView then fills the header, progress and either the open-entry or the drawn-entry layout
 * from the details and lottery fields. The two bottom buttons work as a small state machine keyed
 * on their current label text, so refreshView, showBuyPanel, submitPurchase and the mask click
 * must keep those labels in step with what onClick compares against. Buying, bought-number lookups
 * and prize claims go out through HttpUtils, with aid taken from awardId.
 */
package com.norrarix.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norrarix.R;
import com.norrarix.bean.AddressBean.AddressEntity;
import com.norrarix.bean.ProductDetailsBean;
import com.norrarix.pangold.CommonUtils;
import com.norrarix.pangold.adapter.ProductDoneAvatarAdapter;
import com.norrarix.pangold.engine.No;
import com.norrarix.pangold.engine.No.BuynoBean;
import com.norrarix.pangold.ui.ChooseAddActivity;
import com.norrarix.pangold.ui.JsDetailAct;
import com.norrarix.pangold.ui.MyNoAct;
import com.norrarix.pangold.ui.PicDetailAct;
import com.norrarix.pangold.ui.ShareActivity;
import com.norrarix.ui.controlview.BaseActivity;
import com.norrarix.utils.ApiUrls;
import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.PrefsUtils;
import com.norrarix.utils.http.IParams;
import com.norrarix.utils.http.callback.ProductDetailsParser;
import com.norrarix.utils.http.callback.ItemDetailBeanParser;
import com.norrarix.utils.http.callback.OrderIdParser;
import com.norrarix.view.NumTenOptionViewbig;

import java.text.DecimalFormat;
import java.util.List;

public class TaoGoldDetail extends BaseActivity implements OnClickListener {
	private ImageButton backButton;// 返回
	private LinearLayout bottomLayout;// 底部布局
	private LinearLayout addLayout;// 添加
	TextView praiseText;// 立即抢夺
	TextView purchaseText;// 任性购买
	// 开奖
	private ImageView picView;// 图片
	private TextView titleText;// 标题
	private TextView priceText;// 价钱
	NumTenOptionViewbig numOption;
	private ProgressBar progressBar;// 进度
	private TextView scaleText;// 比例
	private TextView drillingText;// 钻石
	private TextView timeNumText;
	// 揭晓
	private TextView awordText;// 中奖人
	private TextView qihText;// 期号
	private TextView authorText;// 本期投注
	private TextView drawTimeText;// 开奖时间
	private TextView luckyNoText;// 幸运号码
	private TextView detailText;// 计算详情
	private ImageView winnerAvatar;// 中奖
	private RelativeLayout kjLayout;
	private RelativeLayout pdLayout;
	private LinearLayout qhLayout;
	// 伯而
	private LinearLayout boerLayout;// 伯而布局
	ProductDetailsBean details;
	private GridView renqiGrid;// 人气
	String awardId;
	private LinearLayout guizLayout;// 规则布局
	private LinearLayout calcLayout;// 中奖计算
	private TextView rulesText;// 规则
	private TextView calcText;// 计算
	private View maskView;
	ProductDetailsBean.LotteryEntity lottery;
	/**
	 * Rate read from preferences key mrate in onCreate, 0 when unset, and passed with the prize
	 * money to CommonUtils.formatGoldAmount.
	 */
	float rate;
	TextView myNoText;// 我的号码
	/**
	 * Bought numbers laid out two per line by showBuyNo for MyNoAct; it stays empty until a
	 * non-empty number list arrives.
	 */
	private String buyNos = "";

	/**
	 * Builds the title as HTML: an img tag chosen by whether the lottery state is 20, followed by
	 * the prize name; the tag's src is resolved by the getter from createImageGetter when
	 * refreshView passes this to Html.fromHtml.
	 */
	private String prizeHtml() {
		String html;
		if (lottery.getLotteryState() == 20) {
			html = "<img src='2130839190'/>";
		} else {
			html = "<img src='2130838844'/>";
		}
		html += lottery.getPrizeItemName();
		return html;
	}

	/**
	 * Shows the progress dialog, then requests the item detail for a prize item id; the response
	 * goes through ItemDetailBeanParser to a TaoGoldItemDetailCallback holding this activity.
	 * onClick reaches this when the buy button's label is neither the share nor the confirm text.
	 */
	private void loadItemDetail(int pid) {
		IParams requestParams = new IParams();
		requestParams.put("pid", pid);
		mShowDialog();
		HttpUtils.sendRequest("/creategold/itemdetail", requestParams,
				new ItemDetailBeanParser(new TaoGoldItemDetailCallback(this)));
	}

	/**
	 * Needs both lottery and details to be non-null; it only writes views and builds a new avatar
	 * adapter each call, so calling it again after new data repaints the whole screen.
	 */
	final void refreshView() {// 界面刷新
		// 标题栏
		if (lottery.getMaxtz() == 0) {
			drillingText.setText("本活动不可使用淘钻");
		} else {
			drillingText.setText("本活动可以使用淘钻" + lottery.getMaxtz() + "豪");
		}
		luckyNoText.setText("幸运号码:" + lottery.getWinNo());
		timeNumText.setText(details.getLottery().getLotteryNo());

		com.nostra13.universalimageloader.b.ImageLoaderUtils.displayImage(
				ApiUrls.picDownloadUrl + lottery.getPrizeFaceUrl(),
				picView, this);
		titleText.setText(Html.fromHtml(prizeHtml(), createImageGetter(), null));
		priceText.setText(CommonUtils.formatGoldAmount(
				(double) lottery.getPrizeMoney(), rate));
		// The "#" pattern rounds to a whole number (half-even) while the progress bar truncates:
		// donePerson 2 of maxPerson 3 gives 66.67, shown as "67%" with progress 66.
		DecimalFormat df = new DecimalFormat("#");
		double tzbl = ((double) lottery.getDonePerson() / (double) lottery
				.getMaxPerson()) * 100;
		String bli = df.format(tzbl);
		scaleText.setText(bli + "%");
		progressBar.setMax(100);
		progressBar.setProgress((int) tzbl);
		// States 20 and 50 show the draw-result layout; any other state shows the participation
		// and issue layouts together with the buy buttons.
		if (lottery.getLotteryState() == 20 || lottery.getLotteryState() == 50) {
			kjLayout.setVisibility(View.VISIBLE);
			pdLayout.setVisibility(View.GONE);
			qhLayout.setVisibility(View.GONE);
		} else {
			pdLayout.setVisibility(View.VISIBLE);
			qhLayout.setVisibility(View.VISIBLE);
			kjLayout.setVisibility(View.GONE);
			// A full entry (100% or more) hides the grab button and leaves only the buy button,
			// whose label sends onClick to loadItemDetail.
			if (tzbl >= 100) {
				purchaseText.setText("任性购买");
				praiseText.setVisibility(View.GONE);
				purchaseText.setVisibility(View.VISIBLE);
			} else {
				praiseText.setText("立即抢夺");
				purchaseText.setText("任性购买");
				praiseText.setVisibility(View.VISIBLE);
				purchaseText.setVisibility(View.VISIBLE);
			}
		}
		// The labels set in this block drive onClick: the claim text on the grab button leads to
		// address selection, and the share text on the buy button leads to openShare.
		if (lottery.getLotteryState() == 20 || lottery.getLotteryState() == 50) {
			if (details.getWin() == null)
				awordText.setText("null");
			else {
				awordText.setText(details.getWin().getUname());
				qihText.setText("期号:" + details.getWin().getLotteryNo());
				authorText.setText("本期投注:" + details.getWin().getDoneGold() + "豪");
				drawTimeText.setText("开奖时间："
						+ CommonUtils.formatMinuteTime(lottery.getDrawTime()
								+ ""));
				com.nostra13.universalimageloader.b.ImageLoaderUtils.displayImage(
						ApiUrls.picDownloadUrl + details.getWin().getUfaceUrl(),
						winnerAvatar, this);
			}
			// Four cases: won and unclaimed shows only the claim button; won, claimed and
			// getHasShaidan() at most 0 shows only the share button; won, claimed with a positive
			// count, or not won at all, hides both buttons.
			if (lottery.isMyWinState() && !lottery.isMyDrawPrizeState()) {
				praiseText.setText("领取奖品");
				praiseText.setVisibility(View.VISIBLE);
				purchaseText.setVisibility(View.GONE);
			} else if (lottery.isMyWinState()
					&& lottery.isMyDrawPrizeState()
					&& lottery.getHasShaidan() <= 0) {
				purchaseText.setText("博主晒单");
				praiseText.setVisibility(View.GONE);
				purchaseText.setVisibility(View.VISIBLE);
			} else if (lottery.isMyWinState()
					&& lottery.isMyDrawPrizeState()
					&& lottery.getHasShaidan() > 0) {
				praiseText.setVisibility(View.GONE);
				purchaseText.setVisibility(View.GONE);
			} else {
				praiseText.setVisibility(View.GONE);
				purchaseText.setVisibility(View.GONE);
			}
		}

		// The adapter is rebuilt from getDoneList() on every refresh instead of being updated in
		// place.
		ProductDoneAvatarAdapter adapter = new ProductDoneAvatarAdapter(
				lottery.getDoneList(), this);
		renqiGrid.setAdapter(adapter);
	}

	/**
	 * The id extra is read back in bindViews as awardId, which every request here sends as aid.
	 */
	public static void start(Context context, String stuadd) {
		Intent intent = new Intent(context, TaoGoldDetail.class);
		intent.putExtra("id", stuadd);
		context.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tao_renqi_item_detail);
		// Must be read before refreshView runs, since the price text is formatted with it.
		rate = PrefsUtils.getFloat2(this, "mrate", 0.0F);
		// bindViews has to come before loadDetail, because loadDetail sends awardId, which
		// bindViews reads from the intent as its last step.
		bindViews();
		loadDetail();
	}

	private void bindViews() {
		// 标题
		drillingText = (TextView) findViewById(R.id.tvAmoydrilling);
		timeNumText = (TextView) findViewById(R.id.timeNum);
		bottomLayout = (LinearLayout) findViewById(R.id.ll_bom);
		bottomLayout.setOnClickListener(this);
		// 返回
		backButton = (ImageButton) findViewById(R.id.back);
		backButton.setOnClickListener(this);
		// 伯而
		boerLayout = (LinearLayout) findViewById(R.id.boer);
		boerLayout.setOnClickListener(this);
		// 布局
		praiseText = (TextView) findViewById(R.id.praise);
		praiseText.setOnClickListener(this);
		purchaseText = (TextView) findViewById(R.id.purchase);
		purchaseText.setOnClickListener(this);
		// 图片
		picView = (ImageView) findViewById(R.id.iv_pic);
		titleText = (TextView) findViewById(R.id.tv_title);
		priceText = (TextView) findViewById(R.id.tv_price);
		numOption = (NumTenOptionViewbig) findViewById(R.id.nov_showNum);
		addLayout = (LinearLayout) findViewById(R.id.ll_add);
		winnerAvatar = (ImageView) findViewById(R.id.ivPic);
		findViewById(R.id.tv_pic_detail).setOnClickListener(this);
		// 进度
		progressBar = (ProgressBar) findViewById(R.id.pb_bar);
		scaleText = (TextView) findViewById(R.id.tvScale);
		// 开奖
		awordText = (TextView) findViewById(R.id.tv_aword);
		// 规则
		rulesText = (TextView) findViewById(R.id.tv_guiz);
		rulesText.setOnClickListener(this);
		// 计算
		calcText = (TextView) findViewById(R.id.tv_js);
		calcText.setOnClickListener(this);
		// 期号
		qihText = (TextView) findViewById(R.id.tv_qih);
		authorText = (TextView) findViewById(R.id.tv_autor);
		// 开奖时间
		drawTimeText = (TextView) findViewById(R.id.tv_kai_time);
		// 幸运号码
		luckyNoText = (TextView) findViewById(R.id.tv_xyhm);
		// 计算详情
		detailText = (TextView) findViewById(R.id.tv_jsxq);
		detailText.setOnClickListener(this);
		// 我的号码
		myNoText = (TextView) findViewById(R.id.tv_bj_num);
		myNoText.setOnClickListener(this);
		// 开奖布局
		kjLayout = (RelativeLayout) findViewById(R.id.rl_kj);
		pdLayout = (RelativeLayout) findViewById(R.id.rl_pd);
		qhLayout = (LinearLayout) findViewById(R.id.ll_qh);
		// 规则布局
		guizLayout = (LinearLayout) findViewById(R.id.ll_guiz);
		// 计算布局
		calcLayout = (LinearLayout) findViewById(R.id.ll_js);
		// 遮罩
		maskView = findViewById(R.id.v_m);
		maskView.setOnClickListener(this);

		// 人气
		renqiGrid = (GridView) findViewById(R.id.tao_renqi);
		awardId = getIntent().getStringExtra("id");

	}

	/**
	 * Opens sharing for the current lottery id and closes this screen; it does nothing while
	 * lottery is still unloaded.
	 */
	private void openShare() {
		if (lottery != null) {
			ShareActivity.start(this, "" + lottery.getId());
			finish();
		}
	}

	private void openChooseAddress() {
		ChooseAddActivity.start(this);
	}

	/**
	 * Shows the progress dialog and requests the detail for awardId; the parsed ProductDetailsBean
	 * goes to TaoGoldDetailInfoCallback. onActivityResult also calls this to reload after a login
	 * started with request code 78.
	 */
	final void loadDetail() {
		mShowDialog();
		IParams requestParams = new IParams();
		requestParams.put("aid", awardId);
		HttpUtils.sendRequest("/bojin/getbojindetail", requestParams,
				new ProductDetailsParser(new TaoGoldDetailInfoCallback(this)));
	}

	/**
	 * Sends the request for this user's bought numbers, with page -1, only when logged in;
	 * otherwise it writes the login prompt directly and sends nothing.
	 */
	final void loadBuyNo() {
		if (CommonUtils.ensureLoggedIn()) {
			IParams requestParams = new IParams();
			requestParams.put("aid", awardId);
			requestParams.put("page", -1);
			HttpUtils.sendRequest("/bojin/getno", requestParams, new TaoGoldParticipationRequest(this,
					new TaoGoldParticipationCallback(this)));
		} else {
			myNoText.setText("请登录，查看本期参与情况");
		}
	}

	/**
	 * Builds two strings from the same list: a comma-joined one for myNoText, and buyNos for
	 * MyNoAct, where even indexes are followed by spaces and odd ones by a newline. Numbers A, B,
	 * C give "A,B,C" and "A<spaces>B\nC<spaces>". A null or empty list leaves buyNos unchanged.
	 */
	void showBuyNo(No info) {
		List<BuynoBean> buynos = info.getBuyno();
		String numShowString = "";
		if (buynos != null && buynos.size() > 0) {
			buyNos = "";
			for (int i = 0; i < buynos.size(); i++) {
				numShowString += buynos.get(i).getNo();
				if (i != buynos.size() - 1) {
					numShowString += ",";// 显示所有
				}
				buyNos += buynos.get(i).getNo();
				if (i % 2 == 0) {
					buyNos += "            ";
				} else {
					buyNos += "\n";
				}
			}
		}
		if (CommonUtils.ensureLoggedIn()) {
			// Numbers are shown only when the lottery reports that this user joined; otherwise the
			// not-joined message is shown even if numbers came back.
			if (lottery != null && lottery.isMyJoinState()) {
				myNoText.setText("您的博金号码:  " + numShowString);
			} else {
				myNoText.setText("您还未参与本期抢宝活动");
			}
		} else {
			myNoText.setText("请登录，查看本期参与情况");
		}

	}

	@Override
	public void onClick(View v) {
		// Button actions depend on the label text currently shown, not on a separate state field,
		// so the strings compared here must match those set in refreshView, showBuyPanel,
		// submitPurchase and the mask click.
		switch (v.getId()) {
		case R.id.back:
			finish();
			break;
		case R.id.purchase:
			if (CommonUtils.checkLogin(this)) {
				// Three paths: the share label opens sharing, the confirm label submits the amount
				// held in numOption, and any other label loads the prize item detail.
				String pd = purchaseText.getText().toString().trim();
				if ("博主晒单".equals(pd)) {
					openShare();
					return;
				}
				if ("确定购买".equals(pd)) {
					submitPurchase();
				} else {
					if (lottery != null) {
						loadItemDetail(lottery.getPrizeItemId());
					}
				}
			}
			break;
		case R.id.praise:
			if (CommonUtils.checkLogin(this)) {
				String tj = praiseText.getText().toString().trim();
				// The grab label opens the amount panel; any other label, which refreshView sets
				// to the claim text for an unclaimed win, opens address selection, and the flow
				// continues in onActivityResult.
				if ("立即抢夺".equals(tj)) {
					showBuyPanel();
				} else {
					openChooseAddress();
				}
			}
			break;
		case R.id.tv_jsxq:
			JsDetailAct.start(this, lottery, lottery.getRunNo1(),
					lottery.getWinNo());
			break;
		case R.id.tv_bj_num:
			// Request code 78 is the value onActivityResult checks to reload the details after
			// login.
			if (CommonUtils.checkLogin(this, 78)) {
				MyNoAct.start(this, buyNos);
			}
			break;
		case R.id.tv_pic_detail:
			if (details != null && details.getLottery() != null) {
				PicDetailAct.start(this,
						details.getLottery().getPrizeItemId() + "", details
								.getLottery().getIntroUrl());
			}
			break;
		case R.id.boer:
			if (details != null && details.getLottery() != null
					&& details.getLottery().getDoneList() != null) {
				TaoMainBoItemBoer.start(this, details.getLottery()
						.getDoneList(), lottery.getId() + "");
			}
			break;
		case R.id.tv_guiz:
			// Toggles the rules section and swaps the arrow drawable on its label to match.
			if (guizLayout.getVisibility() == View.VISIBLE) {
				Drawable drawable = getResources().getDrawable(
						R.drawable.shape_skcj);
				// setCompoundDrawables does not size the drawable itself, so bounds are set from
				// its minimum size first, or it would not be drawn.
				drawable.setBounds(0, 0, drawable.getMinimumWidth(),
						drawable.getMinimumHeight());
				rulesText.setCompoundDrawables(null, null, drawable, null);
				guizLayout.setVisibility(View.GONE);
			} else {
				Drawable drawable = getResources().getDrawable(R.drawable.up);
				drawable.setBounds(0, 0, drawable.getMinimumWidth(),
						drawable.getMinimumHeight());
				rulesText.setCompoundDrawables(null, null, drawable, null);
				guizLayout.setVisibility(View.VISIBLE);
			}
			break;
		case R.id.tv_js:
			// Same toggle as the rules section, applied to the calculation section.
			if (calcLayout.getVisibility() == View.VISIBLE) {
				Drawable drawable = getResources().getDrawable(
						R.drawable.shape_skcj);
				drawable.setBounds(0, 0, drawable.getMinimumWidth(),
						drawable.getMinimumHeight());
				calcText.setCompoundDrawables(null, null, drawable, null);
				calcLayout.setVisibility(View.GONE);
			} else {
				Drawable drawable = getResources().getDrawable(R.drawable.up);
				drawable.setBounds(0, 0, drawable.getMinimumWidth(),
						drawable.getMinimumHeight());
				calcText.setCompoundDrawables(null, null, drawable, null);
				calcLayout.setVisibility(View.VISIBLE);
			}
			break;
		// Tapping the mask cancels the buy panel: both buttons return to their open-entry form and
		// the amount resets to 0.
		case R.id.v_m:
			praiseText.setVisibility(View.VISIBLE);
			purchaseText.setVisibility(View.VISIBLE);
			purchaseText.setText("任性购买");
			addLayout.setVisibility(View.GONE);
			maskView.setVisibility(View.GONE);
			numOption.setNumCount(0);
			break;
		}
	}

	/**
	 * Opens the amount picker capped at the gold still needed, prizeMoney minus doneGold: 500 and
	 * 120 give a maximum of 380, with 10 as the starting count. It then relabels the buy button so
	 * the next tap submits.
	 */
	private void showBuyPanel() {
		addLayout.setVisibility(View.VISIBLE);
		maskView.setVisibility(View.VISIBLE);
		int oldGold = (int) (lottery.getPrizeMoney() - lottery.getDoneGold());
		numOption.setMax((int) oldGold);
		numOption.setNumCount(10);
		praiseText.setVisibility(View.GONE);
		purchaseText.setVisibility(View.VISIBLE);
		purchaseText.setText("确定购买");
	}

	/**
	 * Restores the buttons and hides the panel, then sends numOption's count as total; unlike the
	 * mask cancel, this does not reset the count.
	 */
	private void submitPurchase() {
		praiseText.setVisibility(View.VISIBLE);
		purchaseText.setVisibility(View.VISIBLE);
		purchaseText.setText("任性购买");
		addLayout.setVisibility(View.GONE);
		maskView.setVisibility(View.GONE);
		IParams requestParams = new IParams();
		requestParams.put("aid", awardId);
		requestParams.put("total", numOption.getNumCount());
		HttpUtils.sendRequest("/bojin/mylimit", requestParams, new TaoGoldJoinRequest(this,
				new TaoGoldLotteryCallback(this)));
	}

	public Html.ImageGetter createImageGetter() {
		return new TaoGoldDetailImageGetter(this);
	}

	// 供地址回调
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Code 78 comes from the my-numbers login check and only reloads the details. Any other OK
		// result is taken to carry an AddressEntity under "et" from ChooseAddActivity; its id is
		// sent with the lottery's winNoId to claim the prize.
		if (requestCode == 78 && resultCode == RESULT_OK) {
			loadDetail();
		} else if (resultCode == RESULT_OK) {
			AddressEntity addressEntity = (AddressEntity) data
					.getSerializableExtra("et");
			int addId = addressEntity.getId();
			IParams requestParams = new IParams();
			requestParams.put("winnoid", lottery.getWinNoId());
			requestParams.put("address", addId + "");
			HttpUtils.sendRequest("/bojin/getbojinprize", requestParams,
					new OrderIdParser(new TaoGoldReceiveCallback(this)));
			super.onActivityResult(requestCode, resultCode, data);
		}
		super.onActivityResult(requestCode, resultCode, data);
	}
}
