/*
 * Exposes the views of the activity_term layout as final fields, holds one TermViewModel variable,
 * and provides factories that inflate the layout or wrap an inflated root. Fifteen fields are
 * plain views: fourteen RelativeLayout and one LinearLayout. The sixteenth is the binding of an
 * included toolbar layout, so that layout's views are reached through it rather than directly. The
 * subclass implements setVm, and getVm returns what it stored. Each factory without a component
 * forwards DataBindingUtil's default component to a deprecated overload, which asks
 * ViewDataBinding for the binding of this layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.notification.TermViewModel;
import app.resources.LayoutIds;

public abstract class TermActivityBinding extends ViewDataBinding {
  /**
   * Like each RelativeLayout field below, this is assigned once from the constructor and never
   * reassigned.
   */
  @NonNull
  public final RelativeLayout joinBtnReview;

  @NonNull
  public final RelativeLayout settingBtnAd;

  @NonNull
  public final RelativeLayout settingBtnAuto;

  @NonNull
  public final RelativeLayout settingBtnBookingmanager;

  @NonNull
  public final RelativeLayout settingBtnGroupInsurance;

  @NonNull
  public final RelativeLayout settingBtnLicence;

  @NonNull
  public final RelativeLayout settingBtnMembership;

  @NonNull
  public final RelativeLayout settingBtnBrilemex;

  @NonNull
  public final RelativeLayout settingBtnPersonal;

  @NonNull
  public final RelativeLayout settingBtnPolicyLocation;

  @NonNull
  public final RelativeLayout settingBtnPolicyPrivate;

  @NonNull
  public final RelativeLayout settingBtnPolicyVx;

  @NonNull
  public final RelativeLayout settingBtnReopentee;

  @NonNull
  public final RelativeLayout settingBtnReview;

  /**
   * The only LinearLayout field. It is set once, like the others.
   */
  @NonNull
  public final LinearLayout settingEventAgree;

  /**
   * A binding of its own for the included toolbar layout, not a view. Its views and any variables
   * are reached through this object.
   */
  @NonNull
  public final ToolbarDefaultBinding toolbarWrapper;

  /**
   * Written only by the subclass setVm; null until then.
   */
  @Bindable
  protected TermViewModel mVm;

  /**
   * Stores the fifteen views and the toolbar binding as given, in parameter order; the local field
   * count goes to ViewDataBinding.
   */
  protected TermActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout joinBtnReview, RelativeLayout settingBtnAd, RelativeLayout settingBtnAuto,
      RelativeLayout settingBtnBookingmanager, RelativeLayout settingBtnGroupInsurance,
      RelativeLayout settingBtnLicence, RelativeLayout settingBtnMembership,
      RelativeLayout settingBtnBrilemex, RelativeLayout settingBtnPersonal,
      RelativeLayout settingBtnPolicyLocation, RelativeLayout settingBtnPolicyPrivate,
      RelativeLayout settingBtnPolicyVx, RelativeLayout settingBtnReopentee,
      RelativeLayout settingBtnReview, LinearLayout settingEventAgree,
      ToolbarDefaultBinding toolbarWrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.joinBtnReview = joinBtnReview;
    this.settingBtnAd = settingBtnAd;
    this.settingBtnAuto = settingBtnAuto;
    this.settingBtnBookingmanager = settingBtnBookingmanager;
    this.settingBtnGroupInsurance = settingBtnGroupInsurance;
    this.settingBtnLicence = settingBtnLicence;
    this.settingBtnMembership = settingBtnMembership;
    this.settingBtnBrilemex = settingBtnBrilemex;
    this.settingBtnPersonal = settingBtnPersonal;
    this.settingBtnPolicyLocation = settingBtnPolicyLocation;
    this.settingBtnPolicyPrivate = settingBtnPolicyPrivate;
    this.settingBtnPolicyVx = settingBtnPolicyVx;
    this.settingBtnReopentee = settingBtnReopentee;
    this.settingBtnReview = settingBtnReview;
    this.settingEventAgree = settingEventAgree;
    this.toolbarWrapper = toolbarWrapper;
  }

  /**
   * Implemented by the subclass, which stores the value in mVm.
   */
  public abstract void setVm(@Nullable TermViewModel vm);

  @Nullable
  public TermViewModel getVm() {
    // Returns null before the first setVm call or after setVm(null).
    return mVm;
  }

  @NonNull
  public static TermActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TermActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TermActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id; when attachToRoot is true, the tree is added to root.
    return ViewDataBinding.<TermActivityBinding>inflateInternal(inflater, LayoutIds.activity_term, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TermActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attach false return a detached tree that the caller must place, for example
    // as an activity's content.
    return ViewDataBinding.<TermActivityBinding>inflateInternal(inflater, LayoutIds.activity_term, null, false, component);
  }

  public static TermActivityBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TermActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout for the cast to this type to succeed.
    return (TermActivityBinding)bind(component, view, LayoutIds.activity_term);
  }
}
