/*
 * Shows the chat conversation list with a fixed header row, a network-error banner and a popup
 * menu, built on the base conversation list fragment. initView builds the views and the popup, and
 * setUpView then wires the list clicks, the title-bar toggle and the header links. When onResume
 * finds the chat connection down, it logs in again in two steps: first over HTTP with the saved
 * phone number and password, then, through loginHuanxin, to the chat server. A long press on a row
 * opens a context menu that removes that conversation and its invite messages, then refreshes the
 * unread count.
 */
package com.norrarix.ui.imactivity;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.util.NetUtils;
import com.norrarix.R;
import com.norrarix.dao.InviteMessageDao;
import com.norrarix.global.GoldApplication;
import com.norrarix.pangold.CommonUtils;
import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.PrefsUtils;
import com.norrarix.utils.http.IParams;

public class ConversationListFragment extends com.easemob.easeui.ui.EaseConversationListFragment {
	private TextView errorText;
	private View errorItemView;
	private View headerView;
	PopupWindow popupWindow;

	/**
	 * Logs in to the chat server using the current user's id as the account name and the user's
	 * hxPwd as the password; LoginCallback2 receives this fragment, the activity and the loading
	 * dialog.
	 */
	final void loginHuanxin(final Activity activity, final Dialog loadingDialog) {
		EMChatManager.getInstance().login(GoldApplication.getCurrentUser().getUser().getId() + "", GoldApplication.getCurrentUser().getUser().getHxPwd(), new LoginCallback2(this, activity, loadingDialog));
	}

	/**
	 * The loading dialog is shown before the request and handed to LoginResultCallback. If the
	 * username or password was never saved, an empty string is sent in its place.
	 */
	private void reloginWithSavedAccount() {
		Dialog loadingDialog = CommonUtils.createLoadingDialog(getActivity(), "");
		loadingDialog.show();
		IParams iParams = new IParams();
		iParams.put("phoneNo", PrefsUtils.getString2(GoldApplication.appContext, "username", ""));
		iParams.put("passwd", PrefsUtils.getString2(GoldApplication.appContext, "password", ""));
		HttpUtils.sendRequestLoose("/user/login", iParams, new GoldUserResponseHandler(this, new LoginResultCallback(this, loadingDialog)));
	}

	/**
	 * Builds the popup and its four click handlers but does not show it; PopupToggleListener is
	 * given this fragment, and the popupWindow field is what it has to work with.
	 */
	protected void showPopupMenu() {
		View inflate = View.inflate(getContext(), R.layout.conversation_item_popu, null);
		popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
				false);
		// A background drawable together with outside-touchable lets a tap outside the popup close
		// it.
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		popupWindow.setOutsideTouchable(true);
		popupWindow.setFocusable(true);

		WindowManager wm = getActivity().getWindowManager();
		int height = wm.getDefaultDisplay().getHeight();
		// The popup is a quarter of the display height, for example 480 px on a 1920 px tall
		// screen.
		popupWindow.setHeight((int) (height * 0.25));

		inflate.findViewById(R.id.home).setOnClickListener(new ExitClickListener(this));
		inflate.findViewById(R.id.add).setOnClickListener(new ConversationAddContactClickListener(this));
		inflate.findViewById(R.id.createRoom).setOnClickListener(new ConversationGroupClickListener(this));
		inflate.findViewById(R.id.createGroup).setOnClickListener(new CreateGroupClickListener(this));

	}

	protected void bindHeaderItems(View headerView) {
		TextView gt = (TextView) headerView.findViewById(R.id.notification);
		TextView ja = (TextView) headerView.findViewById(R.id.activit);
		TextView js = (TextView) headerView.findViewById(R.id.logistics);
		gt.setOnClickListener(new NotificationClickListener(this));
		ja.setOnClickListener(new ActivityClickListener(this));
		js.setOnClickListener(new LogisticsClickListener(this));
	}

	@Override
	protected void initView() {
		super.initView();
		errorItemView = (LinearLayout) View.inflate(getActivity(), R.layout.em_chat_neterror_item, null);
		errorItemContainer.addView(errorItemView);
		errorText = (TextView) errorItemView.findViewById(R.id.tv_connect_errormsg);
		// headerView is a field, so this guard adds the header to the list only once even if
		// initView runs again on the same instance.
		if (headerView == null) {
			headerView = View.inflate(getContext(), R.layout.fm_contract_header, null);
			conversationListView.addHeaderView(headerView, null, false);
		}
		showPopupMenu();
		titleBar.setVisibility(View.GONE);
	}

	@Override
	protected void onConnectionDisconnected() {
		super.onConnectionDisconnected();
		// The message depends on the cause: with a network present the chat server is unreachable,
		// and otherwise the device is offline.
		if (NetUtils.hasNetwork(getActivity())) {
			errorText.setText(R.string.can_not_connect_chat_server_connection);
		} else {
			errorText.setText(R.string.the_current_network);
		}
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {
		// deleteMessage is true only for the delete_conversation item, and only that item marks
		// the selection as handled here.
		boolean handled = false;
		boolean deleteMessage = false;
		if (item.getItemId() == R.id.delete_conversation) {
			handled = true;
			deleteMessage = true;
		}
		// The list's header row takes position 0, so 1 is subtracted; a long press on the first
		// conversation reports position 1 and maps to index 0. A negative result is clamped to 0.
		int position = ((AdapterView.AdapterContextMenuInfo) item.getMenuInfo()).position - 1;
		EMConversation tobeDeleteCons = conversationListView.getItem(position >= 0 ? position : 0);

		EMChatManager.getInstance().deleteConversation(tobeDeleteCons.getUserName(), tobeDeleteCons.isGroup(), deleteMessage);
		InviteMessageDao inviteMessgeDao = new InviteMessageDao(getActivity());
		inviteMessgeDao.deleteMessagesFrom(tobeDeleteCons.getUserName());
		// 更新消息未读数
		refresh();
		((MainActivity) getActivity()).updateUnreadMsgCount();

		// Items that were not handled here still go to the base class.
		return handled ? true : super.onContextItemSelected(item);
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
		getActivity().getMenuInflater().inflate(R.menu.em_delete_message, menu);
	}

	@Override
	public void onResume() {
		// Relogin starts before super.onResume, so the loading dialog is already up while the base
		// class resumes.
		if (!EMChatManager.getInstance().isConnected()) {
			reloginWithSavedAccount();
		}

		super.onResume();
	}

	@Override
	protected void setUpView() {
		super.setUpView();
		registerForContextMenu(conversationListView);
		conversationListView.setOnItemClickListener(new ConversationItemClickListener(this));
		titleBar.setRightImageResource(R.drawable.em_add);
		titleBar.setRightLayoutClickListener(new PopupToggleListener(this));
		// headerView is only non-null after initView has inflated it.
		bindHeaderItems(headerView);
	}
}
