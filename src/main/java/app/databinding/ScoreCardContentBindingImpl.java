/*
 * Concrete binding for a score card course layout. It maps seven views into slots and stores a
 * ScoreCardItemViewModel, but nothing in it ever writes to a view. setVm only assigns mVm, and
 * executeBindings only clears mDirtyFlags. invalidateAll sets bit 1 and requests a rebind, and
 * hasPendingBindings reports true until that pass clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telrerex.view.scorecard.viewmodel.ScoreCardItemViewModel;

import app.resources.R;

public class ScoreCardContentBindingImpl extends ScorecardInsertCourseItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 6 are found by view id. Slot 0 is the root, whose tag the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_title, 1);
        sViewsWithIds.put(R.id.tv_course_name, 2);
        sViewsWithIds.put(R.id.tv_course_detail_name, 3);
        sViewsWithIds.put(R.id.tv_score_title, 4);
        sViewsWithIds.put(R.id.tv_putting_title, 5);
        sViewsWithIds.put(R.id.rvScoreCard, 6);
    }

    public ScoreCardContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus six views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ScoreCardContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no observable is registered and onFieldChange has no case to
        // handle.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        // Removes the tag that let mapBindings find the root as slot 0.
        this.clall.setTag(null);
        setRootTag(root);
        // Requests the first pass, which only clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone, because executeBindings never inspects which bits are set.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 selects the vm variable; every other id returns false.
        if (11 == variableId) {
            setVm((ScoreCardItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ScoreCardItemViewModel Vm) {
        // Sets no dirty bit and requests no rebind, so a new vm leaves hasPendingBindings
        // unchanged.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, so hasPendingBindings returns false afterwards
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
