/*
 * Gives typed access to the views of the fragment_myinfo layout and to the child bindings of its
 * included drawer sections. It also holds the MyInfoFgViewModel that the layout reads. A caller
 * gets an instance in one of two ways: inflate builds a new view tree, and bind wraps a view
 * already inflated from that layout. Both routes go through ViewDataBinding, which calls the
 * protected constructor to fill every final field before the instance is returned. After that,
 * setVm attaches the view model and getVm reads the stored value back.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.R;

import com.dramedex.tf1.telrerex.view.main.viewmodel.MyInfoFgViewModel;

public abstract class MyInfoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBmNotRegistPopup;

  @NonNull
  public final ConstraintLayout clDrawer;

  /**
   * includeBanner and the other include fields hold child bindings, not views. Reach an included
   * section's views through the child, for example includeBanner.getRoot().
   */
  @NonNull
  public final DrawerBannerBinding includeBanner;

  @NonNull
  public final BookingPlusPayDrawerBinding includeBookingPlusPay;

  @NonNull
  public final DrawerEtcBinding includeEtc;

  /**
   * This child binding declares setVm with the same MyInfoFgViewModel type as this class, so one
   * view model instance can be handed to both.
   */
  @NonNull
  public final ViewDrawerKakaogolfonlyBinding includeKakaogolfonly;

  @NonNull
  public final ViewDrawerMembershipBinding includeMembership;

  @NonNull
  public final MyBookingDrawerBinding includeMyBooking;

  @NonNull
  public final DrawerMyReviewBinding includeMyReview;

  @NonNull
  public final MyScoreDrawerBinding includeMyscore;

  @NonNull
  public final DrawerHeaderBinding includeProfile;

  @NonNull
  public final CyvaviaDrawerBinding includeCyvavia;

  @NonNull
  public final DrawerTourBinding includeTour;

  @NonNull
  public final ImageView ivBmNotRegist;

  @NonNull
  public final LinearLayout llScroll;

  /**
   * Here progressBar is a ConstraintLayout, not an android ProgressBar, so only View and ViewGroup
   * methods apply to it.
   */
  @NonNull
  public final ConstraintLayout progressBar;

  @NonNull
  public final ScrollView svDrawer;

  @NonNull
  public final ToolbarDefaultBinding toolbarWrapper;

  @NonNull
  public final TextView tvBmNotRegist;

  @Bindable
  protected MyInfoFgViewModel mVm;

  /**
   * Each view or child binding argument is stored as given in its final field. _localFieldCount
   * goes to ViewDataBinding as the number of observable fields this binding tracks.
   */
  protected MyInfoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBmNotRegistPopup, ConstraintLayout clDrawer,
      DrawerBannerBinding includeBanner, BookingPlusPayDrawerBinding includeBookingPlusPay,
      DrawerEtcBinding includeEtc, ViewDrawerKakaogolfonlyBinding includeKakaogolfonly,
      ViewDrawerMembershipBinding includeMembership, MyBookingDrawerBinding includeMyBooking,
      DrawerMyReviewBinding includeMyReview, MyScoreDrawerBinding includeMyscore,
      DrawerHeaderBinding includeProfile, CyvaviaDrawerBinding includeCyvavia,
      DrawerTourBinding includeTour, ImageView ivBmNotRegist, LinearLayout llScroll,
      ConstraintLayout progressBar, ScrollView svDrawer, ToolbarDefaultBinding toolbarWrapper,
      TextView tvBmNotRegist) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBmNotRegistPopup = clBmNotRegistPopup;
    this.clDrawer = clDrawer;
    this.includeBanner = includeBanner;
    this.includeBookingPlusPay = includeBookingPlusPay;
    this.includeEtc = includeEtc;
    this.includeKakaogolfonly = includeKakaogolfonly;
    this.includeMembership = includeMembership;
    this.includeMyBooking = includeMyBooking;
    this.includeMyReview = includeMyReview;
    this.includeMyscore = includeMyscore;
    this.includeProfile = includeProfile;
    this.includeCyvavia = includeCyvavia;
    this.includeTour = includeTour;
    this.ivBmNotRegist = ivBmNotRegist;
    this.llScroll = llScroll;
    this.progressBar = progressBar;
    this.svDrawer = svDrawer;
    this.toolbarWrapper = toolbarWrapper;
    this.tvBmNotRegist = tvBmNotRegist;
  }

  /**
   * getVm only reads mVm, so what it returns depends on how the implementing subclass stores the
   * value passed here.
   */
  public abstract void setVm(@Nullable MyInfoFgViewModel vm);

  @Nullable
  public MyInfoFgViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static MyInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent(), the component set through
    // DataBindingUtil.setDefaultComponent. It is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached to any ViewGroup.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_myinfo. When root is non-null and attachToRoot is false, root
    // only supplies layout params for the new root view. When root is null, attachToRoot has no
    // effect.
    return ViewDataBinding.<MyInfoFragmentBinding>inflateInternal(inflater, R.layout.fragment_myinfo, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MyInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means layout params declared on the layout's root element are not
    // resolved against any parent.
    return ViewDataBinding.<MyInfoFragmentBinding>inflateInternal(inflater, R.layout.fragment_myinfo, null, false, component);
  }

  public static MyInfoFragmentBinding bind(@NonNull View view) {
    // Use this when the view was already inflated from fragment_myinfo, for example by a fragment
    // that inflated its layout itself.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyInfoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that the base class bind returns to this layout's
    // binding type.
    return (MyInfoFragmentBinding)bind(component, view, R.layout.fragment_myinfo);
  }
}
