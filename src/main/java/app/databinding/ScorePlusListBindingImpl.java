/*
 * Binds a RecentRoundViewModel to a bottom sheet that has a close icon and a RecyclerView. The
 * constructor fills four view slots, builds one click listener and requests a full pass. On full
 * passes executeBindings widens the close icon's touch area and attaches the listener. On every
 * pass it hands the model's view and data initializers to the RecyclerView. The model is kept in
 * the inherited field vm. mDirtyFlags is read and cleared under the object's lock: bit 0x1 means
 * the model changed and bit 0x2 means a full pass. A click calls the model's close when one is
 * set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.R;

import app.binding2.BindingAdapters;
import app.callback.IndexedClickListener;

public class ScorePlusListBindingImpl extends RecentRoundBottomSheetBinding implements IndexedClickListener.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * -1L marks every bit dirty until invalidateAll in the constructor sets it to 2L.
   */
  private long mDirtyFlags = -1L;

  /**
   * This is the root layout at slot 0. Its tag is cleared and it is not otherwise bound.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @NonNull
  private final android.view.View.OnClickListener closeClickListener;

  @NonNull
  private final androidx.appcompat.widget.AppCompatImageView mboundView1;

  static {
      sIncludes = null;

      sViewsWithIds = new SparseIntArray();
          // Only the head layout at slot 3 is found by id. Slots 0 to 2 are the views whose tags
          // the constructor clears.
          sViewsWithIds.put(R.id.cl_head, 3);
  }


  public ScorePlusListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ScorePlusListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot 3, the head ConstraintLayout, and slot 2, the RecyclerView, go to the superclass.
      // Slots 0 and 1 stay as private fields here.
      super(bindingComponent, root, 0
          , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
          , (androidx.recyclerview.widget.RecyclerView) bindings[2]
          );
      this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
      this.mboundView0.setTag(null);
      this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
      this.mboundView1.setTag(null);
      this.rvItems.setTag(null);
      setRootTag(root);
      // listeners
      this.closeClickListener = new app.callback.IndexedClickListener(this, 1);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
          // 2L alone still satisfies the 0x3 test, so a full pass also runs the RecyclerView
          // setup.
          mDirtyFlags = 2L;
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
      // Id 11 selects the model. Any other id is ignored and returns false.
      if (11 == variableId) {
          setVm((com.telrerex.view.scoreplus.viewmodel.RecentRoundViewModel) variable);
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }

  public void setVm(@Nullable com.telrerex.view.scoreplus.viewmodel.RecentRoundViewModel Vm) {
      // Writes the inherited vm field, which executeBindings and the click callback both read.
      this.vm = Vm;
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(11);
      // The rebind is requested after the flag is set, so the scheduled pass sees bit 0x1.
      super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch (localFieldId) {
          default:
              return false;
      }
  }

  @Override
  protected void executeBindings() {
      long dirtyFlags = 0;
      synchronized(this) {
          dirtyFlags = mDirtyFlags;
          mDirtyFlags = 0;
      }
      com.telrerex.view.scoreplus.viewmodel.RecentRoundViewModel Vm = this.vm;
      app.binding.EndRoundInitData VmInitViewRv = null;
      app.binding.DataRecyclerInitializer VmInitDataRv = null;

      if ((dirtyFlags & 0x3L) != 0) {



                  if (Vm != null) {
                      // read Vm.initViewRv
                      VmInitViewRv = Vm.getInitViewRv();
                      // read Vm.initDataRv
                      VmInitDataRv = Vm.getInitDataRv();
                  }
      }

          // The 18f widening and the click listener are applied only on a full pass, not on each
          // model change.
          if ((dirtyFlags & 0x2L) != 0) {

              BindingAdapters.expendTouchArea(this.mboundView1, 18f);
              this.mboundView1.setOnClickListener(closeClickListener);
          }
          if ((dirtyFlags & 0x3L) != 0) {

              // On each pass the view initializer runs before the data initializer. With no model,
              // both receive null.
              BindingAdapters.initViewRecyclerView(this.rvItems, VmInitViewRv);
              BindingAdapters.initDataRv(this.rvItems, VmInitDataRv);
          }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
      // localize variables for thread safety
      // vm != null
      boolean vmJavaLangObjectNull = false;
      // vm
      com.telrerex.view.scoreplus.viewmodel.RecentRoundViewModel vm = this.vm;



      // vm != null
      vmJavaLangObjectNull = (vm) != (null);
      // vm is read once into a local, and a click with no model set does nothing.
      if (vmJavaLangObjectNull) {


          vm.close();
      }
  }
}
