/*
 * Holds typed references to the three identified views of the view_drawer_banner layout, plus a
 * bindable vm property of type MyInfoFgViewModel. The static inflate overloads build a new view
 * tree from that layout id, and bind wraps a view that was already inflated from it. The overloads
 * without a component argument look up DataBindingUtil's default component and forward to the
 * deprecated overloads that take one explicitly. A concrete subclass supplies setVm and passes the
 * located views to the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.R;

import com.dramedex.tf1.telrerex.view.main.viewmodel.MyInfoFgViewModel;

public abstract class DrawerBannerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDrawerBanner;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivBorder3;

  @Bindable
  protected MyInfoFgViewModel vm;

  /**
   * Each view reference is stored once in a final field. _localFieldCount is passed unchanged to
   * the base class, which sizes its observer bookkeeping from it.
   */
  protected DrawerBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDrawerBanner, ImageView ivBanner, ImageView ivBorder3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDrawerBanner = clDrawerBanner;
    this.ivBanner = ivBanner;
    this.ivBorder3 = ivBorder3;
  }

  public abstract void setVm(@Nullable MyInfoFgViewModel vm);

  @Nullable
  public MyInfoFgViewModel getVm() {
    return vm;
  }

  @NonNull
  public static DrawerBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DrawerBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DrawerBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DrawerBannerBinding>inflateInternal(inflater, R.LayoutIds.view_drawer_banner, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DrawerBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached. Layout_
    // attributes on the layout's root element are ignored, because no parent was available to
    // produce layout params.
    return ViewDataBinding.<DrawerBannerBinding>inflateInternal(inflater, R.LayoutIds.view_drawer_banner, null, false, component);
  }

  public static DrawerBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DrawerBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (DrawerBannerBinding)bind(component, view, R.LayoutIds.view_drawer_banner);
  }
}
