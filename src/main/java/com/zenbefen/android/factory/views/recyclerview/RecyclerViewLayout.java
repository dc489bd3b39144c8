package com.zenbefen.android.factory.views.recyclerview;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenbefen.android.factory.views.recyclerview.adapter.BaseSimpleRecycleAdapter;

/**
 * A vertical RecyclerView list with an optional header view. It shows all its items at once:
 * there is no pull to refresh or to load more.
 */
public class RecyclerViewLayout extends FrameLayout {
    private final RecyclerView recyclerView;
    private BaseSimpleRecycleAdapter adapter;

    public RecyclerViewLayout(Context context) {
        super(context);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setAdapter(BaseSimpleRecycleAdapter adapter) {
        this.adapter = adapter;
        recyclerView.setAdapter(adapter);
    }

    public void setItemAnimator(RecyclerView.ItemAnimator animator) {
        recyclerView.setItemAnimator(animator);
    }

    /**
     * Callers turn pull to load more off; this list has none.
     */
    public void setPullLoadEnable(boolean enable) {
    }

    /**
     * Callers turn pull to refresh off; this list has none.
     */
    public void setPullRefreshEnable(boolean enable) {
    }

    /**
     * Hides the list while it is empty and shows it once it holds items.
     */
    public void showData(boolean empty) {
        recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    public void setHeaderView(View headerView) {
        adapter.setHeaderView(headerView);
    }
}
