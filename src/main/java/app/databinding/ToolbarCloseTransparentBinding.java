/*
 * Abstract data binding for the toolbar_close_transparent layout. It exposes a Toolbar, a
 * FrameLayout close area and a title TextView as final fields. It holds a String title and a
 * BaseViewModel2 whose setters are abstract, so a subclass decides how each value reaches the
 * views; the getters only return the fields. Static inflate and bind factories create or attach
 * the binding, with default-component overloads delegating to the deprecated ones.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrerex.base.BaseViewModel2;

import app.resources.R;

public abstract class ToolbarCloseTransparentBinding extends ViewDataBinding {

  // views
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout toolbarClose;

  @NonNull
  public final TextView toolbarTitle;

  // variables
  protected String title;
  /**
   * Like title, this has no initializer and stays null until a subclass setter assigns it.
   */
  protected BaseViewModel2 vm;

  /**
   * _localFieldCount is how many observables the subclass will track. The views are stored in
   * parameter order.
   */
  protected ToolbarCloseTransparentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar toolbar, FrameLayout toolbarClose, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.toolbarClose = toolbarClose;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Abstract: how the title reaches toolbarTitle, and when, is up to the subclass.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return title;
  }

  /**
   * Abstract: whether setting a vm marks anything dirty depends on the subclass.
   */
  public abstract void setVm(@Nullable BaseViewModel2 vm);

  @Nullable
  public BaseViewModel2 getVm() {
    return vm;
  }

  @NonNull
  public static ToolbarCloseTransparentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, the same value the deprecated overload would
    // receive.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarCloseTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Null parent and attach false return a detached root with no parent-derived layout params.
    return ViewDataBinding.<ToolbarCloseTransparentBinding>inflateInternal(inflater, R.layout.toolbar_close_transparent, null, false, _bindingComponent);
  }

  @NonNull
  public static ToolbarCloseTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarCloseTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object _bindingComponent) {
    // With attachToParent true, LayoutInflater adds the root to parent, so parent must then be
    // non-null.
    return ViewDataBinding.<ToolbarCloseTransparentBinding>inflateInternal(inflater, R.layout.toolbar_close_transparent, parent, attachToParent, _bindingComponent);
  }

  @NonNull
  public static ToolbarCloseTransparentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarCloseTransparentBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast holds only when view is the root of toolbar_close_transparent.
    return (ToolbarCloseTransparentBinding)bind(_bindingComponent, view, R.layout.toolbar_close_transparent);
  }
}
