/*
 * Provides a typed view holder for the view_drawer_my_booking layout. Eight final fields hold a
 * ConstraintLayout, an ExpandableLayout, two image views and four text views. A vm field holds the
 * MyInfoFgViewModel that the layout is bound to. setVm is abstract and getVm only reads the
 * protected field back. inflate builds a new tree from the layout and bind wraps an existing one;
 * the shorter overloads pass DataBindingUtil.getDefaultComponent() to the longer ones.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramedex.tf1.telrerex.view.custom.ExpandableLayout;
import com.dramedex.tf1.telrerex.view.main.viewmodel.MyInfoFgViewModel;

public abstract class MyBookingDrawerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMybooking;

  @NonNull
  public final ExpandableLayout elMybooking;

  @NonNull
  public final ImageView ivMybooking;

  @NonNull
  public final ImageView ivMybookingArrow;

  @NonNull
  public final TextView tvBusReservation;

  @NonNull
  public final TextView tvMybooking;

  @NonNull
  public final TextView tvMybookingList;

  @NonNull
  public final TextView tvMybookingPenaltyInfo;

  /**
   * Null until something assigns it. It is protected so that a subclass's setVm can write it.
   */
  protected MyInfoFgViewModel vm;

  /**
   * The views arrive already located and are stored once. Because the fields are final, each
   * binding stays tied to the one view tree it was built with.
   */
  protected MyBookingDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMybooking, ExpandableLayout elMybooking, ImageView ivMybooking,
      ImageView ivMybookingArrow, TextView tvBusReservation, TextView tvMybooking,
      TextView tvMybookingList, TextView tvMybookingPenaltyInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMybooking = clMybooking;
    this.elMybooking = elMybooking;
    this.ivMybooking = ivMybooking;
    this.ivMybookingArrow = ivMybookingArrow;
    this.tvBusReservation = tvBusReservation;
    this.tvMybooking = tvMybooking;
    this.tvMybookingList = tvMybookingList;
    this.tvMybookingPenaltyInfo = tvMybookingPenaltyInfo;
  }

  /**
   * getVm reads only the protected vm field, so it reflects this call only if the implementation
   * writes that field.
   */
  public abstract void setVm(@Nullable MyInfoFgViewModel vm);

  @Nullable
  public MyInfoFgViewModel getVm() {
    return vm;
  }

  @NonNull
  public static MyBookingDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component so that callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyBookingDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout. With a non-null root and attachToRoot true, the new tree is added to
    // root.
    return ViewDataBinding.<MyBookingDrawerBinding>inflateInternal(inflater, app.databinding.Layout.view_drawer_my_booking, root, attachToRoot, component);
  }

  @NonNull
  public static MyBookingDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyBookingDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the caller must add getRoot() to a view hierarchy itself.
    return ViewDataBinding.<MyBookingDrawerBinding>inflateInternal(inflater, app.databinding.Layout.view_drawer_my_booking, null, false, component);
  }

  public static MyBookingDrawerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyBookingDrawerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only for a view inflated from view_drawer_my_booking, because the layout
    // id given here selects the binding class.
    return (MyBookingDrawerBinding)bind(component, view, app.databinding.Layout.view_drawer_my_booking);
  }
}
