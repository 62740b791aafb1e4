/*
 * Binds a TimePickerViewModel to the time picker screen. The constructor locates six views, wires
 * two click listeners and marks everything dirty. executeBindings then passes the model's view
 * initializer to the TimePicker. On passes started by invalidateAll it also widens the close
 * icon's touch area and attaches both listeners. mDirtyFlags is read and cleared under the
 * object's lock: bit 0x1 means the model changed and bit 0x2 means a full pass. Both listeners end
 * in _internalCallbackOnClick, which forwards the clicked view to the model when one is set.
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

public class ActivityTimePickerBindingImpl extends ActivityTimePickerBinding implements IndexedClickListener.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * -1L sets every bit until the constructor's invalidateAll narrows it to 2L, so a binding is
   * pending from creation.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final android.view.View.OnClickListener confirmClickListener;

  @NonNull
  private final android.view.View.OnClickListener closeClickListener;

  static {
      sIncludes = null;

      sViewsWithIds = new SparseIntArray();
          // Only slots 4 and 5 are found by resource id. Slots 0 to 3 are the views whose tags the
          // constructor clears, and six slots are allocated in all.
          sViewsWithIds.put(R.id.bottomSheetContentsWrapper, 4);
          sViewsWithIds.put(R.id.header, 5);
  }


  public ActivityTimePickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityTimePickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot order: 0 is the root LinearLayoutCompat, 1 the close image, 2 the TimePicker, 3 the
      // confirm text, and 4 and 5 the two ConstraintLayouts.
      super(bindingComponent, root, 0
          , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
          , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
          , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
          , (android.widget.TimePicker) bindings[2]
          , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
          , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
          );
      this.rootView.setTag(null);
      this.timePicker.setTag(null);
      this.tvCloseBtn.setTag(null);
      this.txtConfirm.setTag(null);
      setRootTag(root);
      // listeners
      this.confirmClickListener = new app.callback.IndexedClickListener(this, 2);
      this.closeClickListener = new app.callback.IndexedClickListener(this, 1);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
          // This assigns instead of ORing, so a pending 0x1 is dropped. Nothing is lost, because
          // 2L & 0x3 is non-zero and a 0x2 pass also runs the model branch.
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
      // Id 11 is the only variable this binding accepts. Any other id is ignored and reported with
      // false.
      if (11 == variableId) {
          setVm((com.telrerex.view.scoreplus.viewmodel.TimePickerViewModel) variable);
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }

  public void setVm(@Nullable com.telrerex.view.scoreplus.viewmodel.TimePickerViewModel Vm) {
      this.mVm = Vm;
      synchronized(this) {
          // ORing keeps a pending 0x2, so a full pass is not lost when the model changes before it
          // runs.
          mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(11);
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
          // Snapshotting and clearing under the lock means a setVm that arrives mid-pass sets a
          // fresh bit and requests another pass.
          dirtyFlags = mDirtyFlags;
          mDirtyFlags = 0;
      }
      com.telrerex.view.scoreplus.viewmodel.TimePickerViewModel Vm = mVm;
      app.binding.ViewInitializer VmInitView = null;

      if ((dirtyFlags & 0x3L) != 0) {



                  // With no model, VmInitView stays null, and that null is still passed to
                  // initView.
                  if (Vm != null) {
                      // read Vm.initView
                      VmInitView = Vm.getInitView();
                  }
      }

          if ((dirtyFlags & 0x3L) != 0) {

              BindingAdapters.initView(this.timePicker, VmInitView);
          }
          if ((dirtyFlags & 0x2L) != 0) {

              // The 16f widening and the listener setup run only when bit 0x2 is set, so a model
              // change alone does not reattach them.
              BindingAdapters.expendTouchArea(this.tvCloseBtn, 16f);
              this.tvCloseBtn.setOnClickListener(closeClickListener);
              this.txtConfirm.setOnClickListener(confirmClickListener);
          }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
      // localize variables for thread safety
      // vm != null
      boolean vmJavaLangObjectNull = false;
      // vm
      com.telrerex.view.scoreplus.viewmodel.TimePickerViewModel vm = mVm;



      // Cases 1 and 2 do the same thing, passing the clicked view to onClick. mVm is read once
      // into a local, and a click with no model set does nothing.
      switch(sourceId) {
      case 1: {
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
      }
  }
}
