/*
 * Binds the score-card time bottom sheet layout, which has no binding expressions. The constructor
 * maps seven slots, the root plus six views with ids, and hands them to the parent type. A vm can
 * be stored, yet executeBindings reads nothing and only clears the dirty flags, so no view is
 * updated from data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrerex.view.scorecard.viewmodel.ScoreCardModifyViewModel;
import app.resources.ViewIds;

public class ScoreCardModifyBottomSheetBindingImpl extends ScoreCardModifyTimeBottomSheetBinding {

  /**
   * There are no included layouts, so mapBindings gets null for them.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Slots 1 to 6. Slot 0 is the root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(ViewIds.cl_bottomsheet, 1);
    sViewsWithIds.put(ViewIds.tv_title, 2);
    sViewsWithIds.put(ViewIds.tv_close, 3);
    sViewsWithIds.put(ViewIds.iv_line, 4);
    sViewsWithIds.put(ViewIds.tp_picker, 5);
    sViewsWithIds.put(ViewIds.tv_okbtn, 6);
  }

  public ScoreCardModifyBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 slots: the root at 0 and the six views listed in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ScoreCardModifyBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 local observable fields, which matches onFieldChange always returning false.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TimePicker) bindings[5]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        );
    this.clAll.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only bit set here. It keeps hasPendingBindings true until the scheduled
        // executeBindings clears it.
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
    // Only id 11 is accepted. Any other id returns false, and a value of the wrong type makes the
    // cast throw.
    boolean variableSet = true;
    // 11 is the id of the vm variable
    if (11 == variableId) {
      setVm((ScoreCardModifyViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setVm(@Nullable ScoreCardModifyViewModel Vm) {
    // Only stores vm. Unlike setVm in ElriTroBindingImpl2, it sets no dirty bit, sends no
    // notification and requests no rebind.
    this.vm = Vm;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing is all that happens here, so any pending state ends after one pass.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
