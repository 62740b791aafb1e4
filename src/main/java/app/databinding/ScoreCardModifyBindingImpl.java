/*
 * Connects the score card edit screen to its view model. The constructor sorts 25 found views into
 * fields, nests a toolbar binding as local field 0, and builds one click callback. Changes raise
 * bits in mDirtyFlags: invalidateAll raises 0x4, setVm raises 0x2, and a toolbar change raises
 * 0x1. executeBindings reads and clears those bits under the lock, applies only the steps they
 * call for, and always finishes by running the toolbar's own bindings. Clicks come back through
 * _internalCallbackOnClick, which forwards them to vm when one is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dramedex.tf1.telrerex.view.custom.HintHideEditText;
import com.telrerex.view.scorecard.viewmodel.ScoreCardModifyViewModel;
import app.callback.IndexedClickListener;

public class ScoreCardModifyBindingImpl extends ScoreCardModifyBinding implements IndexedClickListener.ClickCallback {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * A single click listener, built once in the constructor and attached to progressBar during a
   * full rebind.
   */
  private final View.OnClickListener mCallback2;

  static {
    // Has 25 slots to match the bindings array. The toolbar_default layout is included under slot
    // 0, the root, and its binding is placed in slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(25);
    sIncludes.setIncludes(0, 
        new String[] {"toolbar_default"},
        new int[] {2},
        new int[] {app.databinding.Layout.toolbar_default});
    // Ids fill slots 3 to 24. Slot 1 (progressBar) and slot 2 (the include) get no id entry here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(app.databinding.Id.cl_golfinfo, 3);
    sViewsWithIds.put(app.databinding.Id.tv_golfname_title, 4);
    sViewsWithIds.put(app.databinding.Id.tv_golfname, 5);
    sViewsWithIds.put(app.databinding.Id.cl_roundmemo, 6);
    sViewsWithIds.put(app.databinding.Id.tv_roundmemo_title, 7);
    sViewsWithIds.put(app.databinding.Id.et_roundmemo, 8);
    sViewsWithIds.put(app.databinding.Id.cl_outcourse, 9);
    sViewsWithIds.put(app.databinding.Id.tv_outcourse_title, 10);
    sViewsWithIds.put(app.databinding.Id.tv_outcourse, 11);
    sViewsWithIds.put(app.databinding.Id.cl_incourse, 12);
    sViewsWithIds.put(app.databinding.Id.tv_incourse_title, 13);
    sViewsWithIds.put(app.databinding.Id.tv_incourse, 14);
    sViewsWithIds.put(app.databinding.Id.cl_teebox, 15);
    sViewsWithIds.put(app.databinding.Id.tv_teebox_title, 16);
    sViewsWithIds.put(app.databinding.Id.tv_teebox, 17);
    sViewsWithIds.put(app.databinding.Id.cl_date, 18);
    sViewsWithIds.put(app.databinding.Id.tv_date_title, 19);
    sViewsWithIds.put(app.databinding.Id.tv_date, 20);
    sViewsWithIds.put(app.databinding.Id.cl_time, 21);
    sViewsWithIds.put(app.databinding.Id.tv_time_title, 22);
    sViewsWithIds.put(app.databinding.Id.tv_time, 23);
    sViewsWithIds.put(app.databinding.Id.tv_modifybtn, 24);
  }

  // dirty flags: 0x1 toolbarWrapper changed, 0x2 vm set, 0x4 full rebind
  private long mDirtyFlags = -1;
  public ScoreCardModifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns 25 slots, laid out as the static tables above describe.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }
  private ScoreCardModifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A localFieldCount of 1 leaves room for one observed field, id 0, which onFieldChange treats
    // as toolbarWrapper.
    super(bindingComponent, root, 1
      , (ConstraintLayout) bindings[0]
      , (ConstraintLayout) bindings[18]
      , (ConstraintLayout) bindings[3]
      , (ConstraintLayout) bindings[12]
      , (ConstraintLayout) bindings[9]
      , (ConstraintLayout) bindings[6]
      , (ConstraintLayout) bindings[15]
      , (ConstraintLayout) bindings[21]
      , (HintHideEditText) bindings[8]
      , (ConstraintLayout) bindings[1]
      , (ToolbarDefaultBinding) bindings[2]
      , (TextView) bindings[20]
      , (TextView) bindings[19]
      , (TextView) bindings[5]
      , (TextView) bindings[4]
      , (TextView) bindings[14]
      , (TextView) bindings[13]
      , (TextView) bindings[24]
      , (TextView) bindings[11]
      , (TextView) bindings[10]
      , (TextView) bindings[7]
      , (TextView) bindings[17]
      , (TextView) bindings[16]
      , (TextView) bindings[23]
      , (TextView) bindings[22]
      );
    // Clears the tags on the two views this binding writes to: the root and the view holding the
    // click listener.
    this.clAll.setTag(null);
    this.progressBar.setTag(null);
    setContainedBinding(this.toolbarWrapper);
    setRootTag(root);
    // sourceId 1 is passed to the listener, but _internalCallbackOnClick does not read it.
    mCallback2 = new IndexedClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. Bits 0x1 and 0x2 are dropped, but 0x4 still passes both checks
        // in executeBindings, so no step is lost.
        mDirtyFlags = 0x4L;
    }
    // Also invalidates the nested toolbar, so its own views refresh on the same pass.
    toolbarWrapper.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Work is still pending if the toolbar has unapplied changes, even when this binding's own
    // flags are clear.
    if (toolbarWrapper.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 11 is the variable id of vm
    if (11 == variableId) {
      setVm((ScoreCardModifyViewModel) variable);
    }
    else {
      // Any other id is left unstored and reported as false, so the caller knows the variable does
      // not belong to this layout.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable ScoreCardModifyViewModel Vm) {
    // The field is written before the flag is raised, so a rebind started by the flag reads the
    // new model.
    this.vm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Tells property observers of id 11 about the change, then schedules executeBindings.
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so that the included toolbar binding observes with the same lifecycle.
    toolbarWrapper.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbarWrapper((ToolbarDefaultBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbarWrapper(ToolbarDefaultBinding ToolbarWrapper, int fieldId) {
    // field id 0 stands for a change of the whole included binding
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      // Returning true reports the change as handled. Any other fieldId raises no flag and returns
      // false.
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared together under the lock, so changes that arrive during
      // this pass raise fresh flags for the next one instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Reads vm once, so both uses below see the same model even if setVm runs meanwhile.
    ScoreCardModifyViewModel vm = this.vm;

    // Only a full rebind (0x4) sets the listener and the toolbar title, because neither depends on
    // vm.
    if ((dirtyFlags & 0x4L) != 0) {
        this.progressBar.setOnClickListener(mCallback2);
        this.toolbarWrapper.setTitle(getRoot().getResources().getString(app.resources.StringResources.scorecard_round_modify_title));
    }
    // The mask 0x6 is 0x2 | 0x4. After setVm, the flags are 0x2, and 0x2 & 0x6 = 0x2, so the
    // toolbar gets the model. A toolbar-only change (0x1) gives 0x1 & 0x6 = 0, so this step is
    // skipped.
    if ((dirtyFlags & 0x6L) != 0) {
        this.toolbarWrapper.setVm(vm);
    }
    // Runs last, so the title and vm given to the toolbar above are applied to its views in this
    // same pass.
    executeBindingsOn(toolbarWrapper);
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    ScoreCardModifyViewModel vm = this.vm;
    boolean vmJavaLangObjectNull = false;

    // The flag is true when vm is non-null. In that case the clicked view goes to vm.onClick; with
    // no model set, the click is dropped.
    vmJavaLangObjectNull = (vm) != (null);
    if (vmJavaLangObjectNull) {
        vm.onClick(callbackArg_0);
    }
  }
}
