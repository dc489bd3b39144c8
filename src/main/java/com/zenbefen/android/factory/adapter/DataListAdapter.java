/*
 * Keeps one growing list of items for a list view. appendData adds a page at the end and clearData
 * empties it, and each calls notifyDataSetChanged so the view redraws.
 */
package com.zenbefen.android.factory.adapter;

import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter over items that are appended page by page.
 */
public abstract class DataListAdapter extends BaseAdapter {
    protected ArrayList<Object> items = new ArrayList<>();

    public void appendData(List<?> list) {
        items.addAll(list);
        notifyDataSetChanged();
    }

    public void clearData() {
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change after clearData.
        return position;
    }
}
