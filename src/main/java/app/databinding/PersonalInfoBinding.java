/*
 * Binds the personal-information screen: it locates its views and an included toolbar_default
 * binding, sets up one click listener for the confirm view, and mirrors the view model's
 * setConfirmEnabled observable onto that view. The setters, observable callbacks and invalidateAll
 * set bits in mDirtyFlags and request a rebind. executeBindings then clears the bits and uses
 * masks to update only the affected views, and finally runs the toolbar's own pending bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner are all forwarded to the toolbar
 * binding, so the two bindings stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding2.BindingAdapters;
import app.callback.IndexedClickListener;
import app.databinding.Id;
import app.databinding.Layout;
import app.resources.StringResources;

import com.dramedex.tf1.telrerex.view.profile.viewmodel.PersonalInformationViewModel;

public class PersonalInfoBinding extends PersonalInformationBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table has 13 slots, matching the array size used in mapBindings. The entry says that
        // slot 2, under the root at index 0, holds the toolbar_default include.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0
                , new String[] {"toolbar_default"}
                , new int[] {2}
                , new int[] {Layout.toolbar_default});
        // These ids mark views that have no binding expressions. They fill slots 3 to 12, after
        // the root (0), the confirm view (1) and the toolbar (2).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(Id.cl_container, 3);
        sViewsWithIds.put(Id.cl_title, 4);
        sViewsWithIds.put(Id.tv_title1, 5);
        sViewsWithIds.put(Id.cl_center, 6);
        sViewsWithIds.put(Id.rb_personal, 7);
        sViewsWithIds.put(Id.cl_checkbox, 8);
        sViewsWithIds.put(Id.cl_content, 9);
        sViewsWithIds.put(Id.wv_content, 10);
        sViewsWithIds.put(Id.tv_content1, 11);
        sViewsWithIds.put(Id.progress_bar, 12);
    }
    // listeners
    private final android.view.View.OnClickListener mConfirmClickListener;

    public PersonalInfoBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PersonalInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 observable fields: slot 0 for vm.setConfirmEnabled and slot 1 for the
        // toolbar binding. Those are the ids that onFieldChange switches on.
        super(bindingComponent, root, 2
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ProgressBar) bindings[12]
                , (android.widget.RadioButton) bindings[7]
                , (ToolbarDefaultBinding) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[5]
                , (android.webkit.WebView) bindings[10]
        );
        this.container.setTag(null);
        // This registers the toolbar as a child binding, so it shares this binding's lifecycle and
        // rebind scheduling.
        setContainedBinding(this.toolbarWrapper);
        this.tvConfirm.setTag(null);
        setRootTag(root);
        // listeners
        mConfirmClickListener = new IndexedClickListener(this, 1);
        // invalidateAll sets 0x8, which makes the first pass set the toolbar title, attach the
        // listener, pass vm to the toolbar and read the observable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assignment replaces any pending bits with only the "everything" bit. The
            // toolbar is invalidated too, so it also rebinds fully.
            mDirtyFlags = 0x8L;
        }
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
        // A pending update in the included toolbar also counts as pending for this binding.
        if (toolbarWrapper.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 11, the view model, is accepted. Any other id returns false, and a
        // value of the wrong type fails the cast.
        if (11 == variableId) {
            setVm((PersonalInformationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable PersonalInformationViewModel Vm) {
        this.vm = Vm;
        synchronized(this) {
            // For example, setting vm raises bit 0x4. In executeBindings, 0x4 & 0xd and 0x4 & 0xc
            // are both non-zero, so the observable is read again and the toolbar receives the new
            // vm. 0x4 & 0x8 is zero, so the title and the listener are left alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar receives the same owner as this binding, so any LiveData it binds follows
        // the same lifecycle.
        toolbarWrapper.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmConfirmEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeToolbarWrapper((ToolbarDefaultBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmConfirmEnabled(androidx.databinding.ObservableField<java.lang.Boolean> VmConfirmEnabled, int fieldId) {
        switch (fieldId) {
            // ObservableField.set reports fieldId 0, so this branch catches every value change and
            // raises bit 0x1, which on the next pass only updates the confirm view's enabled
            // state.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeToolbarWrapper(ToolbarDefaultBinding ToolbarWrapper, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x2 marks the toolbar as changed, so the binding reports pending
                        // work and a rebind is requested. The toolbar's own bindings then run
                        // through executeBindingsOn.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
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
        java.lang.Boolean vmConfirmEnabled = null;
        PersonalInformationViewModel vm = this.vm;
        androidx.databinding.ObservableField<java.lang.Boolean> vmConfirmEnabledField = null;

        // The mask 0xd covers the observable (0x1), vm (0x4) and a full rebind (0x8). A change to
        // any of these means the field must be fetched again.
        if ((dirtyFlags & 0xdL) != 0) {
            if (vm != null) {
                // read vm.setConfirmEnabled
                vmConfirmEnabledField = vm.getSetConfirmEnabled();
            }
            // This moves observation of slot 0 to the current field, so a replaced vm stops
            // driving the view. If vm is null, a null field is passed and slot 0 is left
            // unobserved.
            updateRegistration(0, vmConfirmEnabledField);


            // When vm or its field is null, vmConfirmEnabled stays null, and null is what
            // btnEnabled receives.
            if (vmConfirmEnabledField != null) {
                // read vm.setConfirmEnabled.get()
                vmConfirmEnabled = vmConfirmEnabledField.get();
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The toolbar title comes from a string resource and the confirm listener never
            // changes, so both are set only on a full rebind.
            this.toolbarWrapper.setTitle(getRoot().getResources().getString(StringResources.personal_information_toolbar_title));
            this.tvConfirm.setOnClickListener(mConfirmClickListener);
        }
        // The mask 0xc covers a vm change (0x4) or a full rebind (0x8). A change to the observable
        // alone does not pass vm to the toolbar again.
        if ((dirtyFlags & 0xcL) != 0) {

            this.toolbarWrapper.setVm(vm);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            BindingAdapters.btnEnabled(this.tvConfirm, vmConfirmEnabled);
        }
        // This runs unconditionally, so the toolbar's pending changes are applied even when this
        // binding had no bits set.
        executeBindingsOn(toolbarWrapper);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // vm
        PersonalInformationViewModel vm = this.vm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // The single listener has source id 1, so sourceId is not checked. A click while vm is
        // null does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onClick(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.setConfirmEnabled
        flag 1 (0x2L): toolbarWrapper
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
