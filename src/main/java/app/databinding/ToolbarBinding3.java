/*
 * Concrete toolbar binding that maps three tagged views (toolbar, back container, title), hides or
 * shows the back container from a Boolean, sets the title text and sends back clicks to the view
 * model. Each setter stores its value, raises one dirty bit and requests a rebind. executeBindings
 * then takes the bits and updates only the affected views, following the flag mapping at the end
 * of the class. No fields are observed, so changes arrive only through the setters or
 * invalidateAll.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.callback.IndexedClickListener;

public class ToolbarBinding3 extends ToolbarDefaultBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so mapBindings finds all three views
        // by binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // click listener
    @NonNull
    private final View.OnClickListener backClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ToolbarBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ToolbarBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange has no
        // cases.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the mapping tags on all three views.
        this.toolbar.setTag(null);
        this.toolbarBack.setTag(null);
        this.toolbarTitle.setTag(null);
        setRootTag(root);
        // listeners
        backClickListener = new app.callback.IndexedClickListener(this, 1);
        // Flag 0x8 makes the first pass attach the listener, apply the visibility and set the
        // title, even if no setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the initial -1L. 0x8 alone reaches every update block, because
                // each mask (0xb, 0x9, 0xc) includes it.
                mDirtyFlags = 0x8L;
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
        // Ids 1, 11 and 9 select backgone, vm and title. A value of the wrong type fails its cast,
        // and any other id returns false.
        if (1 == variableId) {
            setBackgone((java.lang.Boolean) variable);
        }
        else if (11 == variableId) {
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
    public void setBackgone(@Nullable java.lang.Boolean Backgone) {
        // Flag 0x1 reaches only the visibility block; the listener and title are left as they are.
        this.backgone = Backgone;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.telrerex.base.BaseViewModel2 Vm) {
        // Flag 0x2 passes the outer 0xb mask but none of 0x9, 0x8 or 0xc, so no view changes. The
        // new vm is read when a click happens.
        this.vm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        // Flag 0x4 passes only the 0xc mask, so just the title text is set.
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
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
        // Copy and clear under the lock, so bits raised during this pass schedule a new one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean backgone = this.backgone;
        java.lang.String title = this.title;
        // variables
        int backgoneVisibleGone = 0;
        boolean backgoneUnboxed = false;

        if ((dirtyFlags & 0xbL) != 0) {


            // For example, setBackgone(true) gives 0x1, safeUnbox yields true, and the back
            // container becomes GONE. With null, the unbox is skipped, backgoneUnboxed stays false
            // and the container stays VISIBLE.
            if((dirtyFlags & 0x9L) != 0) {
                if(backgone!= null) {
                    // read backgone.unbox()
                    backgoneUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(backgone);
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(backgoneUnboxed) {
                            // These bits are set only on the local copy and record which branch
                            // was taken, as listed in the flag mapping.
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // backgone ? View.GONE : View.VISIBLE
                backgoneVisibleGone = ((backgoneUnboxed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Runs only when 0x1 or 0x8 is set, so a vm-only or title-only pass keeps the current
            // visibility.
            this.toolbarBack.setVisibility(backgoneVisibleGone);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.toolbarBack.setOnClickListener(backClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A null title is passed to the adapter as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarTitle, title);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.telrerex.base.BaseViewModel2 vm = this.vm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // The click is dropped while no view model is set. sourceId is not checked, because
        // backClickListener, with id 1, is the only listener.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vm.onClick(callbackArg_0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): backgone
        flag 1 (0x2L): vm
        flag 2 (0x4L): title
        flag 3 (0x8L): null
        flag 4 (0x10L): backgone is false
        flag 5 (0x20L): backgone is true
    flag mapping end*/
}
