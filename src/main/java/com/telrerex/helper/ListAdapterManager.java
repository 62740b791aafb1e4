/*
 * Wires a RecyclerView to an ItemListAdapter and keeps the one list of SelectableItem objects that
 * both share, so every add, remove or clear here changes the adapter's data directly. The nested
 * Builder collects the views and listeners and sets up the optional pull-to-refresh layout. It
 * then calls the constructor, which attaches the layout manager, the adapter and an
 * EndlessScrollListener built from that same layout manager. Lookups match items by comparing
 * their content with equals.
 */
package com.telrerex.helper;

import android.graphics.Color;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dramedex.tf1.telrerex.view.custom.EndlessScrollListener;
import com.dramedex.tf1.telrerex.view.custom.ItemListAdapter;

import app.common.model.SelectableItem;

import java.util.ArrayList;

public class ListAdapterManager {

    SwipeRefreshLayout refreshLayout;
    SwipeRefreshLayout.OnRefreshListener refreshListener;
    /**
     * The constructor hands this same list instance to the adapter, so it is changed in place and
     * never replaced.
     */
    ArrayList items;
    RecyclerView recyclerView;
    ItemListAdapter adapter;
    EndlessScrollListener endlessScrollListener;
    boolean selectFirstItem;

    /**
     * Listeners are set on the adapter and the shared list is handed over before the adapter is
     * attached. The scroll listener gets the same layout manager instance that the view is given
     * below.
     */
    public ListAdapterManager(RecyclerView recyclerView,
                              RecyclerView.LayoutManager lLayoutManger,
                              ItemListAdapter adapter,
                              boolean selectFirstItem,
                              View.OnClickListener onClickItemListener,
                              ItemListAdapter.ActionListener actionListener,
                              SwipeRefreshLayout refreshLayout,
                              SwipeRefreshLayout.OnRefreshListener refreshListener,
                              EndlessScrollListener.OnLoadMoreListener onLoadMoreListener) {

        this.selectFirstItem = selectFirstItem;
        this.adapter = adapter;
        items = new ArrayList<SelectableItem>();

        endlessScrollListener = new EndlessScrollListener(lLayoutManger, onLoadMoreListener);
        this.adapter.setClickListener(onClickItemListener);
        this.adapter.setActionListener(actionListener);

        this.adapter.setArrayList(items);
        this.recyclerView = recyclerView;
        this.recyclerView.setNestedScrollingEnabled(false);
        ViewCompat.setNestedScrollingEnabled(this.recyclerView, false);
        this.recyclerView.setLayoutManager(lLayoutManger);
        this.recyclerView.setAdapter(this.adapter);
        this.recyclerView.addOnScrollListener(endlessScrollListener);

        this.refreshLayout = refreshLayout;
        this.refreshListener = refreshListener;
    }

    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    public RecyclerView getRecycleView() {
        return recyclerView;
    }

    public EndlessScrollListener getEndlessRecyclerViewScrollListener() {
        return endlessScrollListener;
    }

    public ArrayList<SelectableItem> getArrayList() {
        return items;
    }

    /**
     * Clears the shared list and copies the new items into it. With selectFirstItem set and a
     * non-empty input, the first incoming object is itself marked selected, so the caller's list
     * sees that change too. Selection flags on other items are not reset, and an empty input
     * leaves the list empty.
     */
    public void setArrayList(ArrayList<SelectableItem> arrayList) {
        items.clear();
        if (selectFirstItem  && arrayList.size() > 0) {
            arrayList.get(0).setSelected(true);
        }
        items.addAll(arrayList);
    }

    public void addArrayList(ArrayList<SelectableItem> arrayList) {
        items.addAll(arrayList);
    }

    public void addItem(SelectableItem item) {
        items.add(item);
    }

    public void addItemIndex(int index, SelectableItem item) {
        items.add(index,item);
    }

    public void addAdapterItem(SelectableItem item){
        items.add(item);
    }

    public void clearItem(){
        items.clear();
    }

    /**
     * obj must be non-null. The loop keeps the last item whose content equals obj, so for contents
     * [a, b, a] the second a is removed. When nothing matches, remove(null) is called, which
     * changes the list only if it holds a null entry.
     */
    public void remove(Object obj){
        SelectableItem newItem = null ;

        for(SelectableItem item : (ArrayList<SelectableItem>)items){

            if(obj.equals(item.getContent())){
                newItem = item;
            }
        }

        items.remove(newItem);
    }

