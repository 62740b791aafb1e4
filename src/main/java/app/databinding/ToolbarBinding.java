/*
 * Binds a toolbar's title string and view model: setVm and setTitle store their value, mark bits
 * 0x1 and 0x2 and request a rebind, and executeBindings writes the title when it or a full
 * invalidation is pending. The back and close buttons get their click listeners only on a full
 * pass, and both clicks go to the view model's onClick with the clicked view.
 */
package app.databinding;

import android.view.View;

public class ToolbarBinding extends ToolbarCloseBinding implements app.callback.IndexedClickListener.ClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because all four views are bound ones in slots 0 to 3, none mapped by ID alone.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;

    public ToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.toolbar.setTag(null);
        this.toolbarBack.setTag(null);
        this.toolbarClose.setTag(null);
        this.toolbarTitle.setTag(null);
        setRootTag(root);
        // Indexes 1 and 2 match the sourceId values that _internalCallbackOnClick branches on, one
        // for the back button and one for close.
        mCallback2 = new app.callback.IndexedClickListener(this, 1);
        mCallback3 = new app.callback.IndexedClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setVm((com.telrerex.base.BaseViewModel2) variable);
        }
        else if (9 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(com.telrerex.base.BaseViewModel2 Vm) {
        // Only marks bit 0x1; executeBindings writes nothing for it because the view model is read
        // again at each click.
        this.vm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setTitle(java.lang.String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String title = this.title;

        // Listeners are attached only on a full invalidation; since they read vm at click time,
        // they need not be reattached when vm changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.toolbarBack.setOnClickListener(mCallback2);
            this.toolbarClose.setOnClickListener(mCallback3);
        }
        // Title changes (0x2) and full passes write the title; a null title is passed to the
        // adapter as is.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarTitle, title);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        if (sourceId == 1) {
            // localize variables for thread safety
            com.telrerex.base.BaseViewModel2 vm = this.vm;


            if (vm != null) {
            vm.onClick(callbackArg_0);
            }
            return;
        }
        else if (sourceId == 2) {
            // localize variables for thread safety
            com.telrerex.base.BaseViewModel2 vm = this.vm;


            if (vm != null) {
            vm.onClick(callbackArg_0);
            }
            return;
        }
    }
}
