/*
 * Binds a profile and drawer screen to a MyInfoFgViewModel, wiring one toolbar include, one header
 * include, ten drawer-section includes and five clickable views. setVm stores the model and raises
 * a dirty bit, and any include that reports a change raises its own bit. executeBindings takes all
 * bits under a lock, hands the model to every include, sets listeners and the toolbar title on a
 * full invalidation, then runs each include's own pending bindings. Every click, from whichever of
 * the five views, ends in the model's onClick with the tapped view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.dramedex.tf1.telrerex.view.main.viewmodel.MyInfoFgViewModel;

/**
 * Implementing the callback lets each IndexedClickListener built in the constructor report its
 * index back to _internalCallbackOnClick, which decides what the click does.
 */
public class MyInfoFragmentBinding2 extends MyInfoFragmentBinding implements app.callback.IndexedClickListener.ClickCallback {

    /**
     * The include table is sized for all 20 binding slots. Each setIncludes call names the slot of
     * the parent view, then the include tags, the slots the child bindings land in, and their
     * layout ids.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        // Slot 0 is the root view; its toolbar include lands in slot 7, which the constructor
        // casts to ToolbarDefaultBinding.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_default"},
            new int[] {7},
            new int[] {app.resources.R.LayoutIds.toolbar_default});
        // Slot 1 is the drawer container (clDrawer); its header include lands in slot 8 and
        // becomes includeProfile.
        sIncludes.setIncludes(1, 
            new String[] {"view_drawer_header"},
            new int[] {8},
            new int[] {app.resources.R.LayoutIds.view_drawer_header});
        // Slot 2 is the scroll content (llScroll); its ten sections take slots 9 to 18 in the
        // listed order. The constructor's casts must follow that order, e.g. slot 15 is the banner
        // and slot 18 the etc section.
        sIncludes.setIncludes(2, 
            new String[] {"view_drawer_membership", "view_drawer_my_booking", "view_drawer_booking_plus_pay", "view_drawer_my_review", "view_drawer_kakaogolfonly", "view_drawer_myscore", "view_drawer_banner", "view_drawer_cyvavia", "view_drawer_tour", "view_drawer_etc"},
            new int[] {9, 10, 11, 12, 13, 14, 15, 16, 17, 18},
            new int[] {app.resources.R.LayoutIds.view_drawer_membership, app.resources.R.LayoutIds.view_drawer_my_booking, app.resources.R.LayoutIds.view_drawer_booking_plus_pay, app.resources.R.LayoutIds.view_drawer_my_review, app.resources.R.LayoutIds.view_drawer_kakaogolfonly, app.resources.R.LayoutIds.view_drawer_myscore, app.resources.R.LayoutIds.view_drawer_banner, app.resources.R.LayoutIds.view_drawer_cyvavia, app.resources.R.LayoutIds.view_drawer_tour, app.resources.R.LayoutIds.view_drawer_etc});
        // Lists views that have an id but no expression of their own; the scroll view takes slot
        // 19, the last of the 20.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.resources.R.ViewIds.sv_drawer, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * The index given to each IndexedClickListener, not the number in the field name, selects the
     * case in _internalCallbackOnClick; mCallback5, for instance, carries index 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    /**
     * mapBindings walks the inflated tree and fills a 20-slot array using the include and id
     * tables; the private constructor then unpacks that array.
     */
    public MyInfoFragmentBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private MyInfoFragmentBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observed local fields, one per include, matching localFieldIds 0 to
        // 11 in onFieldChange. The casts after it must follow the parameter order of the parent
        // constructor.
        super(bindingComponent, root, 12
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (DrawerBannerBinding) bindings[15]
            , (BookingPlusPayDrawerBinding) bindings[11]
            , (DrawerEtcBinding) bindings[18]
            , (ViewDrawerKakaogolfonlyBinding) bindings[13]
            , (ViewDrawerMembershipBinding) bindings[9]
            , (MyBookingDrawerBinding) bindings[10]
            , (DrawerMyReviewBinding) bindings[12]
            , (MyScoreDrawerBinding) bindings[14]
            , (DrawerHeaderBinding) bindings[8]
            , (CyvaviaDrawerBinding) bindings[16]
            , (DrawerTourBinding) bindings[17]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ScrollView) bindings[19]
            , (app.databinding.ToolbarDefaultBinding) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tag on each bound view removes the marker mapBindings used to find it.
        this.clBmNotRegistPopup.setTag(null);;
        this.clDrawer.setTag(null);;
        // Registering each include as contained means a change it reports arrives in onFieldChange
        // under its local field id.
        setContainedBinding(this.includeBanner);
        setContainedBinding(this.includeBookingPlusPay);
        setContainedBinding(this.includeEtc);
        setContainedBinding(this.includeKakaogolfonly);
        setContainedBinding(this.includeMembership);
        setContainedBinding(this.includeMyBooking);
        setContainedBinding(this.includeMyReview);
        setContainedBinding(this.includeMyscore);
        setContainedBinding(this.includeProfile);
        setContainedBinding(this.includeCyvavia);
        setContainedBinding(this.includeTour);
        this.ivBmNotRegist.setTag(null);;
        this.llScroll.setTag(null);;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);;
        this.progressBar.setTag(null);;
        setContainedBinding(this.toolbarWrapper);
        this.tvBmNotRegist.setTag(null);;
        // Links the root view to this binding so the binding can be found from the view.
        setRootTag(root);
        // listeners
        mCallback1 = new app.callback.IndexedClickListener(this, 4);
        mCallback5 = new app.callback.IndexedClickListener(this, 2);
        mCallback3 = new app.callback.IndexedClickListener(this, 5);
        mCallback2 = new app.callback.IndexedClickListener(this, 3);
        mCallback4 = new app.callback.IndexedClickListener(this, 1);
        // Ends with a full invalidation so the first pass sets listeners, the title and the model,
        // replacing the all-ones value mDirtyFlags starts with.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only flag 13 (0x2000) is set, and that is enough. executeBindings tests 0x3000 for the
        // model and 0x2000 for the one-time setup, so both branches run.
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        // Each include keeps its own flags, so each needs its own full invalidation; without it an
        // include could keep stale values after this binding is reset.
        toolbarWrapper.invalidateAll();
        includeProfile.invalidateAll();
        includeMembership.invalidateAll();
        includeMyBooking.invalidateAll();
        includeBookingPlusPay.invalidateAll();
        includeMyReview.invalidateAll();
        includeKakaogolfonly.invalidateAll();
        includeMyscore.invalidateAll();
        includeBanner.invalidateAll();
        includeCyvavia.invalidateAll();
        includeTour.invalidateAll();
        includeEtc.invalidateAll();
        // requestRebind schedules executeBindings for a later pass instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The binding is pending if it has any bit set or any of the twelve includes has work. The
        // scan stops at the first true answer.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarWrapper.hasPendingBindings()) {
            return true;
        }
        if (includeProfile.hasPendingBindings()) {
            return true;
        }
        if (includeMembership.hasPendingBindings()) {
            return true;
        }
        if (includeMyBooking.hasPendingBindings()) {
            return true;
        }
        if (includeBookingPlusPay.hasPendingBindings()) {
            return true;
        }
        if (includeMyReview.hasPendingBindings()) {
            return true;
        }
        if (includeKakaogolfonly.hasPendingBindings()) {
            return true;
        }
        if (includeMyscore.hasPendingBindings()) {
            return true;
        }
        if (includeBanner.hasPendingBindings()) {
            return true;
        }
        if (includeCyvavia.hasPendingBindings()) {
            return true;
        }
        if (includeTour.hasPendingBindings()) {
            return true;
        }
        if (includeEtc.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the variable id of vm, the same id setVm passes to notifyPropertyChanged. Any
        // other id returns false, telling the caller the variable is not used here.
        if (11 == variableId) {
            setVm((com.dramedex.tf1.telrerex.view.main.viewmodel.MyInfoFgViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable MyInfoFgViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 12 (0x1000) falls inside the 0x3000 mask, so the next pass hands this model,
            // even a null one, to all twelve includes. Listeners are not set again because 0x2000
            // stays clear.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to each include so they all share this binding's owner for any
        // LiveData they observe.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarWrapper.setLifecycleOwner(lifecycleOwner);
        includeProfile.setLifecycleOwner(lifecycleOwner);
        includeMembership.setLifecycleOwner(lifecycleOwner);
        includeMyBooking.setLifecycleOwner(lifecycleOwner);
        includeBookingPlusPay.setLifecycleOwner(lifecycleOwner);
        includeMyReview.setLifecycleOwner(lifecycleOwner);
        includeKakaogolfonly.setLifecycleOwner(lifecycleOwner);
        includeMyscore.setLifecycleOwner(lifecycleOwner);
        includeBanner.setLifecycleOwner(lifecycleOwner);
        includeCyvavia.setLifecycleOwner(lifecycleOwner);
        includeTour.setLifecycleOwner(lifecycleOwner);
        includeEtc.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the order the includes were registered in, not the layout order:
        // id 0 is membership and sets 0x1, and id 11 is the banner and sets 0x800. The flag table
        // at the end gives the full mapping, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeMembership((ViewDrawerMembershipBinding) object, fieldId);
            case 1 :
                return onChangeMyscore((MyScoreDrawerBinding) object, fieldId);
            case 2 :
                return onChangeProfile((DrawerHeaderBinding) object, fieldId);
            case 3 :
                return onChangeToolbar((ToolbarDefaultBinding) object, fieldId);
            case 4 :
                return onChangeMyReview((DrawerMyReviewBinding) object, fieldId);
            case 5 :
                return onChangeEtc((DrawerEtcBinding) object, fieldId);
            case 6 :
                return onChangeCyvaVia((CyvaviaDrawerBinding) object, fieldId);
            case 7 :
                return onChangeKakaogolfonly((ViewDrawerKakaogolfonlyBinding) object, fieldId);
            case 8 :
                return onChangeTour((DrawerTourBinding) object, fieldId);
            case 9 :
                return onChangeMyBooking((MyBookingDrawerBinding) object, fieldId);
            case 10 :
                return onChangeBookingPlusPay((BookingPlusPayDrawerBinding) object, fieldId);
            case 11 :
                return onChangeBanner((DrawerBannerBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the all-properties change. Only then is bit 2 (0x4) set and true returned so a
     * rebind is requested. Any other property id returns false and is ignored here. The other
     * eleven handlers follow the same pattern, each with its own bit.
     */
    private boolean onChangeProfile(DrawerHeaderBinding Profile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMembership(ViewDrawerMembershipBinding Membership, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyBooking(MyBookingDrawerBinding MyBooking, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarDefaultBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyReview(DrawerMyReviewBinding MyReview, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyscore(MyScoreDrawerBinding Myscore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeKakaogolfonly(ViewDrawerKakaogolfonlyBinding Kakaogolfonly, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEtc(DrawerEtcBinding Etc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBanner(DrawerBannerBinding Banner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBookingPlusPay(BookingPlusPayDrawerBinding BookingPlusPay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTour(DrawerTourBinding Tour, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCyvaVia(CyvaviaDrawerBinding CyvaVia, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared inside the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so all twelve includes get the same instance even if setVm runs
        // while this pass is in progress.
        com.dramedex.tf1.telrerex.view.main.viewmodel.MyInfoFgViewModel vm = mVm;

        // 0x3000 means flag 12 or flag 13 is set. A new model and a full invalidation both hand
        // the model to every include.
        if ((dirtyFlags & 0x3000L) != 0) {

            this.includeBanner.setVm(vm);
            this.includeBookingPlusPay.setVm(vm);
            this.includeEtc.setVm(vm);
            this.includeKakaogolfonly.setVm(vm);
            this.includeMembership.setVm(vm);
            this.includeMyBooking.setVm(vm);
            this.includeMyReview.setVm(vm);
            this.includeMyscore.setVm(vm);
            this.includeProfile.setVm(vm);
            this.includeCyvavia.setVm(vm);
            this.includeTour.setVm(vm);
            this.toolbarWrapper.setVm(vm);
        }
        // Listeners, the title string from resources and the setBackgone value depend on no
        // variable, so they are applied only on a full invalidation (flag 13).
        if ((dirtyFlags & 0x2000L) != 0) {

            this.clBmNotRegistPopup.setOnClickListener(mCallback5);
            this.clDrawer.setOnClickListener(mCallback4);
            this.ivBmNotRegist.setOnClickListener(mCallback1);
            this.progressBar.setOnClickListener(mCallback3);
            this.toolbarWrapper.setTitle(getRoot().getResources().getString(app.resources.R.StringResources.myinfo_title));
            this.toolbarWrapper.setBackgone(java.lang.Boolean.TRUE);
            this.tvBmNotRegist.setOnClickListener(mCallback2);
        }
        // Each include then runs its own pending bindings in this same pass. This is how bits 0 to
        // 11, set by onFieldChange, take effect, since this method tests none of them directly.
        executeBindingsOn(toolbarWrapper);
        executeBindingsOn(includeProfile);
        executeBindingsOn(includeMembership);
        executeBindingsOn(includeMyBooking);
        executeBindingsOn(includeBookingPlusPay);
        executeBindingsOn(includeMyReview);
        executeBindingsOn(includeKakaogolfonly);
        executeBindingsOn(includeMyscore);
        executeBindingsOn(includeBanner);
        executeBindingsOn(includeCyvavia);
        executeBindingsOn(includeTour);
        executeBindingsOn(includeEtc);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.dramedex.tf1.telrerex.view.main.viewmodel.MyInfoFgViewModel vm = mVm;

        // All five source ids do the same thing: when a model is present, vm.onClick receives the
        // tapped view, so the model must tell views apart by that argument. With no model the
        // click is dropped. For example, tapping clDrawer arrives as id 1.
        switch(sourceId) {
            case 4: {
                // vm.onClick(callbackArg_0)
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // vm.onClick(callbackArg_0)
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // vm.onClick(callbackArg_0)
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // vm.onClick(callbackArg_0)
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // vm.onClick(callbackArg_0)
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeMembership
        flag 1 (0x2L): includeMyscore
        flag 2 (0x4L): includeProfile
        flag 3 (0x8L): toolbarWrapper
        flag 4 (0x10L): includeMyReview
        flag 5 (0x20L): includeEtc
        flag 6 (0x40L): includeCyvavia
        flag 7 (0x80L): includeKakaogolfonly
        flag 8 (0x100L): includeTour
        flag 9 (0x200L): includeMyBooking
        flag 10 (0x400L): includeBookingPlusPay
        flag 11 (0x800L): includeBanner
        flag 12 (0x1000L): vm
        flag 13 (0x2000L): null
    flag mapping end*/
}
