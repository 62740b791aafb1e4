/*
 * Binds the cancel-terms popup layout. It maps seven views (the root, a FrameLayout around a
 * WebView, a ProgressBar, and a message box with a CheckBox and a TextView) and hands them to
 * PopupCancelImpendingBinding. The binding has no variables or listeners, so its dirty flag only
 * records the initial invalidateAll, and executeBindings just clears it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PopupCancelWebBindingImpl extends PopupCancelImpendingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The six id-only views take indices 1 to 6 and the root takes 0, which is why 7 slots are
        // mapped.
        sViewsWithIds.put(app.databinding.ResourceIds.Id.webviewWrapper, 1);
        sViewsWithIds.put(app.databinding.ResourceIds.Id.popupCancelTermWeb, 2);
        sViewsWithIds.put(app.databinding.ResourceIds.Id.progress_bar, 3);
        sViewsWithIds.put(app.databinding.ResourceIds.Id.popupMsgBox, 4);
        sViewsWithIds.put(app.databinding.ResourceIds.Id.popupCancelAgree, 5);
        sViewsWithIds.put(app.databinding.ResourceIds.Id.popupMsg, 6);
    }

    public PopupCancelWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PopupCancelWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow super's parameter order, not index order: CheckBox 5, WebView 2,
        // TextView 6, LinearLayout 4, root 0, ProgressBar 3, FrameLayout 1.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[5]
            , (android.webkit.WebView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            );
        // Only the root is tagged for binding, so it is the only view whose tag is cleared.
        this.popupWrapper.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x1, so hasPendingBindings reports true until the next
                // executeBindings.
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock; with nothing to bind, this makes
        // hasPendingBindings return false afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
