/*
 * Binds a profile header layout to a MyInfoFgViewModel through the AndroidX data binding base
 * class. Four observable strings from the model, for cash, name, coupon and interest, fill four
 * text views, and nineteen clickable views forward to the model's onClick. Changes only set bits
 * in mDirtyFlags and request a rebind: 1, 2, 4 and 8 for the cash, name, coupon and interest
 * fields, 16 for a new model and 32 for a full invalidation. executeBindings takes and clears the
 * bits under the lock, then re-reads only the fields whose masks match and rewrites only the
 * affected views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.dramedex.tf1.telrerex.view.main.viewmodel.MyInfoFgViewModel;

import app.callback.IndexedClickListener;
import app.resources.R;

public class MyInfoFgBinding extends DrawerHeaderBinding implements IndexedClickListener.ClickCallback {
    private static final IncludedLayouts sIncludes;
    /**
     * Only three views are found by id, into slots 20 to 22; slots 0 to 19 come from the layout's
     * binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Nineteen listeners, one per clickable view, each built in the constructor with its own
     * source id from 1 to 19.
     */
    private final View.OnClickListener clBookingmanagerCntTitleCallback;
    private final View.OnClickListener tvCashCallback;
    private final View.OnClickListener ivPhotoCallback;
    private final View.OnClickListener clCouponCallback;
    private final View.OnClickListener tvBookingmanagerCntTitleCallback;
    private final View.OnClickListener clInterestCallback;
    private final View.OnClickListener clNameCallback;
    private final View.OnClickListener tvCashSetCallback;
    private final View.OnClickListener tvCouponCallback;
    private final View.OnClickListener ivBookmanagerShowCallback;
    private final View.OnClickListener clBookingmanagerHeaderCallback;
    private final View.OnClickListener tvInterestCallback;
    private final View.OnClickListener ivShowCallback;
    private final View.OnClickListener tvCouponSetCallback;
    private final View.OnClickListener llProfileAllCallback;
    private final View.OnClickListener tvInterestSetCallback;
    private final View.OnClickListener tvBookingmanagerCallback;
    private final View.OnClickListener llProfileCallback;
    private final View.OnClickListener clCashCallback;
    /**
     * Holds the six change bits listed above; it is read and written only inside
     * synchronized(this).
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.ll_profile_top, 20);
        sViewsWithIds.put(R.ViewIds.cl_info, 21);
        sViewsWithIds.put(R.ViewIds.iv_border2, 22);
    }

    public MyInfoFgBinding(DataBindingComponent dataBindingComponent, View root) {
        // 23 is the slot count for the mapped views, indexed 0 to 22.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private MyInfoFgBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable fields watched, matching local ids 0 to 3 in
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 4, (ConstraintLayout) bindings[8], (ConstraintLayout) bindings[6], (ConstraintLayout) bindings[14], (ConstraintLayout) bindings[11], (ConstraintLayout) bindings[21], (ConstraintLayout) bindings[17], (ConstraintLayout) bindings[3], (ImageView) bindings[10], (ImageView) bindings[22], (PorterShapeImageView) bindings[2], (ImageView) bindings[5], (LinearLayoutCompat) bindings[1], (LinearLayoutCompat) bindings[0], (LinearLayoutCompat) bindings[20], (TextView) bindings[7], (TextView) bindings[9], (TextView) bindings[15], (TextView) bindings[16], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[18], (TextView) bindings[19], (TextView) bindings[4]);
        this.mDirtyFlags = -1;
        // Each tagged view from slots 0 to 19 that this class reads is untagged here; the three
        // views found by id are not touched.
        this.clBookingmanagerCntTitle.setTag(null);
        this.clBookingmanagerHeader.setTag(null);
        this.clCash.setTag(null);
        this.clCoupon.setTag(null);
        this.clInterest.setTag(null);
        this.clName.setTag(null);
        this.ivBookmanagerShow.setTag(null);
        this.ivPhoto.setTag(null);
        this.ivShow.setTag(null);
        this.llProfile.setTag(null);
        this.llProfileAll.setTag(null);
        this.tvBookingmanager.setTag(null);
        this.tvBookingmanagerCntTitle.setTag(null);
        this.tvCash.setTag(null);
        this.tvCashSet.setTag(null);
        this.tvCoupon.setTag(null);
        this.tvCouponSet.setTag(null);
        this.tvInterest.setTag(null);
        this.tvInterestSet.setTag(null);
        this.tvName.setTag(null);
        // Links the root view to this binding so the binding can be looked up from that view.
        setRootTag(root);

        // Ids 1 to 19 are each used exactly once and are the only ids _internalCallbackOnClick
        // handles, so a new clickable view needs a new id and a matching case.
        this.clBookingmanagerCntTitleCallback = new IndexedClickListener(this, 8);
        this.tvCashCallback = new IndexedClickListener(this, 15);
        this.ivPhotoCallback = new IndexedClickListener(this, 3);
        this.clCouponCallback = new IndexedClickListener(this, 11);
        this.tvBookingmanagerCntTitleCallback = new IndexedClickListener(this, 9);
        this.clInterestCallback = new IndexedClickListener(this, 17);
        this.clNameCallback = new IndexedClickListener(this, 4);
        this.tvCashSetCallback = new IndexedClickListener(this, 16);
        this.tvCouponCallback = new IndexedClickListener(this, 12);
        this.ivBookmanagerShowCallback = new IndexedClickListener(this, 10);
        this.clBookingmanagerHeaderCallback = new IndexedClickListener(this, 6);
        this.tvInterestCallback = new IndexedClickListener(this, 18);
        this.ivShowCallback = new IndexedClickListener(this, 5);
        this.tvCouponSetCallback = new IndexedClickListener(this, 13);
        this.llProfileAllCallback = new IndexedClickListener(this, 1);
        this.tvInterestSetCallback = new IndexedClickListener(this, 19);
        this.tvBookingmanagerCallback = new IndexedClickListener(this, 7);
        this.llProfileCallback = new IndexedClickListener(this, 2);
        this.clCashCallback = new IndexedClickListener(this, 14);
        // Replaces the -1 above with 32 and schedules the first full pass, which attaches every
        // listener and fills every text.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts only variable id 11, the id setVm announces; other ids return false as not
        // handled.
        if (11 != variableId) {
            return false;
        }
        setVm((MyInfoFgViewModel) variable);
        return true;
    }

    @Override
    public void setVm(MyInfoFgViewModel vm) {
        this.vm = vm;
        synchronized (this) {
            // Bit 16 lies in all four field masks, so the next pass reads and re-registers every
            // string of the new model; the listeners, tied to bit 32, are not attached again.
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls: 0 cash, 1 name, 2 coupon, 3 interest;
        // each handler sets its own bit and returns true so the base class requests a rebind.
        switch (localFieldId) {
            case 0:
                return onSetCashChanged((ObservableField) object, fieldId);
            case 1:
                return onSetNameChanged((ObservableField) object, fieldId);
            case 2:
                return onSetCouponChanged((ObservableField) object, fieldId);
            case 3:
                return onSetInterestChanged((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onSetCashChanged(ObservableField<String> field, int fieldId) {
        // Only a whole-value change, which ObservableField reports as field id 0, marks cash bit
        // 1.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onSetNameChanged(ObservableField<String> field, int fieldId) {
        // Same rule as for cash, marking bit 2 for the name field.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onSetCouponChanged(ObservableField<String> field, int fieldId) {
        // Same rule, marking bit 4 for the coupon field.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onSetInterestChanged(ObservableField<String> field, int fieldId) {
        // Same rule, marking bit 8 for the interest field.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        ObservableField<String> vmSetCouponOF;
        ObservableField<String> vmSetInterestOF;
        ObservableField<String> vmSetNameOF;
        ObservableField<String> vmSetCashOF;
        long dirtyFlags = 0;
        // Snapshot and clear happen together under the lock, so a change during this pass sets new
        // bits and triggers another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MyInfoFgViewModel vm = this.vm;
        // A string stays null when its mask misses, but it is written to a view only under that
        // same mask, so a skipped field never blanks its text.
        String vmSetNameOFGet2 = null;
        String vmSetInterestOFGet2 = null;
        String vmSetCouponOFGet2 = null;
        String vmSetCashOFGet2 = null;
        // 63 is the OR of all six bits and guards the four field reads.
        if ((63 & dirtyFlags) != 0) {
            // 49 = 32 | 16 | 1. Example: only the cash field changed, so dirtyFlags is 1; 1 & 49
            // is non-zero while 50, 52 and 56 give zero, and only tvCashSet is rewritten.
            if ((dirtyFlags & 49) != 0) {
                if (vm != null) {
                    vmSetCashOF = vm.getSetCashOF();
                } else {
                    vmSetCashOF = null;
                }
                // Re-registering on each read moves the listener to the current model's field;
                // with a null model, null is passed and the old field is no longer watched.
                updateRegistration(0, vmSetCashOF);
                if (vmSetCashOF != null) {
                    vmSetCashOFGet2 = vmSetCashOF.get();
                }
            }
            // 50 = 32 | 16 | 2, the name field's mask.
            if ((50 & dirtyFlags) != 0) {
                if (vm != null) {
                    vmSetNameOF = vm.getSetNameOF();
                } else {
                    vmSetNameOF = null;
                }
                updateRegistration(1, vmSetNameOF);
                if (vmSetNameOF != null) {
                    vmSetNameOFGet2 = vmSetNameOF.get();
                }
            }
            // 52 = 32 | 16 | 4, the coupon field's mask.
            if ((dirtyFlags & 52) != 0) {
                if (vm != null) {
                    vmSetCouponOF = vm.getSetCouponOF();
                } else {
                    vmSetCouponOF = null;
                }
                updateRegistration(2, vmSetCouponOF);
                if (vmSetCouponOF != null) {
                    vmSetCouponOFGet2 = vmSetCouponOF.get();
                }
            }
            // 56 = 32 | 16 | 8, the interest field's mask.
            if ((56 & dirtyFlags) != 0) {
                if (vm != null) {
                    vmSetInterestOF = vm.getSetInterestOF();
                } else {
                    vmSetInterestOF = null;
                }
                updateRegistration(3, vmSetInterestOF);
                if (vmSetInterestOF != null) {
                    vmSetInterestOFGet2 = vmSetInterestOF.get();
                }
            }
        }
        // Listeners never change after construction, so they are attached only on a full
        // invalidation, not on field or model changes.
        if ((dirtyFlags & 32) != 0) {
            this.clBookingmanagerCntTitle.setOnClickListener(this.clBookingmanagerCntTitleCallback);
            this.clBookingmanagerHeader.setOnClickListener(this.clBookingmanagerHeaderCallback);
            this.clCash.setOnClickListener(this.clCashCallback);
            this.clCoupon.setOnClickListener(this.clCouponCallback);
            this.clInterest.setOnClickListener(this.clInterestCallback);
            this.clName.setOnClickListener(this.clNameCallback);
            this.ivBookmanagerShow.setOnClickListener(this.ivBookmanagerShowCallback);
            this.ivPhoto.setOnClickListener(this.ivPhotoCallback);
            this.ivShow.setOnClickListener(this.ivShowCallback);
            this.llProfile.setOnClickListener(this.llProfileCallback);
            this.llProfileAll.setOnClickListener(this.llProfileAllCallback);
            this.tvBookingmanager.setOnClickListener(this.tvBookingmanagerCallback);
            this.tvBookingmanagerCntTitle.setOnClickListener(this.tvBookingmanagerCntTitleCallback);
            this.tvCash.setOnClickListener(this.tvCashCallback);
            this.tvCashSet.setOnClickListener(this.tvCashSetCallback);
            this.tvCoupon.setOnClickListener(this.tvCouponCallback);
            this.tvCouponSet.setOnClickListener(this.tvCouponSetCallback);
            this.tvInterest.setOnClickListener(this.tvInterestCallback);
            this.tvInterestSet.setOnClickListener(this.tvInterestSetCallback);
        }
        // Cash goes to tvCashSet, coupon to tvCouponSet, interest to tvInterestSet and name to
        // tvName; the adapter skips unchanged text, and a null string clears the view.
        if ((dirtyFlags & 49) != 0) {
            TextViewBindingAdapter.setText(this.tvCashSet, vmSetCashOFGet2);
        }
        if ((dirtyFlags & 52) != 0) {
            TextViewBindingAdapter.setText(this.tvCouponSet, vmSetCouponOFGet2);
        }
        if ((dirtyFlags & 56) != 0) {
            TextViewBindingAdapter.setText(this.tvInterestSet, vmSetInterestOFGet2);
        }
        if ((dirtyFlags & 50) != 0) {
            TextViewBindingAdapter.setText(this.tvName, vmSetNameOFGet2);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; bit 32 is inside every mask tested in executeBindings, so a
            // full pass still follows.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any change bit is waiting for executeBindings.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        MyInfoFgViewModel vm;
        // Every id from 1 to 19 forwards the clicked view to the same onClick, so the model tells
        // the nineteen views apart by the view; other ids, or a null model, drop the click.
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
            case 4:
                vm = this.vm;
                if (vm != null) {
                    vm.onClick(callbackArg_0);
                    return;
                }
                return;
            case 5:
                vm = this.vm;
                if (vm != null) {
                    vm.onClick(callbackArg_0);
                    return;
                }
                return;
            case 6:
                vm = this.vm;
                if (vm != null) {
                    vm.onClick(callbackArg_0);
                    return;
                }
                return;
            case 7:
                vm = this.vm;
                if (vm != null) {
                    vm.onClick(callbackArg_0);
                    return;
                }
                return;
            case 8:
                vm = this.vm;
                if (vm != null) {
                    vm.onClick(callbackArg_0);
                    return;
                }
                return;
            case 9:
                vm = this.vm;
                if (vm != null) {
                    vm.onClick(callbackArg_0);
                    return;
                }
                return;
            case 10:
                vm = this.vm;
                if (vm != null) {
                    vm.onClick(callbackArg_0);
                    return;
                }
                return;
            case 11:
                vm = this.vm;
                if (vm != null) {
                    vm.onClick(callbackArg_0);
                    return;
                }
                return;
            case 12:
                vm = this.vm;
                if (vm != null) {
                    vm.onClick(callbackArg_0);
                    return;
                }
                return;
            case 13:
                vm = this.vm;
                if (vm != null) {
                    vm.onClick(callbackArg_0);
                    return;
                }
                return;
            case 14:
                vm = this.vm;
                if (vm != null) {
                    vm.onClick(callbackArg_0);
                    return;
                }
                return;
            case 15:
                vm = this.vm;
                if (vm != null) {
                    vm.onClick(callbackArg_0);
                    return;
                }
                return;
            case 16:
                vm = this.vm;
                if (vm != null) {
                    vm.onClick(callbackArg_0);
                    return;
                }
                return;
            case 17:
                vm = this.vm;
                if (vm != null) {
                    vm.onClick(callbackArg_0);
                    return;
                }
                return;
            case 18:
                vm = this.vm;
                if (vm != null) {
                    vm.onClick(callbackArg_0);
                    return;
                }
                return;
            case 19:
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
