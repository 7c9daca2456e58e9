/*
 * Shows one designer's works as a pullable list under a header with the designer's photo, name,
 * school and works count. createContentView reads the "author" id from the arguments, builds the
 * swipe-refresh layout and the list, adds the header and binds the adapter to the shared items
 * list. Every fetch goes through loadWorks, which asks for the current page of that designer's
 * works and hands the reply to AuthorWorkParser and AuthorWorkCallback. onRefresh resets page to 1
 * and onLoadMore advances it before fetching. bindHeader copies authorWork and the current items
 * count into the header views.
 */
package com.norrarix.ui.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norrarix.R;
import com.norrarix.bean.AuthorWorkBean;
import com.norrarix.global.AppConstants;
import com.norrarix.pangold.CommonUtils;
import com.norrarix.pangold.adapter.AuthorWorkAdapter;
import com.norrarix.ui.controlview.BaseFragment;
import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.http.IParams;
import com.norrarix.widget.ptf.OnLoadListener;
import com.norrarix.widget.ptf.PullableListView;

import java.util.ArrayList;
import java.util.List;

public class CreateFamousWorks extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, OnLoadListener {
    /**
     * Source of the header's photo, name, school and years; bindHeader dereferences it, so it must
     * be set before that call.
     */
    AuthorWorkBean authorWork;
    /**
     * 名人作品列表
     */
    List<AuthorWorkBean.ItemsEntity> items = new ArrayList<>();
    SwipeRefreshLayout refreshLayout;
    PullableListView listView;
    AuthorWorkAdapter adapter;

    /**
     * Inflates the header once and caches its child views in fields; bindHeader and
     * afterViewCreated write to those fields, so this must run first, which createContentView
     * does.
     */
    private View createHeaderView() {
        View headerView = View.inflate(getActivity(), R.layout.design_header, null);
        backButton = (ImageButton) headerView.findViewById(R.id.back);
        authorIcon = (ImageView) headerView.findViewById(R.id.authorIcn);
        authorName = (TextView) headerView.findViewById(R.id.authorName);
        worksCount = (TextView) headerView.findViewById(R.id.tv_zp);
        authorInfo = (TextView) headerView.findViewById(R.id.tv_zy);
        titleView = (TextView) headerView.findViewById(R.id.tv_title);
        return headerView;
    }

    /**
     * One-based page number sent with each request; onRefresh resets it to 1 and onLoadMore
     * increments it.
     */
    int page = 1;

    /**
     * Requests ten works for authorId on the current page; the parser and callback both get this
     * fragment.
     */
    private void loadWorks() {
        String url = "/creategold/designeritem";
        IParams params = new IParams();
        params.put("page", page);
        params.put("pagesize", 10);
        params.put("designer", authorId);
        HttpUtils.sendRequest(url, params, new AuthorWorkParser(this, new AuthorWorkCallback(this)));
    }

    @Override
    protected void initData() {
        startRefresh();
    }

    @Override
    public void onLoadMore(PullableListView pullableListView) {
        // After a refresh page is 1, so the first load-more asks for page 2, the next for page 3.
        page++;
        loadWorks();
    }

    private void startRefresh() {
        // setRefreshing(true) only shows the spinner and does not fire the listener, so onRefresh
        // is called directly to fetch the first page.
        refreshLayout.setProgressViewOffset(false, 0, AppConstants.itemSizePx);
        refreshLayout.setRefreshing(true);
        onRefresh();
    }

    @Override
    protected View createContentView() {
        // Expects an arguments bundle holding an int under "author"; if the key is absent getInt
        // yields 0.
        Bundle bundle = getArguments();
        authorId = bundle.getInt("author");
        View rootView = View.inflate(getContext(), R.layout.fr_create_design_item, null);
        refreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swi_layout);
        refreshLayout.setColorSchemeResources(
                R.color.holo_blue_bright,
                R.color.holo_green_light,
                R.color.holo_orange_light,
                R.color.holo_red_light
        );
        refreshLayout.setOnRefreshListener(this);

        listView = (PullableListView) rootView.findViewById(R.id.content_view);
        listView.setOnLoadListener(this);
        listView.setLoadmoreVisible(false);
        // The header is added before the adapter is set, so it sits above the first work row.
        listView.addHeaderView(createHeaderView());
        adapter = new AuthorWorkAdapter(items, getActivity());
        listView.setAdapter(adapter);
        return rootView;
    }

    private ImageButton backButton;

    private ImageView authorIcon;
    private TextView authorName;
    private TextView worksCount;
    private TextView authorInfo;
    private TextView titleView;

    private int authorId;

    void bindHeader() {
        // Prefixing with "" turns a null value into the text "null" instead of passing null.
        com.nostra13.universalimageloader.b.ImageLoaderUtils.displayImage("" + authorWork.getDface(), authorIcon);
        authorName.setText(authorWork.getDname());
        // Shows the school, a line break, then the fixed design label followed by the years value.
        authorInfo.setText(authorWork.getDschool() + "\n" + "从事珠宝设计" + authorWork.getDyear() + "");
        // Counts only the works loaded so far into items, so the number can grow after a
        // load-more.
        CommonUtils.setHighlightText("" + items.size(), worksCount);
        titleView.setText("");
    }

    @Override
    protected void afterViewCreated() {
        super.afterViewCreated();

        // Wired here because backButton is only assigned when createContentView builds the header.
        backButton.setOnClickListener(new FamousWorksBackListener(this));
        loadWorks();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onRefresh() {
        // Starts over from the first page.
        page = 1;
        loadWorks();
    }
}
