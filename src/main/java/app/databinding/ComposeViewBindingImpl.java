/*
 * Wraps a layout whose only bound view is a single ComposeView at slot 0, the root itself, and
 * accepts an ActivityViewModel as its one variable. No expressions are bound: executeBindings only
 * clears the dirty flags, and setVm stores the model without marking anything dirty or requesting
 * a rebind, so no view in this binding reads the model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dramedex.tf1.telrerex.view.main.viewmodel.ActivityViewModel;

public class ComposeViewBindingImpl extends FragmentSpecialPriceBinding {
  
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  private static final SparseIntArray sViewsWithIds	= null;

  private long dirtyFlags	= -1L;

  public ComposeViewBindingImpl(DataBindingComponent bindingComponent, View root) {
    // One slot and no id map, so the ComposeView is taken as the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ComposeViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ComposeView) bindings[0]
    );
    this.composeView.setTag(null);
    setRootTag(root);

    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags	= 2L;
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

    if(11 == pos) {
      // Only id 11 is accepted, and a value of another type fails the cast.
      setVm((ActivityViewModel)variable);
    }
    else {
      flag	= false;
    }

    return flag;
  }

  @Override
  public void setVm(@Nullable ActivityViewModel vm) {
    this.mVm	= vm;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
    // With nothing to write to the view, a pass just marks the binding clean, which makes
    // hasPendingBindings return false.
    dirtyFlags	= 0L;
    }
  }
}
