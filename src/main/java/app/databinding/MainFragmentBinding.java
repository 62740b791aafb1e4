/*
 * Gives typed access to the views of the main screen layout and holds one vm variable. A static
 * table assigns each of thirteen view ids a slot from 1 to 13. The constructor has mapBindings
 * fill a 14-slot array, with the root at slot 0, and passes the slots to the superclass in order.
 * The setters and invalidateAll set bits in mDirtyFlags under the instance lock and queue a
 * rebind. executeBindings then takes and clears those bits without updating any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

/**
 * Binding for activity_main: the tab pager and tab bar, the slide-down notice and the popup and toast holders. The GuideViewModel variable is stored for the activity; no view reads it.
 */
public class MainFragmentBinding extends MainActivityBinding {

    /**
     * Null because the layout has no include tags, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array. Slot 0 is reserved for the
        // root, so the highest slot here, 13, makes the array size 14 below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.blank_view, 1);
        sViewsWithIds.put(ViewIds.bv_bg, 2);
        sViewsWithIds.put(ViewIds.cl_slidedown, 3);
        sViewsWithIds.put(ViewIds.cv_toast, 4);
        sViewsWithIds.put(ViewIds.el_slidedown, 5);
        sViewsWithIds.put(ViewIds.event7_popup_wrapper, 6);
        sViewsWithIds.put(ViewIds.event_popup_wrapper, 7);
        sViewsWithIds.put(ViewIds.fl_bottom_sheet_event, 8);
        sViewsWithIds.put(ViewIds.iv_line, 9);
        sViewsWithIds.put(ViewIds.tb_layout, 10);
        sViewsWithIds.put(ViewIds.tv_noti_msg, 11);
        sViewsWithIds.put(ViewIds.tv_noti_title, 12);
        sViewsWithIds.put(ViewIds.vp_layout, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MainFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and stores each view listed in the table at its
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private MainFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts and their order must match the superclass constructor's parameters; a view of
        // another type at a slot makes its cast throw ClassCastException. The 0 is the number of
        // observed fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.compose.ui.platform.ComposeView) bindings[4]
            , (com.dramedex.tf1.telrerex.view.custom.ExpandableLayout) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (com.google.android.material.tabs.TabLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.viewpager2.widget.ViewPager2) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag records this binding on the root, so
        // the binding can later be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so a pending vm bit 0x1 is replaced by
                // the full-rebind bit 0x2.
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
        // 11 is the id that setVm also passes to notifyPropertyChanged. A value of another type
        // throws ClassCastException here, while null is accepted.
        if (11 == variableId) {
            setVm((com.dramedex.tf1.telrerex.view.main.viewmodel.GuideViewModel) variable);
        }
        else {
            // Any other id returns false, which tells the caller that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dramedex.tf1.telrerex.view.main.viewmodel.GuideViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses, so a pass already
            // running cannot clear it unseen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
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
        // Reading and clearing the bits in one locked step means a setter that runs during the
        // pass leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
