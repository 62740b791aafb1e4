/*
 * Implements SplashActivityBinding for a layout whose root is a ConstraintLayout with three
 * id-bearing views. One mapBindings pass collects them; slots 3, 2 and 1 go to the parent
 * constructor and the root is kept in a private field. A SplashViewModel arrives through
 * setVariable or setVm, while executeBindings only clears the dirty flag and writes nothing to the
 * views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.splash.SplashViewModel;

public class SplashBindingImpl2 extends SplashActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 3 in the layout's id order, with 0 kept for the root, so mapBindings below
        // gets a size of 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.Id.splash_bi_wrapper, 1);
        sViewsWithIds.put(ResourceIds.Id.iv_splash, 2);
        sViewsWithIds.put(ResourceIds.Id.com_kakao_login, 3);
    }
    // root view
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SplashBindingImpl2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SplashBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent constructor receives the FrameLayout at slot 3, the ImageView at slot 2 and
        // the AppCompatImageView at slot 1, and each cast must match the view class in the layout.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // The root is not passed to the parent, so it is held here; its tag is cleared once
        // mapping has read it, and setRootTag then attaches this binding to root.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class sets; any non-zero value keeps hasPendingBindings
                // true until executeBindings runs.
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
        // Only id 11 is accepted; its value is cast to SplashViewModel, so another type throws
        // ClassCastException, and any other id returns false.
        if (11 == variableId) {
            setVm((SplashViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable SplashViewModel Vm) {
        // Stores the model in the inherited vm field without touching mDirtyFlags or requesting a
        // rebind, so hasPendingBindings is unchanged by this call.
        this.vm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every bit, including the 0x2 set by invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
