/*
 * Concrete binding for a bottom-sheet layout that passes a ScoreCardModifyViewModel's list setup
 * to a RecyclerView. setVm stores the model, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets 0x2 instead. executeBindings takes and clears both bits under the lock. When
 * either bit was set, it reads the view and data initializers from the model and passes them, in
 * that order, to the two BindingAdapters calls.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.R;
import app.binding2.BindingAdapters;
import app.binding.DataRecyclerInitializer;
import app.binding.EndRoundInitData;
import com.telrerex.view.scorecard.viewmodel.ScoreCardModifyViewModel;

public class ScoreCardModifyBinding2 extends ScoreCardModifyBottomSheetBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots 2 to 6 are found by view id; slots 0 and 1 hold the tagged root and list, whose tags
     * the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_bottomsheet, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_close, 4);
        sViewsWithIds.put(R.id.iv_line, 5);
        sViewsWithIds.put(R.id.tv_okbtn, 6);
    }

    private long dirtyFlags = -1L;

    public ScoreCardModifyBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7,
                sIncludes, sViewsWithIds));
    }

    private ScoreCardModifyBinding2(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The arguments come in pairs of ConstraintLayout, ImageView and TextView types, so
        // argument order alone decides which slot lands in which base field.
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (androidx.constraintlayout.widget.ConstraintLayout) bindings[2], (android.widget.ImageView) bindings[5], (androidx.recyclerview.widget.RecyclerView) bindings[1], (android.widget.ImageView) bindings[4], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[3]
        );
        this.clAll.setTag(null);
        this.rvList.setTag(null);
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
        // Id 11 is the same id that setVm reports through notifyPropertyChanged; any other id
        // returns false.
        if (11 == variableId) {
            setVm((ScoreCardModifyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ScoreCardModifyViewModel Vm) {
        this.vm = Vm;
        synchronized (this) {
            dirtyFlags |= 0x1L;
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses one model even if setVm runs meanwhile.
        ScoreCardModifyViewModel vm = this.vm;

        EndRoundInitData initViewRvList = null;
        DataRecyclerInitializer initDataRvList = null;

        // Mask 0x3 joins the model bit and the invalidation bit, so both adapters rerun whenever
        // either bit is set.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model both initializers stay null, and the adapters still receive
                // the RecyclerView.
                if (vm != null) {
                    // read vm.InitViewRvList
                    initViewRvList = vm.getInitViewRvList();
                    // read vm.InitDataRvList
                    initDataRvList = vm.getInitDataRvList();
                }


                BindingAdapters.initViewRecyclerView(this.rvList, initViewRvList);
                BindingAdapters.initDataRv(this.rvList, initDataRvList);
        }
    }
}
