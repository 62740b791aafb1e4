/*
 * Builds the bookmark list binding. It resolves the layout's views into one array, keeps a dirty
 * bit mask under the object's lock, and on a full rebind attaches click listeners to the month
 * row, the month text and the arrow. Each click comes back through _internalCallbackOnClick, which
 * reads mVm at click time and forwards the view only when a vm is set. Since the listeners look up
 * mVm on every click, a new vm needs no reattachment: setVm marks bit 0x1 and schedules a pass,
 * while executeBindings acts only on bit 0x2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.IndexedClickListener;
import app.resources.ViewIds;

import com.dramedex.tf1.telrerex.view.drawer.bookmark.viewmodel.BookmarkCalendarClickListener;

public class BookmarkGfListBindingImpl extends BookmarkGfListBinding implements IndexedClickListener.ClickCallback  {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to array slots 4 to 13. Slots 0 to 3 are found through their layout tags
   * instead, which is why the constructor clears those four tags.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(ViewIds.iv_line_top, 4);
    sViewsWithIds.put(ViewIds.cl_calendar, 5);
    sViewsWithIds.put(ViewIds.vx_weekcalendar_view, 6);
    sViewsWithIds.put(ViewIds.iv_line, 7);
    sViewsWithIds.put(ViewIds.recyclerView, 8);
    sViewsWithIds.put(ViewIds.nothing_cover, 9);
    sViewsWithIds.put(ViewIds.iv_line_top2, 10);
    sViewsWithIds.put(ViewIds.iv_nothing_golf, 11);
    sViewsWithIds.put(ViewIds.tv_nothing_golf, 12);
    sViewsWithIds.put(ViewIds.textView, 13);
  }

  /**
   * Bit 0x1 marks a new vm and bit 0x2 a full rebind. The value -1 keeps every bit set until the
   * constructor's invalidateAll narrows it to 0x2.
   */
  private long mDirtyFlags = -1;

  private final View.OnClickListener mCallback9;

  private final View.OnClickListener mCallback8;

  private final View.OnClickListener mCallback10;

  public BookmarkGfListBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // 14 is the array size, covering slots 0 to 13.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private BookmarkGfListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed in the super constructor's parameter order, not index order; for example,
    // clCalendar takes slot 5 and ivArrow takes slot 3.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[12]
        , (com.telrerex.view.custom.calendar.VXCalendarDayAndWeek) bindings[6]
        );
    this.clAll.setTag(null);
    this.clMonth.setTag(null);
    this.ivArrow.setTag(null);
    this.tvMonth.setTag(null);
    setRootTag(root);
    // listeners
    mCallback9 = new IndexedClickListener(this, 2);
    mCallback8 = new IndexedClickListener(this, 1);
    mCallback10 = new IndexedClickListener(this, 3);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // 11 is the variable id of vm
      if (11 == variableId) {
         setVm((BookmarkCalendarClickListener) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setVm(BookmarkCalendarClickListener Vm) {
    this.mVm = Vm;
    synchronized(this) {
        // This bit keeps hasPendingBindings true until the next executeBindings runs, though that
        // pass attaches nothing for it.
        mDirtyFlags |= 0x1L;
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
    long dirtyFlags = 0;
    // The mask is copied and zeroed under the same lock, so a setVm that races with this pass
    // leaves its bit for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Listeners are set only when bit 0x2 is present, as on the first pass after construction; a
    // mask of 0x1 alone skips this block.
    if ((dirtyFlags & 0x2L) != 0) {
        this.clMonth.setOnClickListener(mCallback8);
        this.ivArrow.setOnClickListener(mCallback10);
        this.tvMonth.setOnClickListener(mCallback9);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Reading mVm once into a local keeps a single value for the whole dispatch, even if setVm
    // runs at the same time.
    BookmarkCalendarClickListener vm = mVm;
    // vm != null
    boolean vmJavaLangObjectNull;

    // All three cases forward the clicked view unchanged, so vm.onClick has to tell the sources
    // apart by that view. With no vm set, the click does nothing.
    switch(sourceId) {
      case 2: {
        // vm.onClick(tvMonth)
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

          vm.onClick(((android.view.View) callbackArg_0));
        }
        break;
      }
      case 1: {
        // vm.onClick(clMonth)
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

          vm.onClick(((android.view.View) callbackArg_0));
        }
        break;
      }
      case 3: {
        // vm.onClick(ivArrow)
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

          vm.onClick(((android.view.View) callbackArg_0));
        }
        break;
      }
    }
  }
}
