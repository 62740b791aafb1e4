/*
 * Binds the bottom sheet layout whose root is a LinearLayoutCompat holding a ConstraintLayout
 * wrapper and a ComposeView. The layout has no variables or expressions, so the binding only
 * locates views at construction and then tracks one dirty bit that executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BottomSheetContentsBinding extends ActivityEventBottomBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Id-to-slot table for mapBindings: slot 0 holds the root, these two ids take slots 1 and 2,
     * and the slot count of 3 passed below must cover the highest slot.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ResourceIds.Id.bottomSheetContentsWrapper, 1);
        sViewsWithIds.put(ResourceIds.Id.cv_all, 2);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to bit 0x1, and only
     * executeBindings clears it to zero.
     */
    private long dirtyFlags = -1L;

    public BottomSheetContentsBinding(@NonNull DataBindingComponent bindingComponent,
        @NonNull View root) {
        this(bindingComponent, root,
        	ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private BottomSheetContentsBinding(@NonNull DataBindingComponent bindingComponent,
        @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.compose.ui.platform.ComposeView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
        );
        this.rootView.setTag(null);
        // Stores this binding on the root view so a later lookup from that view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
