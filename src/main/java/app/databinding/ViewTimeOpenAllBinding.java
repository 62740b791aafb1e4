/*
 * Declares the view holder for view_time_open_all. It exposes its image, its text and their
 * LinearLayout wrapper, and it carries no bindable values. Static factories either inflate the
 * layout or attach to an existing view. The short forms add DataBindingUtil's default component,
 * and the long forms pass the layout id to ViewDataBinding.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewTimeOpenAllBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMidazoOpenall;

  @NonNull
  public final TextView midazoAllOpenText;

  @NonNull
  public final LinearLayout midazoAllOpenWrapper;

  /**
   * The three views are assigned by position, so a subclass must pass them in this order.
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected ViewTimeOpenAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMidazoOpenall, TextView midazoAllOpenText,
      LinearLayout midazoAllOpenWrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMidazoOpenall = ivMidazoOpenall;
    this.midazoAllOpenText = midazoAllOpenText;
    this.midazoAllOpenWrapper = midazoAllOpenWrapper;
  }

  @NonNull
  public static ViewTimeOpenAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTimeOpenAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed explicitly instead of taking the default.
    return ViewDataBinding.<ViewTimeOpenAllBinding>inflateInternal(inflater, app.resources.R.layout.view_time_open_all, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTimeOpenAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTimeOpenAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is detached.
    return ViewDataBinding.<ViewTimeOpenAllBinding>inflateInternal(inflater, app.resources.R.layout.view_time_open_all, null, false, component);
  }

  public static ViewTimeOpenAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTimeOpenAllBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_time_open_all.
    return (ViewTimeOpenAllBinding)bind(component, view, app.resources.R.layout.view_time_open_all);
  }
}
