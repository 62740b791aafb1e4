/*
 * Concrete binding for an alarm-info row whose layout holds a switch and a text view under a
 * ConstraintLayout root. The public constructor has mapBindings collect the views into a
 * three-slot array, and the private constructor hands slots 1 and 2 to RowAlarmInfoItemBinding and
 * keeps slot 0 as the root. With no variables or observed fields, a rebind only clears the pending
 * flag that invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

public class AlarmInfoBinding extends RowAlarmInfoItemBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to array slots for mapBindings: the message text goes to slot 1 and the switch
     * to slot 2, leaving slot 0 for the root.
     */
    private static final SparseIntArray sparseIndices = new SparseIntArray();

    static {
        sparseIndices.put(ViewIds.tv_information_msg, 1);
        sparseIndices.put(ViewIds.sc_alarm_info, 2);
    }

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long pendingFlags = -1L;

    public AlarmInfoBinding(DataBindingComponent bindingComponent, View root) {
        // 3 is the array size: the root plus the two id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, sparseIndices));
    }

    private AlarmInfoBinding(DataBindingComponent bindingComponent, View root,
                               Object [] bindings) {
        // The local field count is 0 because nothing in this layout is observed.
        super(bindingComponent, root, 0, (androidx.appcompat.widget.SwitchCompat) bindings[2]
                , (android.widget.TextView) bindings[1]
                );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                pendingFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        // This binding keeps no variables, so the value is discarded and true is returned for any
        // id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound here; clearing the flag makes hasPendingBindings return false until
            // the next invalidateAll.
            pendingFlags = 0;
        }
    }
}