    /**
     * Returns the position of the last matching item, or -1. For example, contents [a, b, a]
     * searched for a give 2, and searched for c give -1. obj must be non-null.
     */
    public int indexOf(Object obj){
        int index = 0;
        int selectidx = -1;

        for(SelectableItem item : getArrayList()){

            if(obj.equals(item.getContent())){
                selectidx = index;
            }

            index++;
        }

        return selectidx;
    }

    /**
     * Each setter stores one value and returns the builder for chaining; nothing is checked until
     * build or buildIn.
     */
    public static class Builder {

        RecyclerView recyclerView;
        RecyclerView.LayoutManager layoutManager;
        RecyclerView.Adapter adapter;
        View.OnClickListener clickListener;
        ItemListAdapter.ActionListener actionListener;
        SwipeRefreshLayout refreshLayout;
        SwipeRefreshLayout.OnRefreshListener refreshListener;
        EndlessScrollListener.OnLoadMoreListener loadMoreListener;

        boolean selectFirstItem;


        public Builder recyclerView(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
            return this;
        }

        /**
         * The adapter must be an ItemListAdapter, because both build methods cast it and otherwise
         * throw ClassCastException.
         */
        public Builder adapter(RecyclerView.Adapter adapter) {
            this.adapter = adapter;
            return this;
        }

        public Builder setRefreshListener(SwipeRefreshLayout refreshLayout, SwipeRefreshLayout.OnRefreshListener listener) {
            this.refreshListener = listener;
            this.refreshLayout = refreshLayout;
            return this;
        }

        public Builder setLoadMoreListener(EndlessScrollListener.OnLoadMoreListener loadMoreListener) {
            this.loadMoreListener = loadMoreListener;
            return this;
        }

        public Builder setSelectFirstItem(boolean selectFirstItem){
            this.selectFirstItem = selectFirstItem;
            return this;
        }

        public Builder setClickListener(View.OnClickListener clickListener) {
            this.clickListener = clickListener;
            return this;
        }

        public Builder setActionListener(ItemListAdapter.ActionListener actionListener) {
            this.actionListener = actionListener;
            return this;
        }

        public Builder linearLayoutManager(RecyclerView.LayoutManager layoutManager){
            this.layoutManager = layoutManager;
            return this;
        }

        public ListAdapterManager build() {
            setRefreshLayout();
            return new ListAdapterManager(recyclerView, layoutManager, (ItemListAdapter)adapter, selectFirstItem, clickListener, actionListener, refreshLayout, refreshListener, loadMoreListener);
        }


        /**
         * Same as build, then tunes the view. Up to 30 off-screen item views are kept cached,
         * adapter content changes are taken not to change the view's own size, and the drawing
         * cache is on at high quality.
         */
        public ListAdapterManager buildIn() {

            setRefreshLayout();

            ListAdapterManager lap = new ListAdapterManager(recyclerView, layoutManager, (ItemListAdapter)adapter, selectFirstItem, clickListener, actionListener, refreshLayout, refreshListener, loadMoreListener);

            lap.recyclerView.setItemViewCacheSize(30);
            lap.recyclerView.setNestedScrollingEnabled(false);
            lap.recyclerView.setHasFixedSize(true);
            lap.recyclerView.setDrawingCacheEnabled(true);
            lap.recyclerView.setDrawingCacheQuality(RecyclerView.DRAWING_CACHE_QUALITY_HIGH);

            return lap;
        }


        /**
         * Does nothing without a refresh layout, and throws if a layout was given without a
         * listener. The builder's listener is wrapped so the spinner is hidden as soon as its
         * onRefresh returns, so any loading started there runs with no spinner shown.
         */
        public void setRefreshLayout() {
            if(refreshLayout == null) return ;

            refreshLayout.setColorSchemeColors(Color.parseColor("#1AB277"));
            if (refreshListener == null) {
                throw new RuntimeException("You must set refresListener");
            }
            refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    refreshListener.onRefresh();
                    refreshLayout.setRefreshing(false);
                }
            });
        }
    }
}
