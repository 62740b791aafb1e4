/*
 * Wires the drawer membership layout so that clicks on either the outer or the inner constraint
 * layout reach the view model's onClick with the clicked view. Each listener carries its own
 * source id, and both route through _internalCallbackOnClick. The listeners are attached only on a
 * full rebind, and the view model is read at click time, so setVm needs no view update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.IndexedClickListener;
import app.databinding.Id;

public class ViewDrawerMembershipBindingImpl extends ViewDrawerMembershipBinding implements IndexedClickListener.ClickCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 2 to 4 are found by id; slots 0 and 1, the two constraint layouts, are found by their
    // binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(Id.iv_membership, 2);
    sViewsWithIds.put(Id.tv_membership, 3);
    sViewsWithIds.put(Id.iv_membership_arrow, 4);
  }
  // variables
  @Nullable
  private final android.view.View.OnClickListener mCallback2; 
  /**
   * mCallback2 carries source id 2 and is attached to clMembership; this one carries source id 1
   * and is attached to clDrawerMembership.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback1; 

  /**
   * Bits: 0x1 view model, 0x2 full rebind; all bits stay set until the constructor's
   * invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ViewDrawerMembershipBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ViewDrawerMembershipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 4 is passed before slot 3 because the superclass takes the arrow image ahead of the
    // text view.
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.ImageView) bindings[4]
      , (android.widget.TextView) bindings[3]
      );
    this.clDrawerMembership.setTag(null);
    this.clMembership.setTag(null);
    setRootTag(root);
    // listeners
    mCallback2 = new app.callback.IndexedClickListener(this, 2);
    mCallback1 = new app.callback.IndexedClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // 11 matches the id setVm passes to notifyPropertyChanged; any other id returns false.
      if (11 == variableId) {
        setVm((com.dramedex.tf1.telrerex.view.main.viewmodel.MyInfoFgViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable com.dramedex.tf1.telrerex.view.main.viewmodel.MyInfoFgViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // vm != null
    boolean vmJavaLangObjectNull = false;
    // vm
    com.dramedex.tf1.telrerex.view.main.viewmodel.MyInfoFgViewModel vm = mVm;


    // Both source ids end in the same vm.onClick call, so only the view argument differs between
    // them.
    switch(sourceId) {
      case 2: {
        // vm != null
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


          vm.onClick(callbackArg_0);
        }
        break;
      }
      case 1: {
        // vm != null
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


          vm.onClick(callbackArg_0);
        }
        break;
      }
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only the full-rebind bit is tested; after setVm alone the flags are 0x1, so nothing runs
    // here and the existing listeners stay in place.
    if ((dirtyFlags & 0x2L) != 0) {

      this.clDrawerMembership.setOnClickListener(mCallback1);
      this.clMembership.setOnClickListener(mCallback2);
    }
  }
}
