/*
 * Binds the score-entry screen, whose root layout embeds a score-top layout as a nested binding,
 * and pushes this binding's item and view model down into that nested binding. The setters record
 * dirty bits. executeBindings forwards the item and view model when their bits or the full-rebind
 * bit are set, then runs the nested binding's own pass. Invalidation, pending checks and the
 * lifecycle owner are passed on to the nested binding too, and a click on progressBar is routed to
 * the view model's onClick.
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
import app.databinding.Layout;

public class ScoreActivityBinding extends ScorecardInsertBinding implements IndexedClickListener.ClickCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // 11 slots in total; the include entry says the view at index 0 contains one included layout
    // tagged layout_score_top, whose binding goes into slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(0, 
        new String[] {"layout_score_top"},
        new int[] {2},
        new int[] { Layout.layout_score_top});
    sViewsWithIds = new SparseIntArray();
    // Slots 3 to 10 are plain views found by id, while slots 0 to 2 come from tags and the
    // include.
    sViewsWithIds.put(Id.scoreWrapper, 3);
    sViewsWithIds.put(Id.scoreTitle, 4);
    sViewsWithIds.put(Id.tv_appbar_scoretitle, 5);
    sViewsWithIds.put(Id.tv_appbar_score, 6);
    sViewsWithIds.put(Id.puttTitle, 7);
    sViewsWithIds.put(Id.tv_appbar_puttingtitle, 8);
    sViewsWithIds.put(Id.tv_appbar_puttingcnt, 9);
    sViewsWithIds.put(Id.vp_layout, 10);
  }
  // variables
  @Nullable
  private final View.OnClickListener mCallback1; 

  /**
   * Bits: 0x1 change inside the nested binding, 0x2 item, 0x4 view model, 0x8 full rebind.
   */
  private long mDirtyFlags = -1L;

  public ScoreActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ScoreActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 reserves field 0 for watching the nested binding, which onFieldChange
    // routes to onVmChanged.
    super(bindingComponent, root, 1
      , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
      , (android.widget.TextView) bindings[3]
      , (app.databinding.LayoutScoreTopBinding) bindings[2]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[5]
      , (androidx.viewpager2.widget.ViewPager2) bindings[10]
      );
    this.clAll.setTag(null);
    this.progressBar.setTag(null);
    // Registers the included binding so that its changes reach onFieldChange under local field 0.
    setContainedBinding(this.toolbarWrapper);
    setRootTag(root);
    // listeners
    mCallback1 = new app.callback.IndexedClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    // The nested binding is invalidated too, so a full rebind here also redoes all of its
    // expressions.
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
    // Pending work in the nested binding counts as pending here even when this binding's own flags
    // are zero.
    if (toolbarWrapper.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (5 == variableId) {
        setItem((com.dramedex.tf1.telrerex.data.model.scorecard.Score) variable);
      }
      else if (11 == variableId) {
        setVm((com.telrerex.view.scorecard.viewmodel.ScoreCardInsertViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.dramedex.tf1.telrerex.data.model.scorecard.Score Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }
  @Override
  public void setVm(@Nullable com.telrerex.view.scorecard.viewmodel.ScoreCardInsertViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed on so the nested binding observes with the same lifecycle owner as this one.
    toolbarWrapper.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onVmChanged((app.databinding.LayoutScoreTopBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only field id 0 from the nested binding marks this binding dirty (bit 0x1); any other field id
   * returns false.
   */
  private boolean onVmChanged(app.databinding.LayoutScoreTopBinding Vm, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // vm != null
    boolean vmJavaLangObjectNull = false;
    // vm
    com.telrerex.view.scorecard.viewmodel.ScoreCardInsertViewModel vm = mVm;


    // The click is dropped while no view model is set; otherwise the clicked view is handed to
    // vm.onClick.
    vmJavaLangObjectNull = (vm) != (null);
    if (vmJavaLangObjectNull) {


      vm.onClick(callbackArg_0);
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // field item
    com.dramedex.tf1.telrerex.data.model.scorecard.Score item = mItem;
    // field vm
    com.telrerex.view.scorecard.viewmodel.ScoreCardInsertViewModel vm = mVm;

    if ((dirtyFlags & 0x8L) != 0) {

      this.progressBar.setOnClickListener(mCallback1);
      // Set only on a full rebind, and no variable feeds it, so later item or view-model changes
      // leave it as set here.
      this.toolbarWrapper.setEdit(true);
    }
    // 0xa is 0x8 | 0x2; for example, after setItem alone the flags are 0x2, so only this block
    // runs and the 0x8 and 0xc blocks are skipped.
    if ((dirtyFlags & 0xaL) != 0) {

      this.toolbarWrapper.setItem(item);
    }
    if ((dirtyFlags & 0xcL) != 0) {

      this.toolbarWrapper.setVmInsert(vm);
    }
    // Runs last so the nested binding applies, in this same pass, the values just set on it.
    executeBindingsOn(toolbarWrapper);
  }
}
