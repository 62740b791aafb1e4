/*
 * Binds a ScorePlusViewModel to the search result screen. Five LiveData values from the view model
 * drive the progress overlay's visibility, the empty view's visibility, the toolbar title, the
 * result count together with the sort controls' visibility, and the sort button label; the
 * RecyclerView is set up from the view model's init data. Each LiveData and the view model own one
 * bit in mDirtyFlags, and one more bit means a full rebind. Change callbacks only set bits, and
 * executeBindings later takes them and updates only the views whose inputs changed. Back and sort
 * clicks go through two indexed listeners to the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.BindingAdapters;
import app.binding2.ViewExtKt;
import app.callback.IndexedClickListener;
import app.binding.EndRoundInitData;
import app.resources.ViewIds;

import com.telrerex.view.scoreplus.viewmodel.ScorePlusViewModel;

public class ScorePlusSearchResultBindingImpl extends ScorePlusSearchResultBinding implements IndexedClickListener.ClickCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps the ids of views that have no binding expressions to slots 9 to 13 of the array that
   * mapBindings returns, so the header fields for those views can still be filled.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Bits 0x1 to 0x10 stand for the five LiveData values by registration index, 0x20 for a new view
   * model and 0x40 for a full rebind. Starting at -1 sets every bit until invalidateAll replaces
   * the value with 0x40 at the end of construction.
   */
  private long mDirtyFlags = -1L;

  /**
   * The layout root, taken from slot 0; mboundView6 is the result list and mboundView7 is the view
   * whose visibility follows the empty-list flag.
   */
  private final ConstraintLayout mboundView1;

  private final RecyclerView mboundView6;

  private final LinearLayoutCompat mboundView7;

  private final android.view.View.OnClickListener mCallback1;

  private final android.view.View.OnClickListener mCallback2;

  static {
    sViewsWithIds.put(ViewIds.cl_actionbar, 9);
    sViewsWithIds.put(ViewIds.iv_back, 10);
    sViewsWithIds.put(ViewIds.cl_round_title, 11);
    sViewsWithIds.put(ViewIds.tv_eround_title, 12);
    sViewsWithIds.put(ViewIds.progress_bar, 13);
  }

  public ScorePlusSearchResultBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Collects 14 views: slots 0 to 8 come from the layout's binding tags and slots 9 to 13 from
    // sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private ScorePlusSearchResultBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 5 is the number of LiveData observer slots, which matches registration indexes 0 to 4
    // used in executeBindings and onFieldChange.
    super(bindingComponent, root, 5
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ProgressBar) bindings[13]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[12]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        );
    // Clears the tags that mapBindings used to find the bound views, since the views are now held
    // in fields.
    this.clProgressBar.setTag(null);
    this.flToolbarBack.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView1.setTag(null);
    this.mboundView6 = (androidx.recyclerview.widget.RecyclerView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[7];
    this.mboundView7.setTag(null);
    this.tvEroundCnt.setTag(null);
    this.tvSortIcon.setTag(null);
    this.tvSortTxt.setTag(null);
    this.tvToolbarTitle.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new IndexedClickListener(this, 1);
    // Indexes 1 and 2 are the sourceId values that _internalCallbackOnClick switches on, so
    // changing one side means changing the other.
    mCallback2 = new IndexedClickListener(this, 2);
    // Marks everything dirty so the first pass fills every view and attaches the click listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only 0x40 is set, yet every mask tested in executeBindings contains it, so all branches
        // run; for example 0x68 & 0x40 is nonzero.
        mDirtyFlags = 64L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including one set by a change after the last pass, means some view is out of
      // date.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 11 is the same variable id that setVm passes to notifyPropertyChanged; any other id returns
    // false so the caller knows this binding has no such variable.
    if (11 == variableId) {
      setVm((ScorePlusViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable ScorePlusViewModel Vm) {
    this.vm = Vm;
    synchronized(this) {
      // Every view-model mask (0x60, 0x61, 0x62, 0x64, 0x68, 0x70) contains 0x20, so a new view
      // model makes the next pass re-read all five LiveData values and the init data.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(11);
    // Schedules a rebind instead of binding at once, so several setter calls can share one pass.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the index given to updateLiveDataRegistration, and each handler sets bit 1
    // shifted left by that index; index 3 sets 0x8. A true return lets the base class schedule a
    // rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeVBindOnProgress((MutableLiveData) object, fieldId);
      case 1 :
        return onChangeVBindSearchListVisibleEmpty((MutableLiveData) object, fieldId);
      case 2 :
        return onChangeVBindSearchTitle((MutableLiveData) object, fieldId);
      case 3 :
        return onChangeSearchResultTotalCnt((MutableLiveData) object, fieldId);
      case 4 :
        return onChangeVBindSearchSortBtnName((MutableLiveData) object, fieldId);
    }
    return false;
  }

  private boolean onChangeVBindOnProgress(MutableLiveData vBindOnProgress,
      int fieldId) {
    // Only fieldId 0, the whole-value notice that a LiveData observer sends, marks the value
    // dirty; other ids leave the flags alone and return false. The four handlers below follow the
    // same rule.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeVBindSearchListVisibleEmpty(
      MutableLiveData vBindSearchListVisibleEmpty, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeVBindSearchTitle(MutableLiveData vBindSearchTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeSearchResultTotalCnt(
      MutableLiveData searchResultTotalCnt, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeVBindSearchSortBtnName(
      MutableLiveData vBindSearchSortBtnName, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes the flags and clears them under the lock, so a change that arrives while views are
    // being updated sets fresh bits for the next pass and is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Reads the field once so the whole pass works with one view model even if setVm runs
    // meanwhile.
    ScorePlusViewModel vm = this.vm;
    java.lang.Boolean vmVBindOnProgressGetValue = null;
    LiveData vmVBindOnProgress = null;
    java.lang.String vmVBindSearchTitleGetValue = null;
    java.lang.String vmSearchResultTotalCntGetValue = null;
    java.lang.String vmVBindSearchSortBtnNameGetValue = null;
    EndRoundInitData vmInitViewSearchResult = null;
    boolean vmSearchResultTotalCntVmConvertStringToIntSearchResultTotalCntGetValueInt1 = false;
    int vmSearchResultTotalCntVmConvertStringToIntSearchResultTotalCntGetValueInt = 0;
    int vmSearchResultTotalCntVmConvertStringToIntSearchResultTotalCntGetValueInt1Int01 = 0;
    LiveData vmVBindSearchListVisibleEmpty = null;
    java.lang.Boolean vmVBindSearchListVisibleEmptyGetValue = null;
    LiveData vmVBindSearchTitle = null;
    LiveData vmSearchResultTotalCnt = null;
    LiveData vmVBindSearchSortBtnName = null;

    // 0x7f covers bits 0x1 to 0x40; if none of them is set, nothing is read and no view below is
    // touched.
    if ((dirtyFlags & 0x7fL) != 0) {

      // The init data depends only on the view model, so it is read again only for a new view
      // model or a full rebind.
      if ((dirtyFlags & 0x60L) != 0) {
        if (vm != null) {
          // read vm.initViewSearchResult
          vmInitViewSearchResult = vm.getInitViewSearchResult();
        }
      }
      if ((dirtyFlags & 0x61L) != 0) {
        if (vm != null) {
          // read vm.vBind_onProgress
          vmVBindOnProgress = vm.getVBindOnProgress();
        }
        // Moves observer slot 0 to the current LiveData, or releases it when there is no view
        // model or LiveData, so later changes to this value set bit 0x1.
        updateLiveDataRegistration(0, vmVBindOnProgress);

        // A missing LiveData leaves the value null, and bindVisibility receives that null.
        if (vmVBindOnProgress != null) {
          // read vm.vBind_onProgress.getValue()
          vmVBindOnProgressGetValue = (java.lang.Boolean) vmVBindOnProgress.getValue();
        }
      }
      if ((dirtyFlags & 0x62L) != 0) {
        if (vm != null) {
          // read vm.vBind_searchListVisible_empty
          vmVBindSearchListVisibleEmpty = vm.getVBindSearchListVisibleEmpty();
        }
        updateLiveDataRegistration(1, vmVBindSearchListVisibleEmpty);

        if (vmVBindSearchListVisibleEmpty != null) {
          // read vm.vBind_searchListVisible_empty.getValue()
          vmVBindSearchListVisibleEmptyGetValue = (java.lang.Boolean) vmVBindSearchListVisibleEmpty.getValue();
        }
      }
      if ((dirtyFlags & 0x64L) != 0) {
        if (vm != null) {
          // read vm.vBind_searchTitle
          vmVBindSearchTitle = vm.getVBindSearchTitle();
        }
        updateLiveDataRegistration(2, vmVBindSearchTitle);

        if (vmVBindSearchTitle != null) {
          // read vm.vBind_searchTitle.getValue()
          vmVBindSearchTitleGetValue = (java.lang.String) vmVBindSearchTitle.getValue();
        }
      }
      if ((dirtyFlags & 0x68L) != 0) {
        if (vm != null) {
          // read vm.searchResultTotalCnt
          vmSearchResultTotalCnt = vm.getSearchResultTotalCnt();
        }
        updateLiveDataRegistration(3, vmSearchResultTotalCnt);

        if (vmSearchResultTotalCnt != null) {
          // read vm.searchResultTotalCnt.getValue()
          vmSearchResultTotalCntGetValue = (java.lang.String) vmSearchResultTotalCnt.getValue();
        }
        // Without a view model the count stays 0, so the sort icon and sort text are hidden.
        if (vm != null) {
          vmSearchResultTotalCntVmConvertStringToIntSearchResultTotalCntGetValueInt = vm.convertStringToInt(vmSearchResultTotalCntGetValue);
        }

        // sort controls are shown only when there is more than one result
        vmSearchResultTotalCntVmConvertStringToIntSearchResultTotalCntGetValueInt1 = vmSearchResultTotalCntVmConvertStringToIntSearchResultTotalCntGetValueInt > 1;
        if(vmSearchResultTotalCntVmConvertStringToIntSearchResultTotalCntGetValueInt1) {
                dirtyFlags |= 0x100L;
        }
        else {
                dirtyFlags |= 0x80L;
        }

        // If the view model converts the count string to 3, then 3 > 1 gives VISIBLE; a count of 1
        // or 0 gives GONE.
        vmSearchResultTotalCntVmConvertStringToIntSearchResultTotalCntGetValueInt1Int01 = ((vmSearchResultTotalCntVmConvertStringToIntSearchResultTotalCntGetValueInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
      if ((dirtyFlags & 0x70L) != 0) {
        if (vm != null) {
          // read vm.vBind_searchSortBtnName
          vmVBindSearchSortBtnName = vm.getVBindSearchSortBtnName();
        }
        updateLiveDataRegistration(4, vmVBindSearchSortBtnName);

        if (vmVBindSearchSortBtnName != null) {
          // read vm.vBind_searchSortBtnName.getValue()
          vmVBindSearchSortBtnNameGetValue = (java.lang.String) vmVBindSearchSortBtnName.getValue();
        }
      }
    }
    // Each view update uses the same mask as the read that produced its value, so a view changes
    // only when its own LiveData, the view model or the full-rebind bit changed.
    if ((dirtyFlags & 0x61L) != 0) {
        ViewExtKt.bindVisibility(this.clProgressBar, vmVBindOnProgressGetValue);
    }
    if ((dirtyFlags & 0x40L) != 0) {
        // The listeners do not depend on the view model, so they are attached only on a full
        // rebind. The callbacks read this.vm at click time, so a later setVm takes effect without
        // attaching them again.
        this.flToolbarBack.setOnClickListener(mCallback1);
        this.tvSortTxt.setOnClickListener(mCallback2);
    }
    if ((dirtyFlags & 0x60L) != 0) {
        BindingAdapters.initViewRecyclerView(this.mboundView6, vmInitViewSearchResult);
    }
    if ((dirtyFlags & 0x62L) != 0) {
        ViewExtKt.bindVisibility(this.mboundView7, vmVBindSearchListVisibleEmptyGetValue);
    }
    if ((dirtyFlags & 0x68L) != 0) {
        TextViewBindingAdapter.setText(this.tvEroundCnt, vmSearchResultTotalCntGetValue);
        // Icon and text get one shared visibility value here, so they show and hide together.
        this.tvSortIcon.setVisibility(vmSearchResultTotalCntVmConvertStringToIntSearchResultTotalCntGetValueInt1Int01);
        this.tvSortTxt.setVisibility(vmSearchResultTotalCntVmConvertStringToIntSearchResultTotalCntGetValueInt1Int01);
    }
    if ((dirtyFlags & 0x70L) != 0) {
        TextViewBindingAdapter.setText(this.tvSortTxt, vmVBindSearchSortBtnNameGetValue);
    }
    if ((dirtyFlags & 0x64L) != 0) {
        TextViewBindingAdapter.setText(this.tvToolbarTitle, vmVBindSearchTitleGetValue);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // vm != null
    boolean vmJavaLangObjectNull = false;
    ScorePlusViewModel vm = this.vm;

    vmJavaLangObjectNull = (vm) != (null);
    // Source id 1 is the back control and 2 is the sort text, as set up in the constructor; with
    // no view model bound, both clicks do nothing.
    switch(sourceId) {
      case 1: {
        if (vmJavaLangObjectNull) {
          vm.onClickBack();
        }
        break;
      }
      case 2: {
        if (vmJavaLangObjectNull) {
          vm.onClickRoundSorting2();
        }
        break;
      }
    }
  }
}
