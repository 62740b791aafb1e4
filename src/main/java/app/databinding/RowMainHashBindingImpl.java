/*
 * Builds the row_main_hash binding from a root LinearLayout and its two compose views. The compose
 * view ids map to slots 1 and 2, and mapBindings fills a 3-slot array with the root at slot 0. The
 * class has no variables, and its only dirty bit, 0x1, marks a pending rebind. executeBindings
 * clears that bit without updating any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

/**
 * Binding for row_main_hash. Both compose views are bound views; the holder sets their content.
 */
public class RowMainHashBindingImpl extends RowMainHashBinding {

    /**
     * Null because the row includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slots must match the indices cast in the constructor.
        sViewsWithIds.put(ViewIds.row_main_hash_compose_view, 1);
        sViewsWithIds.put(ViewIds.row_main_hash_inner_compose_view, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowMainHashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size is 3: the root plus two listed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowMainHashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must match the superclass parameters, outer view first, and a non-ComposeView
        // at either slot throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.compose.ui.platform.ComposeView) bindings[1]
            , (androidx.compose.ui.platform.ComposeView) bindings[2]
            );
        // The cast assumes the row's root is a LinearLayout; any other root type throws
        // ClassCastException here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root after its tag is cleared, so the binding can be found
        // from the row view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is in use.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit, including the all-ones starting value, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        {
            // Every id is refused, since the row declares no variables.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing inside the lock means an invalidateAll that races with this pass queues one
            // more pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
