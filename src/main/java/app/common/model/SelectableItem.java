/*
 * Wraps any content object with per-item UI state: selection, enabled, checked, editing, order,
 * footer flags, ids and a view type. Static helpers build lists of these wrappers from collections
 * and apply single selection, counting and clearing across such lists. Those helpers rely on
 * equals, which compares wrapped contents rather than wrapper identity. Changes can be pushed to
 * an optional Subscriber through notifyChanged, and setSelected with notification also registers
 * with ObservationManager when no subscriber is set. The attached View is touched only by that
 * observation callback and by updateCheckViewAndChild.
 */
package app.common.model;

import io.reactivex.functions.Consumer;

import observation.ObservationEvent;
import observation.ObservationManager;
import observation.Subscriber;

import android.view.View;
import android.view.ViewGroup;

import app.util.AppUtils;

import java.util.ArrayList;
import java.util.Collection;

public class SelectableItem {


    /**
     * The wrapped value; equals, selectItemOnlyOne and uncoverList all work on it.
     */
    Object content;
    private boolean selected;
    private boolean enabled;
    boolean groupFirst;
    private boolean checked;
    private boolean editing;
    private int order;
    private boolean footer;

    /**
     * Current view type, while viewTypeTemp keeps the first type passed to setViewType and stays
     * null until then, so undoViewType can restore it.
     */
    int viewType;
    Integer viewTypeTemp = null;

    /**
     * All three ids hold -1 until their setters are called.
     */
    int id = -1;
    int groupId = -1;
    int parentId = -1;


    /**
     * Optional row view, null unless given to the two-argument constructor or to setView.
     */
    View view;
    /**
     * When null, notifyChanged does nothing.
     */
    Subscriber subscriber;

    public SelectableItem(Object content) {
        this.content = content;
    }

    public SelectableItem(Object content, View view) {
        this.content = content;
        this.view = view;
    }

    public SelectableItem(Object content, int type) {
        this.content = content;
        // Going through setViewType means viewTypeTemp also records this type.
        setViewType(type);
    }

    /**
     * Wraps each element in iteration order; an empty collection gives an empty list, and the
     * one-argument setters used here never notify.
     */
    public static <T> ArrayList<SelectableItem> create(Collection<T> collection, boolean enabled, boolean selected) {
        ArrayList<SelectableItem> selectableItems = new ArrayList<>();
        for (T t : collection) {
            SelectableItem item = new SelectableItem(t);
            item.setEnabled(enabled);
            item.setSelected(selected);
            selectableItems.add(item);
        }
        return selectableItems;
    }

    public static <T> ArrayList<SelectableItem> create(Collection<T> collection) {
        ArrayList<SelectableItem> selectableItems = new ArrayList<>();
        for (T t : collection) {
            SelectableItem item = new SelectableItem(t);
            selectableItems.add(item);
        }
        return selectableItems;
    }

    /**
     * Each item's first setViewType call also stores the type in viewTypeTemp.
     */
    public static <T> ArrayList<SelectableItem> create(Collection<T> collection, int viewType) {
        ArrayList<SelectableItem> selectableItems = new ArrayList<>();
        for (T t : collection) {
            SelectableItem item = new SelectableItem(t);
            item.setViewType(viewType);
            selectableItems.add(item);
        }
        return selectableItems;
    }

    /**
     * Every item gets enabled as its enabled flag and isEdit as its selected flag.
     */
    public static <T> ArrayList<SelectableItem> createAtKotlin(Collection<T> collection, boolean enabled, boolean isEdit) {
        ArrayList<SelectableItem> selectableItems = new ArrayList<>();
        for (T t : collection) {
            SelectableItem item = new SelectableItem(t);
            item.setEnabled(enabled);
            item.setSelected(isEdit);
            selectableItems.add(item);
        }
        return selectableItems;
    }

    /**
     * Gives the same result as create(collection, viewType), since the typed constructor also
     * calls setViewType.
     */
    public static <T> ArrayList<SelectableItem> createWithViewType(Collection<T> collection, int viewType) {
        ArrayList<SelectableItem> selectableItems = new ArrayList<>();
        for (T t : collection) {
            SelectableItem item = new SelectableItem(t, viewType);
            selectableItems.add(item);
        }
        return selectableItems;
    }

    /**
     * Selects every element whose content equals the given item's content and deselects the rest,
     * returning the index of the last match or -1. For contents [A, B, A] and an item wrapping A,
     * the flags become true, false, true and the result is 2. Elements must be SelectableItem, or
     * the cast loop throws ClassCastException.
     */
    public static int selectItemOnlyOne(ArrayList listBunker, SelectableItem selectedBunkerItem) {
        int index = -1;
        int count = 0;
        for (SelectableItem o : (ArrayList<SelectableItem>) listBunker) {
            if (o.equals(selectedBunkerItem)) {
                o.setSelected(true);
                index = count;
            } else {
                o.setSelected(false);
            }
            count++;
        }
        return index;
    }

    public static int getSelectedCount(ArrayList<SelectableItem> listBunker) {
        int count = 0;
        for (SelectableItem item : listBunker)
            if (item.isSelected()) {
                count++;
            }
        return count;
    }

