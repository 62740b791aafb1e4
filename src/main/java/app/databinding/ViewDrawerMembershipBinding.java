/*
 * Declares the typed binding for the drawer membership layout. It exposes two constraint layouts,
 * two image views and a text view as public fields, plus a bindable view model set through an
 * abstract setter. Every inflate and bind overload resolves against Layout.view_drawer_membership,
 * the shorter forms supplying DataBindingUtil's default component, and the subclass supplies the
 * view references through the constructor.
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

import app.databinding.Layout;
import com.dramedex.tf1.telrerex.view.main.viewmodel.MyInfoFgViewModel;

public abstract class ViewDrawerMembershipBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDrawerMembership;

  @NonNull
  public final ConstraintLayout clMembership;

  @NonNull
  public final ImageView ivMembership;

  @NonNull
  public final ImageView ivMembershipArrow;

  @NonNull
  public final TextView tvMembership;

  /**
   * Read when a membership view is clicked; stays null until setVm is called.
   */
  @Bindable
  protected MyInfoFgViewModel mVm;

  /**
   * Each argument is stored in the field of the same name, so the caller must pass the views in
   * this order.
   */
  protected ViewDrawerMembershipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDrawerMembership, ConstraintLayout clMembership, ImageView ivMembership,
      ImageView ivMembershipArrow, TextView tvMembership) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDrawerMembership = clDrawerMembership;
    this.clMembership = clMembership;
    this.ivMembership = ivMembership;
    this.ivMembershipArrow = ivMembershipArrow;
    this.tvMembership = tvMembership;
  }

  public abstract void setVm(@Nullable MyInfoFgViewModel vm);

  @Nullable
  public MyInfoFgViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ViewDrawerMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDrawerMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewDrawerMembershipBinding>inflateInternal(inflater, Layout.view_drawer_membership, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDrawerMembershipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDrawerMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must add getRoot() to a view hierarchy.
    return ViewDataBinding.<ViewDrawerMembershipBinding>inflateInternal(inflater, Layout.view_drawer_membership, null, false, component);
  }

  public static ViewDrawerMembershipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDrawerMembershipBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind looks up the binding for this layout on an already inflated view, and the cast assumes
    // the view came from Layout.view_drawer_membership.
    return (ViewDrawerMembershipBinding)bind(component, view, Layout.view_drawer_membership);
  }
}
