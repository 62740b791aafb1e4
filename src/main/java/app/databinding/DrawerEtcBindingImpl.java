/*
 * Binds the view_drawer_etc layout to a MyInfoFgViewModel. It keeps the tvVersionSet text in step
 * with the model's setVersion observable field and sends clicks from seven views to the model's
 * onClick. Construction maps the views, creates one IndexedClickListener per clickable view, then
 * calls invalidateAll to set the full-rebind flag and schedule executeBindings. setVm, changes to
 * the observed field and invalidateAll each set a bit in mDirtyFlags. executeBindings takes and
 * clears those bits under the instance lock, re-reads the field, updates the text, and attaches
 * the listeners only on a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.callback.IndexedClickListener;
import app.databinding.Id;

public class DrawerEtcBindingImpl extends DrawerEtcBinding implements IndexedClickListener.ClickCallback {

    /**
     * No included layouts; views are found only by binding tag and by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no expression fill slots 9 to 13 of the bindings array; slots
        // 0 to 8 come from tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(Id.iv_border4, 9);
        sViewsWithIds.put(Id.ll_setting, 10);
        sViewsWithIds.put(Id.iv_border5, 11);
        sViewsWithIds.put(Id.ll_etc, 12);
        sViewsWithIds.put(Id.tv_version, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback13;
    /**
     * Each listener is created once in the constructor and attached only on a full rebind. The
     * number in a field's name is not the source id it carries.
     */
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;

    public DrawerEtcBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all fourteen slots (the root, the tagged views and the ids in
        // sViewsWithIds) before the private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DrawerEtcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the version field is watched as local field 0. Each slot is cast to
        // the type the parent constructor expects; for example, slot 6 becomes clVersion and slot
        // 7 becomes tvVersionSet.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the markers mapBindings used to find these views, freeing their tag slots.
        this.clVersion.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCompanyInfo.setTag(null);
        this.tvEvent.setTag(null);
        this.tvNotice.setTag(null);
        this.tvQa.setTag(null);
        this.tvService.setTag(null);
        this.tvTerm.setTag(null);
        this.tvVersionSet.setTag(null);
        // Stores this binding on the root view so a later bind on that view returns this instance.
        setRootTag(root);
        // listeners
        mCallback13 = new IndexedClickListener(this, 6);
        // Source ids per view: tvNotice 1, tvEvent 2, tvQa 3, tvService 4, tvTerm 5, clVersion 6,
        // tvCompanyInfo 7. Each id selects the case of the same number in
        // _internalCallbackOnClick.
        mCallback11 = new IndexedClickListener(this, 4);
        mCallback9 = new IndexedClickListener(this, 2);
        mCallback7 = new IndexedClickListener(this, 7);
        mCallback5 = new IndexedClickListener(this, 5);
        mCallback3 = new IndexedClickListener(this, 3);
        mCallback1 = new IndexedClickListener(this, 1);
        // Runs last so the first pass sees every field and listener assigned. It replaces the
        // all-ones initial flags with the full-rebind bit alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. Assigning drops any other pending bits, which loses
                // nothing because 0x4 alone makes executeBindings redo both the text and the
                // listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a field change not yet bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 11 is accepted. Any other id returns false without storing anything,
        // and a value of the wrong type fails the cast.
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
        // Stored before the flag so the scheduled pass reads the new model.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding's variable 11, then schedules a pass that re-reads
        // the version field from the new model.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registered observable, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onSetVersionChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onSetVersionChanged(androidx.databinding.ObservableField<java.lang.String> Vm, int fieldId) {
        // ObservableField reports a new value with field id 0. Any other id leaves the flags alone
        // and returns false, so no rebind follows.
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
            // Copying and clearing under the lock means bits set by another thread during this
            // pass are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dramedex.tf1.telrerex.view.main.viewmodel.MyInfoFgViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmSetVersionGetValue = null;
        java.lang.String tvVersionSetGetValue = null;

        // 0x7 covers a field change, a new vm and a full rebind. Example: setVm(model) leaves 0x2,
        // so this block re-reads the text but the 0x4 listener block is skipped.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.setVersion
                    vmSetVersionGetValue = vm.getSetVersionOF();
                }
                // Moves the watch on local field 0 to the current field. With a null vm or field
                // nothing is watched and the text below becomes null.
                updateRegistration(0, vmSetVersionGetValue);


                if (vmSetVersionGetValue != null) {
                    // read vm.setVersion.get()
                    tvVersionSetGetValue = vmSetVersionGetValue.get();
                }
        }
        // Only a full rebind attaches listeners; they are the same objects every time and read mVm
        // when clicked, so a new vm needs no reattach.
        if ((dirtyFlags & 0x4L) != 0) {

            this.clVersion.setOnClickListener(mCallback13);
            this.tvCompanyInfo.setOnClickListener(mCallback7);
            this.tvEvent.setOnClickListener(mCallback9);
            this.tvNotice.setOnClickListener(mCallback1);
            this.tvQa.setOnClickListener(mCallback3);
            this.tvService.setOnClickListener(mCallback11);
            this.tvTerm.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Uses the same mask as the read above, so the text is always set from a value re-read
            // in this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVersionSet, tvVersionSetGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case does the same thing: it calls onClick with the clicked view, or does nothing
        // when no model is set. The model must tell sources apart by that view, not by sourceId.
        switch(sourceId) {
            case 1: {
                // Reading the field once means the null check and the call use the same object
                // even if setVm runs meanwhile.
                com.dramedex.tf1.telrerex.view.main.viewmodel.MyInfoFgViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                com.dramedex.tf1.telrerex.view.main.viewmodel.MyInfoFgViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                com.dramedex.tf1.telrerex.view.main.viewmodel.MyInfoFgViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                com.dramedex.tf1.telrerex.view.main.viewmodel.MyInfoFgViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                com.dramedex.tf1.telrerex.view.main.viewmodel.MyInfoFgViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                com.dramedex.tf1.telrerex.view.main.viewmodel.MyInfoFgViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                com.dramedex.tf1.telrerex.view.main.viewmodel.MyInfoFgViewModel vm = mVm;
                // vm != null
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
        flag 0 (0x1L): vm.setVersion
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
