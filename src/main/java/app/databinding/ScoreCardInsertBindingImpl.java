/*
 * Binds the scorecard detail screen, whose toolbarWrapper is an included layout_score_top binding.
 * Its own item and vm are pushed into that included binding. setItem and setVm store their values
 * and set bits 0x2 and 0x4. executeBindings forwards a value only when its bit, or the
 * full-invalidation bit 0x8, is set, and then flushes the included binding in the same pass.
 * invalidateAll and hasPendingBindings also cascade into toolbarWrapper, and a field-0 change
 * reported by it sets bit 0x1. A click on the progressBar view goes through IndexedClickListener
 * to vm.onClick when a vm is present.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ScoreCardInsertBindingImpl extends ScorecardDetailBinding implements app.callback.IndexedClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 8 matches the mapped slots. setIncludes(1, ...) says the view at index 1
        // contains the include, and that the included binding lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"layout_score_top"},
            new int[] {3},
            new int[] {app.databinding.ResourceIds.Layout.layout_score_top});
        sViewsWithIds = new android.util.SparseIntArray();
        // The id-only views take slots 4 to 7; the root takes 0, and slots 1 to 3 hold the tagged
        // views and the include.
        sViewsWithIds.put(app.databinding.ResourceIds.Id.refreshLayout, 4);
        sViewsWithIds.put(app.databinding.ResourceIds.Id.nestedscrollview, 5);
        sViewsWithIds.put(app.databinding.ResourceIds.Id.vp_layout, 6);
        sViewsWithIds.put(app.databinding.ResourceIds.Id.ScorShareBtn, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public ScoreCardInsertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ScoreCardInsertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one local field slot; onFieldChange treats slot 0 as the included toolbar
        // binding.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (app.databinding.LayoutScoreTopBinding) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        this.clAll.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        // Registers this binding as the container of toolbarWrapper, so that the child's rebind
        // requests are routed through this binding.
        setContainedBinding(this.toolbarWrapper);
        setRootTag(root);
        // listeners
        mCallback1 = new app.callback.IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Invalidates the included binding too, so a full rebind also refreshes every view of the
        // toolbar.
        toolbarWrapper.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included binding counts as pending here, even when this
        // binding's own flags are zero.
        if (toolbarWrapper.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 routes to setItem and id 11 routes to setVm; any other id returns false.
        if (5 == variableId) {
            setItem((com.dramedex.tf1.telrerex.data.model.scorecard.Score) variable);
        }
        else if (11 == variableId) {
            setVm((com.telrerex.view.scorecard.viewmodel.ScoreCardDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dramedex.tf1.telrerex.data.model.scorecard.Score Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORs in the bit, so a pending vm change (0x4) is kept alongside the item change.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.telrerex.view.scorecard.viewmodel.ScoreCardDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner so the included binding observes its data with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarWrapper.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onToolbarChanged((app.databinding.LayoutScoreTopBinding) object, fieldId);
        }
        return false;
    }
    private boolean onToolbarChanged(app.databinding.LayoutScoreTopBinding Toolbar, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and asks for a rebind. No check in executeBindings tests
        // 0x1, so the pass just flushes the toolbar.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        // Values are read after the lock is released; a setter running now raises its bit again
        // for the next pass.
        com.dramedex.tf1.telrerex.data.model.scorecard.Score item = mItem;
        com.telrerex.view.scorecard.viewmodel.ScoreCardDetailViewModel vm = mVm;

        // Runs only after invalidateAll, so the click listener and setEdit(false) are applied on
        // full rebinds, not on every setter call.
        if ((dirtyFlags & 0x8L) != 0) {

            this.progressBar.setOnClickListener(mCallback1);
            this.toolbarWrapper.setEdit(false);
        }
        // 0xa is 0x8 or 0x2. After setItem alone the flags are 0x2, and 0x2 & 0xa is non-zero, so
        // the item is pushed. Since 0x2 & 0xc is 0, the vm is left alone.
        if ((dirtyFlags & 0xaL) != 0) {

            this.toolbarWrapper.setItem(item);
        }
        // 0xc is 0x8 or 0x4, so the vm is forwarded after setVm or after a full invalidation.
        if ((dirtyFlags & 0xcL) != 0) {

            this.toolbarWrapper.setVmDetail(vm);
        }
        // Runs the included binding's pending work now, so the values pushed above appear in the
        // same frame.
        executeBindingsOn(toolbarWrapper);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.telrerex.view.scorecard.viewmodel.ScoreCardDetailViewModel vm = mVm;


        // The vm is read once into a local; a click before any vm is set is ignored.
        if (vm != null) {

            vm.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): item
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
