/*
 * Binds an ElriTroViewModel to a fragment layout that holds two row_midazo_banner includes, a top
 * button and several containers. Setters and observable callbacks set bits in mDirtyFlags under a
 * lock and request a rebind. executeBindings later takes and clears those bits and updates only
 * the views whose inputs changed. The view model's showMidazoNoListUIOF flag switches between the
 * no-list banner and the other containers, showMidazoListTopBtnOF drives the top button's
 * visibility, and clicks on that button go through an IndexedClickListener back to the view model.
 * Lifecycle owner, invalidation and pending-binding checks are passed on to both included
 * bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.binding2.ViewExtKt;
import app.callback.IndexedClickListener;
import com.dramedex.tf1.telrerex.view.elritro.viewmodel.ElriTroViewModel;
import app.resources.LayoutIds;
import app.resources.ViewIds;

public class ElriTroBindingImpl2 extends ElriTroMidazoFragmentBinding implements IndexedClickListener.ClickCallback {

  // Views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  /**
   * Taken from slot 4 of the mapped array. Its visibility follows showMidazoNoListUIOF in the same
   * direction as the no-list banner's root.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Views that have an id but no binding expression, mapped to slots 8 through 12 so the
   * constructor can pick them out of the array by index.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are 13 slots in all. The include inside slot 3 puts a row_midazo_banner binding at
    // slot 6, and the include inside slot 5 puts one at slot 7.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(3, 
            new String[] {"row_midazo_banner"},
            new int[] {6},
            new int[] {LayoutIds.row_midazo_banner});
    sIncludes.setIncludes(5, 
            new String[] {"row_midazo_banner"},
            new int[] {7},
            new int[] {LayoutIds.row_midazo_banner});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.cl_midazo, 8);
    sViewsWithIds.put(ViewIds.elritroMidaZoRv, 9);
    sViewsWithIds.put(ViewIds.scrollView, 10);
    sViewsWithIds.put(ViewIds.cv_midazo_subscription, 11);
    sViewsWithIds.put(ViewIds.elritro_btn_request_partner, 12);
  }

  public ElriTroBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree once and fills a 13-slot array using sIncludes and
    // sViewsWithIds. The private constructor then casts each slot to its view type.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ElriTroBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 4 passed up is the number of local observable field ids, and onFieldChange handles ids 0
    // to 3.
    super(bindingComponent, root, 4
        , (MidazoBannerBinding) bindings[6]
        , (MidazoBannerBinding) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (androidx.compose.ui.platform.ComposeView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.ImageButton) bindings[2]
        , (com.dramedex.tf1.telrerex.view.custom.NestedScrollingView) bindings[0]
        , (com.dramedex.tf1.telrerex.view.custom.VXNestedScrollViewSticky) bindings[10]
        , (android.widget.LinearLayout) bindings[3]
        );
    setContainedBinding(this.bannerWrapperNolist);
    setContainedBinding(this.bannerWrapperPartnerYetWrapper);
    this.elritroMidazoNotPartnerWrapper.setTag(null);
    this.ibTop.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[1];
    this.mboundView0.setTag(null);
    this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
    this.mboundView3.setTag(null);
    this.nvMidazo.setTag(null);
    this.midazoBody.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new IndexedClickListener(this, 1);
    // Sets the 0x20 bit so the first executeBindings runs every block, including the
    // click-listener setup.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is a plain assignment rather than an OR. 0x20 alone is enough because every mask
        // tested in executeBindings (0x39, 0x31, 0x38, 0x20) includes it. It also replaces the
        // all-ones start value.
        mDirtyFlags = 0x20L;
    }
    // The included bindings are invalidated too, because executeBindings ends by running their
    // bindings.
    bannerWrapperNolist.invalidateAll();
    bannerWrapperPartnerYetWrapper.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A clean parent still reports pending work when either included banner has unbound changes.
    if (bannerWrapperNolist.hasPendingBindings()) {
      return true;
    }
    if (bannerWrapperPartnerYetWrapper.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // A value of another type makes the cast throw ClassCastException. Any other id leaves vm
    // unchanged and returns false.
    boolean variableSet = true;
    // 11 is the id of the vm variable
    if (11 == variableId) {
      setVm((ElriTroViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setVm(@Nullable ElriTroViewModel Vm) {
    this.vm = Vm;
    synchronized(this) {
      // 0x10 is in both the top-button mask and the no-list mask, so a new view model makes both
      // observables be read again and registered again.
      mDirtyFlags |= 0x10L;
    }
    // Id 11 is the same vm id that setVariable accepts.
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed on so that the included banners observe with the same owner as this binding.
    bannerWrapperNolist.setLifecycleOwner(lifecycleOwner);
    bannerWrapperPartnerYetWrapper.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each handler sets one dirty bit: id 0 sets 0x1, id 1 sets 0x2, id 2 sets 0x4 and id 3 sets
    // 0x8. Returning true asks the base class to schedule a rebind, and an unknown id returns
    // false.
    switch (localFieldId) {
        case 0 :
            return onChangeShowMidazoListTopBtnOF((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        case 1 :
            return onChangeBannerPartnerYet((MidazoBannerBinding) object, fieldId);
        case 2 :
            return onChangeBannerNolist((MidazoBannerBinding) object, fieldId);
        case 3 :
            return onChangeShowMidazoNoListUIOF((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeShowMidazoListTopBtnOF(androidx.databinding.ObservableField<java.lang.Boolean> ShowMidazoListTopBtnOF, int fieldId) {
    // Only fieldId 0 marks the field dirty. Any other id returns false and changes nothing.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeBannerPartnerYet(MidazoBannerBinding BannerPartnerYet, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeBannerNolist(MidazoBannerBinding BannerNolist, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeShowMidazoNoListUIOF(androidx.databinding.ObservableField<java.lang.Boolean> ShowMidazoNoListUIOF, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock. A change that arrives while views are
      // being updated therefore sets a fresh bit and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableField<java.lang.Boolean> showMidazoNoListUIOF = null;
    java.lang.Boolean vmShowMidazoNoListUIOFGet = null;
    androidx.databinding.ObservableField<java.lang.Boolean> vmShowMidazoListTopBtnOF = null;
    java.lang.Boolean vmShowMidazoListTopBtnOFGet = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxVmShowMidazoNoListUIOFGet = false;
    int androidxDatabindingViewDataBindingSafeUnboxVmShowMidazoNoListUIOFGetViewVISIBLEViewGONE = 0;
    int androidxDatabindingViewDataBindingSafeUnboxVmShowMidazoNoListUIOFGetViewGONEViewVISIBLE = 0;
    ElriTroViewModel vm = this.vm;

    // 0x39 covers the inputs of both reads: field 0x1, field 0x8, vm 0x10 and invalidation 0x20. A
    // change to only a banner (0x2 or 0x4) skips all reads and reaches just the executeBindingsOn
    // calls at the end.
    if ((dirtyFlags & 0x39L) != 0) {

        if ((dirtyFlags & 0x31L) != 0) {

                if (vm != null) {
                    // read vm.showMidazoListTopBtnOF
                    vmShowMidazoListTopBtnOF = vm.getShowMidazoListTopBtnOF();
                }
                // Points local field 0 at the current observable, so later set calls on it come
                // back through onFieldChange with id 0.
                updateRegistration(0, vmShowMidazoListTopBtnOF);


                if (vmShowMidazoListTopBtnOF != null) {
                    // read vm.showMidazoListTopBtnOF.get()
                    vmShowMidazoListTopBtnOFGet = vmShowMidazoListTopBtnOF.get();
                }
        }
        // Example: a change to only showMidazoNoListUIOF gives dirtyFlags 0x8. 0x8 & 0x31 is 0, so
        // the top button is not read again, while 0x8 & 0x38 is 0x8, so this block runs.
        if ((dirtyFlags & 0x38L) != 0) {



                if (vm != null) {
                    // read vm.showMidazoNoListUIOF
                    showMidazoNoListUIOF = vm.getShowMidazoNoListUIOF();
                }
                // Points local field 3 at the current no-list observable, so its changes arrive as
                // onFieldChange id 3.
                updateRegistration(3, showMidazoNoListUIOF);


                if (showMidazoNoListUIOF != null) {
                    // read vm.showMidazoNoListUIOF.get()
                    vmShowMidazoNoListUIOFGet = showMidazoNoListUIOF.get();
                }
                // safeUnbox turns a null Boolean, whether from a null vm, field or value, into
                // false. With true, the no-list banner root and mboundView3 become VISIBLE and
                // mboundView0 becomes GONE. With false, the reverse applies.
                androidxDatabindingViewDataBindingSafeUnboxVmShowMidazoNoListUIOFGet = androidx.databinding.ViewDataBinding.safeUnbox(vmShowMidazoNoListUIOFGet);
            if((dirtyFlags & 0x38L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxVmShowMidazoNoListUIOFGet) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showMidazoNoListUIOF.get()) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxVmShowMidazoNoListUIOFGetViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxVmShowMidazoNoListUIOFGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showMidazoNoListUIOF.get()) ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxVmShowMidazoNoListUIOFGetViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxVmShowMidazoNoListUIOFGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
    }

    // Uses the same mask as the read block, so the visibilities are applied only when they were
    // computed. Otherwise both would still be 0, which is View.VISIBLE.
    if ((dirtyFlags & 0x38L) != 0) {
            this.bannerWrapperNolist.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxVmShowMidazoNoListUIOFGetViewVISIBLEViewGONE);
            this.mboundView0.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVmShowMidazoNoListUIOFGetViewGONEViewVISIBLE);
            this.mboundView3.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVmShowMidazoNoListUIOFGetViewVISIBLEViewGONE);
    }
    // The listener does not depend on vm, so it is set only on invalidation. The callback reads vm
    // at click time instead.
    if ((dirtyFlags & 0x20L) != 0) {
            this.ibTop.setOnClickListener(mCallback1);
    }
    // Receives the raw Boolean, which is null when vm or the field is null.
    if ((dirtyFlags & 0x31L) != 0) {
            ViewExtKt.bindVisibility(this.ibTop, vmShowMidazoListTopBtnOFGet);
    }
        // Runs each included banner's own pending bindings as part of this pass.
        executeBindingsOn(bannerWrapperNolist);
        executeBindingsOn(bannerWrapperPartnerYetWrapper);
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // sourceId is not checked, because mCallback1 is the only IndexedClickListener here. A click
    // while vm is null is dropped; otherwise the clicked view is passed to vm.onClick.
    ElriTroViewModel vm = this.vm;
    // vm != null
    boolean vmJavaLangObjectNull = false;



    vmJavaLangObjectNull = (vm) != (null);
    if (vmJavaLangObjectNull) {


        vm.onClick(callbackArg_0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
