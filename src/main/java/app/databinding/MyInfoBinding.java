/*
 * Keeps the visibility and click handling of this layout's views in step with a MyInfoFgViewModel.
 * Four ObservableField<Boolean> values on the view model drive visibility. Setters and field
 * changes set bits in mDirtyFlags and request a rebind, and executeBindings then takes and clears
 * those bits under the object lock, re-reads only the affected fields and applies VISIBLE or GONE.
 * Ten IndexedClickListener instances, created in the constructor, carry an index back into
 * _internalCallbackOnClick, which forwards each click to vm.onClick. mapBindings finds the views
 * once, and they are handed to the CyvaviaDrawerBinding constructor, which exposes them as fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.IndexedClickListener;
import app.resources.R;

/**
 * Implements ClickCallback so that each IndexedClickListener can call back into this binding with
 * its own index.
 */
public class MyInfoBinding extends CyvaviaDrawerBinding implements app.callback.IndexedClickListener.ClickCallback {

    /**
     * There are no included layouts, so mapBindings resolves only views inside this tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expression to their slots in the bindings array.
     * Slots 11 to 14 come from here, while slots 0 to 10 are found by their layout tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cl_cyvavia, 11);
        sViewsWithIds.put(R.id.iv_cyvavia, 12);
        sViewsWithIds.put(R.id.tv_cyvavia, 13);
        sViewsWithIds.put(R.id.el_cyvavia, 14);
    }

    /**
     * One listener per clickable view, each built with the index that _internalCallbackOnClick
     * switches on.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback8;
    @Nullable
    private final View.OnClickListener mCallback9;
    @Nullable
    private final View.OnClickListener mCallback10;
    /**
     * Bits 0 to 5 mark what must be re-applied, as listed in the flag mapping below. The field
     * starts with every bit set, but the constructor's invalidateAll replaces that with 0x20
     * before the first pass.
     */
    private long mDirtyFlags = -1L;

