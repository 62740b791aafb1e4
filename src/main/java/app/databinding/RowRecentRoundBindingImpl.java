/*
 * Fills the recent-round row by writing the item's type name into the text view on each relevant
 * rebind. On a full rebind it also installs one click listener on the root, which forwards the
 * current item to the view model's onClickItem. The setters for the view model and the item set
 * their dirty bits, notify observers and request a rebind, and executeBindings then acts only on
 * the bits that matter. The view model is read at click time rather than bound, so changing only
 * the view model updates no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.IndexedClickListener;

public class RowRecentRoundBindingImpl extends RowRecentRoundBinding implements IndexedClickListener.ClickCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Both are null because the layout has no includes and no id-only views, so mapBindings finds
    // the root and the text view by their binding tags alone.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  private final AppCompatTextView typeNameView;
  // variables
  @Nullable
  private final android.view.View.OnClickListener mCallback1; 

  /**
   * Bits: 0x1 view model, 0x2 item, 0x4 full rebind; all bits stay set until the constructor's
   * invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public RowRecentRoundBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private RowRecentRoundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.typeNameView = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
    this.typeNameView.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new app.callback.IndexedClickListener(this, 1);
    // Runs after the listener is created, because the full-rebind pass it triggers attaches
    // mCallback1 to the root.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
      // 11 and 5 are the same ids the setters pass to notifyPropertyChanged; any other id returns
      // false to tell the caller this layout has no such variable.
      if (11 == variableId) {
        setVm((com.telrerex.view.scoreplus.viewmodel.RecentRoundViewModel) variable);
      }
      else if (5 == variableId) {
        setItem((com.dramedex.tf1.telrerex.data.model.scorecard.RecentRound) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable com.telrerex.view.scoreplus.viewmodel.RecentRoundViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }
  @Override
  public void setItem(@Nullable com.dramedex.tf1.telrerex.data.model.scorecard.RecentRound Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // vm != null
    boolean vmJavaLangObjectNull = false;
    // vm
    com.telrerex.view.scoreplus.viewmodel.RecentRoundViewModel vm = mVm;
    // item
    com.dramedex.tf1.telrerex.data.model.scorecard.RecentRound item = mItem;


    // A null view model means the click is ignored, while a null item is still passed on as is.
    vmJavaLangObjectNull = (vm) != (null);
    if (vmJavaLangObjectNull) {


      vm.onClickItem(item);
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
    com.dramedex.tf1.telrerex.data.model.scorecard.RecentRound item = mItem;
    // field item.typeName
    java.lang.String itemTypeName = null;

    // Mask 0x6 covers the item bit and the full-rebind bit; for example, after only setVm the
    // flags are 0x1, so this block and the text update are both skipped.
    if ((dirtyFlags & 0x6L) != 0) {



        // A null item leaves itemTypeName null, so setText below receives null.
        if (item != null) {
          // read item.typeName
          itemTypeName = item.getTypeName();
        }
    }
    if ((dirtyFlags & 0x4L) != 0) {

      this.rootLayout.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeNameView, itemTypeName);
    }
  }
}
