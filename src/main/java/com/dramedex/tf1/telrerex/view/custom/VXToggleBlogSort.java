/*
 * Two-button toggle for choosing a blog sort order, inflated from its own layout. Each button's
 * tag holds its index. A click selects that button, deselects the other and reports the index to
 * the ToggleChangedListener. Index 0 corresponds to the sort name accuracy and 1 to recency. The
 * class maps names to indexes and back, so refreshToggleName can show the order held in
 * KakaoRestAPI._blogSortBy.
 */
package com.dramedex.tf1.telrerex.view.custom;

import app.resources.LayoutIds;
import app.resources.ViewIds;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.util.AppUtils;

import com.dramedex.tf1.telrerex.domain.kakao.KakaoRestAPI;

import java.util.ArrayList;

public class VXToggleBlogSort extends FrameLayout {
    /**
     * Holds the buttons in index order, accumulate first and recent second. This order sets the
     * tags and must match the name mapping.
     */
    ArrayList toggleButtons = new ArrayList();
    ToggleChangedListener toggleListener;

    public interface ToggleChangedListener {
        public abstract void toggleChanged(VXToggleBlogSort toggle, int index);
    }

    public VXToggleBlogSort(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public VXToggleBlogSort(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    private void initViews() {
        LayoutInflater inflater = LayoutInflater.from(getContext());

        // Inflated with attachToRoot false and then added, so this FrameLayout becomes the parent
        // of the layout.
        View inflatedChild = inflater.inflate(LayoutIds.view_toggle_button_review, this, false);
        addView(inflatedChild);

        toggleButtons.add(inflatedChild.findViewById(ViewIds.btn_toggle_accumulate));
        toggleButtons.add(inflatedChild.findViewById(ViewIds.btn_toggle_recent));

        // Each click handler reads its index back from the view's tag rather than capturing the
        // loop variable.
        for (int i = 0; i < toggleButtons.size(); i++) {
            View each = (View) toggleButtons.get(i);
            each.setTag(i);
            each.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Integer index = (Integer) v.getTag();
                    // The selection changes before the listener runs, so the listener sees the new
                    // state. Calls to setToggle from code never notify the listener.
                    selectToggleFromClick(VXToggleBlogSort.this, index);
                    AppUtils.INSTANCE.logcat_print("Toggle", index);
                    if (toggleListener != null) {
                        toggleListener.toggleChanged(VXToggleBlogSort.this, index);
                    }
                }
            });
        }

        // Button 0 starts out selected.
        setToggle(0);
    }

    static void selectToggleFromClick(VXToggleBlogSort button, int index) {
        button.setToggle(index);
    }

    /**
     * Any value other than accuracy, including null, maps to index 1.
     */
    private int getToggleIndex(String sort) {
        /**
         * [0, 1]
         */
        int index = 0;

        AppUtils.INSTANCE.logcat_print("setToggle sortby:: ", sort);

        if ("accuracy".equals(sort)) {
            index = 0;
        } else {
            index = 1;
        }

        return index;
    }

    /**
     * Reverses getToggleIndex: 0 gives accuracy, and every other index, even one out of range,
     * gives recency.
     */
    public static String getNameOfSortby(int index) {
        String result = "";
        if (index == 0) {
            result = "accuracy";
        } else {
            result = "recency";
        }

        return result;
    }

    public void refreshToggleName() {
        setToggle(KakaoRestAPI._blogSortBy);
    }

    public void setToggle(String name) {
        AppUtils.INSTANCE.logcat_print("setToggle sortby:: ", name);
        int index = getToggleIndex(name);
        setToggle(index);
    }

    public void setToggleChangedListener(ToggleChangedListener listener) {
        this.toggleListener = listener;
    }

    /**
     * Each button is cast to ViewGroup and passed true only when its index matches and false
     * otherwise. An index outside 0 to 1 therefore leaves both buttons unselected.
     */
    private void setToggle(int index) {
        AppUtils.INSTANCE.logcat_print("setToggle:: ", index);
        /**
         * index :: select button index
         */
        for (int i = 0; i < toggleButtons.size(); i++) {
            if (index == i) {
                AppUtils.INSTANCE.setSelectWithChild((ViewGroup) toggleButtons.get(i), true);
            } else {
                AppUtils.INSTANCE.setSelectWithChild((ViewGroup) toggleButtons.get(i), false);
            }
        }
    }
}
