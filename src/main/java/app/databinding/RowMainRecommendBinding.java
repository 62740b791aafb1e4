/*
 * Gives typed access to the two views of the row_main_recommend layout: a LinearLayout and a
 * ComposeView. The layout declares no bindable variables, so there is no setter, and callers fill
 * the row directly through the public fields. An instance is made either by inflate or by bind on
 * an existing view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.R;

public abstract class RowMainRecommendBinding extends ViewDataBinding {
  /**
   * A ComposeView hosts Jetpack Compose content inside this view-based row, and the caller
   * supplies that content through setContent.
   */
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final LinearLayout llRecommend;

  protected RowMainRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeView, LinearLayout llRecommend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
    this.llRecommend = llRecommend;
  }

  @NonNull
  public static RowMainRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the call behaves like the four-argument form with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowMainRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMainRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowMainRecommendBinding>inflateInternal(inflater, R.layout.row_main_recommend, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowMainRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot set to false, leaving the caller to add the
    // root view to a container.
    return ViewDataBinding.<RowMainRecommendBinding>inflateInternal(inflater, R.layout.row_main_recommend, null, false, component);
  }

  public static RowMainRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowMainRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base ViewDataBinding result to this row's binding type.
    return (RowMainRecommendBinding)bind(component, view, R.layout.row_main_recommend);
  }
}
