/*
 * Concrete toolbar binding that shows a title string and forwards close clicks to a
 * BaseViewModel2. setVm sets dirty bit 0x1, setTitle sets 0x2 and invalidateAll sets 0x4.
 * executeBindings copies and clears these bits under the lock, pushes the title when 0x2 or 0x4 is
 * set, and attaches the click listener only on a full invalidation. The listener calls back into
 * _internalCallbackOnClick, which reads the model at click time, so a replaced model takes effect
 * without a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.IndexedClickListener;
import com.telrerex.base.BaseViewModel2;

public class ToolbarBinding2 extends ToolbarCloseTransparentBinding implements IndexedClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Created once in the constructor with source id 1 and reused every time it is attached.
     */
    private final View.OnClickListener clickListener;

    private long dirtyFlags = -1L;

    public ToolbarBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
                sIncludes, sViewsWithIds));
    }

    private ToolbarBinding2(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.appcompat.widget.Toolbar) bindings[0], (android.widget.FrameLayout) bindings[2], (android.widget.TextView) bindings[1]
        );
        this.toolbar.setTag(null);
        this.toolbarClose.setTag(null);
        this.toolbarTitle.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 11 carries the model and id 9 the title; a value of the wrong type fails its cast
        // with a ClassCastException, and any other id returns false.
        if (11 == variableId) {
            setVm((BaseViewModel2) variable);
        }
        else if (9 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable BaseViewModel2 Vm) {
        this.vm = Vm;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.title = Title;
        synchronized (this) {
            dirtyFlags |= 0x2L;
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
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String title = this.title;

        // For example, setTitle alone leaves 0x2, so only the title updates; setVm alone leaves
        // 0x1, which matches neither check and changes no view.
        if ((dirtyFlags & 0x6L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarTitle, title);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.toolbarClose.setOnClickListener(clickListener);
        }
    }

    /**
     * The source id is not checked, and a click with no model set does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        boolean vmJavaLangObjectNull = false;
        BaseViewModel2 vm = this.vm;
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            vm.onClick(view);
        }
    }
}
