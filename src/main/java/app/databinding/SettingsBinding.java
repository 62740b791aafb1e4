/*
 * Binds a settings screen: an included default toolbar gets a title and the view model, and 14
 * setting rows each get their own click listener. Setting the view model marks a dirty bit and
 * asks for a rebind. A change reported by the toolbar binding marks another bit through
 * `onFieldChange`. `executeBindings` attaches listeners and the title only on a full invalidation,
 * and passes the view model to the toolbar when it changes. It then rebinds the toolbar in the
 * same pass. Invalidation, pending checks and the lifecycle owner are all forwarded to the
 * toolbar, so both bindings stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.IndexedClickListener;
import app.notification.TermViewModel;
import app.resources.LayoutIds;
import app.resources.StringResources;
import app.resources.ViewIds;

public class SettingsBinding extends TermActivityBinding implements IndexedClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;
    static {
        // 17 slots in total. The include declared on slot 0, the root, places the toolbar binding
        // in slot 15.
        includes = new ViewDataBinding.IncludedLayouts(17);
        // The arrays line up by index: include tag `toolbar_default`, slot 15 and the default
        // toolbar layout id.
        includes.setIncludes(0, 
            new String[] {"toolbar_default"},
            new int[] {15},
            new int[] {LayoutIds.toolbar_default});
        viewIds = new SparseIntArray();
        // This row is found by id into slot 16, after the tagged rows in slots 1 to 14.
        viewIds.put(ViewIds.setting_event_agree, 16);
    }
    private final android.widget.LinearLayout rootLayout;
    /**
     * Each listener has its own source id from 1 to 14, set in the constructor. Every id leads to
     * the same view-model call, so the clicked view, not the id, tells the rows apart.
     */
    private final android.view.View.OnClickListener joinReviewClick;
    private final android.view.View.OnClickListener personalClick;
    private final android.view.View.OnClickListener membershipClick;
    private final android.view.View.OnClickListener reopenteeClick;
    private final android.view.View.OnClickListener licenceClick;
    private final android.view.View.OnClickListener policyLocationClick;
    private final android.view.View.OnClickListener policyVxClick;
    private final android.view.View.OnClickListener reviewClick;
    private final android.view.View.OnClickListener groupInsuranceClick;
    private final android.view.View.OnClickListener autoClick;
    private final android.view.View.OnClickListener brilemexClick;
    private final android.view.View.OnClickListener adClick;
    private final android.view.View.OnClickListener policyPrivateClick;
    private final android.view.View.OnClickListener bookingManagerClick;

    /**
     * Bits: 0x1 when the toolbar binding reports a change, 0x2 for vm, 0x4 for a full
     * invalidation.
     */
    private long dirtyFlags = -1L;
    public SettingsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includes, viewIds));
    }
    private SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for observing the toolbar binding, which is what
        // `onFieldChange` case 0 handles.
        super(bindingComponent, root, 1
                , (android.widget.RelativeLayout) bindings[14]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[11]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[10]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[12]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[8]
                , (android.widget.RelativeLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[16]
                , (ToolbarDefaultBinding) bindings[15]
        );
        this.joinBtnReview.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.settingBtnAd.setTag(null);
        this.settingBtnAuto.setTag(null);
        this.settingBtnBookingmanager.setTag(null);
        this.settingBtnGroupInsurance.setTag(null);
        this.settingBtnLicence.setTag(null);
        this.settingBtnMembership.setTag(null);
        this.settingBtnBrilemex.setTag(null);
        this.settingBtnPersonal.setTag(null);
        this.settingBtnPolicyLocation.setTag(null);
        this.settingBtnPolicyPrivate.setTag(null);
        this.settingBtnPolicyVx.setTag(null);
        this.settingBtnReopentee.setTag(null);
        this.settingBtnReview.setTag(null);
        // Registers the included toolbar as a child binding of this one.
        setContainedBinding(this.toolbarWrapper);
        setRootTag(root);
        // listeners
        joinReviewClick = new IndexedClickListener(this, 14);
        // Source ids are listed here in this order but do not follow the order of the rows; each
        // id matches one case in `_internalCallbackOnClick`.
        personalClick = new IndexedClickListener(this, 12);
        membershipClick = new IndexedClickListener(this, 10);
        reopenteeClick = new IndexedClickListener(this, 8);
        licenceClick = new IndexedClickListener(this, 5);
        policyLocationClick = new IndexedClickListener(this, 3);
        policyVxClick = new IndexedClickListener(this, 1);
        reviewClick = new IndexedClickListener(this, 13);
        groupInsuranceClick = new IndexedClickListener(this, 11);
        autoClick = new IndexedClickListener(this, 9);
        brilemexClick = new IndexedClickListener(this, 7);
        adClick = new IndexedClickListener(this, 6);
        policyPrivateClick = new IndexedClickListener(this, 4);
        bookingManagerClick = new IndexedClickListener(this, 2);
        // Runs after all 14 listeners exist, because the first bind pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x4 makes both branches in `executeBindings` run, so the listeners, the
            // title and the toolbar vm are all applied.
            dirtyFlags = 0x4L;
        }
        // The toolbar is invalidated too, so its own views are fully rebound when
        // `executeBindingsOn` runs.
        toolbarWrapper.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, even when this binding's own bits
        // are zero.
        if (toolbarWrapper.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setVm((TermViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar observes its data with the same lifecycle as this screen.
        toolbarWrapper.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setVm(TermViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Only 0x2 is set, so the next pass re-sends the vm to the toolbar but does not
            // reattach listeners or reload the title.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed; any other field id returns false.
        switch (localFieldId) {
            case 0 :
                return onToolbarChanged((ToolbarDefaultBinding) object, fieldId);
        }
        return false;
    }
    private boolean onToolbarChanged(ToolbarDefaultBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // Field id 0 from the toolbar sets 0x1 and returns true so a rebind is requested. No
            // branch in `executeBindings` tests 0x1 alone, but `executeBindingsOn` still runs on
            // every pass.
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TermViewModel vm = this.mVm;

        // Listeners and title are set once per full invalidation; since the listener objects are
        // final, reattaching them later would change nothing.
        if ((dirtyFlags & 0x4L) != 0) {

            this.joinBtnReview.setOnClickListener(joinReviewClick);
            this.settingBtnAd.setOnClickListener(adClick);
            this.settingBtnAuto.setOnClickListener(autoClick);
            this.settingBtnBookingmanager.setOnClickListener(bookingManagerClick);
            this.settingBtnGroupInsurance.setOnClickListener(groupInsuranceClick);
            this.settingBtnLicence.setOnClickListener(licenceClick);
            this.settingBtnMembership.setOnClickListener(membershipClick);
            this.settingBtnBrilemex.setOnClickListener(brilemexClick);
            this.settingBtnPersonal.setOnClickListener(personalClick);
            this.settingBtnPolicyLocation.setOnClickListener(policyLocationClick);
            this.settingBtnPolicyPrivate.setOnClickListener(policyPrivateClick);
            this.settingBtnPolicyVx.setOnClickListener(policyVxClick);
            this.settingBtnReopentee.setOnClickListener(reopenteeClick);
            this.settingBtnReview.setOnClickListener(reviewClick);
            // The title comes from this view's resources, so it is read only in this branch and
            // not on every pass.
            this.toolbarWrapper.setTitle(getRoot().getResources().getString(StringResources.joinc_term_title));
        }
        // 0x6 covers a vm change or a full invalidation. A null vm is passed on to the toolbar as
        // well.
        if ((dirtyFlags & 0x6L) != 0) {

            this.toolbarWrapper.setVm(vm);
        }
        // Unconditional, so toolbar changes, including ones marked by 0x1, are applied in the same
        // pass as this binding's own.
        executeBindingsOn(toolbarWrapper);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 1 to 14 each have a case, and an unknown id does nothing. Every case reads the
        // current vm at click time and calls its `onClick` with the tapped view only when a vm is
        // set.
        switch(sourceId) {
            // Id 1 is the listener on the `settingBtnPolicyVx` row; the remaining cases repeat
            // this body for their own rows.
            case 1: {
                TermViewModel vm = this.mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onClick(callbackArg_0);
                }
                break;
            }
            // Id 14 is the listener on the `joinBtnReview` row; it is dispatched exactly like the
            // settings rows.
            case 14: {
                TermViewModel vm = this.mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                TermViewModel vm = this.mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                TermViewModel vm = this.mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                TermViewModel vm = this.mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onClick(callbackArg_0);
                }
                break;
            }
            case 8: {
                TermViewModel vm = this.mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onClick(callbackArg_0);
                }
                break;
            }
            case 9: {
                TermViewModel vm = this.mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                TermViewModel vm = this.mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                TermViewModel vm = this.mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                TermViewModel vm = this.mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onClick(callbackArg_0);
                }
                break;
            }
            case 10: {
                TermViewModel vm = this.mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onClick(callbackArg_0);
                }
                break;
            }
            case 11: {
                TermViewModel vm = this.mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onClick(callbackArg_0);
                }
                break;
            }
            case 12: {
                TermViewModel vm = this.mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onClick(callbackArg_0);
                }
                break;
            }
            case 13: {
                TermViewModel vm = this.mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): toolbarWrapper
        flag 1 (0x2L): vm
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
