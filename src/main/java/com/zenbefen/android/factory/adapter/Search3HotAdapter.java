/*
 * Lays out trending search terms two per row. getCount halves the size of the inherited items
 * list, and getView fills row i with items 2i and 2i+1. Tapping either title passes that term's
 * name to the search fragment's goSearchList, which starts a search for it. Views are recycled
 * through a ViewHolder stored in the row's tag.
 */
package com.zenbefen.android.factory.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenbefen.android.factory.ModSearchStyle3Fragment;
import com.zenbefen.android.factory.bean.SearchHotBean;
import com.zenbefen.android.factory.modsearchstyle3.R;

public class Search3HotAdapter extends DataListAdapter {
    private Context mContext;
    private ModSearchStyle3Fragment mSearchFragment;

    public Search3HotAdapter(Context mContext, ModSearchStyle3Fragment mSearchFragment) {
        this.mContext = mContext;
        this.mSearchFragment = mSearchFragment;
    }

    @Override
    public int getCount() {
        if (items == null) {
            return 0;
        }
        // Row count is the item count halved and rounded up. For 5 items it is 5 / 2 + 1 = 3 rows,
        // while 4 items give 4 / 2 = 2 rows.
        if (items.size() % 2 == 0) {
            return items.size() / 2;
        } else {
            return items.size() / 2 + 1;
        }
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.search3_history_hot_item, null);
            holder.search3_history_hot_item_title_first = (TextView) view.findViewById(R.id.search3_history_hot_item_title_first);
            holder.search3_history_hot_item_title_second = (TextView) view.findViewById(R.id.search3_history_hot_item_title_second);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // each row shows two consecutive items
        final SearchHotBean firstBean = (SearchHotBean) items.get(i * 2);
        if (firstBean != null) {
            holder.search3_history_hot_item_title_first.setText(firstBean.getName());
            // The listener is rebound each time so a recycled row opens its current term rather
            // than an earlier one.
            holder.search3_history_hot_item_title_first.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mSearchFragment.goSearchList(firstBean.getName());
                }
            });
        }
        // Only the last row can lack a partner. With 5 items, row 2 checks 2 * 2 + 1 = 5, which is
        // not below 5, so the second title is hidden.
        if (i * 2 + 1 < items.size()) {
            final SearchHotBean secondBean = (SearchHotBean) items.get(i * 2 + 1);
            holder.search3_history_hot_item_title_second.setVisibility(View.VISIBLE);
            holder.search3_history_hot_item_title_second.setText(secondBean.getName());
            holder.search3_history_hot_item_title_second.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mSearchFragment.goSearchList(secondBean.getName());
                }
            });
        } else {
            // INVISIBLE rather than GONE keeps the empty slot's space, so the first title keeps
            // the same width and position it has in full rows.
            holder.search3_history_hot_item_title_second.setVisibility(View.INVISIBLE);
        }

        return view;
    }

    class ViewHolder {
        private TextView search3_history_hot_item_title_first;
        private TextView search3_history_hot_item_title_second;
    }
}
