/*
 * Wraps subclass rows with an optional header view at position 0. getItemCount adds one when a
 * header is set, and getItemViewType tags position 0 as the header. Creation and binding then send
 * item rows to the subclass's three-argument overloads, with positions shifted back past the
 * header. The header itself is never bound; getViewHolder builds its holder around the view that
 * was set. The row count comes from getAdapterItemCount, not from the size of items.
 */
package com.zenbefen.android.factory.views.recyclerview.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over items, with an optional header view above them. Subclasses see item
 * positions only, the header aside.
 */
public abstract class BaseSimpleRecycleAdapter<VH extends RVBaseViewHolder> extends RecyclerView.Adapter<VH> {
    private static final int TYPE_HEADER = 1;
    private static final int TYPE_ITEM = 0;
    protected Context mContext;
    protected ArrayList<Object> items = new ArrayList<>();
    private View headerView;

    public BaseSimpleRecycleAdapter(Context context) {
        mContext = context;
    }

    /**
     * Adds without notifying, so the list only redraws once the caller notifies the adapter.
     */
    public void appendData(List<?> list) {
        items.addAll(list);
    }

    public void clearData() {
        items.clear();
        notifyDataSetChanged();
    }

    public void setHeaderView(View headerView) {
        this.headerView = headerView;
        notifyDataSetChanged();
    }

    public abstract int getAdapterItemCount();

    public abstract VH getViewHolder(View view);

    public abstract VH onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem);

    /**
     * Binds the item at position, counted without the header.
     */
    public void onBindViewHolder(VH holder, int position, boolean isItem) {
    }

    private int headerCount() {
        return headerView == null ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        return headerCount() + getAdapterItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return position < headerCount() ? TYPE_HEADER : TYPE_ITEM;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType == TYPE_HEADER ? getViewHolder(headerView) : onCreateViewHolder(parent, viewType, true);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        if (getItemViewType(position) == TYPE_ITEM) {
            // With a header, position 3 binds item 2; without one, position 3 binds item 3.
            onBindViewHolder(holder, position - headerCount(), true);
        }
    }
}
