/*
 * Concrete binding over a three-slot view tree. It hands a ConstraintLayout, a ComposeView and a
 * LinearLayoutCompat to the InsuranceJoinBottomBinding base and binds no model data. The
 * constructor maps the views, then invalidateAll sets the single dirty bit 0x1 and requests a
 * rebind. executeBindings only clears that bit, so hasPendingBindings turns false after the first
 * pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.R;

public class BottomSheetContentsBinding2 extends InsuranceJoinBottomBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the array that mapBindings returns:
     * bottomSheetContentsWrapper goes to 1 and cv_all to 2, and slot 0 is left for the tagged view
     * passed as the LinearLayoutCompat.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottomSheetContentsWrapper, 1);
        sViewsWithIds.put(R.id.cv_all, 2);
    }

    /**
     * Starts with every bit set, so the binding reports pending work until the constructor's
     * invalidateAll narrows the flags to 0x1.
     */
    private long dirtyFlags = -1L;

    public BottomSheetContentsBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes the bindings array to cover slots 0 to 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
                sIncludes, sViewsWithIds));
    }

    private BottomSheetContentsBinding2(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (androidx.compose.ui.platform.ComposeView) bindings[2], (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
        );
        // Clears the tag that mapBindings used to find this view, leaving the tag free again.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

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
            this.dirtyFlags = 0;
        }
    }
}
