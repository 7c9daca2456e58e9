/*
 * Shows a paged list of comments for an id passed in the arguments under "TYPE_ID". A pull-down
 * sets page to 1 and a pull-up increments it. Both then call loadComments, which posts aid, page
 * and a page size of 10, and hands the response to CommentsListParser and CommentsListResult, each
 * given this fragment. The comments list is created once in createContentView and shared with the
 * adapter. The back button is wired in afterViewCreated, so its ButterKnife field must be bound by
 * then.
 */
package com.norrarix.ui.fragment;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageButton;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.norrarix.R;
import com.norrarix.bean.CommentBean;
import com.norrarix.pangold.CommonUtils;
import com.norrarix.pangold.adapter.CommentAdapter;
import com.norrarix.ui.controlview.BaseFragment;
import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.http.IParams;
import com.norrarix.widget.ptf.OnLoadListener;
import com.norrarix.widget.ptf.OnRefreshListener;
import com.norrarix.widget.ptf.PullToRefreshLayout;
import com.norrarix.widget.ptf.PullableListView;

import java.util.ArrayList;
import java.util.List;

public class CreateCommentShow extends BaseFragment implements OnRefreshListener, OnLoadListener {
    List<CommentBean> comments;
    PullToRefreshLayout refreshLayout;
    PullableListView listView;
    CommentAdapter adapter;
    /**
     * 1-based. For example, a refresh followed by two load-more pulls requests page 3.
     */
    int page=1;
    private int typeId;
    @Bind(R.id.back)
    ImageButton back;

    @Override
    protected void initData() {

    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        page = 1;
        loadComments();
    }

    @Override
    public void onLoadMore(PullableListView pullableListView) {
        page++;
        loadComments();
    }

    @Override
    protected View createContentView() {
        View view;
        comments = new ArrayList<>();
        // getArguments() returns null when no bundle was set, so the fragment must be created with
        // one; a missing TYPE_ID key yields 0.
        typeId = getArguments().getInt("TYPE_ID");
        view = View.inflate(getContext(), R.layout.fr_createcomment_show, null);
        adapter = new CommentAdapter(getActivity(), comments);
        refreshLayout = (PullToRefreshLayout) view.findViewById(R.id.refresh_view);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setInitRefresh(true);
        listView = (PullableListView) view.findViewById(R.id.content_view);
        listView.setDivider(new ColorDrawable(getResources().getColor(R.color.divider)));
        // The 1 dp divider is converted to pixels for the device density.
        listView.setDividerHeight(CommonUtils.dpToPx(getActivity(), 1.0F));
        listView.setOnLoadListener(this);
        listView.setAdapter(adapter);
        return view;
    }

    public void loadComments() {
        IParams params = new IParams();
        params.put("aid", typeId);
        params.put("page", page);
        // The page size is a string, while aid and page are passed as ints.
        params.put("pageSize", "10");
        HttpUtils.sendRequest("/creategold/getcomments", params, new CommentsListParser(this, new CommentsListResult(this)));
    }

    @Override
    protected void afterViewCreated() {
        super.afterViewCreated();
        back.setOnClickListener(new CommentShareClick(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings after the base teardown, so back no longer points at
        // the destroyed view.
        ButterKnife.unbind(this);
    }

}
