/*
 * Fills the score entry bottom sheet from a Scores item and a view model. Bits 0x1 (item), 0x2
 * (vm) and 0x4 (invalidateAll) decide which parts of executeBindings run. The hole count and info
 * texts are read from vm with the item and shown in two TextViews. The two number pickers are set
 * up from vm configs, and the fairway switch is set from the item through a static adapter. The
 * dirty bits are read and cleared under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding2.BindingAdapters;
import app.binding.NumberPickerConfig;
import app.scorecard.binding.ScorecardBindingAdapters;
import com.dramedex.tf1.telrerex.data.model.scorecard.Scores;
import com.telrerex.view.scorecard.viewmodel.ScoreCardInsertBottomSheetViewModel;

/**
 * Slots 0 to 5 hold the root and the five views that get values; they are absent from the id
 * table, and mapBindings finds them by their layout tags.
 */
public class ScoreBottomSheetBinding extends ScorecardInsertBottomSheetBinding {
    /**
     * Null because the sheet has no include tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Lists only views without expressions, at slots 6 to 15; slot 15 is the highest, so the array
     * size is 16.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ResourceIds.Id.cl_bottomsheet, 6);
        sViewsWithIds.put(ResourceIds.Id.cl_info, 7);
        sViewsWithIds.put(ResourceIds.Id.tv_close, 8);
        sViewsWithIds.put(ResourceIds.Id.iv_line, 9);
        sViewsWithIds.put(ResourceIds.Id.tv_score_title, 10);
        sViewsWithIds.put(ResourceIds.Id.tv_putting_title, 11);
        sViewsWithIds.put(ResourceIds.Id.iv_gradient_top, 12);
        sViewsWithIds.put(ResourceIds.Id.iv_gradient_bottom, 13);
        sViewsWithIds.put(ResourceIds.Id.tv_pairway, 14);
        sViewsWithIds.put(ResourceIds.Id.tv_okbtn, 15);
    }

    /**
     * -1 sets every bit, so the binding counts as pending until its first pass; the constructor
     * replaces this with 0x4 through invalidateAll.
     */
    private long dirtyFlags = -1L;

    public ScoreBottomSheetBinding(@NonNull DataBindingComponent bindingComponent,
        @NonNull View root) {
        this(bindingComponent, root,
        	ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ScoreBottomSheetBinding(@NonNull DataBindingComponent bindingComponent,
        @NonNull View root, @NonNull Object[] bindings) {
        // The casts run in superclass parameter order, not slot order, so each index must stay
        // paired with its parameter; a type mismatch throws ClassCastException.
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
        // Clears the tags on the root and the five bound views after mapBindings has used them;
        // setRootTag then stores this binding on the root.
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
                // 0x4 is the full-rebind bit, and it passes all three masks, 0x7, 0x6 and 0x5, so
                // every adapter runs.
                dirtyFlags = 0x4L;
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
        // Id 5 takes the item and id 11 the vm, the same ids the setters pass to
        // notifyPropertyChanged. A value of the wrong type throws ClassCastException.
        if (5 == variableId) {
            setItem((com.dramedex.tf1.telrerex.data.model.scorecard.Scores) variable);
        }
        else if (11 == variableId) {
            setVm((ScoreCardInsertBottomSheetViewModel) variable);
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
            // Bit 0x1 alone reruns the text and switch steps but not the picker setup. For
            // example, 0x1 & 0x6 = 0, so changing the item leaves the pickers as they were.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable ScoreCardInsertBottomSheetViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 reruns the texts and pickers but not the switch, since 0x2 & 0x5 = 0.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never ask for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // This local shadows the field, so the field is reached through this.dirtyFlags.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // item and vm are each read once, so every adapter in this pass sees the same pair even if
        // a setter runs meanwhile.
        Scores item = mItem;
        java.lang.String vmGetHoleCntItem = null;
        java.lang.String vmGetInfoItem = null;
        ScoreCardInsertBottomSheetViewModel vm = mVm;
        NumberPickerConfig vmInitViewNPPutting = null;
        NumberPickerConfig vmInitViewNPScore = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // With a null vm, both texts stay null and are applied as null. A null item is passed
            // to vm as is.
            if (vm != null) {
                // read vm.getHoleCnt(item)
                vmGetHoleCntItem = vm.getHoleCnt(item);
                // read vm.getInfo(item)
                vmGetInfoItem = vm.getInfo(item);
            }
            // Nested inside the 0x7 test, which already covers every 0x6 case, so the picker
            // configs are read only when vm or a full rebind is pending.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (vm != null) {
                        // read vm.initViewNPPutting
                        vmInitViewNPPutting = vm.getInitViewNPPutting();
                        // read vm.initViewNPScore
                        vmInitViewNPScore = vm.getInitViewNPScore();
                    }
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // This uses the item even when vm is null, so the switch can update without a view
            // model.
            ScorecardBindingAdapters.setFairWaySwitchChecked(this.sbPairway, item);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHolecnt, vmGetHoleCntItem);
            ScorecardBindingAdapters.setScoreInfoText(this.tvHoleinfo, vmGetInfoItem);
        }
        // Both pickers get their configs together. With a null vm, both adapters receive null.
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.initViewVXScoreNumberPicker(this.wpPutting, vmInitViewNPPutting);
            BindingAdapters.initViewVXScoreNumberPicker(this.wpScore, vmInitViewNPScore);
        }
    }
}
