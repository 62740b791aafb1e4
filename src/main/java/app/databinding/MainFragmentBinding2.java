/*
 * Declares the abstract binding for the main fragment layout. It holds final references to
 * thirteen views: header and location-tutorial containers, location, alarm and polygon icons, a
 * Lottie animation view, a notification popup with its pager, and a tab layout with its
 * ViewPager2. It also holds a bindable MainTopViewModel, whose setter setVm is left to a concrete
 * subclass. All inflate and bind overloads resolve to the fragment_main layout id, and the short
 * forms supply the default DataBindingComponent.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.resources.R;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.dramedex.tf1.telrerex.view.custom.VXViewPager;
import com.dramedex.tf1.telrerex.view.main.viewmodel.MainTopViewModel;

public abstract class MainFragmentBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView btnSeeAnother;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clLocationTutorial;

  @NonNull
  public final ImageView iconAlarm;

  @NonNull
  public final ImageView ivAlarmNew;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivPolygon;

  @NonNull
  public final LottieAnimationView ivResplusNew;

  @NonNull
  public final LinearLayout popNotification;

  @NonNull
  public final TabLayout tbLayout;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final VXViewPager viewpagerPopNotification;

  @NonNull
  public final ViewPager2 vpLayout;

  @Bindable
  protected MainTopViewModel vm;

  /**
   * A subclass passes the views in exactly this order; the local field count sets how many
   * observable slots it may track.
   */
  protected MainFragmentBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSeeAnother, ConstraintLayout clHeader, ConstraintLayout clLocationTutorial,
      ImageView iconAlarm, ImageView ivAlarmNew, ImageView ivLocation, ImageView ivPolygon,
      LottieAnimationView ivResplusNew, LinearLayout popNotification, TabLayout tbLayout,
      TextView tvLocation, VXViewPager viewpagerPopNotification, ViewPager2 vpLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSeeAnother = btnSeeAnother;
    this.clHeader = clHeader;
    this.clLocationTutorial = clLocationTutorial;
    this.iconAlarm = iconAlarm;
    this.ivAlarmNew = ivAlarmNew;
    this.ivLocation = ivLocation;
    this.ivPolygon = ivPolygon;
    this.ivResplusNew = ivResplusNew;
    this.popNotification = popNotification;
    this.tbLayout = tbLayout;
    this.tvLocation = tvLocation;
    this.viewpagerPopNotification = viewpagerPopNotification;
    this.vpLayout = vpLayout;
  }

  public abstract void setVm(@Nullable MainTopViewModel vm);

  @Nullable
  public MainTopViewModel getVm() {
    return vm;
  }

  @NonNull
  public static MainFragmentBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent set through DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainFragmentBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated layout is returned on its own,
    // unattached.
    return ViewDataBinding.<MainFragmentBinding2>inflateInternal(inflater, R.LayoutIds.fragment_main, null, false, component);
  }

  @NonNull
  public static MainFragmentBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainFragmentBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is not null, the inflated view is also added to root.
    return ViewDataBinding.<MainFragmentBinding2>inflateInternal(inflater, R.LayoutIds.fragment_main, root, attachToRoot, component);
  }

  @NonNull
  public static MainFragmentBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainFragmentBinding2 bind(@NonNull View view, @Nullable Object component) {
    // Creates the binding for fragment_main over an already inflated view; the cast assumes that
    // view was inflated from this layout.
    return (MainFragmentBinding2)bind(component, view, R.LayoutIds.fragment_main);
  }
}
