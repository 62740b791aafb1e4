/*
 * Concrete binding for a bookmark row. The constructor maps the layout's views into 28 slots,
 * hands them to RowGfBookmarkBinding, and builds four IndexedClickListeners that call back into
 * _internalCallbackOnClick. The shared state is mDirtyFlags, guarded by synchronizing on this:
 * setVm, invalidateAll and changes to the vm's boolean observable set bits and request a rebind.
 * executeBindings then takes and clears those bits, attaches the listeners when bit 2 is set, and
 * recomputes the recycler view's visibility from the observable.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.IndexedClickListener;
import app.resources.R;

import com.dramedex.tf1.telrerex.view.custom.VXCheckBox;
import com.dramedex.tf1.telrerex.view.drawer.bookmark.viewmodel.BookmarkGfRVViewModel;

/**
 * Bookmark row binding. Four views send clicks to vm.onClick, and the recycler view hides while
 * setMidazoListNothingOF holds true.
 */
public class GfItemBindingImpl extends RowGfBookmarkBinding implements IndexedClickListener.ClickCallback {

    /**
     * Null because the layout includes no other layouts, so mapBindings creates no nested
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 6 to 27 are found by view id. Slots 0 to 5 are the tagged views whose tags the
        // constructor clears afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checkbox_wrapper, 6);
        sViewsWithIds.put(R.id.checkbox, 7);
        sViewsWithIds.put(R.id.margin_left, 8);
        sViewsWithIds.put(R.id.gf_item_wrapper, 9);
        sViewsWithIds.put(R.id.midazo_all_open_wrapper, 10);
        sViewsWithIds.put(R.id.midazo_all_open_text, 11);
        sViewsWithIds.put(R.id.gf_address, 12);
        sViewsWithIds.put(R.id.gf_distance, 13);
        sViewsWithIds.put(R.id.gf_rating, 14);
        sViewsWithIds.put(R.id.discount_rate_wrapper, 15);
        sViewsWithIds.put(R.id.discount_rate, 16);
        sViewsWithIds.put(R.id.gf_price, 17);
        sViewsWithIds.put(R.id.gf_event, 18);
        sViewsWithIds.put(R.id.gf_prepay, 19);
        sViewsWithIds.put(R.id.gf_time_rest_wrapper, 20);
        sViewsWithIds.put(R.id.gf_time_rest, 21);
        sViewsWithIds.put(R.id.iv_gf_time_rest, 22);
        sViewsWithIds.put(R.id.cl_edit, 23);
        sViewsWithIds.put(R.id.gf_name_1, 24);
        sViewsWithIds.put(R.id.gf_address_1, 25);
        sViewsWithIds.put(R.id.gf_distance_1, 26);
        sViewsWithIds.put(R.id.gf_rating_1, 27);
    }
    // listeners
    @Nullable
    private final View.OnClickListener mCallback2;
    /**
     * Each listener carries its source id for _internalCallbackOnClick: 1 goes to llNormal, 2 to
     * gfName, 3 to llGfInfo and 4 to midazoInfoBtn.
     */
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback4;

