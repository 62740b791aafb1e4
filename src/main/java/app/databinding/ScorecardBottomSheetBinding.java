/*
 * Binds a Scores item and a score-card insert view model to a bottom sheet: setItem and setVm mark
 * dirty bits 0x1 and 0x2, invalidateAll marks 0x4, and executeBindings writes each view group only
 * when one of its inputs changed. Hole count and info texts come from the view model applied to
 * the item, the fairway switch follows the item alone, and the two score number pickers are
 * configured from view-model settings alone.
 */
package app.databinding;

import android.view.View;

import app.resources.ViewIds;
import app.scorecard.binding.ScorecardBindingAdapters;
import app.binding2.BindingAdapters;
import app.binding.NumberPickerConfig;

public class ScorecardBottomSheetBinding extends ScorecardInsertBottomSheetBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.cl_bottomsheet, 6);
        sViewsWithIds.put(ViewIds.cl_info, 7);
        sViewsWithIds.put(ViewIds.tv_close, 8);
        sViewsWithIds.put(ViewIds.iv_line, 9);
        sViewsWithIds.put(ViewIds.tv_score_title, 10);
        sViewsWithIds.put(ViewIds.tv_putting_title, 11);
        sViewsWithIds.put(ViewIds.iv_gradient_top, 12);
        sViewsWithIds.put(ViewIds.iv_gradient_bottom, 13);
        sViewsWithIds.put(ViewIds.tv_pairway, 14);
        sViewsWithIds.put(ViewIds.tv_okbtn, 15);
    }
    private long mDirtyFlags = -1L;

    public ScorecardBottomSheetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ScorecardBottomSheetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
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
    public void setItem(com.dramedex.tf1.telrerex.data.model.scorecard.Scores Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setVm(com.telrerex.view.scorecard.viewmodel.ScoreCardInsertBottomSheetViewModel Vm) {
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
        // localize variables for thread safety
        com.telrerex.view.scorecard.viewmodel.ScoreCardInsertBottomSheetViewModel vm = mVm;
        NumberPickerConfig vmGetInitViewNPScore = null;
        NumberPickerConfig vmGetInitViewNPPutting = null;
        com.dramedex.tf1.telrerex.data.model.scorecard.Scores item = mItem;
        java.lang.String vmGetHoleCntItem = null;
        java.lang.String vmGetInfoItem = null;


        if ((dirtyFlags & 0x7L) != 0) {

                // Both texts need the view model; without one they stay null, while the item may
                // be null and is passed through.
                if (vm != null) {
                    vmGetHoleCntItem = vm.getHoleCnt(item);
                    vmGetInfoItem = vm.getInfo(item);
                }
            // The picker configs ignore the item, so an item-only change (0x1) skips fetching
            // them.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (vm != null) {
                        vmGetInitViewNPPutting = vm.getInitViewNPPutting();
                        vmGetInitViewNPScore = vm.getInitViewNPScore();
                    }
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Runs for item changes and full passes, passing the item straight to the adapter even
            // if null.
            ScorecardBindingAdapters.setFairWaySwitchChecked(this.sbPairway, item);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHolecnt, vmGetHoleCntItem);
            ScorecardBindingAdapters.setScoreInfoText(this.tvHoleinfo, vmGetInfoItem);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Pickers are reconfigured only when the view model changed or on a full pass; a null
            // view model passes null configs.
            BindingAdapters.initViewVXScoreNumberPicker(this.wpPutting, vmGetInitViewNPPutting);
            BindingAdapters.initViewVXScoreNumberPicker(this.wpScore, vmGetInitViewNPScore);
        }
    }
}
