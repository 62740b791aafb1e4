/*
 * Implements ScoreCardInsertBinding with one variable, vm, no included layouts and no observed
 * fields, so onFieldChange always returns false. mDirtyFlags uses 0x1 for a new vm and 0x2 for
 * full invalidation, and executeBindings hands llContent and the current vm to
 * ScorecardBindingAdapters.initScoreInsertLayout when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.R;
import app.scorecard.binding.ScorecardBindingAdapters;

import com.telrerex.view.scorecard.viewmodel.ScoreCardItemViewModel;

public class ScoreInsertBinding extends ScoreCardInsertBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;

    static {
        // Three slots with no includes: 0 is the root nvAll, 1 is llContent, and cl_all is found
        // by id into slot 2.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_all, 2);
    }

    public ScoreInsertBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ScoreInsertBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange having nothing to observe.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[1]
                , (androidx.core.widget.NestedScrollView) bindings[0]
        );
        this.llContent.setTag(null);
        this.nvAll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 11 is the id of the "vm" variable
        if (11 == variableId) {
            // The cast throws ClassCastException when the value is not a ScoreCardItemViewModel;
            // any other id returns false.
            setVm((ScoreCardItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable ScoreCardItemViewModel Vm) {
        // Setting vm marks 0x1, notifies observers of property 11 and schedules a rebind that
        // reruns the adapter with the new value.
        this.vm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ScoreCardItemViewModel vm = this.vm;

        // 0x3 covers both bits, so the adapter also runs after construction, when flags are 0x2
        // and vm is still null unless setVm ran first.
        if ((dirtyFlags & 0x3L) != 0) {
            ScorecardBindingAdapters.initScoreInsertLayout(this.llContent, vm);
        }
    }

}
