/*
 * Binds a number-picker row: tvWpItem shows item.getScore() and tvWpItemDescript shows
 * vm.getScoreDescript(item). setVm and setItem set bits 0x1 and 0x2. executeBindings recomputes
 * only the texts that depend on the changed bits, while bit 0x4 from invalidateAll forces both.
 * When a needed object is null, the matching text is set to null.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ScoreItemBindingImpl extends ScoreNumberPickerItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All three views are found through their binding tags, so no id table is needed.
        sViewsWithIds = null;
    }

    public ScoreItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ScoreItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots map in order: the root LinearLayout is 0, tvWpItem is 1 and tvWpItemDescript
        // is 2.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.llWp.setTag(null);
        this.tvWpItem.setTag(null);
        this.tvWpItemDescript.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-invalidation bit is set, which satisfies both the 0x6 and 0x7
                // checks in executeBindings.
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
        // Id 11 routes to setVm and id 5 routes to setItem; anything else returns false.
        if (11 == variableId) {
            setVm((com.telrerex.view.scorecard.viewmodel.ScoreCardInsertBottomSheetViewModel) variable);
        }
        else if (5 == variableId) {
            setItem((com.dramedex.tf1.telrerex.data.model.scorecard.Scores) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.telrerex.view.scorecard.viewmodel.ScoreCardInsertBottomSheetViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.dramedex.tf1.telrerex.data.model.scorecard.Scores Item) {
        // The item feeds both texts, since the description is computed from it as well.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telrerex.view.scorecard.viewmodel.ScoreCardInsertBottomSheetViewModel vm = mVm;
        com.dramedex.tf1.telrerex.data.model.scorecard.Scores item = mItem;
        // Both texts default to null, so a missing vm or item clears the view instead of leaving
        // old text.
        java.lang.String tvWpItemDescriptVmGetScoreDescriptItem = null;
        java.lang.String tvWpItemItemScore = null;

        // 0x7 covers vm, item and full rebinds, because the description depends on both objects.
        // After setVm alone the flags are 0x1, and 0x1 & 0x7 is non-zero, so the description is
        // recomputed. Since 0x1 & 0x6 is 0, the score text is not touched.
        if ((dirtyFlags & 0x7L) != 0) {


                // Without a vm the description stays null, even when an item is set.
                if (vm != null) {
                    // read vm.getScoreDescript(item)
                    tvWpItemDescriptVmGetScoreDescriptItem = vm.getScoreDescript(item);
                }
        }
        // The score depends only on the item and on full rebinds, so a vm change skips it.
        if ((dirtyFlags & 0x6L) != 0) {


                if (item != null) {
                    // read item.score
                    tvWpItemItemScore = item.getScore();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The TextViewBindingAdapter leaves the view alone when the new text equals the
            // current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWpItem, tvWpItemItemScore);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWpItemDescript, tvWpItemDescriptVmGetScoreDescriptItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
