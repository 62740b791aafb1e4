/*
 * Concrete binding for the course-select bottom sheet: it keeps a CourseSelectViewModel, observes
 * its course-title LiveData, and pushes values into the views in executeBindings. State changes
 * set bits in dirtyFlags: 0x1 when the title LiveData changes, 0x2 when setVm runs and 0x4 from
 * invalidateAll. Each of these paths leads to a rebind, and executeBindings takes the bits and
 * updates only the views tied to them. Clicks on the close icon and the confirm text go through
 * IndexedClickListener to _internalCallbackOnClick, which routes by id to the vm's onClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding2.BindingAdapters;
import app.callback.IndexedClickListener;
import app.binding.DataRecyclerInitializer;
import app.binding.ViewInitializer;
import app.resources.ViewIds;
import com.telrerex.view.scoreplus.viewmodel.CourseSelectViewModel;
import androidx.lifecycle.MutableLiveData;

public class CourseSelectBindingImpl extends CourseSelectBinding implements IndexedClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Only views found by id need entries here: slots 5 to 7 are the wrapper, the header and the
     * header line, while slots 0 to 4 are filled from the views' binding tags.
     */
    private static final SparseIntArray sparseIndices = new SparseIntArray();

    static {
        sparseIndices.put(ViewIds.bottomSheetContentsWrapper, 5);
        sparseIndices.put(ViewIds.header, 6);
        sparseIndices.put(ViewIds.header_line, 7);
    }

    // views
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Both listeners are created once in the constructor and attached during the first full
     * binding.
     */
    private final android.view.View.OnClickListener mCallback2;

    /**
     * Starts at -1 so every bit reads as dirty before invalidateAll sets it to 4.
     */
    private long dirtyFlags = -1L;

    public CourseSelectBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 slots: the five tagged views plus the three id-mapped ones.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, sparseIndices));
    }

    private CourseSelectBindingImpl(DataBindingComponent bindingComponent, View root,
                                    Object[] bindings) {
        // The local field count of 1 reserves field 0 for the course-title LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1, (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (android.view.View) bindings[7]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.rootView.setTag(null);
        this.rvCourses.setTag(null);
        this.tvCloseBtn.setTag(null);
        this.txtConfirm.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new IndexedClickListener(this, 1);
        mCallback2 = new IndexedClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; it passes both the 0x7 and 0x6 masks, so the first
                // pass sets the text, initialises the RecyclerView and attaches the listeners.
                dirtyFlags = 4;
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

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 11 is the binding id of the "vm" variable
        if (11 == variableId) {
            setVm((com.telrerex.view.scoreplus.viewmodel.CourseSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // False tells the caller this binding has no variable with that id.
            return variableSet;
    }

    @Override
    public void setVm(CourseSelectViewModel vm) {
        this.vm = vm;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read the initialisers and re-register the title
            // LiveData from the new vm. Listeners are not reattached because they read this.vm at
            // click time.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the course-title LiveData registered in executeBindings; no
                // other id is observed.
                return onCourseTitleChanged((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onCourseTitleChanged(MutableLiveData VmVBindCourseTitle, int fieldId) {
        // Only fieldId 0 marks the title dirty; returning true tells the base class to schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Taking and clearing the flags under the lock means changes arriving during this pass
            // set fresh bits and trigger another rebind instead of being lost.
            this.dirtyFlags = 0;
        }
        java.lang.String vmVBindCourseTitleGetValue = null;
        com.telrerex.view.scoreplus.viewmodel.CourseSelectViewModel vm = this.vm;
        DataRecyclerInitializer vmGetInitDataRV = null;
        ViewInitializer vmGetInitView = null;
        LiveData<String> vmVBindCourseTitle = null;

        // Mask 0x7 covers every bit, so the title is re-read on any change. A title-only change
        // (0x1) skips the 0x6 block and leaves the RecyclerView alone.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                if (vm != null) {
                    // read vm.getInitDataRV()
                    vmGetInitDataRV = vm.getInitDataRV();
                    // read vm.getInitView()
                    vmGetInitView = vm.getInitView();
                }
            }


                if (vm != null) {
                    // read vm.vBindCourseTitle
                    vmVBindCourseTitle = vm.getVBindCourseTitle();
                }
                // Re-registering field 0 moves observation to the current vm's LiveData, or drops
                // it when vm is null.
                updateLiveDataRegistration(0, vmVBindCourseTitle);


                if (vmVBindCourseTitle != null) {
                    // read vm.vBindCourseTitle.getValue()
                    vmVBindCourseTitleGetValue = vmVBindCourseTitle.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null vm or a missing LiveData passes null here, leaving the label empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmVBindCourseTitleGetValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs for a new vm or a full rebind; with a null vm both initialisers are passed as
            // null.
            BindingAdapters.initDataRv(this.rvCourses, vmGetInitDataRV);
            BindingAdapters.initView(this.rvCourses, vmGetInitView);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on the 0x4 full rebind, since the touch-area setup and the listeners do
            // not depend on vm.
            BindingAdapters.expendTouchArea(this.tvCloseBtn, 16.0f);
            this.tvCloseBtn.setOnClickListener(mCallback1);
            this.txtConfirm.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    private void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.telrerex.view.scoreplus.viewmodel.CourseSelectViewModel vm = this.vm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // vm is copied to a local first so a concurrent setVm cannot null it between the check and
        // the call; with no vm the click is dropped.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onClick(callbackArg_0);
        }
    }
    // Listeners
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 1 and 2 are those given to the IndexedClickListener instances in the constructor;
        // any other id does nothing.
        switch(sourceId) {
            case 2: {
                _internalCallbackOnClick2(sourceId , callbackArg_0);
                break;
            }
            case 1: {
                _internalCallbackOnClick1(sourceId , callbackArg_0);
                break;
            }
        }
    }
    // callback impls
    private void _internalCallbackOnClick2(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.telrerex.view.scoreplus.viewmodel.CourseSelectViewModel vm = this.vm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            // Same path as the close handler; the view passed along is the only difference between
            // the two.
            vm.onClick(callbackArg_0);
        }
    }
}
