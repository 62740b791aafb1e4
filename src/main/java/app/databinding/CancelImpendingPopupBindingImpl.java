/*
 * Binds the cancel popup layout, which has no variables and no expressions. The constructor maps
 * the inflated views into the inherited fields, and executeBindings only clears the dirty state.
 * mDirtyFlags is read and written by invalidateAll, hasPendingBindings and executeBindings, so
 * each access happens under synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CancelImpendingPopupBindingImpl extends CancelImpendingPopupBinding  {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
    // four ids take slots 1 to 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(app.databinding.Id.tvTitle, 1);
    sViewsWithIds.put(app.databinding.Id.tv_guide, 2);
    sViewsWithIds.put(app.databinding.Id.scView, 3);
    sViewsWithIds.put(app.databinding.Id.llContent, 4);
  }

  /**
   * Starts at -1, so hasPendingBindings returns true even before the constructor's invalidateAll
   * runs.
   */
  private long mDirtyFlags = -1;
  public CancelImpendingPopupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree and returns a 5-slot array: the root plus the four views
    // that have ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private CancelImpendingPopupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (ConstraintLayout) bindings[0]
      , (LinearLayout) bindings[4]
      , (NestedScrollView) bindings[3]
      , (TextView) bindings[2]
      , (TextView) bindings[1]
      );
    // Clears the root's tag, and setRootTag then links this binding to the root view.
    this.Content.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag used here. It marks a full rebind, and executeBindings clears it
        // without touching any view.
        mDirtyFlags = 0x1L;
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
    // Returns true for every id without storing anything, because this binding keeps no variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
