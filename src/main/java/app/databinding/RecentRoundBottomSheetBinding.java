/*
 * Declares the binding type for the recent-round bottom sheet layout: a header container, a list
 * of items and a view-model field. Concrete subclasses implement `setVm`. The static `inflate` and
 * `bind` overloads either inflate the layout or attach to an existing view. The overloads without
 * a component argument use the default data-binding component and delegate to the ones that take
 * one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

public abstract class RecentRoundBottomSheetBinding extends ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout clHead;
    public final androidx.recyclerview.widget.RecyclerView rvItems;
    /**
     * Filled in by the subclass's `setVm` and returned by `getVm`; it stays null until a model is
     * set.
     */
    protected com.telrerex.view.scoreplus.viewmodel.RecentRoundViewModel vm;

    protected RecentRoundBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.constraintlayout.widget.ConstraintLayout clHead, androidx.recyclerview.widget.RecyclerView rvItems) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clHead = clHead;
        this.rvItems = rvItems;
    }
    /**
     * Abstract so the subclass can store the model and schedule its own view updates.
     */
    public abstract void setVm(com.telrerex.view.scoreplus.viewmodel.RecentRoundViewModel Vm);
    public com.telrerex.view.scoreplus.viewmodel.RecentRoundViewModel getVm() {
        return vm;
    }

  public static RecentRoundBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; `root` and `attachToRoot` behave as for a normal
    // layout inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated

  public static RecentRoundBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    // Always inflates the recent-round bottom sheet layout, so the returned binding type matches
    // that layout.
    return ViewDataBinding.<RecentRoundBottomSheetBinding>inflateInternal(
        inflater, LayoutIds.layout_recent_round_bottom_sheet, root, attachToRoot, component
    );
  }

  public static RecentRoundBottomSheetBinding inflate(LayoutInflater inflater) {
    // With no parent given, the view is inflated detached: the root is null and it is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
      public static RecentRoundBottomSheetBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<RecentRoundBottomSheetBinding>inflateInternal(
            inflater, LayoutIds.layout_recent_round_bottom_sheet, null, false, component
        );
      }

  public static RecentRoundBottomSheetBinding bind(View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
      public static RecentRoundBottomSheetBinding bind(View view, Object component) {
        // The cast relies on `view` being the root of the recent-round bottom sheet layout, whose
        // id is passed alongside it.
        return (RecentRoundBottomSheetBinding)bind(component, view, LayoutIds.layout_recent_round_bottom_sheet);
      }
}
