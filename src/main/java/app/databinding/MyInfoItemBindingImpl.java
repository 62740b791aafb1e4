/*
 * Binds a submenu row, made of a ConstraintLayout root, a TextView and an ImageView, so that a
 * click on any of the three reaches the view model's onClick. Each view gets its own
 * IndexedClickListener carrying a source id from 1 to 3. Each listener calls back into
 * _internalCallbackOnClick, which reads the current mVm and forwards the clicked View. setVm
 * stores the view model and sets bit 0x1, but executeBindings acts only on bit 0x2, which
 * invalidateAll sets. As a result, the listeners are attached on full rebinds only, and a new view
 * model takes effect at the next click.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MyInfoItemBindingImpl extends DrawerKakaoGolfOnlySubmenuBinding implements app.callback.IndexedClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are collected by id alone; the 3 slots hold the root and its two tagged
        // children.
        sViewsWithIds = null;
    }
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;

    public MyInfoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MyInfoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array order is root at 0, TextView at 1 and ImageView at 2; super takes them in a
        // different order, so both sides must stay matched.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.clKakaogolfonlySubmenu.setTag(null);
        this.ivKakaogolfonlyNew.setTag(null);
        this.tvSubmenu.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new app.callback.IndexedClickListener(this, 3);
        mCallback2 = new app.callback.IndexedClickListener(this, 1);
        mCallback3 = new app.callback.IndexedClickListener(this, 2);
        // Sets the bit that makes the first executeBindings attach the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only id 11 is accepted and routed to setVm; any other id leaves the binding unchanged
        // and returns false.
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
        // The field is assigned before the flag is raised. Because the click callback reads mVm
        // directly, the new view model serves the next click even before a rebind runs.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that id 11 changed, then schedules a rebind, although
        // bit 0x1 drives no view update.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock, so a setter that runs
        // during this pass marks a fresh rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x2 is set only by invalidateAll, so the listeners are attached on the first pass
        // and after each full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

            this.clKakaogolfonlySubmenu.setOnClickListener(mCallback2);
            this.ivKakaogolfonlyNew.setOnClickListener(mCallback1);
            this.tvSubmenu.setOnClickListener(mCallback3);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // Reads mVm once into a local, so a concurrent setVm cannot swap it between the null check
        // and the call.
        com.dramedex.tf1.telrerex.view.main.viewmodel.MyInfoFgViewModel vm = mVm;



        // All three cases behave the same way and forward the clicked View unchanged; a null vm
        // drops the click, and an id outside 1 to 3 does nothing.
        switch(sourceId) {
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // vm != null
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
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