    public MyInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 15-slot array, indexes 0 to 14, before the private constructor casts
        // each slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private MyInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, which matches registration ids 0 to 3 in
        // executeBindings and onFieldChange. The casts fix which slot becomes which parent field,
        // so reordering them mixes up the view references.
        super(bindingComponent, root, 4
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (com.dramedex.tf1.telrerex.view.custom.ExpandableLayout) bindings[14]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3]
        );
        // Clears the layout tags that located these views. Views in slots 11 to 14 were found by
        // id and are not touched.
        this.clRfidRegister.setTag(null);
        this.clCyvaviaAll.setTag(null);
        this.clCyvaviaRegister.setTag(null);
        this.ivCyvaviaArrow.setTag(null);
        this.ivCyvaviaNew.setTag(null);
        this.tvRfid.setTag(null);
        this.tvRfidComplete.setTag(null);
        this.tvRfidDelete.setTag(null);
        this.tvCyvaviaComplete.setTag(null);
        this.tvCyvaviaDelete.setTag(null);
        this.tvCyvaviaRegister.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback6 = new IndexedClickListener(this, 6);
        mCallback4 = new IndexedClickListener(this, 4);
        mCallback2 = new IndexedClickListener(this, 2);
        mCallback10 = new IndexedClickListener(this, 10);
        mCallback8 = new IndexedClickListener(this, 8);
        mCallback5 = new IndexedClickListener(this, 5);
        mCallback3 = new IndexedClickListener(this, 3);
        mCallback1 = new IndexedClickListener(this, 1);
        mCallback9 = new IndexedClickListener(this, 9);
        mCallback7 = new IndexedClickListener(this, 7);
        // Must run after the listeners exist. It sets 0x20, which is inside every mask tested in
        // executeBindings, so the first pass both attaches the listeners and reads all four
        // fields.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so ids 0 to 3 map to the four view
        // model fields; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onShowCyvaViaNameTagChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onShowBioCheckinChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onShowCyvaViaChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onShowNameTagCheckinChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value id that ObservableField reports on set. Only then is bit 0x1
     * marked, and returning true makes the binding schedule a rebind; other property ids are
     * ignored.
     */
    private boolean onShowCyvaViaNameTagChanged(androidx.databinding.ObservableField<java.lang.Boolean> ShowCyvaViaNamgeTagCompleteOf, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule for setShowBioCheckinOf, marking bit 0x2, which later drives clCyvaviaRegister and
     * tvCyvaviaDelete.
     */
    private boolean onShowBioCheckinChanged(androidx.databinding.ObservableField<java.lang.Boolean> ShowBioCheckinOf, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule for setShowCyvaViaOf, marking bit 0x4, which only clCyvaviaAll depends on.
     */
    private boolean onShowCyvaViaChanged(androidx.databinding.ObservableField<java.lang.Boolean> ShowCyvaViaOf, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule for setShowNameTagCheckinOf, marking bit 0x8, which later drives clRfidRegister
     * and tvRfidDelete.
     */
    private boolean onShowNameTagCheckinChanged(androidx.databinding.ObservableField<java.lang.Boolean> ShowNameTagCheckinOf, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits in one locked step. A change that arrives during this
        // pass sets fresh bits and gets its own later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int tvRfidCompleteVisibility = 0;
        int clCyvaviaRegisterVisibility = 0;
        int tvCyvaviaDeleteVisibility = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> vmSetShowCyvaViaNamgeTagCompleteOf = null;
        // Read once into a local so the whole pass uses one view model even if setVm runs
        // meanwhile.
        com.dramedex.tf1.telrerex.view.main.viewmodel.MyInfoFgViewModel vm = mVm;
        boolean vmSetShowCyvaViaNamgeTagCompleteOfGet = false;
        boolean vmSetShowBioCheckinOfGet = false;
        int clCyvaviaAllVisibility = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> vmSetShowBioCheckinOf = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmSetShowCyvaViaOf = null;
        boolean vmSetShowCyvaViaOfGet = false;
        boolean vmSetShowNameTagCheckinOfGet = false;
        int clRfidRegisterVisibility = 0;
        int tvRfidDeleteVisibility = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> vmSetShowNameTagCheckinOf = null;

        // 0x3f covers bits 0 to 5; if none of them is set, no field is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is bit 0 (this field), bit 4 (vm) and bit 5 (full rebind). Example: setVm sets
            // 0x10, and 0x10 & 0x31 is nonzero, so the field is re-read from the new view model.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (vm != null) {
                        // read vm.setShowCyvaViaNamgeTagCompleteOf
                        vmSetShowCyvaViaNamgeTagCompleteOf = vm.getSetShowCyvaViaNamgeTagCompleteOf();
                    }
                    // Runs even when vm or the field is null. Registering null at slot 0 drops any
                    // field registered there before, so an old view model stops triggering
                    // rebinds.
                    updateRegistration(0, vmSetShowCyvaViaNamgeTagCompleteOf);


                    // safeUnbox turns a null Boolean into false, so a missing value hides
                    // tvRfidComplete.
                    if (vmSetShowCyvaViaNamgeTagCompleteOf != null) {
                        // read vm.setShowCyvaViaNamgeTagCompleteOf.get()
                        vmSetShowCyvaViaNamgeTagCompleteOfGet = ViewDataBinding.safeUnbox(vmSetShowCyvaViaNamgeTagCompleteOf.get());
                    }
                if((dirtyFlags & 0x31L) != 0) {
                    if(vmSetShowCyvaViaNamgeTagCompleteOfGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read vmSetShowCyvaViaNamgeTagCompleteOfGet ? View.VISIBLE : View.GONE
                    tvRfidCompleteVisibility = ((vmSetShowCyvaViaNamgeTagCompleteOfGet) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x32 adds bit 1. One value drives both tvCyvaviaDelete and clCyvaviaRegister, so the
            // two are always shown or hidden together.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (vm != null) {
                        // read vm.setShowBioCheckinOf
                        vmSetShowBioCheckinOf = vm.getSetShowBioCheckinOf();
                    }
                    updateRegistration(1, vmSetShowBioCheckinOf);


                    if (vmSetShowBioCheckinOf != null) {
                        // read vm.setShowBioCheckinOf.get()
                        vmSetShowBioCheckinOfGet = ViewDataBinding.safeUnbox(vmSetShowBioCheckinOf.get());
                    }
                if((dirtyFlags & 0x32L) != 0) {
                    if(vmSetShowBioCheckinOfGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read vmSetShowBioCheckinOfGet ? View.VISIBLE : View.GONE
                    tvCyvaviaDeleteVisibility = ((vmSetShowBioCheckinOfGet) ? (View.VISIBLE) : (View.GONE));
                    // read vmSetShowBioCheckinOfGet ? View.VISIBLE : View.GONE
                    clCyvaviaRegisterVisibility = ((vmSetShowBioCheckinOfGet) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x34 adds bit 2; only clCyvaviaAll depends on it.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (vm != null) {
                        // read vm.setShowCyvaViaOf
                        vmSetShowCyvaViaOf = vm.getSetShowCyvaViaOf();
                    }
                    updateRegistration(2, vmSetShowCyvaViaOf);


                    if (vmSetShowCyvaViaOf != null) {
                        // read vm.setShowCyvaViaOf.get()
                        vmSetShowCyvaViaOfGet = ViewDataBinding.safeUnbox(vmSetShowCyvaViaOf.get());
                    }
                if((dirtyFlags & 0x34L) != 0) {
                    if(vmSetShowCyvaViaOfGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read vmSetShowCyvaViaOfGet ? View.VISIBLE : View.GONE
                    clCyvaviaAllVisibility = ((vmSetShowCyvaViaOfGet) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x38 adds bit 3; clRfidRegister and tvRfidDelete share this value.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (vm != null) {
                        // read vm.setShowNameTagCheckinOf
                        vmSetShowNameTagCheckinOf = vm.getSetShowNameTagCheckinOf();
                    }
                    updateRegistration(3, vmSetShowNameTagCheckinOf);


                    if (vmSetShowNameTagCheckinOf != null) {
                        // read vm.setShowNameTagCheckinOf.get()
                        vmSetShowNameTagCheckinOfGet = ViewDataBinding.safeUnbox(vmSetShowNameTagCheckinOf.get());
                    }
                if((dirtyFlags & 0x38L) != 0) {
                    if(vmSetShowNameTagCheckinOfGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read vmSetShowNameTagCheckinOfGet ? View.VISIBLE : View.GONE
                    clRfidRegisterVisibility = ((vmSetShowNameTagCheckinOfGet) ? (View.VISIBLE) : (View.GONE));
                    // read vmSetShowNameTagCheckinOfGet ? View.VISIBLE : View.GONE
                    tvRfidDeleteVisibility = ((vmSetShowNameTagCheckinOfGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Only invalidateAll sets 0x20, so listeners are attached on the first pass and after a
        // full invalidate, not after setVm. The listeners read mVm at click time, so a later view
        // model still receives clicks.
        if ((dirtyFlags & 0x20L) != 0) {

            this.clRfidRegister.setOnClickListener(mCallback7);
            this.clCyvaviaRegister.setOnClickListener(mCallback2);
            this.ivCyvaviaArrow.setOnClickListener(mCallback1);
            this.ivCyvaviaNew.setOnClickListener(mCallback5);
            this.tvRfid.setOnClickListener(mCallback8);
            this.tvRfidComplete.setOnClickListener(mCallback9);
            this.tvRfidDelete.setOnClickListener(mCallback10);
            this.tvCyvaviaComplete.setOnClickListener(mCallback4);
            this.tvCyvaviaDelete.setOnClickListener(mCallback6);
            this.tvCyvaviaRegister.setOnClickListener(mCallback3);
        }
        // Each visibility block uses the same mask as its read above, so a view is touched only
        // when its own value was recomputed. With a null vm, a full pass sets all these views to
        // GONE.
        if ((dirtyFlags & 0x38L) != 0) {

            this.clRfidRegister.setVisibility(clRfidRegisterVisibility);
            this.tvRfidDelete.setVisibility(tvRfidDeleteVisibility);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.clCyvaviaAll.setVisibility(clCyvaviaAllVisibility);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.clCyvaviaRegister.setVisibility(clCyvaviaRegisterVisibility);
            this.tvCyvaviaDelete.setVisibility(tvCyvaviaDeleteVisibility);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.tvRfidComplete.setVisibility(tvRfidCompleteVisibility);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read at click time; with no view model the click is dropped.
        com.dramedex.tf1.telrerex.view.main.viewmodel.MyInfoFgViewModel vm = mVm;
        if (!(vm != null)) {
            return;
        }
        // sourceId is the index given to IndexedClickListener. All ten indexes call vm.onClick
        // with the clicked view, so telling the views apart is left to the view model, which
        // receives the view.
        switch(sourceId) {
                    case 1: {
                            vm.onClick(callbackArg_0);
                        break;
                    }
                    case 2: {
                            vm.onClick(callbackArg_0);
                        break;
                    }
                    case 3: {
                            vm.onClick(callbackArg_0);
                        break;
                    }
                    case 4: {
                            vm.onClick(callbackArg_0);
                        break;
                    }
                    case 5: {
                            vm.onClick(callbackArg_0);
                        break;
                    }
                    case 6: {
                            vm.onClick(callbackArg_0);
                        break;
                    }
                    case 7: {
                            vm.onClick(callbackArg_0);
                        break;
                    }
                    case 8: {
                            vm.onClick(callbackArg_0);
                        break;
                    }
                    case 9: {
                            vm.onClick(callbackArg_0);
                        break;
                    }
                    case 10: {
                            vm.onClick(callbackArg_0);
                        break;
                    }
        }
    }

    @Override
    public void setVm(@Nullable com.dramedex.tf1.telrerex.view.main.viewmodel.MyInfoFgViewModel Vm) {
        // The value is stored first, then bit 0x10 is marked. The next executeBindings then
        // re-reads all four fields from this view model and moves the registrations to them.
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        // 11 is the vm variable id, the same one setVariable accepts.
        notifyPropertyChanged(11);
        // Schedules the pass rather than running the bindings immediately.
        super.requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): setShowCyvaViaNamgeTagCompleteOf
        flag 1 (0x2L): setShowBioCheckinOf
        flag 2 (0x4L): setShowCyvaViaOf
        flag 3 (0x8L): setShowNameTagCheckinOf
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
        flag 6 (0x40L): setShowCyvaViaNamgeTagCompleteOf.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): setShowCyvaViaNamgeTagCompleteOf.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): setShowBioCheckinOf.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): setShowBioCheckinOf.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): setShowCyvaViaOf.get() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): setShowCyvaViaOf.get() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): setShowNameTagCheckinOf.get() ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): setShowNameTagCheckinOf.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
    @Override
    public void invalidateAll() {
        // Replaces the flags rather than ORing them; 0x20 alone is enough because every mask in
        // executeBindings includes it.
        synchronized (this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the full-rebind bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable id 11 = vm
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 11 is accepted, and the cast throws ClassCastException for an object that is not
        // a MyInfoFgViewModel. Other ids return false, so callers can tell this layout has no such
        // variable.
        if (11 == variableId) {
            setVm((com.dramedex.tf1.telrerex.view.main.viewmodel.MyInfoFgViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
