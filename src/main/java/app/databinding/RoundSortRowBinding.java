/*
 * Provides the binding for the row_round_sort layout. It exposes no view fields, only two bound
 * values: item, a RoundSortType, and vm, a RoundSortViewModel. Both setters are abstract, and both
 * getters return the protected fields as they are, which stay null until written. inflate creates
 * a row from the layout and bind wraps an existing one; the shorter overloads pass
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramedex.tf1.telrerex.data.model.scorecard.RoundSortType;
import com.telrerex.view.scoreplus.viewmodel.RoundSortViewModel;

public abstract class RoundSortRowBinding extends ViewDataBinding {
  /**
   * Null until written. getItem returns it unchanged.
   */
  protected RoundSortType item;

  protected RoundSortViewModel vm;

  /**
   * Only passes its arguments up, because this layout has no view fields to store.
   */
  protected RoundSortRowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * getItem reads only the protected item field, so it shows this value only if the implementation
   * stores it there.
   */
  public abstract void setItem(@Nullable RoundSortType item);

  @Nullable
  public RoundSortType getItem() {
    return item;
  }

  /**
   * Same contract as setItem, for the vm field read by getVm.
   */
  public abstract void setVm(@Nullable RoundSortViewModel vm);

  @Nullable
  public RoundSortViewModel getVm() {
    return vm;
  }

  @NonNull
  public static RoundSortRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoundSortRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the row to root only when root is non-null and attachToRoot is true.
    return ViewDataBinding.<RoundSortRowBinding>inflateInternal(inflater, app.databinding.Layout.row_round_sort, root, attachToRoot, component);
  }

  @NonNull
  public static RoundSortRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoundSortRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the caller must attach getRoot() itself.
    return ViewDataBinding.<RoundSortRowBinding>inflateInternal(inflater, app.databinding.Layout.row_round_sort, null, false, component);
  }

  public static RoundSortRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoundSortRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from row_round_sort.
    return (RoundSortRowBinding)bind(component, view, app.databinding.Layout.row_round_sort);
  }
}