    /**
     * Clears flags silently, since the one-argument setSelected never notifies.
     */
    public static void clearSelect(ArrayList list) {
        for (SelectableItem item : (ArrayList<SelectableItem>) list) {
            item.setSelected(false);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof SelectableItem) {
            SelectableItem item = (SelectableItem) obj;
            // A null content on either side makes the result false, so an item with null content
            // is not even equal to itself.
            if (item.getContent() == null || getContent() == null) {
                return false;
            }
            return item.getContent().equals(getContent());
        } else {
            // Against a non-wrapper, the content itself is compared, so an item wrapping "x"
            // equals "x".
            return obj.equals(getContent());
        }
    }

    public static <T> ArrayList uncoverList(ArrayList<SelectableItem> temp, Class<T> type) {
        ArrayList result = new ArrayList();
        for (SelectableItem item : temp) {
            // "empty" marks placeholder entries that are not real content
            if (!"empty".equals(item.getContent())) {
                // Null contents are kept, because "empty".equals(null) is false; order follows the
                // input list.
                result.add(item.getContent());
            }
        }
        return result;
    }

    public Object getContent() {
        return content;
    }

    public void setContent(Object content) {
        this.content = content;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        setSelected(selected, false);
    }

    /**
     * With needNotify false only the flag changes.
     */
    public void setSelected(boolean selected, boolean needNotify) {
        this.selected = selected;
        if (needNotify) {
            if (subscriber == null) {
                // Without a subscriber, the observed item's own view is updated directly
                ObservationManager
                        .getInstance()
                        .startObservation(this, new Consumer<ObservationEvent<SelectableItem>>() {
                            @Override
                            public void accept(ObservationEvent<SelectableItem> selectableItemObservationEvent) throws Exception {
                                SelectableItem content = selectableItemObservationEvent.getContent();
                                // Uses the selected argument captured when registering, not the
                                // field's value when the event arrives.
                                content.getView().setSelected(selected);
                                content.getView().requestLayout();
                            }
                        });
            }
            // Reaches the subscriber only when one is set; otherwise the observation registered
            // above is the only effect.
            notifyChanged("selected");
        }

    }


    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        setEnabled(enabled, false);
    }

    /**
     * The flag only decides whether the subscriber is told with the key "enabled"; nothing here
     * animates.
     */
    public void setEnabled(boolean enabled, boolean withAnimation) {
        this.enabled = enabled;
        if (withAnimation)
            notifyChanged("enabled");
    }


    public int getViewType() {
        return viewType;
    }

    /**
     * Returns this for chaining. After setViewType(1) then setViewType(3), viewType is 3 and
     * viewTypeTemp stays 1, so undoViewType restores 1.
     */
    public SelectableItem setViewType(int viewType) {
        this.viewType = viewType;
        if (viewTypeTemp == null)
            setViewTypeTemp(viewType);
        return this;
    }

    public boolean isGroupFirst() {
        return groupFirst;
    }

    public void setGroupFirst(boolean groupFirst) {
        this.groupFirst = groupFirst;
    }

    public View getView() {
        return view;
    }

    /**
     * Keys sent from this class are "selected", "enabled" and "checked".
     */
    public void notifyChanged(String key) {
        if (subscriber != null) {
            subscriber.notifyChanged(this, key);
        }
    }

    public void setChecked(boolean checked, boolean withAnimation) {
        this.checked = checked;
        if (withAnimation)
            notifyChanged("checked");
    }

    public boolean isChecked() {
        return checked;
    }

    public void setView(View view) {
        this.view = view;
    }

    public void updateCheckViewAndChild() {
        if (view != null) {
            // The cast requires the view to be a ViewGroup; a null view skips the update entirely.
            AppUtils.INSTANCE.updateCheckViewAndChild((ViewGroup) view, this);
            view.requestLayout();
        }
    }

    public boolean isEditing() {
        return editing;
    }

    public void setEditing(boolean editing) {
        this.editing = editing;
    }


    public void setGroupID(int groupID) {
        this.groupId = groupID;
    }

    public int getGroupID() {
        return groupId;
    }

    /**
     * The childID argument is stored as the parent id.
     */
    public void setParentID(int childID) {
        this.parentId = childID;
    }

    public int getParentID() {
        return parentId;
    }

    public void setSubscriber(Subscriber subscriber) {
        this.subscriber = subscriber;
    }

    public void undoViewType() {
        // Unboxes viewTypeTemp, which throws NullPointerException if no view type was ever set.
        this.viewType = viewTypeTemp;
    }

    public void setViewTypeTemp(int viewType) {
        this.viewTypeTemp = viewType;
    }

    public int getViewTypeTemp() {
        // Same unboxing precondition as undoViewType.
        return viewTypeTemp;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public boolean isFooter() {
        return footer;
    }

    public void setFooter(boolean footer) {
        this.footer = footer;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order, boolean withPadding) {
        // With padding the value is scaled by ten: setOrder(4, true) stores 40, setOrder(4, false)
        // stores 4.
        if (!withPadding)
            this.order = order;
        else
            this.order = order * 10;
    }


}
