/*
 * Declares the typed handle for a toolbar layout with a close control: three view fields, two
 * bound variables, and static factories that inflate or bind LayoutIds.toolbar_close_only. Each
 * factory without a component forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(). A subclass implements both setters, while the getters
 * only return the stored fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

import com.telrerex.base.BaseViewModel2;

/**
 * Typed view holder for LayoutIds.toolbar_close_only. It has two bound variables, title and vm, and
 * each is set independently.
 */
public abstract class ToolbarCloseOnlyBinding extends ViewDataBinding {
  public final Toolbar toolbar;

  public final FrameLayout toolbarClose;

  public final TextView toolbarTitle;

  /**
   * This field is kept apart from toolbarTitle's text: getTitle returns it, not what the TextView
   * shows.
   */
  protected String mTitle;

  protected BaseViewModel2 mVm;

  protected ToolbarCloseOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, FrameLayout toolbarClose, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.toolbarClose = toolbarClose;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Implemented by the subclass, which decides whether and when toolbarTitle reflects the new
   * value.
   */
  public abstract void setTitle(String title);

  public String getTitle() {
    return mTitle;
  }

  public abstract void setVm(BaseViewModel2 vm);

  public BaseViewModel2 getVm() {
    return mVm;
  }

  public static ToolbarCloseOnlyBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the toolbar to root; with false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarCloseOnlyBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ToolbarCloseOnlyBinding>inflateInternal(inflater, LayoutIds.toolbar_close_only, root, attachToRoot, component);
  }

  public static ToolbarCloseOnlyBinding inflate(LayoutInflater inflater) {
    // With no parent, the layout root's width and height attributes are not applied as layout
    // params until the toolbar is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarCloseOnlyBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ToolbarCloseOnlyBinding>inflateInternal(inflater, LayoutIds.toolbar_close_only, null, false, component);
  }

  /**
   * view must be the root of an inflated LayoutIds.toolbar_close_only.
   */
  public static ToolbarCloseOnlyBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarCloseOnlyBinding bind(View view,
      Object component) {
    return (ToolbarCloseOnlyBinding)bind(component, view, LayoutIds.toolbar_close_only);
  }
}
