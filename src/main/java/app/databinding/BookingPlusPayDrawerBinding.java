/*
 * Exposes the drawer's views as final fields and a bindable MyInfoFgViewModel, which the generated
 * subclass sets through setVm. The static inflate and bind helpers all go through ViewDataBinding
 * with this layout's id. The overloads without a component pass DataBindingUtil's default one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.dramedex.tf1.telrerex.view.custom.ExpandableLayout;
import com.dramedex.tf1.telrerex.view.main.viewmodel.MyInfoFgViewModel;

import app.resources.LayoutIds;

/**
 * Binding for view_drawer_booking_plus_pay.
 */
public abstract class BookingPlusPayDrawerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBookingPlusPay;

  @NonNull
  public final ConstraintLayout clBookingPlusPayAll;

  @NonNull
  public final ConstraintLayout clBookingPlusPayManage;

  @NonNull
  public final ExpandableLayout elBookingPlusPay;

  @NonNull
  public final ImageView ivBookingPlusPay;

  @NonNull
  public final ImageView ivBookingPlusPayArrow;

  @NonNull
  public final TextView tvBookingPlusPayList;

  @NonNull
  public final TextView tvBookingPlusPayManage;

  @NonNull
  public final TextView tvBookingPlusPayManageTitle;

  @NonNull
  public final TextView tvBookingPluseAddComplete;

  /**
   * Set only through setVm in the subclass, which also triggers the rebind; read through getVm.
   */
  @Bindable
  protected MyInfoFgViewModel vm;

  protected BookingPlusPayDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBookingPlusPay,
      ConstraintLayout clBookingPlusPayAll,
      ConstraintLayout clBookingPlusPayManage,
      ExpandableLayout elBookingPlusPay,
      ImageView ivBookingPlusPay,
      ImageView ivBookingPlusPayArrow,
      TextView tvBookingPlusPayList,
      TextView tvBookingPlusPayManage,
      TextView tvBookingPlusPayManageTitle,
      TextView tvBookingPluseAddComplete) {
    // The parent keeps the root and the number of observable fields this layout watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBookingPlusPay = clBookingPlusPay;
    this.clBookingPlusPayAll = clBookingPlusPayAll;
    this.clBookingPlusPayManage = clBookingPlusPayManage;
    this.elBookingPlusPay = elBookingPlusPay;
    this.ivBookingPlusPay = ivBookingPlusPay;
    this.ivBookingPlusPayArrow = ivBookingPlusPayArrow;
    this.tvBookingPlusPayList = tvBookingPlusPayList;
    this.tvBookingPlusPayManage = tvBookingPlusPayManage;
    this.tvBookingPlusPayManageTitle = tvBookingPlusPayManageTitle;
    this.tvBookingPluseAddComplete = tvBookingPluseAddComplete;
  }

  /**
   * Implemented by the generated class, which stores the value and schedules a rebind.
   */
  public abstract void setVm(@Nullable MyInfoFgViewModel vm);

  @Nullable
  public MyInfoFgViewModel getVm() {
    return vm;
  }

  @NonNull
  public static BookingPlusPayDrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The overloads without a component use the default component. Each one leads to
    // inflateInternal with this layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookingPlusPayDrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; either way the binding's root is the
    // inflated layout.
    return ViewDataBinding.<BookingPlusPayDrawerBinding>inflateInternal(inflater, LayoutIds.view_drawer_booking_plus_pay, root, attachToRoot, component);
  }

  @NonNull
  public static BookingPlusPayDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookingPlusPayDrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so layout params from the XML root are not resolved against a container.
    return ViewDataBinding.<BookingPlusPayDrawerBinding>inflateInternal(inflater, LayoutIds.view_drawer_booking_plus_pay, null, false, component);
  }

  public static BookingPlusPayDrawerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookingPlusPayDrawerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated view. The view must come from this layout, since the layout id is
    // passed for the lookup.
    return (BookingPlusPayDrawerBinding)bind(component, view, LayoutIds.view_drawer_booking_plus_pay);
  }
}
