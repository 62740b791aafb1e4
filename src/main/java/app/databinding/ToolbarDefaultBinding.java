/*
 * Declares the binding type for the toolbar_default layout. It has public references to the
 * toolbar, its back container and its title text, plus three protected variables: backgone, title
 * and a BaseViewModel2. The setters are abstract and left to the concrete binding. The getters
 * return the stored values, which stay null until set. The static inflate and bind methods create
 * or attach an instance through ViewDataBinding and DataBindingUtil.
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
import app.resources.LayoutIds;

public abstract class ToolbarDefaultBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout toolbarBack;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * A boxed Boolean, so it can be null as well as true or false.
   */
  protected Boolean backgone;

  protected String title;

  protected BaseViewModel2 vm;

  /**
   * Only stores the three views; the variable fields start out null.
   */
  protected ToolbarDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, FrameLayout toolbarBack, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * The concrete binding stores the value and decides which views depend on it.
   */
  public abstract void setBackgone(@Nullable Boolean backgone);

  @Nullable
  public Boolean getBackgone() {
    return backgone;
  }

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
  public static ToolbarDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolbarDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot act as they do in LayoutInflater.inflate.
    return ViewDataBinding.<ToolbarDefaultBinding>inflateInternal(inflater, LayoutIds.toolbar_default, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ToolbarDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is returned without being attached.
    return ViewDataBinding.<ToolbarDefaultBinding>inflateInternal(inflater, LayoutIds.toolbar_default, null, false, component);
  }

  public static ToolbarDefaultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarDefaultBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view by the toolbar_default layout id.
    return (ToolbarDefaultBinding)bind(component, view, LayoutIds.toolbar_default);
  }
}
