/*
 * Gives typed access to the header views of the main fragment and wires two of its icons to the
 * vm. Thirteen view ids map to slots 1 to 13, and the constructor fills a 14-slot array with the
 * root at slot 0. setVm stores the model in the vm field and sets bit 0x1, and invalidateAll sets
 * bit 0x2. Either bit makes the next executeBindings replace the click listener on the location
 * and alarm icons. Each of these steps updates mDirtyFlags under the instance lock.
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
 * Binding for fragment_main: the header, the tab bar and the tab pager. The MainTopViewModel variable is stored for the fragment; no view reads it.
 */
public class MainHeaderBindingImpl extends MainFragmentBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must line up with the indices cast in the constructor; slot 0 is left for
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.btn_see_another, 1);
        sViewsWithIds.put(ViewIds.cl_header, 2);
        sViewsWithIds.put(ViewIds.cl_location_tutorial, 3);
        sViewsWithIds.put(ViewIds.icon_alarm, 4);
        sViewsWithIds.put(ViewIds.iv_alarm_new, 5);
        sViewsWithIds.put(ViewIds.iv_location, 6);
        sViewsWithIds.put(ViewIds.iv_polygon, 7);
        sViewsWithIds.put(ViewIds.iv_resplus_new, 8);
        sViewsWithIds.put(ViewIds.pop_notification, 9);
        sViewsWithIds.put(ViewIds.tb_layout, 10);
        sViewsWithIds.put(ViewIds.tv_location, 11);
        sViewsWithIds.put(ViewIds.viewpager_pop_notification, 12);
        sViewsWithIds.put(ViewIds.vp_layout, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MainHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private MainHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the superclass constructor, and each cast throws
        // ClassCastException if the layout holds another view type at that slot.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (com.google.android.material.tabs.TabLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.dramedex.tf1.telrerex.view.custom.VXViewPager) bindings[12]
            , (androidx.viewpager2.widget.ViewPager2) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after every field is assigned, so the first pass can reach ivLocation and
        // iconAlarm.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any pending bits with 0x2, which still falls inside the 0x3 mask
                // that executeBindings tests.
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
        // Only id 11 is accepted. A value that is not a MainTopViewModel fails the cast, while
        // null is passed on to setVm.
        if (11 == variableId) {
            setVm((com.dramedex.tf1.telrerex.view.main.viewmodel.MainTopViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dramedex.tf1.telrerex.view.main.viewmodel.MainTopViewModel Vm) {
        this.vm = Vm;
        synchronized(this) {
            // Bit 0x1 alone is enough to rerun the listener step. For example, setVm(null) gives
            // 0x1 & 0x3 = 0x1, so both icons lose their listener on the next pass.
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
        synchronized(this) {
            // Taking and clearing the bits together means a setVm call made during this pass
            // triggers one more pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The vm is read once, so both icons get a listener for the same model even if setVm runs
        // meanwhile.
        com.dramedex.tf1.telrerex.view.main.viewmodel.MainTopViewModel vm = this.vm;
        if ((dirtyFlags & 0x3L) != 0) {
            // The departure (location) and news (alarm) icons go to vm.onClick.
            View.OnClickListener listener = vm == null ? null : vm::onClick;
            this.ivLocation.setOnClickListener(listener);
            this.iconAlarm.setOnClickListener(listener);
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
