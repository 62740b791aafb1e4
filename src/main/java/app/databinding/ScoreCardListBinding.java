/*
 * Feeds a scorecard view model's recycler setup into the scorecard detail list. Whenever the vm is
 * set or everything is invalidated, executeBindings reads the vm's view initializer and data
 * initializer and passes both to BindingAdapters for rvScoreCardDetail. No observable fields are
 * registered, so only setVm (bit 0x1) and invalidateAll (bit 0x2) schedule work. Later changes
 * inside the vm reach the list only through another setVm or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.BindingAdapters;

import com.telrerex.view.scorecard.viewmodel.ScoreCardViewModel;

import app.binding.DataRecyclerInitializer;
import app.binding.EndRoundInitData;

public class ScoreCardListBinding extends ScorecardDetailBinding2 {

    /**
     * Root scroll view, kept only so its tag can be cleared; nothing is bound to it.
     */
    private final NestedScrollView scrollView;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * No views are looked up by id; the two slots that mapBindings fills come from the layout's
     * binding tags.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private long dirtyFlags = -1L;

    public ScoreCardListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ScoreCardListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.rvScoreCardDetail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        EndRoundInitData localItemView4RecyclerView = null;
        DataRecyclerInitializer dataRecyclerInitializer = null;
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ScoreCardViewModel vm = this.vm;

        // Mask 3 covers both bits, so a new vm or a full invalidation re-reads the initializers;
        // with a null vm both stay null.
        if ((dirtyFlags & 3) != 0) {

                if (vm != null) {
                    // read vm.initViewRvScores
                    localItemView4RecyclerView = vm.getInitViewRvScores();
                    // read vm.initDataRvScores
                    dataRecyclerInitializer = vm.getInitDataRvScores();
                }
        }
        // batch finished
        if ((dirtyFlags & 3) != 0) {
            // Each pass applies the view initializer before the data initializer, and both are
            // called even when they are null.
            BindingAdapters.initViewRecyclerView(this.rvScoreCardDetail, localItemView4RecyclerView);
            BindingAdapters.initDataRv(this.rvScoreCardDetail, dataRecyclerInitializer);
        }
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

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 alone, which mask 3 still matches, so the constructor's call drives
                // the first pass.
                dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 11 is the vm variable id; other ids are rejected with false.
        if (11 == variableId) {
            setVm((ScoreCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ScoreCardViewModel vm) {
        this.vm = vm;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
