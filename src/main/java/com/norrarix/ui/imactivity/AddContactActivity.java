/*
 * Searches users page by page and starts a friend request for a chosen row. search() fixes keyword
 * and resets to page 1. Pull-to-refresh reloads page 1 and load-more asks for the next page, both
 * with that saved keyword rather than whatever the box now holds. Every page goes through loadPage
 * to the server, and AddContactCallback handles the reply for the FriendSearchAdapter over
 * friends. A row's add action leads to addFriend, whose dialog confirm leads to sendFriendRequest;
 * that method reads the message and hands the sending to AddContactTask on the shared executor.
 */
package com.norrarix.ui.imactivity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.easemob.chat.EMChatManager;
import com.easemob.easeui.ui.EaseBaseActivity;
import com.norrarix.R;
import com.norrarix.bean.AddFriendBean;
import com.norrarix.global.GoldApplication;
import com.norrarix.pangold.CommonUtils;
import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.ToastUtils;
import com.norrarix.utils.http.IParams;
import com.norrarix.widget.ptf.OnLoadListener;
import com.norrarix.widget.ptf.PullableListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加好友: finds users by id or nickname (/sns/searchfriend/, ten a page) and sends the chosen one a
 * friend request with a message.
 */
public class AddContactActivity extends EaseBaseActivity implements SwipeRefreshLayout.OnRefreshListener, OnLoadListener {
    private EditText searchInput;
    /**
     * This is the trimmed text of the last accepted search. It stays null until a search passes
     * the empty check, and until then refresh and load-more only stop their indicators.
     */
    private String keyword;
    Dialog loadingDialog;
    List<AddFriendBean.FriendsEntity> friends = new ArrayList<AddFriendBean.FriendsEntity>();
    FriendSearchAdapter adapter;
    /**
     * This is the 1-based page asked for next. With pagesize fixed at "10", page 3 names the third
     * group of ten matches.
     */
    int page = 1;
    PullableListView contentListView;
    SwipeRefreshLayout swipeLayout;
    /**
     * The message sent with the friend request.
     */
    String description;
    ProgressDialog progressDialog;
    Dialog descriptionDialog;
    /**
     * addFriend sets this afresh each time it builds the dialog, and sendFriendRequest reads it.
     * sendFriendRequest therefore only works after an addFriend has shown the dialog.
     */
    private EditText descriptionInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.em_activity_add_contact);
        // The loading dialog is built once and shown only by search(). Refresh and load-more use
        // the list's own indicators instead.
        loadingDialog = CommonUtils.createLoadingDialog(this, "");
        searchInput = (EditText) findViewById(R.id.edit_note);
        searchInput.setOnEditorActionListener(new AddContactEditorListener(this));
        findViewById(R.id.search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });
        swipeLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_layout);
        swipeLayout.setOnRefreshListener(this);
        contentListView = (PullableListView) findViewById(R.id.list);
        contentListView.setOnLoadListener(this);
        adapter = new FriendSearchAdapter(this, friends);
        contentListView.setAdapter(adapter);
    }

    /**
     * 查找: the first page for the typed id or nickname.
     */
    void search() {
        // trim() makes input of only spaces count as empty, so it is rejected with the toast and
        // keyword is not set.
        keyword = searchInput.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            ToastUtils.showToast("请输入用户ID或昵称");
            return;
        }
        // The keyboard is hidden so it does not cover the results that are about to arrive.
        com.nostra13.universalimageloader.b.DeviceUtils.hideSoftInput(this);
        // A new search always starts again at the first page, whatever page the last search had
        // reached.
        page = 1;
        loadingDialog.show();
        loadPage();
    }

    private void loadPage() {
        IParams params = new IParams();
        params.put("page", page + "");
        params.put("pagesize", "10");
        params.put("name", keyword);
        HttpUtils.sendRequest("/sns/searchfriend/", params, new AddContactRequest(this, new AddContactCallback(this)));
    }

    @Override
    public void onRefresh() {
        if (TextUtils.isEmpty(keyword)) {
            // With nothing searched yet there is no request to end the pull gesture, so the
            // spinner is stopped here.
            swipeLayout.setRefreshing(false);
            return;
        }
        page = 1;
        loadPage();
    }

    @Override
    public void onLoadMore(PullableListView pullableListView) {
        if (TextUtils.isEmpty(keyword)) {
            contentListView.finishLoading();
            return;
        }
        // The page advances before the request, so the request asks for the page after the last
        // one loaded (1 → 2).
        page++;
        loadPage();
    }

    /**
     * 加好友: asks for the message to send with the request.
     */
    void addFriend(String userName) {
        // This refuses the signed-in user under either name: the chat account's current user, or
        // the app user's id turned into a string. With no app user the second test compares
        // against null, which equals() always answers false.
        if (userName.equals(EMChatManager.getInstance().getCurrentUser())
                || userName.equals(GoldApplication.getCurrentUser() != null ? GoldApplication.getCurrentUser().getUser().getId() + "" : null)) {
            ToastUtils.showToast("不能添加自己");
            return;
        }
        View view = View.inflate(this, R.layout.em_dialog_add_contact, null);
        descriptionInput = (EditText) view.findViewById(R.id.et_content);
        ((TextView) view.findViewById(R.id.tv_title)).setText("发送好友申请");
        // A new Dialog is built on every call, and descriptionInput is rebound to its field.
        descriptionDialog = new Dialog(this);
        descriptionDialog.setContentView(view);
        view.findViewById(R.id.cancle).setOnClickListener(new CancelClickListener(this));
        // The confirm listener carries the chosen userName through to sendFriendRequest.
        view.findViewById(R.id.confirm).setOnClickListener(new SearchClickListener(this, userName));
        descriptionDialog.show();
    }

    /**
     * 发送好友申请 with description, on a worker thread.
     */
    void sendFriendRequest(String userName) {
        description = descriptionInput.getText().toString().trim();
        // The progress dialog is created on first use and reused for later requests. Touching
        // outside it does not close it.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setCanceledOnTouchOutside(false);
        }
        progressDialog.setMessage("正在发送请求...");
        progressDialog.show();
        // The sending runs on GoldApplication.executor, so the chat call does not block the UI
        // thread.
        GoldApplication.executor.execute(new AddContactTask(this, userName));
    }
}
