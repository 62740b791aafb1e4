/*
 * Provides typed handles for the toolbar_close layout: the toolbar, the back and close containers,
 * and a title text view. It exposes two bindable inputs, a title string and a BaseViewModel2. Each
 * is kept in a protected field that a plain getter reads back, while the setter is abstract, so
 * the concrete binding decides how a change reaches the views. Instances come from inflating
 * toolbar_close or from bind on a view already inflated from it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrerex.base.BaseViewModel2;

public abstract class ToolbarCloseBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout toolbarBack;

  @NonNull
  public final FrameLayout toolbarClose;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * The getter returns this field as last set, which can differ from the text on screen until
   * bindings run.
   */
  @Bindable
  protected String title;

  @Bindable
  protected BaseViewModel2 vm;

  protected ToolbarCloseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, FrameLayout toolbarBack, FrameLayout toolbarClose,
      TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarClose = toolbarClose;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * The annotation makes null an accepted value.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return title;
  }

  public abstract void setVm(@Nullable BaseViewModel2 vm);

  @Nullable
  public BaseViewModel2 getVm() {
    return vm;
  }

  @NonNull
  public static ToolbarCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component; root lends layout parameters and becomes the parent only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarCloseBinding>inflateInternal(inflater, app.resources.LayoutIds.toolbar_close, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate: there is no parent, and the view is never attached.
    return ViewDataBinding.<ToolbarCloseBinding>inflateInternal(inflater, app.resources.LayoutIds.toolbar_close, null, false, component);
  }

  public static ToolbarCloseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarCloseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from toolbar_close.
    return (ToolbarCloseBinding)bind(component, view, app.resources.LayoutIds.toolbar_close);
  }
}
