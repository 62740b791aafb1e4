/*
 * The entries live in items and the shown position in selectedIndex. setItems replaces the entries
 * and shows the first one. A tap builds a new ListPopupWindow over items, and picking a row sets
 * the index, closes the popup and then calls the listener.
 */
package com.dramedex.tf1.telrerex.view.custom.spinner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.ListPopupWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * A text view that shows the selected item of a list and, when tapped, drops the list down to
 * pick another; the listener hears each pick.
 */
public class MaterialSpinner extends AppCompatTextView {

    public interface OnItemSelectedListener<T> {
        void onItemSelected(MaterialSpinner view, int position, long id, T item);
    }

    private final List<Object> items = new ArrayList<>();
    /**
     * -1 means nothing is shown. Any position is stored as given, and one outside the list leaves
     * the text empty.
     */
    private int selectedIndex = -1;
    private OnItemSelectedListener onItemSelectedListener;

    public MaterialSpinner(Context context) {
        this(context, null);
    }

    public MaterialSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> showDropDown());
    }

    public <T> void setItems(List<T> list) {
        items.clear();
        items.addAll(list);
        // For example, three items select index 0, while an empty list gives -1 and blank text.
        // Neither case calls the listener.
        setSelectedIndex(items.isEmpty() ? -1 : 0);
    }

    /**
     * Shows the item at position without telling the listener.
     */
    public void setSelectedIndex(int position) {
        selectedIndex = position;
        // The label is String.valueOf of the entry, so the entry's toString decides the text.
        setText(position >= 0 && position < items.size() ? String.valueOf(items.get(position)) : "");
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    private void showDropDown() {
        if (items.isEmpty()) return;
        final ListPopupWindow popup = new ListPopupWindow(getContext());
        popup.setAnchorView(this);
        popup.setModal(true);
        popup.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, items));
        popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SuppressWarnings("unchecked")
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The popup rows are built from items in order, so the clicked position indexes
                // items directly. The text and index change before the listener runs.
                setSelectedIndex(position);
                popup.dismiss();
                if (onItemSelectedListener != null) {
                    onItemSelectedListener.onItemSelected(MaterialSpinner.this, position, id, items.get(position));
                }
            }
        });
        popup.show();
    }
}
