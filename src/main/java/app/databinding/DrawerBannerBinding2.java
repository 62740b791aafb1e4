/*
 * Binds a drawer banner layout to a view model: the banner ImageView loads its image from the
 * model's observable URL field, and clicks on the container and on the banner image both go to the
 * model's onClick. Three dirty bits drive the work: 0x1 when the observed URL field changes, 0x2
 * when setVm stores a new model, and 0x4 for a full rebind from invalidateAll. executeBindings
 * takes and clears these bits under the lock, re-registers the URL field as local field 0 so that
 * onFieldChange hears later changes, attaches the click listeners only on a full rebind, and then
 * passes the URL to the image adapter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;
import app.resources.R;

public class DrawerBannerBinding2 extends DrawerBannerBinding implements app.callback.IndexedClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // iv_border3 takes slot 2; slots 0 and 1 are the container and the banner image, received
        // in the constructor as bindings[0] and bindings[1].
        sViewsWithIds.put(R.ViewIds.iv_border3, 2);
    }
    // click callbacks for the banner container (id 1) and the banner image (id 2)
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;

    private long dirtyFlags = -1L;

    public DrawerBannerBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DrawerBannerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observed slot that executeBindings fills
        // with the URL field.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.clDrawerBanner.setTag(null);
        this.ivBanner.setTag(null);
        setRootTag(root);
        // Each listener carries the source id that _internalCallbackOnClick switches on: 1 for the
        // container, 2 for the banner image.
        mCallback2 = new app.callback.IndexedClickListener(this, 1);
        mCallback3 = new app.callback.IndexedClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone satisfies both the 0x7 and the 0x4 tests in executeBindings, so a full
                // rebind reloads the image and also attaches the listeners.
                dirtyFlags = 0x4l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the slot registered with the URL ObservableField in
                // executeBindings, so only that object arrives here.
                return onChangeVmSetBannerUrlOF((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSetBannerUrlOF(androidx.databinding.ObservableField<java.lang.String> VmSetBannerUrlOF, int fieldId) {
        // A fieldId of 0 marks a change to the field's value; only then is bit 0x1 raised and true
        // returned so a rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }



    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 11 is the vm variable; any other id returns false so the caller knows the value was
        // not taken.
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
        this.vm = Vm;
        synchronized(this) {
            dirtyFlags |= 0x2l;
        }
        // Bit 0x2 is already set, so after listeners hear of property 11 the scheduled rebind
        // re-reads the URL from the new model.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change arriving while binding
            // runs sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.dramedex.tf1.telrerex.view.main.viewmodel.MyInfoFgViewModel vm = this.vm;
        java.lang.String androidDataBindingVmSetBannerUrlOFGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmSetBannerUrlOF = null;

        if ((dirtyFlags & 0x7l) != 0) {



                if (vm != null) {
                    // read vm.getSetBannerUrlOF()
                    vmSetBannerUrlOF = vm.getSetBannerUrlOF();
                }
                // Runs even when the field is null, which drops the listener on a field from an
                // earlier model.
                updateRegistration(0, vmSetBannerUrlOF);


                if (vmSetBannerUrlOF != null) {
                    // read vm.getSetBannerUrlOF().get()
                    androidDataBindingVmSetBannerUrlOFGet = vmSetBannerUrlOF.get();
                }
        }
        // The listeners read this.vm at click time, so they are attached only on a full rebind and
        // do not need replacing when the model changes.
        if ((dirtyFlags & 0x4l) != 0) {
                this.clDrawerBanner.setOnClickListener(mCallback2);
                this.ivBanner.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x7l) != 0) {
            // For example, after setVm alone dirtyFlags is 0x2, 0x2 & 0x7 is nonzero, and the
            // image is reloaded with the new URL, or with null when the model or its field is
            // null.
            BindingAdapters.imageUrl(this.ivBanner, androidDataBindingVmSetBannerUrlOFGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                com.dramedex.tf1.telrerex.view.main.viewmodel.MyInfoFgViewModel vm = this.vm;
                // A click before any model is set, or after it is set to null, does nothing.
                if (vm != null) {
                    vm.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.dramedex.tf1.telrerex.view.main.viewmodel.MyInfoFgViewModel vm = this.vm;
                if (vm != null) {
                    vm.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
