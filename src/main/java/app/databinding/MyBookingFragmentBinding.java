/*
 * Gives typed access to the views of the fragment_my_booking layout and keeps a
 * MyBookingFgViewModel slot. Those views include an app bar with a collapsing toolbar, an event
 * banner with a close image, a notice row and a ComposeView. Inflate overloads without a component
 * supply DataBindingUtil's default one and delegate to the overloads that call
 * ViewDataBinding.inflateInternal with the layout id. bind wraps a view that is already inflated.
 * View fields are fixed at construction, and vm is the only field that can change.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dramedex.tf1.telrerex.view.main.viewmodel.MyBookingFgViewModel;

public abstract class MyBookingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clEventBanner;

  @NonNull
  public final ConstraintLayout clPlaceboAttention;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * Lets Jetpack Compose content sit inside this view-based layout; this binding sets no content
   * on it.
   */
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final AppCompatImageView ivAttention;

  @NonNull
  public final ImageView ivEventBanner;

  @NonNull
  public final ImageView ivEventClose;

  @NonNull
  public final TextView tvMyBooking;

  @NonNull
  public final TextView tvPlaceboAttention;

  /**
   * Stays null until a subclass assigns it; getVm only reads it.
   */
  protected MyBookingFgViewModel vm;

  /**
   * Views arrive in field declaration order and are stored unchanged after the base class receives
   * the component, root and field count.
   */
  protected MyBookingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ConstraintLayout clEventBanner, ConstraintLayout clPlaceboAttention,
      CollapsingToolbarLayout collapsingToolbarLayout, ComposeView composeView,
      AppCompatImageView ivAttention, ImageView ivEventBanner, ImageView ivEventClose, TextView tvMyBooking,
      TextView tvPlaceboAttention) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.clEventBanner = clEventBanner;
    this.clPlaceboAttention = clPlaceboAttention;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.composeView = composeView;
    this.ivAttention = ivAttention;
    this.ivEventBanner = ivEventBanner;
    this.ivEventClose = ivEventClose;
    this.tvMyBooking = tvMyBooking;
    this.tvPlaceboAttention = tvPlaceboAttention;
  }

  /**
   * Abstract, so storage and any rebinding belong to the subclass; null is accepted.
   */
  public abstract void setVm(@Nullable MyBookingFgViewModel vm);

  @Nullable
  public MyBookingFgViewModel getVm() {
    return vm;
  }

  @NonNull
  public static MyBookingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyBookingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left unattached for the caller to add.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyBookingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both component-taking overloads inflate R.layout.fragment_my_booking through
    // inflateInternal.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_booking, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MyBookingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attachToRoot mean the caller places getRoot() in a hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_booking, null, false, component);
  }

  public static MyBookingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyBookingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a root inflated from fragment_my_booking.
    return (MyBookingFragmentBinding)bind(component, view, R.layout.fragment_my_booking);
  }
}
