/*
 * Implements the popup_cancel_impending2 binding, whose only work is coordinating the four
 * included bindings, since it holds no variables of its own. The constructor maps the layout into
 * twelve slots, stores them, registers the included bindings with setContainedBinding and calls
 * invalidateAll. A change in an included binding arrives in onFieldChange, sets one bit in
 * mDirtyFlags and makes hasPendingBindings true; executeBindings then clears all bits and runs
 * pending bindings on each child. invalidateAll, hasPendingBindings and setLifecycleOwner each
 * pass through to all four children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.resources.R;

public class PopupCancelImpendingBindingImpl extends PopupCancelImpendingBinding2 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    @NonNull
    private final android.widget.FrameLayout flRoot;
    /**
     * Starts with every bit set, so a rebind counts as pending before the constructor's
     * invalidateAll replaces the value with 0x10.
     */
    private long mDirtyFlags = -1;

    static {
        // Twelve slots match the count passed to mapBindings. The top layout is included inside
        // the view in slot 1, clRoot, and lands in slot 3; the three page layouts are included
        // inside slot 2, flRoot, and land in slots 4, 5 and 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, new String[]{"layout_impending_popup_top"},
                new int[]{3},
                new int[]{R.layout.layout_impending_popup_top});
        sIncludes.setIncludes(2, new String[]{"fragment_popup_cancel_impending1", "fragment_popup_cancel_impending_select", "fragment_popup_cancel_impending_alert"},
                new int[]{4, 5, 6},
                new int[]{R.layout.fragment_popup_cancel_impending1,
                        R.layout.fragment_popup_cancel_impending_select,
                        R.layout.fragment_popup_cancel_impending_alert});
        // Views found by id fill slots 7 to 11, while slots 0 to 2 hold the tagged root wrapper,
        // clRoot and flRoot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivClose, 7);
        sViewsWithIds.put(R.id.popupTitle, 8);
        sViewsWithIds.put(R.id.ivLine, 9);
        sViewsWithIds.put(R.id.popupBtnBox, 10);
        sViewsWithIds.put(R.id.popupNext, 11);
    }

    public PopupCancelImpendingBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private PopupCancelImpendingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 covers the four included bindings that onFieldChange handles as
        // ids 0 to 3.
        super(bindingComponent, root, 4
                , (app.databinding.PopupCancelImpendingBinding) bindings[4]
                , (app.databinding.CancelImpendingPopupBinding) bindings[5]
                , (app.databinding.FragmentPopupCancelImpendingAlertBinding) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[8]
                , (android.widget.RelativeLayout) bindings[0]
                , (app.databinding.ImpendingPopupTopBinding) bindings[3]
        );
        setContainedBinding(this.impending1);
        setContainedBinding(this.impending2);
        setContainedBinding(this.impending3);
        this.clRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.clRoot.setTag(null);
        this.flRoot = (android.widget.FrameLayout) bindings[2];
        this.flRoot.setTag(null);
        this.popupWrapper.setTag(null);
        setContainedBinding(this.topWrapper);
        // setRootTag stores this binding on the root view so DataBindingUtil can look it up from
        // that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 sits above the four per-child bits 0x1 to 0x8 and marks a full rebind; any
            // nonzero value makes hasPendingBindings report true.
            mDirtyFlags = 0x10L;
        }
        topWrapper.invalidateAll();
        impending1.invalidateAll();
        impending2.invalidateAll();
        impending3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked outside the lock; any child with pending work makes the whole popup
        // report pending even when its own flags are 0.
        if (topWrapper.hasPendingBindings()) {
            return true;
        }
        if (impending1.hasPendingBindings()) {
            return true;
        }
        if (impending2.hasPendingBindings()) {
            return true;
        }
        if (impending3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topWrapper.setLifecycleOwner(lifecycleOwner);
        impending1.setLifecycleOwner(lifecycleOwner);
        impending2.setLifecycleOwner(lifecycleOwner);
        impending3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids map 0 to topWrapper, 1 to impending3, 2 to impending2 and 3 to impending1;
        // returning true asks for a rebind, and an unknown id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeTopWrapper((app.databinding.ImpendingPopupTopBinding) object, fieldId
                );
            case 1:
                return onChangeImpending3((app.databinding.FragmentPopupCancelImpendingAlertBinding) object, fieldId
                );
            case 2:
                return onChangeImpending2((app.databinding.CancelImpendingPopupBinding) object, fieldId
                );
            case 3:
                return onChangeImpending1((app.databinding.PopupCancelImpendingBinding) object, fieldId
                );
        }
        return false;
    }

    // In the onChange methods below, field id 0 means any property changed
    private boolean onChangeTopWrapper(app.databinding.ImpendingPopupTopBinding TopWrapper, int fieldId) {
        // Sets 0x1, so after a top bar change the flags become 0x1 and hasPendingBindings returns
        // true; any other fieldId leaves the flags alone and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeImpending3(app.databinding.FragmentPopupCancelImpendingAlertBinding Impending3, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeImpending2(app.databinding.CancelImpendingPopupBinding Impending2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeImpending1(app.databinding.PopupCancelImpendingBinding Impending1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are reset without being read, so every pass runs executeBindingsOn for all
            // four children in the order top, impending1, impending2, impending3, whichever bit
            // was set.
            mDirtyFlags = 0;
        }
        executeBindingsOn(topWrapper);
        executeBindingsOn(impending1);
        executeBindingsOn(impending2);
        executeBindingsOn(impending3);
    }
}
