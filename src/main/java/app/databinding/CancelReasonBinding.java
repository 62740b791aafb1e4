/*
 * Binds the cancel-reason row layout, whose root ConstraintLayout holds a radio button, reason
 * text, an EditText and a count TextView inside nested ConstraintLayouts. The constructor resolves
 * the seven id-mapped views plus the root, hands the seven to the base class and keeps the root
 * privately. With no variables, a rebind only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CancelReasonBinding extends CancelReasonRowBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Id-to-slot table for mapBindings: the root is slot 0 and these ids fill slots 1 through 7,
     * which is why 8 is passed as the slot count.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ResourceIds.Id.cl_root, 1);
        sViewsWithIds.put(ResourceIds.Id.cl_reason, 2);
        sViewsWithIds.put(ResourceIds.Id.rb_reason, 3);
        sViewsWithIds.put(ResourceIds.Id.tv_reason, 4);
        sViewsWithIds.put(ResourceIds.Id.cl_text, 5);
        sViewsWithIds.put(ResourceIds.Id.et_etc, 6);
        sViewsWithIds.put(ResourceIds.Id.tv_count, 7);
    }

    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout rootContainer;

    public CancelReasonBinding(@NonNull DataBindingComponent bindingComponent,
        @NonNull View root) {
        this(bindingComponent, root,
        	ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private CancelReasonBinding(@NonNull DataBindingComponent bindingComponent,
        @NonNull View root, @NonNull Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order; for example
        // cl_reason sits in slot 2 but is the first view argument, and cl_root in slot 1 is the
        // second.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
        );
        this.rootContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag once the views are mapped; the binding itself is attached to
        // the root by setRootTag next.
        this.rootContainer.setTag(null);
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
