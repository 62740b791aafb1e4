/*
 * Drives the scorecard entry bottom sheet from two inputs, a Scores item and a view model. Each
 * setter stores its value, sets its own dirty bit, notifies property observers and requests a
 * rebind. executeBindings then reads the bits and redoes only the work whose inputs changed. The
 * hole count and hole info texts need both inputs, the two number picker configs need only the
 * view model, and the fairway switch needs only the item. Invalidating sets a third bit that
 * forces every step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ScoreBottomSheetBindingImpl extends ScorecardInsertBottomSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten id entries fill indices 6 to 15; indices 0 to 5 are left to binding tags, which is
        // why the array length is 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.resources.ViewIds.cl_bottomsheet, 6);
        sViewsWithIds.put(app.resources.ViewIds.cl_info, 7);
        sViewsWithIds.put(app.resources.ViewIds.tv_close, 8);
        sViewsWithIds.put(app.resources.ViewIds.iv_line, 9);
        sViewsWithIds.put(app.resources.ViewIds.tv_score_title, 10);
        sViewsWithIds.put(app.resources.ViewIds.tv_putting_title, 11);
        sViewsWithIds.put(app.resources.ViewIds.iv_gradient_top, 12);
        sViewsWithIds.put(app.resources.ViewIds.iv_gradient_bottom, 13);
        sViewsWithIds.put(app.resources.ViewIds.tv_pairway, 14);
        sViewsWithIds.put(app.resources.ViewIds.tv_okbtn, 15);
    }

    public ScoreBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ScoreBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (com.suke.widget.SwitchButton) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (com.dramedex.tf1.telrerex.view.custom.numberpicker.VXScoreNumberPicker) bindings[4]
            , (com.dramedex.tf1.telrerex.view.custom.numberpicker.VXScoreNumberPicker) bindings[3]
            );
        // These six views were located by tag, so their tags are cleared after mapping.
        this.clAll.setTag(null);
        this.sbPairway.setTag(null);
        this.tvHolecnt.setTag(null);
        this.tvHoleinfo.setTag(null);
        this.wpPutting.setTag(null);
        this.wpScore.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit, separate from the item (0x1) and vm (0x2) bits,
                // so every mask below matches it.
                mDirtyFlags = 0x4L;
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
        // Ids 5 and 11 route to setItem and setVm; any other id returns false, telling the caller
        // the variable does not belong to this layout.
        if (5 == variableId) {
            setItem((com.dramedex.tf1.telrerex.data.model.scorecard.Scores) variable);
        }
        else if (11 == variableId) {
            setVm((com.telrerex.view.scorecard.viewmodel.ScoreCardInsertBottomSheetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dramedex.tf1.telrerex.data.model.scorecard.Scores Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to take its snapshot.
            mDirtyFlags |= 0x1L;
        }
        // Listeners of property 5 are notified first; the rebind requested next runs later, not
        // inside this call.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.telrerex.view.scorecard.viewmodel.ScoreCardInsertBottomSheetViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dramedex.tf1.telrerex.data.model.scorecard.Scores item = mItem;
        java.lang.String vmHoleCntItem = null;
        java.lang.String vmHoleInfoItem = null;
        com.telrerex.view.scorecard.viewmodel.ScoreCardInsertBottomSheetViewModel vm = mVm;
        app.binding.NumberPickerConfig vmInitViewNPPutting = null;
        app.binding.NumberPickerConfig vmInitViewNPScore = null;

        // 0x7 matches any bit. Example: after setItem alone the flags are 0x1, so the hole count
        // and info are read again, the 0x6 block is skipped, and the pickers keep their configs.
        if ((dirtyFlags & 0x7L) != 0) {
                    // With no view model both strings stay null, and null is what the text
                    // adapters receive.
                    if (vm != null) {
                        // read vm.getHoleCnt(item)
                        vmHoleCntItem = vm.getHoleCnt(item);
                        // read vm.getInfo(item)
                        vmHoleInfoItem = vm.getInfo(item);
                    }
                // 0x6 lies within 0x7, so this check never runs when the outer one fails; the
                // picker configs depend on the view model alone.
                if ((dirtyFlags & 0x6L) != 0) {
                        if (vm != null) {
                            // read vm.getInitViewNPPutting()
                            vmInitViewNPPutting = vm.getInitViewNPPutting();
                            // read vm.getInitViewNPScore()
                            vmInitViewNPScore = vm.getInitViewNPScore();
                        }
                }
        }
        // 0x5 means the item changed or everything was invalidated; the switch reads the item
        // directly, so it updates even when vm is null.
        if ((dirtyFlags & 0x5L) != 0) {
            app.scorecard.binding.ScorecardBindingAdapters.setFairWaySwitchChecked(this.sbPairway, item);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs on any change, because both strings were computed from vm and item together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHolecnt, vmHoleCntItem);
            app.scorecard.binding.ScorecardBindingAdapters.setScoreInfoText(this.tvHoleinfo, vmHoleInfoItem);
        }
        // Example: after setVm alone the flags are 0x2, so the texts and both pickers are
        // refreshed but the fairway switch is not.
        if ((dirtyFlags & 0x6L) != 0) {
            app.binding2.BindingAdapters.initViewVXScoreNumberPicker(this.wpPutting, vmInitViewNPPutting);
            app.binding2.BindingAdapters.initViewVXScoreNumberPicker(this.wpScore, vmInitViewNPScore);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
