/*
 * Binds a dialog layout of a title, two rows that each hold a radio button with title and message
 * text, a divider, and a group of count text views. It hands every view to the superclass fields
 * and declares no bindable variables. The constructor maps the inflated hierarchy into a 17-slot
 * array, passes slots 1 to 16 up, keeps slot 0 as the scroll-view root and marks the binding
 * dirty. The later pass only clears that flag, because no expression writes to a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.Id;

public class AlertDialogBinding extends FragmentPopupCancelImpendingAlertBinding {
  @NonNull
  private final NestedScrollView rootScrollView; 
  /**
   * Null because the layout embeds no other binding layouts, so mapBindings has no include slots
   * to fill.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot in the bindings array; for example Id.alertBtn1 goes to slot 5,
   * which the constructor casts to RadioButton and passes as the second view argument.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(Id.Content, 1);
    sViewsWithIds.put(Id.tvTitle, 2);
    sViewsWithIds.put(Id.ll_content, 3);
    sViewsWithIds.put(Id.alertWrapper1, 4);
    sViewsWithIds.put(Id.alertBtn1, 5);
    sViewsWithIds.put(Id.title1, 6);
    sViewsWithIds.put(Id.msg1, 7);
    sViewsWithIds.put(Id.alertWrapper2, 8);
    sViewsWithIds.put(Id.alertBtn2, 9);
    sViewsWithIds.put(Id.title2, 10);
    sViewsWithIds.put(Id.msg2, 11);
    sViewsWithIds.put(Id.ivLine, 12);
    sViewsWithIds.put(Id.impendingCntWrapper, 13);
    sViewsWithIds.put(Id.impendingCnt, 14);
    sViewsWithIds.put(Id.impendingCnt2, 15);
    sViewsWithIds.put(Id.msg3, 16);
  }

  /**
   * Starts with every bit set, so the binding counts as pending until the constructor's
   * invalidateAll narrows it to the single full-rebind bit.
   */
  private long mDirtyFlags = -1L;

  public AlertDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 17 is one more than the highest slot in sViewsWithIds (16), which leaves slot 0 for the root
    // view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private AlertDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
      , (android.widget.RadioButton) bindings[5]
      , (android.widget.RadioButton) bindings[9]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
      , (android.widget.TextView) bindings[14]
      , (android.widget.TextView) bindings[15]
      , (android.widget.LinearLayout) bindings[13]
      , (android.view.View) bindings[12]
      , (android.widget.LinearLayout) bindings[3]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[16]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[2]
      );
    this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
    // Clears the lookup tag the root carried once its slot has been filled.
    this.rootScrollView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag this binding uses, and it stands for a full rebind.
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
    boolean variableSet = true;
    return variableSet;
  }


  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Reading and zeroing under the lock means a concurrent invalidateAll is either consumed
      // here or left for the next pass; afterwards hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
}
