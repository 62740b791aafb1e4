/*
 * Holds typed references to the views of the view_drawer_header layout and a slot for a
 * MyInfoFgViewModel, and offers static ways to obtain the binding. Each inflate overload without a
 * component passes DataBindingUtil's default component to a component-taking overload. Those
 * overloads hand the layout id to ViewDataBinding.inflateInternal. The bind pair wraps a view of
 * that layout that has already been inflated. The view fields are final and filled once in the
 * constructor, while vm is the only mutable state and its setter is abstract.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.R;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.dramedex.tf1.telrerex.view.main.viewmodel.MyInfoFgViewModel;

/**
 * Abstract because setVm has no body here, so callers obtain an instance from inflate or bind
 * rather than constructing one.
 */
public abstract class DrawerHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBookingmanagerCntTitle;

  @NonNull
  public final ConstraintLayout clBookingmanagerHeader;

  @NonNull
  public final ConstraintLayout clCash;

  @NonNull
  public final ConstraintLayout clCoupon;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ConstraintLayout clInterest;

  @NonNull
  public final ConstraintLayout clName;

  @NonNull
  public final ImageView ivBookmanagerShow;

  @NonNull
  public final ImageView ivBorder2;

  @NonNull
  public final PorterShapeImageView ivPhoto;

  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final LinearLayoutCompat llProfile;

  @NonNull
  public final LinearLayoutCompat llProfileAll;

  @NonNull
  public final LinearLayoutCompat llProfileTop;

  @NonNull
  public final TextView tvBookingmanager;

  @NonNull
  public final TextView tvBookingmanagerCntTitle;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvCashSet;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvCouponSet;

  @NonNull
  public final TextView tvInterest;

  @NonNull
  public final TextView tvInterestSet;

  @NonNull
  public final TextView tvName;

  /**
   * getVm only reads this field and nothing in this class assigns it, so it stays null until a
   * subclass writes it.
   */
  protected MyInfoFgViewModel vm;

  /**
   * Takes the binding component, the root view, the number of observed local fields and one view
   * per field in declaration order, and stores each view exactly as given.
   */
  protected DrawerHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBookingmanagerCntTitle, ConstraintLayout clBookingmanagerHeader,
      ConstraintLayout clCash, ConstraintLayout clCoupon, ConstraintLayout clInfo,
      ConstraintLayout clInterest, ConstraintLayout clName, ImageView ivBookmanagerShow,
      ImageView ivBorder2, PorterShapeImageView ivPhoto, ImageView ivShow,
      LinearLayoutCompat llProfile, LinearLayoutCompat llProfileAll,
      LinearLayoutCompat llProfileTop, TextView tvBookingmanager,
      TextView tvBookingmanagerCntTitle, TextView tvCash, TextView tvCashSet, TextView tvCoupon,
      TextView tvCouponSet, TextView tvInterest, TextView tvInterestSet, TextView tvName) {
    // The base class is set up with the component, root and field count before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBookingmanagerCntTitle = clBookingmanagerCntTitle;
    this.clBookingmanagerHeader = clBookingmanagerHeader;
    this.clCash = clCash;
    this.clCoupon = clCoupon;
    this.clInfo = clInfo;
    this.clInterest = clInterest;
    this.clName = clName;
    this.ivBookmanagerShow = ivBookmanagerShow;
    this.ivBorder2 = ivBorder2;
    this.ivPhoto = ivPhoto;
    this.ivShow = ivShow;
    this.llProfile = llProfile;
    this.llProfileAll = llProfileAll;
    this.llProfileTop = llProfileTop;
    this.tvBookingmanager = tvBookingmanager;
    this.tvBookingmanagerCntTitle = tvBookingmanagerCntTitle;
    this.tvCash = tvCash;
    this.tvCashSet = tvCashSet;
    this.tvCoupon = tvCoupon;
    this.tvCouponSet = tvCouponSet;
    this.tvInterest = tvInterest;
    this.tvInterestSet = tvInterestSet;
    this.tvName = tvName;
  }

  /**
   * Abstract, so how the model is kept and whether views refresh depends on the subclass; a null
   * model is allowed.
   */
  public abstract void setVm(@Nullable MyInfoFgViewModel vm);

  @Nullable
  public MyInfoFgViewModel getVm() {
    return vm;
  }

  @NonNull
  public static DrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default binding component comes from DataBindingUtil, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DrawerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is not attached and gets no layout parameters from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument variant below, and both look up
    // R.layout.view_drawer_header.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_drawer_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_drawer_header, null, false, component);
  }

  public static DrawerHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DrawerHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from view_drawer_header; a root from
    // another layout does not yield this type.
    return (DrawerHeaderBinding)bind(component, view, R.layout.view_drawer_header);
  }
}
