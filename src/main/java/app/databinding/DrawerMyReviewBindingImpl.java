/*
 * Binds the drawer row to a MyInfoFgViewModel by putting one click listener on the row's root
 * layout, which forwards each click to the model read at click time. Views are found once by
 * mapBindings. setVm marks bit 1 dirty and queues a rebind. executeBindings takes and clears the
 * bits under the lock and attaches the listener only when the initial bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.IndexedClickListener;
import com.dramedex.tf1.telrerex.view.main.viewmodel.MyInfoFgViewModel;
import app.resources.ViewIds;

public class DrawerMyReviewBindingImpl extends DrawerMyReviewBinding implements IndexedClickListener.ClickCallback  {

    @Nullable
    private static final IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includes = null;
        // Maps view ids to fixed slots in the array mapBindings returns; slot 0 is the root, so
        // the constructor's casts depend on these numbers staying in step.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ViewIds.iv_review, 1);
        viewIdMap.put(ViewIds.tv_my_review, 2);
        viewIdMap.put(ViewIds.iv_review_arrow, 3);
    }

    @Nullable
    private final android.view.View.OnClickListener drawerClickListener;

    @Override
    public void setVm(@Nullable MyInfoFgViewModel Vm) {
        this.mVm = Vm;
        // The flag update is locked because executeBindings reads and clears the same field under
        // this lock; without it a concurrent change could be lost.
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    // 1: view model, 2: initial binding
    private long mDirtyFlags = -1;

    public DrawerMyReviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 4 slots: the root plus the three ids registered in viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The model is read when the click happens, not when the listener is set, so clicks before
        // setVm do nothing and a later model swap needs no rebind.
        MyInfoFgViewModel myInfoFgViewModel = this.mVm;
        if (myInfoFgViewModel != null) {
            myInfoFgViewModel.onClick(callbackArg_0);
        }
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only the initial-binding bit installs the listener; a setVm call sets just bit 1, so
        // with flags equal to 1 this pass attaches nothing.
        if ((j & 2) != 0) {
            this.clDrawerMyReview.setOnClickListener(this.drawerClickListener);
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
            // Assigning 2 replaces the starting -1, leaving only the initial bit so the next pass
            // attaches the listener.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (11 != variableId) {
            return false;
        }
        setVm((MyInfoFgViewModel) variable);
        return true;
    }

    private DrawerMyReviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[1]
                , (ImageView) bindings[3]
                , (TextView) bindings[2]
        );
        // Clears the tag that mapBindings used to locate the root, freeing it for other use.
        this.clDrawerMyReview.setTag(null);
        // Records this binding on the root view so later lookups of the binding from that view
        // find this instance.
        setRootTag(root);
        // The 1 given here is the sourceId handed back to the click callback, which ignores it
        // because this row has only one listener.
        this.drawerClickListener = new IndexedClickListener(this, 1);
        // Runs last so every field, including the listener, exists before the first rebind is
        // queued.
        invalidateAll();
    }
}
