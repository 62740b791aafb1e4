/*
 * Connects the bookmark screen's views to vm. It maps the inflated view tree into typed fields,
 * watches three ObservableField values read from vm, and sends clicks on the edit button and the
 * back view to vm.onClick. A new vm, a field change or invalidateAll only sets bits in dirtyFlags
 * and asks for a rebind. executeBindings later takes and clears those bits under a lock and
 * updates only the views whose mask matches. The nested editView binding is invalidated, polled
 * and executed along with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dramedex.tf1.telrerex.base.CommonViewModel;
import com.dramedex.tf1.telrerex.view.custom.ExpandableLayout;
import com.dramedex.tf1.telrerex.view.custom.VXTabLayout;
import com.dramedex.tf1.telrerex.view.custom.VXViewPager;
import com.dramedex.tf1.telrerex.view.drawer.bookmark.viewmodel.BookmarkViewModel;

import app.callback.IndexedClickListener;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import app.midazo.MidazoBindingAdapters;

public class BookmarkBinding extends ActivityBookmarkBinding implements IndexedClickListener.ClickCallback {
  @Nullable
  private static final IncludedLayouts includes;

  @Nullable
  private static final SparseIntArray viewIdMap;

  static {
    // The included layout inside binding slot 3 (flContainer) is stored at slot 7 and becomes
    // editView; 20 is the size of the array that mapBindings fills.
    includes = new IncludedLayouts(20);
    includes.setIncludes(3, new String[] {"layout_searched_edit"}, new int[] {7},
      new int[] {LayoutIds.layout_searched_edit});
    // Views located by id go to slots 8 to 19, after slots 0 to 7, which are taken by the tagged
    // views and the include.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(ViewIds.bottomSheetContentsWrapper, 8);
    viewIdMap.put(ViewIds.appBarLayout, 9);
    viewIdMap.put(ViewIds.collapsingToolbarLayout, 10);
    viewIdMap.put(ViewIds.default_toolbar, 11);
    viewIdMap.put(ViewIds.toolbar_title, 12);
    viewIdMap.put(ViewIds.normal_view, 13);
    viewIdMap.put(ViewIds.tabLayout, 14);
    viewIdMap.put(ViewIds.content, 15);
    viewIdMap.put(ViewIds.view_pager_content, 16);
    viewIdMap.put(ViewIds.cl_slidedown, 17);
    viewIdMap.put(ViewIds.bv_bg, 18);
    viewIdMap.put(ViewIds.progress_bar, 19);
  }

  @Nullable
  private final android.view.View.OnClickListener backClickListener;

  @Nullable
  private final android.view.View.OnClickListener editClickListener;

  @NonNull
  private final FrameLayout flContainer;

  /**
   * Starts with all bits set; the constructor's invalidateAll replaces it with 0x20, the
   * full-rebind bit, which only invalidateAll sets.
   */
  private long dirtyFlags = -1;

  public BookmarkBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, includes, viewIdMap));
  }

  private BookmarkBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 4 reserves local field ids 0 to 3 for onFieldChange; each cast must match the view at
    // that slot, or construction throws ClassCastException.
    super(bindingComponent, root, 4, (com.google.android.material.appbar.AppBarLayout) bindings[9],
      (androidx.constraintlayout.widget.ConstraintLayout) bindings[8], (android.widget.FrameLayout) bindings[2],
      (android.widget.ImageView) bindings[18], (androidx.constraintlayout.widget.ConstraintLayout) bindings[17],
      (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[10], (android.widget.LinearLayout) bindings[15],
      (androidx.appcompat.widget.Toolbar) bindings[11], (SearchedEditLayoutBinding) bindings[7], (ExpandableLayout) bindings[4], (android.widget.LinearLayout) bindings[13],
      (android.widget.FrameLayout) bindings[19], (androidx.appcompat.widget.LinearLayoutCompat) bindings[0], (VXTabLayout) bindings[14],
      (android.widget.FrameLayout) bindings[1], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[6],
      (android.widget.TextView) bindings[5], (VXViewPager) bindings[16]);
    this.btnEdit.setTag(null);
    // Registers editView as a child binding of this one.
    setContainedBinding(this.editView);
    this.elSlidedown.setTag(null);
    this.flContainer = (android.widget.FrameLayout) bindings[3];
    this.flContainer.setTag(null);
    this.rootView.setTag(null);
    this.toolbarBack.setTag(null);
    this.tvNotiMsg.setTag(null);
    this.tvNotiTitle.setTag(null);
    setRootTag(root);
    // 1 and 2 are the sourceIds handled in _internalCallbackOnClick; these listeners reach the
    // views only when executeBindings sees bit 0x20.
    this.backClickListener = new IndexedClickListener(this, 1);
    this.editClickListener = new IndexedClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Assigns rather than ORs: 0x20 is in every mask that executeBindings tests (0x31,
            // 0x34, 0x38, 0x20), so any pending single bits are covered anyway.
            dirtyFlags = 0x20L;
    }
    editView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // A pending pass in editView counts here too, since executeBindings runs it through
    // executeBindingsOn.
    if (editView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // 11 is the id that setVm passes to notifyPropertyChanged; other ids return false and change
      // nothing, and a value of the wrong type throws ClassCastException.
      if (11 == variableId) {
        setVm((BookmarkViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable BookmarkViewModel Vm) {
    this.vm = Vm;
    synchronized(this) {
      // Bit 0x10 makes executeBindings reread all three fields from the new vm and move
      // registrations 0, 2 and 3 to them; with a null vm, those views receive null.
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Ids 0, 2 and 3 come from updateRegistration in executeBindings, and id 1 belongs to
    // editView; unknown ids return false.
    switch (localFieldId) {
        case 0 :
            return onSlideDownExpandedChange((ObservableField) object, fieldId);
        case 1 :
            return onEditViewChange((SearchedEditLayoutBinding) object, fieldId);
        case 2 :
            return onSlideDownMsgChange((ObservableField) object, fieldId);
        case 3 :
            return onSlideDownTitleChange((ObservableField) object, fieldId);
    }
    return false;
  }
  private boolean onSlideDownExpandedChange(ObservableField SlideDownExpandedOF, int fieldId) {
    // Only fieldId 0, which ObservableField.set reports, marks the view dirty; returning true
    // makes the base class request a rebind.
    if (fieldId == 0) {
        synchronized(this) {
                dirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }
  private boolean onEditViewChange(SearchedEditLayoutBinding EditView, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                dirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
  }
  private boolean onSlideDownMsgChange(ObservableField SlideDownMsgOF, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                dirtyFlags |= 0x4L;
        }
        return true;
    }
    return false;
  }
  private boolean onSlideDownTitleChange(ObservableField SlideDownTitleOF, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                dirtyFlags |= 0x8L;
        }
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Passes the owner to editView so that its LiveData observation follows the same lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    editView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so a change landing after this point sets bits for the
    // next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    CommonViewModel vm = this.vm;
    androidx.databinding.ObservableField<java.lang.Boolean> setSlideDownExpanedOF = null;
    androidx.databinding.ObservableField<java.lang.String> setSlideDownMsgOF = null;
    androidx.databinding.ObservableField<java.lang.String> setSlideDownTitleOF = null;
    java.lang.Boolean setSlideDownExpanedOFGet = null;
    java.lang.String setSlideDownMsgOFGet = null;
    java.lang.String setSlideDownTitleOFGet = null;

    // 0x31 = 0x20 | 0x10 | 0x1: the expanded state is reread after invalidateAll, a new vm, or its
    // own change, but not when only the message or title changes.
    if ((dirtyFlags & 0x31L) != 0) {

        if (vm != null) {
            // read vm.setSlideDownExpaned
            setSlideDownExpanedOF = vm.getSetSlideDownExpanedOF();
        }
        // Registering id 0 drops the listener on any previously watched field, so a replaced or
        // null vm stops feeding this binding.
        updateRegistration(0, setSlideDownExpanedOF);


        if (setSlideDownExpanedOF != null) {
            // read vm.setSlideDownExpaned.get()
            setSlideDownExpanedOFGet = setSlideDownExpanedOF.get();
        }
    }
    // 0x34 = 0x20 | 0x10 | 0x4: the same pattern for the message, under id 2.
    if ((dirtyFlags & 0x34L) != 0) {


        if (vm != null) {
            // read vm.setSlideDownMsg
            setSlideDownMsgOF = vm.getSetSlideDownMsgOF();
        }
        updateRegistration(2, setSlideDownMsgOF);


        if (setSlideDownMsgOF != null) {
            // read vm.setSlideDownMsg.get()
            setSlideDownMsgOFGet = setSlideDownMsgOF.get();
        }
    }
    // 0x38 = 0x20 | 0x10 | 0x8: the same pattern for the title, under id 3.
    if ((dirtyFlags & 0x38L) != 0) {


        if (vm != null) {
            // read vm.setSlideDownTitle
            setSlideDownTitleOF = vm.getSetSlideDownTitleOF();
        }
        updateRegistration(3, setSlideDownTitleOF);


        if (setSlideDownTitleOF != null) {
            // read vm.setSlideDownTitle.get()
            setSlideDownTitleOFGet = setSlideDownTitleOF.get();
        }
    }
    // Attached only on a full rebind; the callbacks read vm at click time, so a new vm needs no
    // reattachment.
    if ((dirtyFlags & 0x20L) != 0) {

        this.btnEdit.setOnClickListener(editClickListener);
        this.toolbarBack.setOnClickListener(backClickListener);
    }
    if ((dirtyFlags & 0x31L) != 0) {

        // Receives null when vm, its field or the field's value is null.
        MidazoBindingAdapters.setSlideDown(this.elSlidedown, setSlideDownExpanedOFGet);
    }
    if ((dirtyFlags & 0x34L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNotiMsg, setSlideDownMsgOFGet);
    }
    if ((dirtyFlags & 0x38L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNotiTitle, setSlideDownTitleOFGet);
    }
    // Runs editView's pending bindings on every pass, whatever bits were set here.
    executeBindingsOn(editView);
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Both sourceIds reach the same vm.onClick with the clicked view; vm is read once into a
    // local, and a click while it is null is dropped.
    switch(sourceId) {
      case 1: {
        boolean vmJavaLangObjectNull = false;
        com.dramedex.tf1.telrerex.view.drawer.bookmark.viewmodel.BookmarkViewModel vm = this.vm;


        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vm.onClick(callbackArg_0);
        }
        break;
      }
      case 2: {
        boolean vmJavaLangObjectNull = false;
        com.dramedex.tf1.telrerex.view.drawer.bookmark.viewmodel.BookmarkViewModel vm = this.vm;


        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vm.onClick(callbackArg_0);
        }
        break;
      }
    }
  }

  /* flag mapping
      flag 0 (0x1L): vm.setSlideDownExpaned
      flag 1 (0x2L): editView
      flag 2 (0x4L): vm.setSlideDownMsg
      flag 3 (0x8L): vm.setSlideDownTitle
      flag 4 (0x10L): vm
    flag mapping end*/
}
