/*
 * Binds a booking screen layout to a MyBookingFgViewModel through the AndroidX data binding base
 * class. The constructor collects the views, setVm stores the model, and executeBindings later
 * pushes state into the views. One observable Boolean from the model decides whether
 * clPlaceboAttention is shown, and three views forward their clicks to the model's onClick.
 * Setters and field callbacks only set bits in mDirtyFlags and request a rebind: 1 for that
 * Boolean, 2 for a new model and 4 for a full invalidation. executeBindings reads and clears those
 * bits under the same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dramedex.tf1.telrerex.view.main.viewmodel.MyBookingFgViewModel;

import app.callback.IndexedClickListener;
import app.resources.R;

public class MyBookingFgBinding extends MyBookingFragmentBinding implements IndexedClickListener.ClickCallback {
    private static final IncludedLayouts sIncludes;
    /**
     * Views with no bindings of their own are found by id into slots 4 to 10; slots 0 to 3 are
     * filled from the layout's binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Built once in the constructor, each with the source id that _internalCallbackOnClick
     * switches on.
     */
    private final View.OnClickListener clEventBannerCallback;
    private final View.OnClickListener ivEventBannerCallback;
    private final View.OnClickListener clPlaceboAttentionCallback;
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.app_bar_layout, 4);
        sViewsWithIds.put(R.ViewIds.collapsing_toolbar_layout, 5);
        sViewsWithIds.put(R.ViewIds.tv_my_booking, 6);
        sViewsWithIds.put(R.ViewIds.iv_attention, 7);
        sViewsWithIds.put(R.ViewIds.tv_placebo_attention, 8);
        sViewsWithIds.put(R.ViewIds.compose_view, 9);
        sViewsWithIds.put(R.ViewIds.iv_event_close, 10);
    }

    public MyBookingFgBinding(DataBindingComponent dataBindingComponent, View root) {
        // Has mapBindings fill an 11-slot array from the inflated tree; the private constructor
        // then casts each slot to its view type.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private MyBookingFgBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields watched, matching local field id 0 in
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 1, (AppBarLayout) bindings[4], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[1], (CollapsingToolbarLayout) bindings[5], (ComposeView) bindings[9], (AppCompatImageView) bindings[7], (ImageView) bindings[3], (ImageView) bindings[10], (TextView) bindings[6], (TextView) bindings[8]);
        this.mDirtyFlags = -1;
        this.clEventBanner.setTag(null);
        this.clPlaceboAttention.setTag(null);
        this.ivEventBanner.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);

        // These ids must match the cases in _internalCallbackOnClick; an id without a case falls
        // into the default branch and the click is dropped.
        this.clEventBannerCallback = new IndexedClickListener(this, 2);
        this.ivEventBannerCallback = new IndexedClickListener(this, 3);
        this.clPlaceboAttentionCallback = new IndexedClickListener(this, 1);
        // Replaces the -1 set above with bit 4 and schedules the first pass, which attaches the
        // listeners and sets the visibility.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts only variable id 11, the same id that setVm announces; any other id returns
        // false as not handled.
        if (11 != variableId) {
            return false;
        }
        setVm((MyBookingFgViewModel) variable);
        return true;
    }

    @Override
    public void setVm(MyBookingFgViewModel vm) {
        this.vm = vm;
        synchronized (this) {
            // Bit 2 makes the next pass read and re-register the Boolean of the new model;
            // requestRebind only schedules that pass.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onShowPlaceboAttentionChanged((ObservableField) object, fieldId);
    }

    private boolean onShowPlaceboAttentionChanged(ObservableField<Boolean> field, int fieldId) {
        // ObservableField reports a whole-value change with field id 0; any other id leaves the
        // flags alone.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        int vmShowPlaceboAttentionVisibility = 0;
        long dirtyFlags = 0;
        // Snapshot and clear happen under the lock, so a change that arrives during this pass sets
        // fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MyBookingFgViewModel vm = this.vm;
        if ((dirtyFlags & 7) != 0) {
            ObservableField<Boolean> vmShowPlaceboAttention;
            if (vm != null) {
                vmShowPlaceboAttention = vm.getShowPlaceboAttention();
            } else {
                vmShowPlaceboAttention = null;
            }
            // Moves the change listener from any previously watched field to this one; null drops
            // the old registration, so a replaced model's field no longer triggers rebinds.
            updateRegistration(0, vmShowPlaceboAttention);
            Boolean vmShowPlaceboAttentionGet = null;
            if (vmShowPlaceboAttention != null) {
                vmShowPlaceboAttentionGet = vmShowPlaceboAttention.get();
            }
            // safeUnbox maps null to false, so a missing model, field or value all hide the
            // container.
            boolean vmShowPlaceboAttentionJavaLangBooleanGet = ViewDataBinding.safeUnbox(vmShowPlaceboAttentionGet);
            if ((dirtyFlags & 7) != 0) {
                if (vmShowPlaceboAttentionJavaLangBooleanGet) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            // 0 is View.VISIBLE and 8 is View.GONE; for example a null value becomes false and
            // then GONE.
            if (vmShowPlaceboAttentionJavaLangBooleanGet) {
                vmShowPlaceboAttentionVisibility = 0;
            } else {
                vmShowPlaceboAttentionVisibility = 8;
            }
        }
        // Listeners never change after construction, so they are attached only on a full
        // invalidation, not on field or model changes.
        if ((4 & dirtyFlags) != 0) {
            this.clEventBanner.setOnClickListener(this.clEventBannerCallback);
            this.clPlaceboAttention.setOnClickListener(this.clPlaceboAttentionCallback);
            this.ivEventBanner.setOnClickListener(this.ivEventBannerCallback);
        }
        if ((dirtyFlags & 7) != 0) {
            this.clPlaceboAttention.setVisibility(vmShowPlaceboAttentionVisibility);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; bit 4 lies inside every mask that executeBindings tests, so
            // all work still runs.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        MyBookingFgViewModel vm;
        // All three ids forward the clicked view to the same onClick, so the model tells the views
        // apart by the view; with no model the click is ignored.
        switch (sourceId) {
            case 1:
                vm = this.vm;
                if (vm != null) {
                    vm.onClick(callbackArg_0);
                    return;
                }
                return;
            case 2:
                vm = this.vm;
                if (vm != null) {
                    vm.onClick(callbackArg_0);
                    return;
                }
                return;
            case 3:
                vm = this.vm;
                if (vm != null) {
                    vm.onClick(callbackArg_0);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
