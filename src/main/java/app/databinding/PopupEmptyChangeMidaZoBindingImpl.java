/*
 * Binds popup_empty_change_tee_time. mapBindings fills seven slots: the root at 0, found through
 * its binding tag, and the other six through the id table. The constructor then casts them into
 * the parent's fields. With no variables and no observed fields, the dirty mask only records
 * whether the initial pass has run: invalidateAll sets it to 0x1 and executeBindings clears it
 * without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

public class PopupEmptyChangeMidaZoBindingImpl extends PopupEmptyChangeMidaZoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are slot indexes in the array mapBindings fills; slot 0 is left
     * for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.popup_title, 1);
        sViewsWithIds.put(ViewIds.popup_sub_title, 2);
        sViewsWithIds.put(ViewIds.cl_golfinfo, 3);
        sViewsWithIds.put(ViewIds.popup_sub_title_time, 4);
        sViewsWithIds.put(ViewIds.popup_sub_title_gf_name, 5);
        sViewsWithIds.put(ViewIds.popup_default_cancel_btn, 6);
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x1.
     */
    private long mDirtyFlags = -1L;

    public PopupEmptyChangeMidaZoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private PopupEmptyChangeMidaZoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example bindings[3] becomes the HorizontalScrollView clGolfinfo, and bindings[0] the
        // root RelativeLayout popupWrapper.
        super(bindingComponent, root, 0
                , (android.widget.HorizontalScrollView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.RelativeLayout) bindings[0]
        );
        // Clears the root's binding tag once mapBindings has used it; setRootTag then stores this
        // binding on the root for DataBindingUtil.getBinding.
        this.popupWrapper.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the mask, because there are no expressions to evaluate.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
