/*
 * Writes a score item's putting value into a TextView. setItem stores the item, sets dirty bit 0x2
 * and requests a rebind. executeBindings copies and clears the flags, then sets tvWpItem from
 * item.getPutting() when the item changed or a full rebind (0x4) is pending. setVm only stores the
 * view model, because no binding here reads it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dramedex.tf1.telrerex.data.model.scorecard.Scores;

public class ScoreNumberPickerItemBindingImpl extends VxScoreNumberpickerPuttingItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no ids mapped, mapBindings finds both views only by their binding tags: slot 0 holds
     * the row layout and slot 1 the text.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // 0x2: item changed, 0x4: full rebind
    private long mDirtyFlags = -1L;

    public ScoreNumberPickerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ScoreNumberPickerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.llWp.setTag(null);
        this.tvWpItem.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11: vm, 5: item
        if (11 == variableId) {
            setVm((com.telrerex.view.scorecard.viewmodel.ScoreCardInsertBottomSheetViewModel) variable);
        }
        else if (5 == variableId) {
            setItem((Scores) variable);
        }
        else {
            // Any id other than 11 or 5 returns false, which tells the caller the variable was not
            // applied.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.telrerex.view.scorecard.viewmodel.ScoreCardInsertBottomSheetViewModel Vm) {
        // Sets no dirty bit and requests no rebind, so changing only the view model leaves the
        // views unchanged.
        this.mVm = Vm;
    }
    @Override
    public void setItem(@Nullable Scores Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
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
            // Reading and zeroing under the lock lets a setItem made during this pass schedule
            // another pass rather than be lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String gatewayPutting = null;
        com.dramedex.tf1.telrerex.data.model.scorecard.Scores item = mItem;

        // Example: an item whose putting is "2" shows "2"; a null item leaves gatewayPutting null,
        // and the text view is set to null, replacing any earlier value.
        if ((dirtyFlags & 0x6L) != 0) {


                if (item != null) {
                    // read Item.putting
                    gatewayPutting = item.getPutting();
                }
            }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWpItem, gatewayPutting);
        }
    }
}
