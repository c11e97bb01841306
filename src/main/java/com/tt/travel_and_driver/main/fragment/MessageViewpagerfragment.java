/*
 * Shows a paged message list in a pull-to-refresh XRecyclerView for one of two acceptor groups,
 * chosen by the fragment's "type" argument. init builds the acceptor list from that argument,
 * attaches the adapter and requests page 1. The refresh and load-more callbacks move the shared
 * page counter and call the presenter, whose results come back through refreshMessageList with a
 * refresh flag. The messageList field accumulates pages: a refresh clears it first, a load-more
 * appends to it.
 */
package com.tt.travel_and_driver.main.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.orhanobut.logger.Logger;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.mvp.fragment.BaseFragment;
import com.tt.travel_and_driver.base.widget.XRecyclerView;
import com.tt.travel_and_driver.base.widget.common.ThrowLayout;
import com.tt.travel_and_driver.main.adapter.MainMessageAdapter;
import com.tt.travel_and_driver.main.bean.MessageListBean;
import com.tt.travel_and_driver.main.presenter.impl.MessageActicityPresenterImpl;
import com.tt.travel_and_driver.main.view.MessageActivityView;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

public class MessageViewpagerfragment extends BaseFragment<MessageActivityView, MessageActicityPresenterImpl> implements
        XRecyclerView.LoadingListener, MessageActivityView {
    @BindView(R.id.xrclv_main_message_list)
    XRecyclerView xrclvMainMessageList;
    private LinearLayoutManager mainMessageLayoutManager;
    private MainMessageAdapter mainMessageAdapter;
    /**
     * 1-based page number shared by refresh, load-more and the empty-page retry; every refresh
     * path resets it to 1 before requesting.
     */
    private int page = 1;
    /**
     * Accumulated items across pages, handed to the adapter after each result.
     */
    private List<MessageListBean.ListBean> messageList = new ArrayList<>();
    /**
     * Acceptor codes, joined with commas for each request; init always fills it with exactly one
     * code, "0" or "9".
     */
    List<String>acceptor;

    public MessageViewpagerfragment() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

    }


    @Override
    protected void createPresenter() {
        setPresenter(new MessageActicityPresenterImpl());
    }

    @Override
    protected void init() {
        // Arguments must be set before init runs, otherwise bundle is null and getInt throws; a
        // missing "type" key reads as 0.
        Bundle bundle = getArguments();
        int type = bundle.getInt("type");
        Logger.e("通过arguments传值======" + type);
        // Type 0 selects acceptor "0"; any other value, for example 1 or 5, selects "9".
        if (type == 0){
            acceptor = new ArrayList<>();
            acceptor.add("0");
        }
        else {
            acceptor = new ArrayList<>();
            acceptor.add("9");
        }
        // The adapter is attached before the first request so a result always has an adapter to
        // notify.
        initRecycleView();
        xrclvMainMessageList.setLoadingListener(this);
        // The first load is a refresh of page 1, so its result replaces the list rather than
        // appending.
        presenter.getMessageList(TextUtils.join(",",acceptor),page,true);
    }

    private void initRecycleView() {
        mainMessageLayoutManager = new LinearLayoutManager(getActivity());
        mainMessageAdapter = new MainMessageAdapter(getActivity());
        xrclvMainMessageList.setLayoutManager(mainMessageLayoutManager);
        xrclvMainMessageList.setAdapter(mainMessageAdapter);
    }

    @Override
    public void onRefresh() {
        page = 1;
        presenter.getMessageList(TextUtils.join(",",acceptor),page,true);
    }

    @Override
    public void onLoadMore() {
        // Increments before the request: with pages 1 to 3 loaded, load-more asks for page 4 and
        // appends its result.
        page += 1;
        presenter.getMessageList(TextUtils.join(",",acceptor),page,false);
    }

    @Override
    public void refreshMessageList(MessageListBean messageListBean, boolean isRefresh) {
        // Only a refresh clears the list. An empty first page ends the refresh, shows the emptied
        // list and the empty layout, whose retry restarts from page 1.
        if (isRefresh) {
            messageList.clear();
            // getList must not be null here; an empty first page takes this branch and skips the
            // append below.
            if (messageListBean.getList().size() == 0) {
                xrclvMainMessageList.refreshComplete();
                mainMessageAdapter.notifyDataSetChanged();
                // The retry repeats the initial request from page 1 as a refresh.
                showNullMessageLayout(new ThrowLayout.OnRetryListener() {
                    @Override
                    public void onRetry() {
                        page = 1;
                        presenter.getMessageList(TextUtils.join(",", acceptor), page, true);
                    }
                });
                return;
            } else {
                // A non-empty refresh removes any empty or error layout shown earlier before the
                // new page is added.
                hideExpectionPages();
            }
        }

        // Both indicators are stopped because this path serves refresh and load-more results
        // alike.
        xrclvMainMessageList.loadMoreComplete();
        xrclvMainMessageList.refreshComplete();
        // Appends the page: after a refresh returning 20 items the list holds 20, and a following
        // load-more of 20 brings it to 40.
        messageList.addAll(messageListBean.getList());
        mainMessageAdapter.notifyData(messageList);
        mainMessageAdapter.notifyDataSetChanged();
        // Registered again on every result; the click handler does nothing.
        mainMessageAdapter.setOnItemClickListener(new MainMessageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });

    }

    @Override
    protected int attachLayoutRes() {

        return R.layout.fragment_message_viewpager;
    }


}
