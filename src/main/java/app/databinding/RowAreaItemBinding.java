/*
 * Gives typed access to the six views of row_area_item and carries a bindable vm of type
 * SetItemViewModel. Callers obtain an instance through inflate or bind, then pass a view model
 * through the abstract setVm. getVm returns the vm field, which is null until something assigns
 * it. The short inflate and bind overloads supply DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramedex.tf1.telrerex.view.main.viewmodel.SetItemViewModel;

import app.resources.LayoutIds;

public abstract class RowAreaItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAll;

  @NonNull
  public final ConstraintLayout clCnt;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvCnt;

  @NonNull
  public final TextView tvCntD;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected SetItemViewModel vm;

  /**
   * Stores the six views exactly as passed; vm starts null.
   */
  protected RowAreaItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAll, ConstraintLayout clCnt, ImageView ivImage, TextView tvCnt,
      TextView tvCntD, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAll = clAll;
    this.clCnt = clCnt;
    this.ivImage = ivImage;
    this.tvCnt = tvCnt;
    this.tvCntD = tvCntD;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract, so each concrete binding decides how a new vm reaches its views.
   */
  public abstract void setVm(@Nullable SetItemViewModel vm);

  @Nullable
  public SetItemViewModel getVm() {
    return vm;
  }

  @NonNull
  public static RowAreaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowAreaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAreaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated row is added to root; with false, root only supplies
    // layout parameters, as list adapters need.
    return ViewDataBinding.<RowAreaItemBinding>inflateInternal(inflater, LayoutIds.row_area_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowAreaItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the row.
    return ViewDataBinding.<RowAreaItemBinding>inflateInternal(inflater, LayoutIds.row_area_item, null, false, component);
  }

  public static RowAreaItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowAreaItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from row_area_item.
    return (RowAreaItemBinding)bind(component, view, LayoutIds.row_area_item);
  }
}
