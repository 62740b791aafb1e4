/*
 * Declares the view fields and the view-model variable for the view_drawer_etc layout: a version
 * row, border images, setting and etc. sections, and several text entries. Instances come only
 * from the static inflate and bind methods, which go through ViewDataBinding with either the
 * default component or a given one. The concrete subclass maps the views, fills the fields through
 * the protected constructor and implements setVm. The model lives in mVm, which that subclass
 * writes and getVm reads back; it is null until a view model is set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramedex.tf1.telrerex.view.main.viewmodel.MyInfoFgViewModel;

import app.databinding.Layout;

public abstract class DrawerEtcBinding extends ViewDataBinding {
  protected DrawerEtcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clVersion, ImageView ivBorder4, ImageView ivBorder5, LinearLayout llEtc,
      LinearLayout llSetting, TextView tvCompanyInfo, TextView tvEvent, TextView tvNotice,
      TextView tvQa, TextView tvService, TextView tvTerm, TextView tvVersion,
      TextView tvVersionSet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clVersion = clVersion;
    this.ivBorder4 = ivBorder4;
    this.ivBorder5 = ivBorder5;
    this.llEtc = llEtc;
    this.llSetting = llSetting;
    this.tvCompanyInfo = tvCompanyInfo;
    this.tvEvent = tvEvent;
    this.tvNotice = tvNotice;
    this.tvQa = tvQa;
    this.tvService = tvService;
    this.tvTerm = tvTerm;
    this.tvVersion = tvVersion;
    this.tvVersionSet = tvVersionSet;
  }

  public final ConstraintLayout clVersion;

  public final ImageView ivBorder4;

  public final ImageView ivBorder5;

  public final LinearLayout llEtc;

  public final LinearLayout llSetting;

  public final TextView tvCompanyInfo;

  public final TextView tvEvent;

  public final TextView tvNotice;

  public final TextView tvQa;

  public final TextView tvService;

  public final TextView tvTerm;

  public final TextView tvVersion;

  public final TextView tvVersionSet;

  /**
   * Written by the subclass in setVm and read when it binds the version text and handles clicks.
   */
  protected MyInfoFgViewModel mVm;

  /**
   * The subclass accepts null here; clicks then reach no receiver and the version text is cleared.
   */
  public abstract void setVm(@Nullable MyInfoFgViewModel vm);

  @Nullable
  public MyInfoFgViewModel getVm() {
    return mVm;
  }

  public static DrawerEtcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload called with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DrawerEtcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument form, both using the view_drawer_etc
    // layout id.
    return ViewDataBinding.<DrawerEtcBinding>inflateInternal(inflater, Layout.view_drawer_etc, root, attachToRoot, component);
  }

  public static DrawerEtcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DrawerEtcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller adds the returned root view itself.
    return ViewDataBinding.<DrawerEtcBinding>inflateInternal(inflater, Layout.view_drawer_etc, null, false, component);
  }

  public static DrawerEtcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DrawerEtcBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base binding returned for a view inflated from view_drawer_etc.
    return (DrawerEtcBinding)bind(component, view, Layout.view_drawer_etc);
  }
}
