/*
 * Shows or hides a drawer container from a view model's observable Boolean and routes clicks on an
 * arrow image to that view model. The constructor maps eight views, clears their mapping tags and
 * asks for a first full rebind. setVm, and any change to the observed Boolean field, each set a
 * bit in mDirtyFlags and request a rebind. executeBindings then consumes those bits: it sets the
 * container's visibility and, on a full rebind only, installs the arrow's click listener.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.callback.IndexedClickListener;

import app.resources.R;

public class MyInfoKakaoGolfOnlyBindingImpl extends ViewDrawerKakaogolfonlyBinding implements IndexedClickListener.ClickCallback  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids to slots 2 to 7 of the bindings array; slots 0 and 1, the root and the
        // arrow image, are found by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_kakaogolfonly, 2);
        sViewsWithIds.put(R.id.iv_kakaogolfonly, 3);
        sViewsWithIds.put(R.id.iv_kakaogolfonly_title, 4);
        sViewsWithIds.put(R.id.tv_kakaogolfonly_title_after, 5);
        sViewsWithIds.put(R.id.el_kakaogolfonly, 6);
        sViewsWithIds.put(R.id.ll_kakaogolfonly, 7);
    }

    // 0x1: vm's show flag changed, 0x2: vm changed, 0x4: full rebind
    private long mDirtyFlags = -1L;
    private final View.OnClickListener mCallback0;

    public MyInfoKakaoGolfOnlyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, one more than the highest mapped index 7; the private constructor casts
        // each slot to its view type by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MyInfoKakaoGolfOnlyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed slot 0, the one the view model's show-flag
        // field is registered in.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.dramedex.tf1.telrerex.view.custom.ExpandableLayout) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that were used to find these two views during mapping.
        this.clKakaogolfonlyAll.setTag(null);
        this.ivKakaogolfonlyArrow.setTag(null);
        setRootTag(root);
        // Built once with this binding as callback and source id 1, then reused by every full
        // rebind.
        mCallback0 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so pending vm or field bits are replaced by the full-rebind
            // bit, which the 0x7 mask in executeBindings still covers.
            mDirtyFlags = 0x4L;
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
        // 11: vm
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
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 lies inside the 0x7 mask, so the next pass re-reads the show flag from the new
            // view model and re-registers its field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmSetShowKakaoGolfOnlyAllOf((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmSetShowKakaoGolfOnlyAllOf(androidx.databinding.ObservableField<java.lang.Boolean> VmSetShowKakaoGolfOnlyAllOf, int fieldId) {
        // fieldId 0 is the whole-field notification that a set on the ObservableField sends; any
        // other id is ignored and returns false.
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
            // Copying and zeroing under the lock means a flag raised while this pass runs
            // schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> vmSetShowKakaoGolfOnlyAllOf = null;
        com.dramedex.tf1.telrerex.view.main.viewmodel.MyInfoFgViewModel vm = mVm;
        boolean vmSetShowKakaoGolfOnlyAllOfGet = false;
        int vmSetShowKakaoGolfOnlyAllOfClKakaogolfonlyAllVisibility = 0;

        if ((dirtyFlags & 0x7L) != 0) {


                if (vm != null) {
                    // read Vm.setShowKakaoGolfOnlyAllOf
                    vmSetShowKakaoGolfOnlyAllOf = vm.getSetShowKakaoGolfOnlyAllOf();
                }
                // Watches this field in slot 0 so its later changes reach onFieldChange; passing
                // null, when there is no view model or no field, drops the registration.
                updateRegistration(0, vmSetShowKakaoGolfOnlyAllOf);
                if (vmSetShowKakaoGolfOnlyAllOf != null) {
                    // read Vm.setShowKakaoGolfOnlyAllOf.get()
                    vmSetShowKakaoGolfOnlyAllOfGet = androidx.databinding.ViewDataBinding.safeUnbox(vmSetShowKakaoGolfOnlyAllOf.get());
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(vmSetShowKakaoGolfOnlyAllOfGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read vm.setShowKakaoGolfOnlyAllOf.get() ? View.VISIBLE : View.GONE
                vmSetShowKakaoGolfOnlyAllOfClKakaogolfonlyAllVisibility = ((vmSetShowKakaoGolfOnlyAllOfGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: with a view model whose field holds true the container is VISIBLE; with no
            // view model, no field or a null value, safeUnbox yields false and it is GONE.
            this.clKakaogolfonlyAll.setVisibility(vmSetShowKakaoGolfOnlyAllOfClKakaogolfonlyAllVisibility);
        }
        // Only a full rebind installs the listener, because mCallback0 is fixed at construction.
        if ((dirtyFlags & 0x4L) != 0) {
            this.ivKakaogolfonlyArrow.setOnClickListener(mCallback0);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dramedex.tf1.telrerex.view.main.viewmodel.MyInfoFgViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // mVm is read once into a local so the check and the call use the same object; with no
        // view model the click is dropped, whatever the sourceId.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onClick(callbackArg_0);
        }
    }
}
