/*
 * Base RecyclerView adapter over a raw list of SelectableItem objects, where each item supplies
 * its own view type and is bound through a BaseViewHolder subclass. Subclasses create the holders,
 * and this class routes binding and recycling to holder-typed overloads that they can override. It
 * also handles single selection: a listener from getSelectedOnClickListener selects only the
 * clicked item, forwards the click to clickListener and redraws the whole list. setArrayList
 * stores the caller's list by reference, so later changes to that list show up here.
 */
package com.dramedex.tf1.telrerex.view.custom;

import app.common.model.SelectableItem;
import app.resources.ViewIds;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public abstract class ItemListAdapter extends RecyclerView.Adapter {
    /**
     * Must be set by setArrayList or setInitArrayList before the RecyclerView queries the adapter,
     * because getItemCount calls items.size(). Every element is cast to SelectableItem when read.
     */
    protected ArrayList items;


    public View.OnClickListener clickListener;
    protected ItemListAdapter.ActionListener actionListener;

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

    }

    protected SelectableItem getItem(int position) {
        return (SelectableItem) items.get(position);
    }

    public interface ActionListener {
        void onAction(ItemEvent event);
    }

    /**
     * Carries the id of the view that was acted on and the item it belongs to. Its fields are
     * filled in by subclasses such as ViewClickEvent.
     */
    public static class ItemEvent {
        int viewId;
        SelectableItem observableItem;

        public SelectableItem getObservableItem() {
            return observableItem;
        }

        public int getViewId() {
            return viewId;
        }
    }

    /**
     * Both constructors copy the view's id into viewId when the event is created, so a later id
     * change on the view does not alter the event.
     */
    public static class ViewClickEvent extends ItemEvent {
        View view;
        String extra;

        public ViewClickEvent(View view, SelectableItem observableItem) {
            this.viewId = view.getId();
            this.view = view;
            this.observableItem = observableItem;
        }

        public ViewClickEvent(View view, SelectableItem observableItem, String extra) {
            this.viewId = view.getId();
            this.view = view;
            this.observableItem = observableItem;
            this.extra = extra;
        }

        public String getExtra() {
            return extra;
        }
        public View getView() {
            return view;
        }
    }

    /**
     * Deselects every item, then selects the given one, so at most one item in the list stays
     * selected. Nothing is redrawn here. When the list is null the method returns without touching
     * the item.
     */
    public void clearAndSelect(SelectableItem item) {
        if (items == null) {
            return ;
        }
        for (SelectableItem each : (ArrayList<SelectableItem>) items) {
            each.setSelected(false);
        }
        item.setSelected(true);
    }

    /**
     * A holder whose bind leaves its view unchanged.
     */
    public class ItemViewHolder extends BaseViewHolder {

        public ItemViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(SelectableItem item) {

        }
    }

    public abstract static class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(View itemView) {
            super(itemView);
        }

        public abstract void bind(SelectableItem item);
    }

    /**
     * The framework's calls are handed to the BaseViewHolder overloads, which subclasses override;
     * by default a holder binds the item at its position.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast requires every holder created by the subclass to be a BaseViewHolder; any other
        // type throws ClassCastException.
        onBindViewHolder((BaseViewHolder) holder, position);
    }

    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.bind(getItem(position));
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Unlike binding, recycling checks the type, so a holder that is not a BaseViewHolder goes
        // straight to the default handling.
        if (holder instanceof BaseViewHolder) {
            onViewRecycled((BaseViewHolder) holder);
        } else {
            super.onViewRecycled(holder);
        }
    }

    public void onViewRecycled(BaseViewHolder holder) {
        super.onViewRecycled(holder);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return ((SelectableItem) items.get(position)).getViewType();
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public View.OnClickListener getSelectedOnClickListener(SelectableItem item) {
        // The selection is updated before clickListener runs, so it sees the new state, and
        // notifyDataSetChanged then redraws every row to show it. clickListener must be set before
        // any click arrives.
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearAndSelect(item);
                clickListener.onClick(v);
                notifyDataSetChanged();
            }
        };
    }

    public ArrayList getArrayList() {
        return this.items;
    }

    public void setArrayList(ArrayList array) {
        this.items = array;
    }

    public void setInitArrayList() {
        this.items = new ArrayList();
    }

    public NestedScrollView findParentScrollView(ViewGroup v) {
        // Searches the whole hierarchy from the root view, not only the ancestors of v, for the id
        // nestedscrollview. Returns null if no such view exists or it is not a NestedScrollView.
        View view = (v.getRootView()).findViewById(ViewIds.nestedscrollview);
        if (view != null && view instanceof NestedScrollView) {
            return (NestedScrollView) view;
        } else {
            return null;
        }
    }

    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * Returns the same list object as getArrayList, typed as SelectableItem.
     */
    public ArrayList<SelectableItem> getItemList() {
        return items;
    }


}
