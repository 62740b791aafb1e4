/*
 * Binds one selectable course row: the course name goes into a text view, a check icon is shown
 * when the view model reports the course as selected, and a tap on the row goes to the view model.
 * Setting either variable marks a bit in `dirtyFlags` and asks for a rebind. `executeBindings`
 * later takes and clears those bits under the lock and updates only the views that depend on the
 * marked inputs. The click listener is created once and is attached only on a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding2.ViewExtKt;
import app.callback.IndexedClickListener;

public class CourseItemBinding extends ScorePlusCourseRowBinding implements IndexedClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = null;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final androidx.appcompat.widget.AppCompatImageView checkIcon;
    /**
     * Shared by the whole row and created with source id 1, so every tap arrives in
     * `_internalCallbackOnClick` with that id.
     */
    private final android.view.View.OnClickListener clickCallback;

    /**
     * Pending-change bits: 0x1 for vm, 0x2 for item, 0x4 for a full invalidation; zero means the
     * views are up to date.
     */
    private long dirtyFlags = -1L;
    public CourseItemBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots are mapped: slot 0 is the root layout, slot 1 the check icon and slot 2 the
        // course name text view passed to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIds));
    }
    private CourseItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.checkIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.checkIcon.setTag(null);
        this.txtCourseName.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new IndexedClickListener(this, 1);
        // Runs last, after every view field and the listener exist, so the first bind pass can use
        // all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 0x4 already makes every branch in `executeBindings` run, so
            // earlier bits add nothing.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its typed setter; any other id returns false so the caller knows
        // this layout has no such variable.
        if (11 == variableId) {
            setVm((com.telrerex.view.scoreplus.viewmodel.CourseSelectViewModel) variable);
        }
        else if (5 == variableId) {
            setItem((com.dramedex.tf1.telrerex.data.model.scoreplus.ScorePlusCourse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(com.telrerex.view.scoreplus.viewmodel.CourseSelectViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setItem(com.dramedex.tf1.telrerex.data.model.scoreplus.ScorePlusCourse item) {
        this.mItem = item;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String itemCourseName = null;
        boolean vmIsSelectedItem = false;
        com.telrerex.view.scoreplus.viewmodel.CourseSelectViewModel vm = this.mVm;
        com.dramedex.tf1.telrerex.data.model.scoreplus.ScorePlusCourse item = this.mItem;

        // Selection depends on both vm and item, so any set bit re-asks the view model; with a
        // null vm, `vmIsSelectedItem` stays false and the icon is hidden.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.isSelected(item)
                    vmIsSelectedItem = vm.isSelected(item);
                }
            // The name is read only when item changed or on a full invalidation; a null item
            // leaves it null, which clears the text.
            if ((dirtyFlags & 0x6L) != 0 && item != null) {
                // read item.courseName
                itemCourseName = item.getCourseName();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on the first pass or after `invalidateAll`; later vm or item changes
            // reuse the same listener, which reads the current fields at click time.
            this.rootLayout.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            ViewExtKt.bindVisibility(this.checkIcon, vmIsSelectedItem);
        }
        // Example: after `setVm` alone the bits are 0x1, and 0x1 & 0x6 is 0, so the course name is
        // left untouched while the icon is re-evaluated.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCourseName, itemCourseName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.telrerex.view.scoreplus.viewmodel.CourseSelectViewModel vm = this.mVm;
        com.dramedex.tf1.telrerex.data.model.scoreplus.ScorePlusCourse item = this.mItem;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        // `sourceId` is ignored because the row has one listener. A tap made while no vm is set
        // does nothing, and a null item is still passed to the view model.
        if (vmJavaLangObjectNull) {



            vm.onClickItem(item);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): item
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
