/*
 * Binds the my-booking drawer layout: it locates the views, sets up four click listeners that
 * route back into this object, and forwards every click to MyInfoFgViewModel.onClick. mDirtyFlags
 * records what changed. setVm and invalidateAll set bits and request a rebind, and executeBindings
 * later reads and clears those bits under the object's lock. Only the "everything" bit (0x2)
 * causes view work, which attaches the listeners. A change of vm alone needs no view update,
 * because the click path reads this.vm at the moment each click happens.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.callback.IndexedClickListener;
import app.databinding.Id;

public class MyInfoBookingBinding extends MyBookingDrawerBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts, so no included-layout table is needed.
        sIncludes = null;
        // These views have ids but no binding expressions. mapBindings stores them at slots 5 to
        // 8, after the root at 0 and the expression-bound views at 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(Id.cl_mybooking, 5);
        sViewsWithIds.put(Id.iv_mybooking, 6);
        sViewsWithIds.put(Id.tv_mybooking, 7);
        sViewsWithIds.put(Id.el_mybooking, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener mPenaltyInfoClickListener;
    private final android.view.View.OnClickListener mBusReservationClickListener;
    private final android.view.View.OnClickListener mArrowClickListener;
    private final android.view.View.OnClickListener mBookingListClickListener;

    public MyInfoBookingBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root tree into a nine-element array, because the highest index
        // used is 8. It passes 0 observable fields, because nothing in this layout is observed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MyInfoBookingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array slots are cast to the parent's constructor order. For example, slot 5 is the
        // container, slot 8 the expandable layout and slots 1 to 4 the views that receive
        // listeners.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (com.dramedex.tf1.telrerex.view.custom.ExpandableLayout) bindings[8]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        // This clears the tag that marked the view for binding, so the tags are free again for
        // other use.
        this.ivMybookingArrow.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvBusReservation.setTag(null);
        this.tvMybookingList.setTag(null);
        this.tvMybookingPenaltyInfo.setTag(null);
        // This tags the root with this binding, which lets later lookups through the root view
        // find it.
        setRootTag(root);
        // listeners
        mPenaltyInfoClickListener = new IndexedClickListener(this, 3);
        mBusReservationClickListener = new IndexedClickListener(this, 4);
        mArrowClickListener = new IndexedClickListener(this, 1);
        mBookingListClickListener = new IndexedClickListener(this, 2);
        // This forces the first executeBindings to attach the listeners. Without it the views
        // would stay unclickable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assignment replaces any pending bits with only the "everything" bit, which
            // executeBindings treats as a request to attach the listeners again.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true while any dirty bit remains, which means from a setter or invalidateAll
            // until the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 11 is the only one this layout accepts. Any other id returns false and
        // leaves the binding unchanged. A value of the wrong type fails the cast with
        // ClassCastException.
        if (11 == variableId) {
            setVm((com.dramedex.tf1.telrerex.view.main.viewmodel.MyInfoFgViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dramedex.tf1.telrerex.view.main.viewmodel.MyInfoFgViewModel Vm) {
        // The model is stored in the vm field inherited from the parent binding class.
        this.vm = Vm;
        synchronized(this) {
            // The vm bit (0x1) is set, but executeBindings acts only on 0x2, so this rebind
            // touches no views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no observable fields are registered, so every change report
        // is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared together under the lock, so a setter racing with
            // this method either lands in this pass or leaves a bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The four listeners are attached only on a full rebind (bit 0x2), because they never
            // change after construction.
            this.ivMybookingArrow.setOnClickListener(mArrowClickListener);
            this.tvBusReservation.setOnClickListener(mBusReservationClickListener);
            this.tvMybookingList.setOnClickListener(mBookingListClickListener);
            this.tvMybookingPenaltyInfo.setOnClickListener(mPenaltyInfoClickListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // All four sources behave the same way: each reads this.vm once and calls onClick with the
        // clicked view. A click made while vm is null does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                com.dramedex.tf1.telrerex.view.main.viewmodel.MyInfoFgViewModel vm = this.vm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onClick(view);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                com.dramedex.tf1.telrerex.view.main.viewmodel.MyInfoFgViewModel vm = this.vm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onClick(view);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm
                com.dramedex.tf1.telrerex.view.main.viewmodel.MyInfoFgViewModel vm = this.vm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onClick(view);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // vm
                com.dramedex.tf1.telrerex.view.main.viewmodel.MyInfoFgViewModel vm = this.vm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onClick(view);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
