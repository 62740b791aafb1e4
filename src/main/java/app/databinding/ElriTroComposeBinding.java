/*
 * Concrete binding for a layout whose only view is a ComposeView, taking an ElriTroViewModel under
 * variable id 11. The constructor maps that one view, clears its tag and calls invalidateAll,
 * which sets bit 0x2 and requests a rebind. executeBindings only resets the flags, so the model is
 * kept in the vm field for other code to read rather than pushed into views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dramedex.tf1.telrerex.view.elritro.viewmodel.ElriTroViewModel;

public class ElriTroComposeBinding extends ElriTroReviewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Null because the single view is found through its tag rather than by view id.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private long dirtyFlags = -1L;

    public ElriTroComposeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 1 gives a one-slot array holding the ComposeView at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1,
                sIncludes, sViewsWithIds));
    }

    private ElriTroComposeBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.compose.ui.platform.ComposeView) bindings[0]
        );
        this.composeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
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
        // Any other id returns false, and a value under id 11 that is not an ElriTroViewModel
        // fails the cast with a ClassCastException.
        if (11 == variableId) {
            setVm((ElriTroViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the model; it sets no dirty bit and requests no rebind.
     */
    public void setVm(@Nullable ElriTroViewModel Vm) {
        this.vm = Vm;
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
