/*
 * Concrete binding for the event popup layout. It finds the eight views once through mapBindings
 * and passes them to the base class. The layout binds no expressions or listeners, so the binding
 * pass only clears the dirty field. That field still drives hasPendingBindings, which reads true
 * from construction until the first executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import me.relex.circleindicator.CircleIndicator;
import app.resources.ViewIds;

public class PopupBottomSheetEventBindingImpl extends PopupBottomSheetEventBinding  {

    @Nullable
    private static final IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includes = null;
        viewIdMap = new SparseIntArray();
        // Slots 1 to 7 come from ids and slot 0 is the root, which gives the count of 8 passed to
        // mapBindings.
        viewIdMap.put(ViewIds.ll_images, 1);
        viewIdMap.put(ViewIds.tv_noshow, 2);
        viewIdMap.put(ViewIds.iv_close, 3);
        viewIdMap.put(ViewIds.tv_paging, 4);
        viewIdMap.put(ViewIds.iv_ad, 5);
        viewIdMap.put(ViewIds.progress_bar, 6);
        viewIdMap.put(ViewIds.indicator, 7);
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 1.
     */
    private long mDirtyFlags = -1;

    public PopupBottomSheetEventBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIdMap));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so the pass only resets the flags that hasPendingBindings reports.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, since the local field count is 0, so no change can arrive
        // here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    private PopupBottomSheetEventBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (CircleIndicator) bindings[7]
                , (ImageView) bindings[5]
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[1]
                , (ProgressBar) bindings[6]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
        );
        // Clears the root's mapping tag before setRootTag tags the root with this binding.
        this.clPopupWrapper.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
