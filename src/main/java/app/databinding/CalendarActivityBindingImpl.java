/*
 * Wires a view tree to the typed view fields of its base binding. The public constructor has
 * mapBindings fill a 15-slot array: slot 0 is the root, and slots 1 to 14 come from the static
 * id-to-slot table. The private constructor then casts each slot into the superclass constructor.
 * No variables are bound, so the dirty flag only tracks whether a pass is pending: invalidateAll
 * sets it and requests a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package app.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

public class CalendarActivityBindingImpl extends ActivityTagDetailBinding {

    /**
     * No included sub-layouts, so mapBindings gets null here and creates no child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each view id maps to its slot in the bindings array. Slot 0 is kept for the root, which is
     * why the ids use slots 1 to 14 and the array size passed to mapBindings is 15.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.main_container, 1);
        sViewsWithIds.put(ViewIds.appBarLayout, 2);
        sViewsWithIds.put(ViewIds.toolbar, 3);
        sViewsWithIds.put(ViewIds.toolbar_back, 4);
        sViewsWithIds.put(ViewIds.toolbar_title, 5);
        sViewsWithIds.put(ViewIds.cl_month, 6);
        sViewsWithIds.put(ViewIds.tv_month, 7);
        sViewsWithIds.put(ViewIds.iv_arrow, 8);
        sViewsWithIds.put(ViewIds.vx_weekcalendar_view, 9);
        sViewsWithIds.put(ViewIds.iv_line, 10);
        sViewsWithIds.put(ViewIds.tags_list_wrapper, 11);
        sViewsWithIds.put(ViewIds.recyclerView, 12);
        sViewsWithIds.put(ViewIds.nothing_cover, 13);
        sViewsWithIds.put(ViewIds.item_move, 14);
    }

    /**
     * All bits start set, but field initializers run right after the super call, so the
     * constructor's invalidateAll replaces this with 0x1.
     */
    private long mDirtyFlags = -1L;

    public CalendarActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    private CalendarActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass argument order, not in slot order. For example, the
        // toolbar id maps to slot 3, which is passed as the eleventh view. A slot holding a view
        // of another type fails its cast here with ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.dramedex.tf1.telrerex.view.custom.FullDrawerLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (com.telrerex.view.custom.calendar.VXCalendarDayAndWeek) bindings[9]
            );
        // Slot 0, the root, is passed above as the drawer layout. Its tag is cleared before
        // setRootTag associates this binding with root.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is ever registered and this always returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag; no view is written. After each pass, hasPendingBindings returns
        // false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
