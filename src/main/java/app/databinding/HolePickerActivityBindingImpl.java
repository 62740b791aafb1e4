/*
 * Builds the hole picker binding. It resolves six views into an array and tracks a dirty mask
 * under the object's lock. On a full rebind it calls BindingAdapters.expendTouchArea on the close
 * button with 16F. setVm only stores the reference and schedules no pass, and executeBindings
 * reads only bit 0x2, so invalidateAll is what triggers that call.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding2.BindingAdapters;
import app.resources.ViewIds;
import app.normevel.NormevelViewModel;

public class HolePickerActivityBindingImpl extends HolePickerActivityBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 2 to 5 come from view ids. Slots 0 and 1, rootView and tvCloseBtn, are found through
    // their layout tags, which the constructor then clears.
    sViewsWithIds.put(ViewIds.bottomSheetContentsWrapper, 2);
    sViewsWithIds.put(ViewIds.header, 3);
    sViewsWithIds.put(ViewIds.header_line, 4);
    sViewsWithIds.put(ViewIds.rvHoles, 5);
  }

  /**
   * The value -1 keeps every bit set until invalidateAll in the constructor replaces it with 0x2.
   */
  private long mDirtyFlags = -1;

  public HolePickerActivityBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // 6 is the array size, covering slots 0 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private HolePickerActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.view.View) bindings[4]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        );
    this.rootView.setTag(null);
    this.tvCloseBtn.setTag(null);
    setRootTag(root);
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // 11 is the variable id of vm
      if (11 == variableId) {
         setVm((NormevelViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setVm(NormevelViewModel Vm) {
    // Stores the reference and nothing more: no flag is set and no pass is requested.
    this.mVm = Vm;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The mask is read and cleared together, so an invalidateAll during this pass leaves a fresh
    // bit for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // only set by invalidateAll: widen the close button's touch area
    if ((dirtyFlags & 0x2L) != 0) {
        BindingAdapters.expendTouchArea(this.tvCloseBtn, 16F);
    }
  }
}
