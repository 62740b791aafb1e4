/*
 * Declares the binding type for the hash-tag row layout and the static entry points that create
 * it. Two public final fields expose the compose views, and they are set once by the constructor.
 * Each inflate and bind overload either adds the default component or passes the given one
 * through. The layout id is fixed to row_main_hash, so callers never name it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.compose.ui.platform.ComposeView;

import app.resources.LayoutIds;

/**
 * Binding for row_main_hash, the hash tag card of the home list: two compose views that the view holder fills.
 */
public abstract class RowMainHashBinding extends ViewDataBinding {
  /**
   * Set only in the constructor and never reassigned.
   */
  @NonNull
  public final ComposeView rowMainHashComposeView;

  @NonNull
  public final ComposeView rowMainHashInnerComposeView;

  /**
   * Protected so that only subclasses, which supply the two views in this order, can build it.
   */
  protected RowMainHashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView rowMainHashComposeView,
      ComposeView rowMainHashInnerComposeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowMainHashComposeView = rowMainHashComposeView;
    this.rowMainHashInnerComposeView = rowMainHashInnerComposeView;
  }

  @NonNull
  public static RowMainHashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the component from DataBindingUtil.getDefaultComponent, so it follows whatever
    // default the app has registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMainHashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates row_main_hash into the given parent and returns its binding. With
    // attachToRoot false, the parent only supplies layout parameters.
    return ViewDataBinding.<RowMainHashBinding>inflateInternal(inflater, LayoutIds.row_main_hash, root, attachToRoot, component);
  }

  @NonNull
  public static RowMainHashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMainHashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent here, so the row is inflated detached and without parent layout
    // parameters.
    return ViewDataBinding.<RowMainHashBinding>inflateInternal(inflater, LayoutIds.row_main_hash, null, false, component);
  }

  public static RowMainHashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowMainHashBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view by this layout id. The cast relies on that
    // id mapping to a subclass of this type.
    return (RowMainHashBinding)bind(component, view, LayoutIds.row_main_hash);
  }
}
