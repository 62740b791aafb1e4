/*
 * Maps the inflated layout_impending_popup_top tree onto the six view fields of its base class and
 * keeps the root separately. mapBindings fills seven slots: slot 0 is the root and slots 1 to 6
 * come from the id table. The private constructor reorders them into the base signature. No
 * variables exist, so passes only clear the dirty flag that invalidateAll sets.
 */
package app.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

public class ImpendingPopupTopBindingImpl extends ImpendingPopupTopBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots alternate image and text for each number: image 1 in slot 1, text 1 in slot 2, and so on
   * up to slot 6.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(ViewIds.lvlImg1, 1);
    sViewsWithIds.put(ViewIds.lvlText1, 2);
    sViewsWithIds.put(ViewIds.lvlImg2, 3);
    sViewsWithIds.put(ViewIds.lvlText2, 4);
    sViewsWithIds.put(ViewIds.lvlImg3, 5);
    sViewsWithIds.put(ViewIds.lvlText3, 6);
  }

  /**
   * The root view is held here because the base class has no field for it.
   */
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

  /**
   * The constructor's invalidateAll overwrites this with 0x1.
   */
  private long mDirtyFlags = -1L;

  public ImpendingPopupTopBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  @SuppressLint("RestrictedApi")
  private ImpendingPopupTopBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are reordered to fit the base signature: images from slots 1, 3 and 5, then texts from
    // slots 2, 4 and 6.
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[1]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.ImageView) bindings[5]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[6]
      );
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    // The root's tag is cleared before setRootTag links this binding to root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for every id without storing the value.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered, so this always returns false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clears the pending flag; no view is written.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
