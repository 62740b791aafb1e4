/*
 * Concrete binding for the popup layout that only looks up its views: seven are found by id, and
 * the root RelativeLayout fills slot 0. With no variables and no expressions, a binding pass
 * merely resets the single full-rebind dirty bit, so the class gives typed access to the popup's
 * views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

public class PopupDefaultBindingImpl extends PopupCancelImpendingBinding3 {
  
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  /**
   * Keys are view ids and values are slots 1 to 7 in the array that mapBindings fills. Slot 0 is
   * the root.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds	= new SparseIntArray();
    sViewsWithIds.put(ViewIds.cl_content, 1);
    sViewsWithIds.put(ViewIds.tv_title, 2);
    sViewsWithIds.put(ViewIds.tv_guide, 3);
    sViewsWithIds.put(ViewIds.ll_content, 4);
    sViewsWithIds.put(ViewIds.ll_btn, 5);
    sViewsWithIds.put(ViewIds.popup_default_cancel_btn, 6);
    sViewsWithIds.put(ViewIds.popup_default_ok_btn, 7);
  }

  private long dirtyFlags	= -1L;

  public PopupDefaultBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private PopupDefaultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the superclass's parameter order. For example, slot 5 is llBtn although
    // it is the second argument.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[1]
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[4]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (RelativeLayout) bindings[0]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
    );
    this.popupWrapper.setTag(null);
    setRootTag(root);

    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags	= 1L;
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
    // Returns true for every id and stores nothing.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
    // Clearing the flag is the whole pass. hasPendingBindings then returns false until
    // invalidateAll sets bit 1 again.
    dirtyFlags	= 0L;
    }
  }
}
