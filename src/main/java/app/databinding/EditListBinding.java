/*
 * Binds an edit-list layout by mapping ten views into the superclass: the root container, a top
 * header row with its title, a select-all checkbox and label, a selection counter, a RecyclerView,
 * and a button row holding cancel and delete. Nothing is observed or evaluated, so the dirty flag
 * only records whether the rebind that invalidateAll schedules has run yet.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.R;

public class EditListBinding extends SearchedEditLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 9 are the named child views; slot 0 is the root container, which is why
        // mapBindings is given a count of 10.
        sViewsWithIds.put(R.ViewIds.top_edit, 1);
        sViewsWithIds.put(R.ViewIds.edit_title, 2);
        sViewsWithIds.put(R.ViewIds.checkbox_all, 3);
        sViewsWithIds.put(R.ViewIds.select_all_text, 4);
        sViewsWithIds.put(R.ViewIds.edit_select_count, 5);
        sViewsWithIds.put(R.ViewIds.recyclerView_edit, 6);
        sViewsWithIds.put(R.ViewIds.edit_btns, 7);
        sViewsWithIds.put(R.ViewIds.edit_btn_cancel, 8);
        sViewsWithIds.put(R.ViewIds.edit_btn_delete, 9);
    }

    private long dirtyFlags = -1L;

    public EditListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private EditListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own parameter order, not slot order, so each cast
        // must stay paired with the slot of its id; the first argument, for example, is
        // bindings[3], the select-all checkbox, cast to LinearLayout.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single dirty bit; it stays set from here until executeBindings runs.
                dirtyFlags = 0x1l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // No expressions exist in this layout, so a rebind only clears the flags.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
