/*
 * Fills one score-card row from a Scores item and a ScoreCardItemViewModel. setItem and setVm each
 * store their value, set a dirty bit and request a rebind, and executeBindings then recomputes
 * only what those bits reach. The hole, info and score-description texts come from the view model
 * applied to the item, so they refresh on either change. The putting text, putting description and
 * score colour depend on the item alone. Custom formatting goes through ScorecardBindingAdapters.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.scorecard.binding.ScorecardBindingAdapters;

import com.telrerex.view.scorecard.viewmodel.ScoreCardItemViewModel;
import com.dramedex.tf1.telrerex.data.model.scorecard.Scores;

public class ScoreRowBindingImpl extends ScoreRowBinding {
  
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  private static final SparseIntArray sViewsWithIds	= null;

  private long dirtyFlags	= -1L;

  public ScoreRowBindingImpl(DataBindingComponent bindingComponent, View root) {
    // No id map, so each of the seven slots is filled from a tagged view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ScoreRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from argument order: slot 3 is tvScore and slot 5 is tvPutting.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
    );
    this.clRow.setTag(null);
    this.tvHole.setTag(null);
    this.tvInfo.setTag(null);
    this.tvPutting.setTag(null);
    this.tvPuttingDescript.setTag(null);
    this.tvScore.setTag(null);
    this.tvScoreDescript.setTag(null);
    setRootTag(root);

    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags	= 4L;
    }

    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if(dirtyFlags != 0) {
        return true;
      }
    }

    return false;
  }

  @Override
  public boolean setVariable(int pos, Object variable) {
    boolean flag	= true;

    // Id 5 is the item and id 11 the view model. Other ids return false, and values of the wrong
    // type fail the casts.
    if(5 == pos) {
      setItem((Scores)variable);
    }

    else if(11 == pos) {
      setVm((ScoreCardItemViewModel)variable);
    }
    else {
      flag	= false;
    }

    return flag;
  }

  @Override
  public void setItem(@Nullable Scores item) {
    this.mItem	= item;

    synchronized(this) {
      dirtyFlags	|= 1L;
    }

    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public void setVm(@Nullable ScoreCardItemViewModel vm) {
    this.mVm	= vm;

    synchronized(this) {
      dirtyFlags	|= 2L;
    }

    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long __dirtyFlags;

    synchronized(this) {
    __dirtyFlags = dirtyFlags;

    dirtyFlags	= 0L;
    }

    Scores item	= mItem;
    java.lang.String itemGetPutting	= null;
    ScoreCardItemViewModel vm	= mVm;
    java.lang.String vmGetScoreDescript	= null;
    java.lang.String vmGetInfo	= null;
    java.lang.String vmGetHoleCnt	= null;

    // bit 1: item changed, bit 2: vm changed, bit 4: full rebind
    if((__dirtyFlags & 7) != 0) {

      // Putting text is read only when the item changed or on a full rebind. A vm-only change
      // (flags 2) skips it.
      if((__dirtyFlags & 5) != 0) {
        if(item != null) {
          itemGetPutting	= item.getPutting();
        }
      }
      // The view-model getters take the item, which may be null, so they run on any dirty bit.
      // With no view model all three texts stay null and the views are set to null.
      if(vm != null) {
        vmGetHoleCnt	= vm.getHoleCnt(item);
        vmGetScoreDescript	= vm.getScoreDescript(item);
        vmGetInfo	= vm.getInfo(item);
      }
    }

    if((__dirtyFlags & 7) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHole, vmGetHoleCnt);
      ScorecardBindingAdapters.setScoreInfoText(this.tvInfo, vmGetInfo);
      ScorecardBindingAdapters.setScoreDescriptText(this.tvScoreDescript, vmGetScoreDescript);
    }

    // Example: after only setVm the flags are 2, 2 & 5 is 0, and these three views keep their
    // previous values. After setItem the flags are 1, and both groups run.
    if((__dirtyFlags & 5) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPutting, itemGetPutting);
      ScorecardBindingAdapters.setPuttingDescriptText(this.tvPuttingDescript, itemGetPutting);
      // The colour is decided from the whole item, null included. tvScore's text itself is not set
      // here.
      ScorecardBindingAdapters.setScoreTextColor(this.tvScore, item);
    }
  }
}
