/*
 * Gives typed access to the fifteen views of the scorecard settings bottom sheet. Their ids map to
 * slots 1 to 15, and mapBindings fills a 16-slot array with the root ConstraintLayout at slot 0.
 * The constructor casts each slot and hands it to the superclass, clears the root tag, attaches
 * the binding and queues a first rebind. There are no variables or observed fields. The lone dirty
 * bit 0x1 exists only to mark that a rebind is pending, and executeBindings clears it without
 * updating any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

/**
 * Binding for layout_scorecard_setting_bottom_sheet, the scorecard settings sheet. The dialog sets its own listeners on the views.
 */
public class PopupBottomSheetBindingImpl extends ScorecardSettingBottomSheetBinding {

    /**
     * Null because the sheet includes no nested layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must agree with the bindings indices in the constructor; slot 0 is not
        // listed because it always holds the root.
        sViewsWithIds.put(ViewIds.cl_all, 1);
        sViewsWithIds.put(ViewIds.cl_bottomsheet, 2);
        sViewsWithIds.put(ViewIds.iv_line, 3);
        sViewsWithIds.put(ViewIds.ll_popup, 4);
        sViewsWithIds.put(ViewIds.ll_popup_others, 5);
        sViewsWithIds.put(ViewIds.popup_content, 6);
        sViewsWithIds.put(ViewIds.popup_default_cancel_btn, 7);
        sViewsWithIds.put(ViewIds.popup_default_ok_btn, 8);
        sViewsWithIds.put(ViewIds.popup_title, 9);
        sViewsWithIds.put(ViewIds.popup_wrapper, 10);
        sViewsWithIds.put(ViewIds.tv_close, 11);
        sViewsWithIds.put(ViewIds.tv_round_complete, 12);
        sViewsWithIds.put(ViewIds.tv_round_delete, 13);
        sViewsWithIds.put(ViewIds.tv_round_modify, 14);
        sViewsWithIds.put(ViewIds.tv_title, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PopupBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is one more than the highest slot, 15; a smaller size would leave no room for that
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private PopupBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must appear in the same order as the superclass constructor parameters. If the
        // layout puts a different view type at a slot, for example a plain TextView at slot 6, the
        // cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (com.dramedex.tf1.telrerex.view.custom.VXLineFeedTextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared and replaced with this binding via setRootTag, so the binding
        // can later be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so hasPendingBindings and the first pass see a fully built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // An assignment rather than an OR, but 0x1 is the only bit in use, so nothing is
                // lost.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, counts as a pending rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        {
            // No variable is declared, so every id is refused.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are snapshotted and cleared atomically so that an invalidateAll racing with the
        // pass is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
