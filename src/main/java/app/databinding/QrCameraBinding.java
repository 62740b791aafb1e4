/*
 * Implements the CyvaViaNametagCameraBinding layout with one included toolbar binding and one
 * variable, vm. mDirtyFlags uses 0x1 for a toolbar change, 0x2 for a new vm and 0x4 for full
 * invalidation. executeBindings applies the toolbar title string only on full invalidation, passes
 * vm to the toolbar when vm changed or on full invalidation, and always runs the toolbar's own
 * pending bindings afterwards.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.resources.R;

import cyvavia.NameTagCameraViewModel;

public class QrCameraBinding extends CyvaViaNametagCameraBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout clRoot;
    private long mDirtyFlags = -1;

    static {
        // Seven slots: 0 is the root clAll, 1 is clRoot, the toolbar is included inside slot 1 and
        // lands in slot 2, and slots 3 to 6 come from the ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, new String[]{"toolbar_close_transparent"},
                new int[]{2},
                new int[]{R.layout.toolbar_close_transparent});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.camera_view_container, 3);
        sViewsWithIds.put(R.id.iv_qrcode, 4);
        sViewsWithIds.put(R.id.tv_msg, 5);
        sViewsWithIds.put(R.id.progress_bar, 6);
    }

    public QrCameraBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private QrCameraBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers only the toolbar, which onFieldChange handles as id 0.
        super(bindingComponent, root, 1
                , (android.widget.FrameLayout) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ProgressBar) bindings[6]
                , (app.databinding.ToolbarCloseTransparentBinding) bindings[2]
                , (android.widget.TextView) bindings[5]
        );
        this.clAll.setTag(null);
        this.clRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.clRoot.setTag(null);
        setContainedBinding(this.toolbarWrapper);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // After construction the flags are 0x4, so the first executeBindings sets the title
            // and, since 0x4 & 0x6 is nonzero, also passes vm to the toolbar, which is null if
            // setVm has not run yet.
            mDirtyFlags = 0x4L;
        }
        toolbarWrapper.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarWrapper.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 11 is the id of the "vm" variable
        if (11 == variableId) {
            // The cast throws ClassCastException when the value is not a NameTagCameraViewModel;
            // any other id returns false.
            setVm((NameTagCameraViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable NameTagCameraViewModel Vm) {
        // vm is the superclass field read by executeBindings. Calling setVm after the first bind
        // leaves flags 0x2, so 0x2 & 0x4 is 0 and the title is not reapplied, while 0x2 & 0x6 is
        // nonzero and the new vm reaches the toolbar.
        this.vm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarWrapper.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((app.databinding.ToolbarCloseTransparentBinding) object, fieldId
                );
        }
        return false;
    }

    private boolean onChangeToolbar(app.databinding.ToolbarCloseTransparentBinding Toolbar, int fieldId) {
        // field id 0 means any property changed
        if (fieldId == 0) {
            synchronized (this) {
                // 0x1 alone matches neither mask in executeBindings, so a toolbar change only
                // reruns executeBindingsOn(toolbarWrapper).
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change made while bindings run sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String toolbarTitle2 = null;
        NameTagCameraViewModel vm = this.vm;

        if ((dirtyFlags & 0x4L) != 0) {
            toolbarTitle2 = getRoot().getResources().getString(R.string.cyvavia_nametag_title);
            this.toolbarWrapper.setTitle(toolbarTitle2);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.toolbarWrapper.setVm(vm);
        }
        executeBindingsOn(toolbarWrapper);
    }
}
