/*
 * Binds layout_elritro_toolbar_top_all. It maps the view tree into fifteen slots, hands them to
 * the parent's constructor, and wires one click listener whose taps go to the current view model.
 * A 64-bit dirty mask, guarded by synchronizing on the binding, records pending work: bit 0x1 when
 * setVm runs and bit 0x2 on invalidateAll. executeBindings, run by the library after
 * requestRebind, takes and clears the mask and attaches the listener only when 0x2 was set, since
 * the listener reads vm at tap time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dramedex.tf1.telrerex.view.elritro.viewmodel.ElriTroViewModel;

import app.callback.IndexedClickListener;
import app.resources.ViewIds;

/**
 * ClickCallback lets the single IndexedClickListener, created with id 1, route taps on
 * ivMidazoSubscription back into _internalCallbackOnClick.
 */
public class ElriTroToolbarTopBindingImpl extends ElriTroToolbarTopBinding implements IndexedClickListener.ClickCallback {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slot indexes in the array that mapBindings fills.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 1 has no id entry. ivMidazoSubscription is found through its binding tag, which
        // the constructor then clears with setTag(null).
        sViewsWithIds.put(ViewIds.cl_images, 2);
        sViewsWithIds.put(ViewIds.iv_golfinfo_default, 3);
        sViewsWithIds.put(ViewIds.view_pager_thumbnail, 4);
        sViewsWithIds.put(ViewIds.fl_gradation, 5);
        sViewsWithIds.put(ViewIds.indicator, 6);
        sViewsWithIds.put(ViewIds.iv_gradient_bottom, 7);
        sViewsWithIds.put(ViewIds.tv_indicator, 8);
        sViewsWithIds.put(ViewIds.cl_toolbar_infos, 9);
        sViewsWithIds.put(ViewIds.cl_golf_title, 10);
        sViewsWithIds.put(ViewIds.tv_golf_title, 11);
        sViewsWithIds.put(ViewIds.cv_detail_top_info, 12);
        sViewsWithIds.put(ViewIds.cv_detail_review, 13);
        sViewsWithIds.put(ViewIds.cv_detail_coupon, 14);
    }
    /**
     * Created once in the constructor and attached to ivMidazoSubscription on the first full
     * rebind; taps go on to _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x2 before any
     * rebind runs.
     */
    private long mDirtyFlags = -1L;

    public ElriTroToolbarTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root at 0, ivMidazoSubscription at 1, and 2 through 14 from the table
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    /**
     * The casts must follow the parent's parameter order; for example bindings[10] becomes
     * clGolfTitle and bindings[1] becomes ivMidazoSubscription.
     */
    private ElriTroToolbarTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (androidx.compose.ui.platform.ComposeView) bindings[14]
                , (androidx.compose.ui.platform.ComposeView) bindings[13]
                , (androidx.compose.ui.platform.ComposeView) bindings[12]
                , (android.widget.FrameLayout) bindings[5]
                , (me.relex.circleindicator.CircleIndicator) bindings[6]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[8]
                , (androidx.viewpager.widget.ViewPager) bindings[4]
        );
        // Clears the binding tags that mapBindings used to find these two views.
        this.ivMidazoSubscription.setTag(null);
        this.topRootView.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        // Assigned before invalidateAll so the listener exists when the scheduled rebind attaches
        // it.
        mCallback1 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs: 0x2 means a full pass, which also covers a pending vm
            // change.
            mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings; repeated requests before it runs collapse into a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 11 is known and goes to setVm; any other id returns false so the caller
        // can tell it was not applied.
        if (11 == variableId) {
            setVm((ElriTroViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable ElriTroViewModel Vm) {
        this.vm = Vm;
        synchronized (this) {
            // Bit 0x1 marks the model as changed; executeBindings does nothing for that bit alone,
            // so the existing listener stays in place.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 11, the same id setVariable accepts.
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
        // Takes and clears the mask under the lock, so a setVm arriving during the pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the mask is 0x2, so the first pass attaches mCallback1; a
        // later setVm leaves only 0x1, and that pass does nothing.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivMidazoSubscription.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        ElriTroViewModel vm = this.vm;

        vmJavaLangObjectNull = (vm) != (null);
        // With no model set the tap is dropped.
        if (vmJavaLangObjectNull) {
            vm.onClick(callbackArg_0);
        }
    }

}
