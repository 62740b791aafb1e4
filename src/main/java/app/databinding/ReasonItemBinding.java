/*
 * Binds a reason row layout that has no binding variables: the constructor maps the root and six
 * ID-only views into a seven-slot array and passes the six views to the superclass, and each
 * binding pass only clears the dirty flag.
 */
package app.databinding;

import android.view.View;

import app.resources.ViewIds;

public class ReasonItemBinding extends CancelReasonRowBinding2 {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.cl_reason, 1);
        sViewsWithIds.put(ViewIds.rb_reason, 2);
        sViewsWithIds.put(ViewIds.tv_reason, 3);
        sViewsWithIds.put(ViewIds.cl_text, 4);
        sViewsWithIds.put(ViewIds.et_etc, 5);
        sViewsWithIds.put(ViewIds.tv_count, 6);
    }
    private long mDirtyFlags = -1L;
    /**
     * Slot 0 holds the root, which the superclass constructor does not receive, so this binding
     * keeps its own reference.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ReasonItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ReasonItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there is nothing to recompute; it exists only so
                // hasPendingBindings reports true until the next pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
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
            mDirtyFlags = 0;
        }
    }
}
