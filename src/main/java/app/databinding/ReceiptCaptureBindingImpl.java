/*
 * Concrete binding for a receipt web screen layout whose only bound value is the title of an
 * included close-only toolbar. The static tables map view ids to slots in the array that
 * mapBindings fills, and the private constructor passes those slots to the superclass in its
 * parameter order. mDirtyFlags, guarded by synchronizing on this, records what must be rebound:
 * invalidateAll and onFieldChange set bits. executeBindings takes and clears those bits, sets the
 * toolbar title when bit 0x2 is set, and then runs the toolbar's own bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.resources.R;

public class ReceiptCaptureBindingImpl extends ActivityReceiptWebBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Eight slots: 0 is the root container, 1 the included toolbar, and 2 to 7 the views listed
    // below.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    // The include sits under slot 0 and fills slot 1, inflated from toolbar_close_only.
    sIncludes.setIncludes(0, 
        new String[] {"toolbar_close_only"},
        new int[] {1},
        new int[] {R.layout.toolbar_close_only});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_line, 2);
    sViewsWithIds.put(R.id.webView, 3);
    sViewsWithIds.put(R.id.cl_capture, 4);
    sViewsWithIds.put(R.id.iv_capture, 5);
    sViewsWithIds.put(R.id.tv_capture, 6);
    sViewsWithIds.put(R.id.progress_bar, 7);
  }

  public ReceiptCaptureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root and fills an eight-element array using the two tables above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ReceiptCaptureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observed fields, and toolbarWrapper is observed field 0, which is why
    // onFieldChange handles id 0. Slots are reordered to fit the superclass parameters, so
    // bindings[4] (cl_capture) goes first and bindings[0] (the container) second.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ProgressBar) bindings[7]
        , (app.databinding.ToolbarCloseOnlyBinding) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.webkit.WebView) bindings[3]
        );
    // Clears the container's tag before setRootTag tags the root.
    this.container.setTag(null);
    // Links the included binding so that its changes reach onFieldChange.
    setContainedBinding(this.toolbarWrapper);
    setRootTag(root);
    // Marks the title as dirty so the first binding pass sets it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 0x2, replacing the all-ones start value; the included toolbar is
        // invalidated by its own call below.
        mDirtyFlags = 0x2L;
    }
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
    // Pending work is also reported when only the included toolbar has changes.
    if (toolbarWrapper.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbarWrapper.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeToolbarWrapper((app.databinding.ToolbarCloseOnlyBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbarWrapper(app.databinding.ToolbarCloseOnlyBinding ToolbarWrapper, int fieldId) {
    // 0 is the "all properties" id (BR._all)
    if (fieldId == 0) {
      synchronized(this) {
          // Bit 0x1 triggers a binding pass but does not reset the title.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are read and cleared under the lock, so changes arriving during binding mark a
      // fresh pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // After invalidateAll the flags are 0x2, so the title is set. After only a toolbar change they
    // are 0x1, so the title is left alone and only the toolbar rebinds.
    if ((dirtyFlags & 0x2L) != 0) {
        this.toolbarWrapper.setTitle(getRoot().getResources().getString(R.string.receipt_confirm_toolbar_title));
    }
    // Runs on every pass, whatever bits were set.
    executeBindingsOn(toolbarWrapper);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): toolbarWrapper
      flag 1 (0x2L): null
    flag mapping end*/
}
