/*
 * Every input (a new vm, either LiveData value, or invalidateAll) only sets a bit in dirtyFlags
 * and requests a rebind. executeBindings later takes and clears the bits under a lock and
 * refreshes only the views whose mask matches. The back-to-position value enables replaceBtn, the
 * success value switches between loadingPage and clContent, and vpMap gets a pager setup object.
 * That setup object is reread only on a new vm or a full rebind, not when either LiveData changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding2.BindingAdapters;
import app.binding2.ViewExtKt;
import app.callback.IndexedClickListener;
import app.binding.ViewPagerViewSetup;
import app.resources.ViewIds;
import app.normevel.NormevelViewModel;
import androidx.lifecycle.MutableLiveData;

/**
 * Binding for the normevel screen. It tracks vm and two LiveData values read from it, and routes
 * six click listeners through one callback.
 */
public class HoleBinding extends ActivityNormevelBinding implements IndexedClickListener.ClickCallback {
  @Nullable
  private static final IncludedLayouts includes;

  @Nullable
  private static final SparseIntArray viewIdMap;

  static {
    // There are no included layouts; the 22 slots hold tagged views at 0 to 9 and the id lookups
    // below at 10 to 21.
    includes = null;
    viewIdMap = new SparseIntArray();
    viewIdMap.put(ViewIds.cl_actionbar, 10);
    viewIdMap.put(ViewIds.iv_back, 11);
    viewIdMap.put(ViewIds.tvToolbarTitle, 12);
    viewIdMap.put(ViewIds.holeNo, 13);
    viewIdMap.put(ViewIds.par, 14);
    viewIdMap.put(ViewIds.hcp, 15);
    viewIdMap.put(ViewIds.llHolecupDistance, 16);
    viewIdMap.put(ViewIds.tvHolecupDistance, 17);
    viewIdMap.put(ViewIds.tee_list, 18);
    viewIdMap.put(ViewIds.distance_switch, 19);
    viewIdMap.put(ViewIds.distance_switch_m, 20);
    viewIdMap.put(ViewIds.distance_switch_y, 21);
  }

  @Nullable
  private final android.view.View.OnClickListener backListener;

  @Nullable
  private final android.view.View.OnClickListener greenListener;

  @Nullable
  private final android.view.View.OnClickListener holeListener;

  @Nullable
  private final android.view.View.OnClickListener nextHoleListener;

  @Nullable
  private final android.view.View.OnClickListener preHoleListener;

  @Nullable
  private final android.view.View.OnClickListener replaceListener;

  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat llBottom;

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout clContent;

  /**
   * Starts with all bits set; invalidateAll in the constructor replaces it with 0x8, the
   * full-rebind bit, which only invalidateAll sets.
   */
  private long dirtyFlags = -1;