    /**
     * 28 is the slot count, which is the highest mapped index 27 plus one.
     */
    public GfItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must follow the superclass constructor's parameter order. Two neighbours of the
     * same type swapped would compile and silently bind the wrong view.
     */
    private GfItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: registration slot 0 holds the vm's setMidazoListNothingOF observable.
        super(bindingComponent, root, 1
            , (VXCheckBox) bindings[7]
            , (FrameLayout) bindings[6]
            , (ConstraintLayout) bindings[23]
            , (TextView) bindings[16]
            , (FrameLayout) bindings[15]
            , (TextView) bindings[12]
            , (TextView) bindings[25]
            , (TextView) bindings[13]
            , (TextView) bindings[26]
            , (TextView) bindings[18]
            , (RelativeLayout) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[24]
            , (TextView) bindings[19]
            , (TextView) bindings[17]
            , (TextView) bindings[14]
            , (TextView) bindings[27]
            , (TextView) bindings[21]
            , (LinearLayout) bindings[20]
            , (ImageView) bindings[22]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[1]
            , (FrameLayout) bindings[8]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[11]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[4]
            );
        // Clears the tags that mapBindings used to locate slots 0 to 5, so they no longer hold
        // binding markers.
        this.gfName.setTag(null);
        this.llAll.setTag(null);
        this.llGfInfo.setTag(null);
        this.llNormal.setTag(null);
        this.recyclerView.setTag(null);
        this.midazoInfoBtn.setTag(null);
        // Records this binding on the root so a later bind(view) on the same root finds it instead
        // of creating another.
        setRootTag(root);
        // listeners
        mCallback2 = new IndexedClickListener(this, 2);
        mCallback3 = new IndexedClickListener(this, 3);
        mCallback1 = new IndexedClickListener(this, 1);
        mCallback4 = new IndexedClickListener(this, 4);
        // Runs last, after every listener exists, because executeBindings attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 2, but executeBindings' 0x7 mask includes it, so a full
                // invalidation both reattaches the listeners and recomputes visibility.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means some change has not yet gone through executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the id of the vm variable. Any other id returns false, telling the caller this
        // layout has no such variable.
        if (11 == variableId) {
            setVm((BookmarkGfRVViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable BookmarkGfRVViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 1 falls inside the 0x7 mask, so the next pass reads the observable again from
            // the new vm and moves the registration to it.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property callbacks on this binding that variable 11 changed.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registered observable: the one updateRegistration(0, ...)
        // tracks in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeSetMidazoListNothingOF((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSetMidazoListNothingOF(ObservableField<Boolean> SetMidazoListNothingOF, int fieldId) {
        // ObservableField.set reports its change with fieldId 0. Other ids are ignored and return
        // false, so they cause no rebind.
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
        // The flags are copied and cleared under the lock, so a change that arrives mid-pass sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BookmarkGfRVViewModel vm = this.mVm;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmSetMidazoListNothingOFGet = false;
        int viewModelSetMidazoListNothingOGetBo1 = 0;
        ObservableField<Boolean> vmSetMidazoListNothingOF = null;
        Boolean vmSetMidazoListNothingOFGet = null;

        // Bits 0, 1 or 2 mean the observable's value changed, the vm changed, or everything was
        // invalidated; all three need the value read again.
        if ((dirtyFlags & 0x7L) != 0) {

                if (vm != null) {
                    // read vm.setMidazoListNothingOF
                    vmSetMidazoListNothingOF = vm.getSetMidazoListNothingOF();
                }
                // Called even with null, so an observable from an earlier vm is unregistered and
                // no longer dirties this binding.
                updateRegistration(0, vmSetMidazoListNothingOF);

                // If the vm or its observable is null, the Boolean stays null and safeUnbox gives
                // false, so the list is VISIBLE. Only a stored true gives GONE.
                if (vmSetMidazoListNothingOF != null) {
                    // read vm.setMidazoListNothingOF.get()
                    vmSetMidazoListNothingOFGet = vmSetMidazoListNothingOF.get();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.setMidazoListNothingOF.get())
                androidxDatabindingViewDataBindingSafeUnboxVmSetMidazoListNothingOFGet = ViewDataBinding.safeUnbox(vmSetMidazoListNothingOFGet);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxVmSetMidazoListNothingOFGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.setMidazoListNothingOF.get()) ? View.GONE : View.VISIBLE
                viewModelSetMidazoListNothingOGetBo1 = ((androidxDatabindingViewDataBindingSafeUnboxVmSetMidazoListNothingOFGet) ? (View.GONE) : (View.VISIBLE));
        }
        // Bit 2 is set only by invalidateAll, so listeners are attached on the first pass and
        // after any full invalidation, not on each vm change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.gfName.setOnClickListener(mCallback2);
            this.llGfInfo.setOnClickListener(mCallback3);
            this.llNormal.setOnClickListener(mCallback1);
            this.midazoInfoBtn.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // For example, flags 0x2 from setVm, with a vm whose observable holds true, pass the
            // 0x7 mask and hide the list with GONE.
            this.recyclerView.setVisibility(viewModelSetMidazoListNothingOGetBo1);
        }
    }

    /**
     * Each case reads mVm at click time, so a vm set after binding still receives clicks. While
     * mVm is null the click is dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                BookmarkGfRVViewModel vm = this.mVm;
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                BookmarkGfRVViewModel vm = this.mVm;
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                BookmarkGfRVViewModel vm = this.mVm;
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                BookmarkGfRVViewModel vm = this.mVm;
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.setMidazoListNothingOF
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
        flag 3 (0x8L): vm.setMidazoListNothingOF.get() ? View.GONE : View.VISIBLE
        flag 4 (0x10L): vm.setMidazoListNothingOF.get() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
