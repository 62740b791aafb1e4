/*
 * Binds a toolbar layout: the title variable is written into the title text view, and clicks on
 * the close frame go to vm.onClick. Each setter stores its value, sets a bit in mDirtyFlags under
 * the object lock and requests a rebind. executeBindings later takes and clears those bits and
 * updates only the views they cover. The click listener is built once and attached only on a full
 * invalidation, while vm is read when a click fires.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.callback.IndexedClickListener;

import com.telrerex.base.BaseViewModel2;

/**
 * Binding for toolbar_close_transparent, the same title and close button as ToolbarCloseBindingImpl.
 */
public class ToolbarCloseTransparentBindingImpl extends ToolbarCloseTransparentBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;

    public ToolbarCloseTransparentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views from the inflated tree; by the casts below, index 0 is the
        // toolbar, 1 the title and 2 the close frame.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ToolbarCloseTransparentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Toolbar) bindings[0]
            , (FrameLayout) bindings[2]
            , (TextView) bindings[1]
            );
        // Clears the tags the bound views carried from inflation, now that each view is held in a
        // field.
        this.toolbar.setTag(null);
        this.toolbarClose.setTag(null);
        this.toolbarTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with just 0x4, which lies in both masks
                // tested in executeBindings.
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
        // Ids 11 and 9 match the ids the setters pass to notifyPropertyChanged; any other id
        // returns false and stores nothing.
        if (11 == variableId) {
            setVm((BaseViewModel2) variable);
        }
        else if (9 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable BaseViewModel2 Vm) {
        this.vm = Vm;
        synchronized(this) {
            // executeBindings never tests the vm bit, because the click handler reads vm only when
            // a click fires.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        synchronized(this) {
            // Copying and zeroing under the lock means a setter that runs during a pass sets fresh
            // bits for the next pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = this.title;

        // 0x6 covers the title bit 0x2 and the full bit 0x4. For example, setTitle after the first
        // pass leaves 0x2, and 0x2 & 0x6 = 2, so the text is updated but the listener is not
        // attached again.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.toolbarTitle, title);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is attached only on a full invalidation, because mCallback1 never
            // changes after construction.
            this.toolbarClose.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // vm is read into a local once; if it is null, the click is dropped.
                BaseViewModel2 vm = this.vm;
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
        flag 0 (0x1L): vm
        flag 1 (0x2L): title
        flag 2 (0x4L): null
    flag mapping end*/
}