  public HoleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, includes, viewIdMap));
  }

  private HoleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 reserves local field ids 0 and 1, the ids the two LiveData values are registered
    // under; each cast must match the view at its slot.
    super(bindingComponent, root, 2, (androidx.constraintlayout.widget.ConstraintLayout) bindings[10],
      (android.widget.RadioGroup) bindings[19], (android.widget.RadioButton) bindings[20], (android.widget.RadioButton) bindings[21],
      (android.widget.FrameLayout) bindings[1], (androidx.appcompat.widget.AppCompatImageView) bindings[6],
      (android.widget.TextView) bindings[15], (androidx.appcompat.widget.LinearLayoutCompat) bindings[2],
      (androidx.appcompat.widget.AppCompatTextView) bindings[13], (android.widget.ImageView) bindings[11],
      (androidx.appcompat.widget.LinearLayoutCompat) bindings[16], (com.airbnb.lottie.LottieAnimationView) bindings[3],
      (android.widget.ImageView) bindings[9], (android.widget.TextView) bindings[14],
      (android.widget.ImageView) bindings[8], (androidx.appcompat.widget.AppCompatImageView) bindings[7],
      (androidx.recyclerview.widget.RecyclerView) bindings[18], (android.widget.TextView) bindings[17],
      (android.widget.TextView) bindings[12], (androidx.viewpager2.widget.ViewPager2) bindings[5]);
    this.flToolbarBack.setTag(null);
    this.greenBtn.setTag(null);
    this.holeDashboard.setTag(null);
    this.loadingPage.setTag(null);
    // llBottom and clContent are held in this class rather than the base class; clContent's
    // visibility follows the onSuccessApi value.
    this.llBottom = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.llBottom.setTag(null);
    this.clContent = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
    this.clContent.setTag(null);
    this.nextHole.setTag(null);
    this.preHole.setTag(null);
    this.replaceBtn.setTag(null);
    this.vpMap.setTag(null);
    setRootTag(root);
    // The indices are the sourceId cases in _internalCallbackOnClick: 1 back, 2 hole, 3 green, 4
    // replace, 5 previous hole, 6 next hole. The order of creation does not matter.
    this.greenListener = new IndexedClickListener(this, 3);
    this.backListener = new IndexedClickListener(this, 1);
    this.preHoleListener = new IndexedClickListener(this, 5);
    this.replaceListener = new IndexedClickListener(this, 4);
    this.holeListener = new IndexedClickListener(this, 2);
    this.nextHoleListener = new IndexedClickListener(this, 6);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Assigns 0x8, which every mask in executeBindings (0xd, 0xc, 0xe, 0x8) includes, so
            // the next pass redoes all views.
            dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Only this binding's own bits count, since the layout has no included child bindings.
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // 11 is the id that setVm passes to notifyPropertyChanged; other ids return false and change
      // nothing.
      if (11 == variableId) {
        setVm((NormevelViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable NormevelViewModel Vm) {
    this.vm = Vm;
    synchronized(this) {
      // Bit 0x4 rereads both LiveData values and the pager setup, and moves both LiveData
      // registrations to the new vm's objects.
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId 0 is the back-to-position LiveData and 1 is the success LiveData, matching the
    // updateLiveDataRegistration calls; other ids return false.
    switch (localFieldId) {
        case 0 :
            return onBackToPositionChange((MutableLiveData) object, fieldId);
        case 1 :
            return onSuccessApiChange((MutableLiveData) object, fieldId);
    }
    return false;
  }
  private boolean onBackToPositionChange(MutableLiveData BackToPosition, int fieldId) {
    // The library reports LiveData changes with fieldId 0; anything else is ignored, and returning
    // true asks the base class for a rebind.
    if (fieldId == 0) {
        synchronized(this) {
                dirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }
  private boolean onSuccessApiChange(MutableLiveData SuccessApi, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                dirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Read and clear under the lock, so a LiveData change arriving mid-pass sets bits for the next
    // pass instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    boolean flags = false;
    boolean vBinded = false;
    java.lang.Boolean backToPositionValue = null;
    java.lang.Boolean successApiGetValue = null;
    ViewPagerViewSetup holeMap = null;
    NormevelViewModel vm = this.vm;
    LiveData successApiValue = null;
    LiveData backToPositionValue1 = null;

    // 0xd = 0x8 | 0x4 | 0x1: this reruns on a full rebind, a new vm, or a back-to-position change.
    if ((dirtyFlags & 0xdL) != 0) {

        if (vm != null) {
            // read vm.getVBindBackToPosition()
            backToPositionValue1 = vm.getVBindBackToPosition();
        }
        // A null LiveData unregisters id 0; LiveData updates reach onFieldChange only once a
        // lifecycle owner is set on the binding.
        updateLiveDataRegistration(0, backToPositionValue1);


        // safeUnbox below turns a null Boolean (from a null vm, LiveData or value) into false,
        // which then disables replaceBtn.
        if (backToPositionValue1 != null) {
            // read vm.getVBindBackToPosition().getValue()
            backToPositionValue = (java.lang.Boolean) backToPositionValue1.getValue();
        }
        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.getVBindBackToPosition().getValue())
        flags = androidx.databinding.ViewDataBinding.safeUnbox(backToPositionValue);
    }
    // 0xc = 0x8 | 0x4: the pager setup has no LiveData bit, so posting either LiveData does not
    // rerun initViewViewPager.
    if ((dirtyFlags & 0xcL) != 0) {


        if (vm != null) {
            // read vm.getInitViewNormevelViewPager()
            holeMap = vm.getInitViewNormevelViewPager();
        }
    }
    // 0xe = 0x8 | 0x4 | 0x2: this reruns on a full rebind, a new vm, or a success change.
    if ((dirtyFlags & 0xeL) != 0) {

        if (vm != null) {
            // read vm.getOnSuccessApi()
            successApiValue = vm.getOnSuccessApi();
        }
        updateLiveDataRegistration(1, successApiValue);


        // vBinded is the negation of the unboxed value: true, false and null give false, true and
        // true, so loadingPage is fed true unless the value is exactly true.
        if (successApiValue != null) {
            // read vm.getOnSuccessApi().getValue()
            successApiGetValue = (java.lang.Boolean) successApiValue.getValue();
        }
        // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.getOnSuccessApi().getValue())
        vBinded = !androidx.databinding.ViewDataBinding.safeUnbox(successApiGetValue);
    }
    // Attached only on a full rebind; each callback reads vm when clicked, so a new vm needs no
    // reattachment.
    if ((dirtyFlags & 0x8L) != 0) {

        this.flToolbarBack.setOnClickListener(backListener);
        this.greenBtn.setOnClickListener(greenListener);
        this.holeDashboard.setOnClickListener(holeListener);
        this.nextHole.setOnClickListener(nextHoleListener);
        this.preHole.setOnClickListener(preHoleListener);
        this.replaceBtn.setOnClickListener(replaceListener);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        ViewExtKt.bindVisibility(this.loadingPage, vBinded);
        // clContent gets the raw Boolean, which can be null, while loadingPage gets the unboxed
        // negation.
        ViewExtKt.bindVisibility(this.clContent, successApiGetValue);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        this.replaceBtn.setEnabled(flags);
    }
    if ((dirtyFlags & 0xcL) != 0) {

        // Called with null when vm is null.
        BindingAdapters.initViewViewPager(this.vpMap, holeMap);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Every case reads vm into a local once and calls the matching vm handler with the clicked
    // view; a click while vm is null is dropped, and an unknown sourceId does nothing.
    switch(sourceId) {
      case 1: {
        boolean vmJavaLangObjectNull = false;
        NormevelViewModel vm = this.vm;


        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vm.onClickBack(callbackArg_0);
        }
        break;
      }
      case 2: {
        boolean vmJavaLangObjectNull = false;
        NormevelViewModel vm = this.vm;


        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vm.onClickHole(callbackArg_0);
        }
        break;
      }
      case 3: {
        boolean vmJavaLangObjectNull = false;
        NormevelViewModel vm = this.vm;


        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vm.onClickGreen(callbackArg_0);
        }
        break;
      }
      case 4: {
        boolean vmJavaLangObjectNull = false;
        NormevelViewModel vm = this.vm;


        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vm.onClickReplace(callbackArg_0);
        }
        break;
      }
      case 5: {
        boolean vmJavaLangObjectNull = false;
        NormevelViewModel vm = this.vm;


        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vm.onClickPreHole(callbackArg_0);
        }
        break;
      }
      case 6: {
        boolean vmJavaLangObjectNull = false;
        NormevelViewModel vm = this.vm;


        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vm.onClickNextHole(callbackArg_0);
        }
        break;
      }
    }
  }

  /* flag mapping
      flag 0 (0x1L): vm.getVBindBackToPosition()
      flag 1 (0x2L): vm.getOnSuccessApi()
      flag 2 (0x4L): vm
    flag mapping end*/
}
