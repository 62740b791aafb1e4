/*
 * Declares the usercert_web_activity binding: a back button, a title text view and a web view as
 * final fields, plus a bindable vm for a subclass to set. Each static inflate or bind overload
 * either supplies DataBindingUtil's default component or takes one. It then hands the layout id to
 * ViewDataBinding, which returns the concrete binding for that layout.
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

import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import com.dramedex.tf1.telrerex.view.usercert.viewmodel.UserCertWebViewModel;

import app.resources.LayoutIds;

/**
 * Binding for usercert_web_activity: a toolbar with back button and title over the certification web view.
 */
public abstract class UserCertWebActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final WebView webView;

  @Bindable
  protected UserCertWebViewModel mVm;

  /**
   * The view arguments must arrive in the same order as the subclass casts them from its bindings
   * array.
   */
  protected UserCertWebActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn,
      TextView toolbarTitle,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.toolbarTitle = toolbarTitle;
    this.webView = webView;
  }

  public abstract void setVm(@Nullable UserCertWebViewModel vm);

  @Nullable
  public UserCertWebViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static UserCertWebActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Overloads without a component argument forward here with DataBindingUtil's default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserCertWebActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<UserCertWebActivityBinding>inflateInternal(inflater, LayoutIds.usercert_web_activity, root, attachToRoot, component);
  }

  @NonNull
  public static UserCertWebActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserCertWebActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The tree is inflated with no parent, so its root view gets no parent layout parameters.
    return ViewDataBinding.<UserCertWebActivityBinding>inflateInternal(inflater, LayoutIds.usercert_web_activity, null, false, component);
  }

  public static UserCertWebActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserCertWebActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of usercert_web_activity, and the result is cast to this
    // type.
    return (UserCertWebActivityBinding)bind(component, view, LayoutIds.usercert_web_activity);
  }
}
