/*
 * Binds the recent search row layout. mapBindings fills three slots: the root at 0 through its
 * binding tag, and tvSearch and ivDelete at 1 and 2 through the id table. The constructor casts
 * them into the parent's fields. The dirty mask only tracks the initial pass: invalidateAll sets
 * it to 0x1 and executeBindings, which binds nothing, clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

public class RowScorePlusRecentSearchListItemBindingImpl extends RowScorePlusRecentSearchListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 1 is tvSearch and slot 2 is ivDelete; the constructor casts them in that order.
        sViewsWithIds.put(ViewIds.tv_search, 1);
        sViewsWithIds.put(ViewIds.iv_delete, 2);
    }
    /**
     * All bits are set until invalidateAll replaces them with 0x1.
     */
    private long mDirtyFlags = -1L;

    public RowScorePlusRecentSearchListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RowScorePlusRecentSearchListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        // Clears the binding tag on the root after mapping; setRootTag then stores this binding
        // there.
        this.clRow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules the pass that clears the mask.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
