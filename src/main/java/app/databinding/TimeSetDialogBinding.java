/*
 * Binds a calendar picker controller to a dialog with a close button, a confirm button and a time
 * list. The controller's confirm-enable LiveData (bit 0x1) drives only the confirm button's
 * enabled state, and a new controller (0x2) also re-runs the recycler setup. A full invalidation
 * (0x4), first made by the constructor, additionally widens the close button's touch area and
 * attaches both click listeners. executeBindings takes and clears dirtyFlags under the lock and
 * applies each group only when its mask matches. Both buttons send their click to
 * dialogVM.onClickDialog with the clicked view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.BindingAdapters;
import app.resources.ViewIds;

import calendar.CalendarPickerController;

import app.callback.IndexedClickListener;

import app.binding.DataRecyclerInitializer;
import app.binding.ViewInitializer;
import androidx.lifecycle.MutableLiveData;

public class TimeSetDialogBinding extends CalendarPickerBinding implements IndexedClickListener.ClickCallback {

    /**
     * Built once in the constructor with source ids 1 and 2, which _internalCallbackOnClick
     * switches on.
     */
    private final View.OnClickListener onCloseClickListener;
    private final View.OnClickListener onConfirmClickListener;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Only header is found by id, in slot 4; the other four views come from slots 0 to 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.header, 4);
    }

    private long dirtyFlags = -1L;

    public TimeSetDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private TimeSetDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the slot for the confirm-enable LiveData.
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[4], (AppCompatImageView) bindings[1],
                (ConstraintLayout) bindings[0], (RecyclerView) bindings[2], (AppCompatTextView) bindings[3]);
        this.ivCloseButton.setTag(null);
        this.popupWrapper.setTag(null);
        this.rvTimeSet.setTag(null);
        this.txtConfirm.setTag(null);
        setRootTag(root);
        onCloseClickListener = new IndexedClickListener(this, 1);
        onConfirmClickListener = new IndexedClickListener(this, 2);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // dialogVM is read once, so the pass works on a single controller.
        CalendarPickerController dialogVM = this.dialogVM;
        ViewInitializer localItemView5RecyclerView = null;
        LiveData<Boolean> vBindConfirmEnable = null;
        DataRecyclerInitializer dataRecyclerInitializer = null;
        boolean vBindConfirmEnableGetValue = false;
        Boolean vBindConfirmEnableGetValue2 = null;

        // 0x7: the enable state depends on the controller, its LiveData and full invalidation
        // alike.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (dialogVM != null) {
                        // read dialogVM.vBindConfirmEnable
                        vBindConfirmEnable = dialogVM.getVBindConfirmEnable();
                    }
                    // Points slot 0 at the current controller's LiveData; value changes arrive
                    // only while a lifecycle owner is set on the binding.
                    updateLiveDataRegistration(0, vBindConfirmEnable);


                    // A null controller, a null LiveData or a null value all unbox to false, which
                    // leaves confirm disabled.
                    if (vBindConfirmEnable != null) {
                        // read dialogVM.vBindConfirmEnable.getValue()
                        vBindConfirmEnableGetValue2 = vBindConfirmEnable.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(dialogVM.vBindConfirmEnable.getValue())
                    vBindConfirmEnableGetValue = ViewDataBinding.safeUnbox(vBindConfirmEnableGetValue2);

            // 0x6 leaves out the LiveData bit, so toggling confirm-enable never re-runs the
            // recycler setup.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (dialogVM != null) {
                        // read dialogVM.initView
                        localItemView5RecyclerView = dialogVM.getInitView();
                        // read dialogVM.initDataRV
                        dataRecyclerInitializer = dialogVM.getInitDataRV();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
                // Widens the close button's touch target by 16f only on full invalidation; a new
                // controller doesn't repeat it.
                BindingAdapters.expendTouchArea(this.ivCloseButton, 16f);
                this.ivCloseButton.setOnClickListener(onCloseClickListener);
                this.txtConfirm.setOnClickListener(onConfirmClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Here the data initializer is applied before the view initializer; both get null when
            // dialogVM is null.
            BindingAdapters.initDataRv(this.rvTimeSet, dataRecyclerInitializer);
            BindingAdapters.initView(this.rvTimeSet, localItemView5RecyclerView);
        }
        if ((dirtyFlags & 0x7L) != 0) {
                this.txtConfirm.setEnabled(vBindConfirmEnableGetValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Both cases are identical, so onClickDialog can tell close from confirm only by the view
        // it receives.
        switch (sourceId) {
            case 1: {
                // close button
                // localize variables for thread safety
                CalendarPickerController dialogVM = this.dialogVM;
                // dialogVM != null
                boolean dialogVMJavaLangObjectNull = false;

                dialogVMJavaLangObjectNull = (dialogVM) != (null);
                if (dialogVMJavaLangObjectNull) {

                    dialogVM.onClickDialog(callbackArg_0);
                }
                break;
            }
            case 2: {
                // confirm button
                // localize variables for thread safety
                CalendarPickerController dialogVM = this.dialogVM;
                // dialogVM != null
                boolean dialogVMJavaLangObjectNull = false;

                dialogVMJavaLangObjectNull = (dialogVM) != (null);
                if (dialogVMJavaLangObjectNull) {

                    dialogVM.onClickDialog(callbackArg_0);
                }
                break;
            }
        }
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

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone matches all three masks, so the first pass sets the listeners, the
                // list and the enable state.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onConfirmEnableChanged((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onConfirmEnableChanged(MutableLiveData VBindConfirmEnable, int fieldId) {
        // Field id 0 is the LiveData's value-change report; it sets 0x1, so only txtConfirm's
        // enabled state is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setDialogVM(@Nullable CalendarPickerController dialogVM) {
        this.dialogVM = dialogVM;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // 3 is the dialogVM variable id, the same one setVariable accepts; other ids are rejected
        // there with false.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setDialogVM((CalendarPickerController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /* flag mapping
        flag 0 (0x1L): dialogVM.vBindConfirmEnable
        flag 1 (0x2L): dialogVM
        flag 2 (0x4L): null
    flag mapping end*/
}
