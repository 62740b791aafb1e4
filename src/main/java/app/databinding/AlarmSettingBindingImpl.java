/*
 * Binds the alarm-settings layout's views and sends clicks on two of them to a
 * NotificationSettingPresenter. The constructor collects views from the inflated tree into an
 * 18-slot array, passes them to the superclass fields and schedules a first rebind, and
 * executeBindings then attaches the two click listeners. Each listener calls
 * _internalCallbackOnClick with its index, and that method reads the presenter held at click time,
 * so setting a new presenter needs no view update. A long of dirty bits, guarded by this object's
 * lock, records what changed between setVm, invalidateAll and executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.IndexedClickListener;
import app.notification.NotificationSettingPresenter;
import app.resources.ViewIds;

public class AlarmSettingBindingImpl extends ActivitySettingEventBinding implements IndexedClickListener.ClickCallback {
  
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  /**
   * Maps each view id to its slot in the bindings array. Slots 0 to 2 are not listed here.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds	= new SparseIntArray();
    sViewsWithIds.put(ViewIds.default_toolbar, 3);
    sViewsWithIds.put(ViewIds.toolbar_title, 4);
    sViewsWithIds.put(ViewIds.tv_all_title, 5);
    sViewsWithIds.put(ViewIds.tv_all_msg, 6);
    sViewsWithIds.put(ViewIds.sc_alarm_all, 7);
    sViewsWithIds.put(ViewIds.tv_detail_title, 8);
    sViewsWithIds.put(ViewIds.infoAlarmWrapper, 9);
    sViewsWithIds.put(ViewIds.tv_event_title, 10);
    sViewsWithIds.put(ViewIds.tv_event_msg, 11);
    sViewsWithIds.put(ViewIds.sc_alarm_event, 12);
    sViewsWithIds.put(ViewIds.tv_marketing_title, 13);
    sViewsWithIds.put(ViewIds.tv_marketing_msg1, 14);
    sViewsWithIds.put(ViewIds.tv_marketing_msg2, 15);
    sViewsWithIds.put(ViewIds.tv_marketing_msg3, 16);
    sViewsWithIds.put(ViewIds.tv_marketing_msg4, 17);
  }

  private final LinearLayout rootLayout;

  private final View.OnClickListener toolbarBackListener;

  private final View.OnClickListener disableViewListener;

  /**
   * Starts with every bit set. The constructor's invalidateAll narrows it to the full-rebind bit
   * 2, and setVm adds bit 1.
   */
  private long dirtyFlags	= -1L;

  public AlarmSettingBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private AlarmSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass constructor's parameter order, not slot order, so each cast
    // must match its slot. For example, slot 3 is the toolbar and slot 1 is the FrameLayout.
    super(bindingComponent, root, 0, (Toolbar) bindings[3]
        , (View) bindings[2]
        , (LinearLayoutCompat) bindings[9]
        , (SwitchCompat) bindings[7]
        , (SwitchCompat) bindings[12]
        , (FrameLayout) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        , (TextView) bindings[8]
        , (TextView) bindings[11]
        , (TextView) bindings[10]
        , (TextView) bindings[14]
        , (TextView) bindings[15]
        , (TextView) bindings[16]
        , (TextView) bindings[17]
        , (TextView) bindings[13]
    );
    this.disableView.setTag(null);
    this.rootLayout	= (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.toolbarBack.setTag(null);
    setRootTag(root);
    // These numbers become the sourceId that _internalCallbackOnClick receives: 1 for the toolbar
    // back view and 2 for the disable view.
    this.toolbarBackListener	= new IndexedClickListener(this, 1);
    this.disableViewListener	= new IndexedClickListener(this, 2);

    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This assigns rather than ORs, because a full rebind covers any pending presenter change,
      // so bit 1 is dropped.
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
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // Copying mVm once keeps the null check and the call on the same reference even if setVm runs
    // in between. Both sources call the same onClick with the clicked view, so the presenter tells
    // them apart by the view. With no presenter the click is ignored.
    NotificationSettingPresenter vmRef0	= mVm;
    switch(sourceId) {
      case 1: {
        if(vmRef0 != null) {
          vmRef0.onClick(callbackArg_0);
        }
      }
      break;
      case 2: {
        if(vmRef0 != null) {
          vmRef0.onClick(callbackArg_0);
        }
      }
      break;
      default:
        break;
    }
  }

  @Override
  public boolean setVariable(int pos, Object variable) {
    boolean flag	= true;

    // Variable id 11 is the vm. Any other id returns false so the caller knows the value was not
    // taken, and a value of the wrong type fails the cast with ClassCastException.
    if(11 == pos) {
      setVm((NotificationSettingPresenter)variable);
    }
    else {
      flag	= false;
    }

    return flag;
  }

  @Override
  public void setVm(@Nullable NotificationSettingPresenter vm) {
    this.mVm	= vm;

    synchronized(this) {
      dirtyFlags	|= 1L;
    }

    // Notifies property 11 before scheduling the rebind. The rebind itself changes no views, since
    // executeBindings only acts on bit 2.
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count passed up is 0, so no observable is registered and no change is
    // handled.
    return false;
  }

  @Override
  protected void executeBindings() {
    long __dirtyFlags;

    synchronized(this) {
    // Flags are copied and cleared under the lock, so a setVm arriving during the pass marks a
    // fresh rebind instead of being lost.
    __dirtyFlags = dirtyFlags;

    dirtyFlags	= 0L;
    }

    // click listeners are set only on a full rebind
    if((__dirtyFlags & 2) != 0) {
      this.disableView.setOnClickListener(disableViewListener);
      this.toolbarBack.setOnClickListener(toolbarBackListener);
    }
  }
}
