/*
 * Keeps a list of past search keywords for the search fragment. appendData adds beans and
 * refreshes the list, and getView binds each keyword to a row built from
 * search3_history_list_item. Tapping a row's delete icon passes its keyword to the fragment's
 * deleteFormHistory. Tapping anywhere else in the row passes it to goSearchList. The adapter only
 * shows the keywords and forwards taps; the fragment decides what each tap does.
 */
package com.zenbefen.android.factory.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenbefen.android.factory.ModSearchStyle3Fragment;
import com.zenbefen.android.factory.bean.SearchHistoryBean;
import com.zenbefen.android.factory.modsearchstyle3.R;
import com.zenbefen.android.factory.util.Util;
import com.zenbefen.android.factory.variable.Variable;

import java.util.ArrayList;
import java.util.List;

public class Search3HistoryAdapter extends BaseAdapter {
    private Context mContext;
    private List<SearchHistoryBean> list;
    private ModSearchStyle3Fragment mSearchFragment;
    /**
     * One LayoutParams instance is shared by every row. It is set at construction to
     * Variable.WIDTH wide and 40dp tall.
     */
    private AbsListView.LayoutParams itempar;

    public Search3HistoryAdapter(Context mContext, ModSearchStyle3Fragment mSearchFragment) {
        list = new ArrayList<>();
        this.mContext = mContext;
        this.mSearchFragment = mSearchFragment;
        itempar = new AbsListView.LayoutParams(Variable.WIDTH, Util.toDip(40));
    }

    /**
     * Adds to the existing rows rather than replacing them, so call clearList first to show a
     * fresh history.
     */
    public void appendData(List<SearchHistoryBean> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Does not call notifyDataSetChanged, so the rows on screen stay until the next appendData or
     * another refresh.
     */
    public void clearList() {
        this.list.clear();
    }

    @Override
    public int getCount() {
        return list != null ? list.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        return list != null ? list.get(i) : null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.search3_history_list_item, null);
            holder.search3_history_list_item_title = (TextView) view.findViewById(R.id.search3_history_list_item_title);
            holder.search3_history_list_item_delete = (ImageView) view.findViewById(R.id.search3_history_list_item_delete);
            Util.setCompoundDrawables(holder.search3_history_list_item_title, Util.toDip(16), Util.toDip(16), 0);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Runs on every bind, recycled views included, and resizes the title's left compound
        // drawable to a 16dp square.
        holder.search3_history_list_item_title.getCompoundDrawables()[0].setBounds(0, 0, Util.toDip(16), Util.toDip(16));
        final SearchHistoryBean bean = list.get(i);
        if (bean != null) {
            holder.search3_history_list_item_title.setText(bean.getKeyword());
            // Listeners are set again on each bind so a recycled row acts on its current bean's
            // keyword, not on an earlier one.
            holder.search3_history_list_item_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mSearchFragment.deleteFormHistory(bean.getKeyword());
                }
            });
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mSearchFragment.goSearchList(bean.getKeyword());
                }
            });
        }
        // Applied last so each returned row gets the shared full-width, 40dp size.
        view.setLayoutParams(itempar);
        return view;
    }

    class ViewHolder {
        TextView search3_history_list_item_title;
        ImageView search3_history_list_item_delete;
    }
}
