/*
 * Wraps the row_main_cashback layout, whose single identified view is the ComposeView
 * cvMainCashback, and declares no bindable variable. The inflate overloads build a new view tree
 * from that layout id, and bind attaches to an existing one. The short forms supply
 * DataBindingUtil's default component first.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.R;

public abstract class RowMainCashbackBinding extends ViewDataBinding {
  /**
   * Only the reference is exposed here. Nothing in this class puts Compose content into the view;
   * that is left to whoever holds the binding.
   */
  @NonNull
  public final ComposeView cvMainCashback;

  protected RowMainCashbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView cvMainCashback) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvMainCashback = cvMainCashback;
  }

  @NonNull
  public static RowMainCashbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root gives the inflated row proper layout params even when attachToRoot is false.
    // The one-argument overload never provides that.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowMainCashbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMainCashbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowMainCashbackBinding>inflateInternal(inflater, R.LayoutIds.row_main_cashback, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowMainCashbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and with attachToRoot false, so the caller attaches the returned
    // root itself.
    return ViewDataBinding.<RowMainCashbackBinding>inflateInternal(inflater, R.LayoutIds.row_main_cashback, null, false, component);
  }

  public static RowMainCashbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowMainCashbackBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowMainCashbackBinding)bind(component, view, R.LayoutIds.row_main_cashback);
  }
}
