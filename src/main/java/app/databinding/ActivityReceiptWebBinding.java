/*
 * Typed holder for the views of the activity_receipt_web layout. The constructor receives each
 * view already found by the binding runtime and keeps it in a public final field. The static
 * inflate and bind methods create an instance through ViewDataBinding or attach one to an existing
 * view. The short inflate and bind forms supply DataBindingUtil's default component and delegate
 * to the deprecated overloads that take it explicitly, so each path ends in inflateInternal or
 * bind with the same layout id. No binding variables are declared, so callers only read the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.Layout;

public abstract class ActivityReceiptWebBinding extends ViewDataBinding {
  /**
   * Subclasses pass the views in this parameter order. _localFieldCount goes to ViewDataBinding
   * and sizes its table of observed fields.
   */
  protected ActivityReceiptWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCapture, ConstraintLayout container, ImageView ivCapture, ImageView ivLine,
      ProgressBar progressBar, ToolbarCloseOnlyBinding toolbarWrapper, TextView tvCapture,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCapture = clCapture;
    this.container = container;
    this.ivCapture = ivCapture;
    this.ivLine = ivLine;
    this.progressBar = progressBar;
    this.toolbarWrapper = toolbarWrapper;
    this.tvCapture = tvCapture;
    this.webView = webView;
  }

  public final ConstraintLayout clCapture;

  public final ConstraintLayout container;

  public final ImageView ivCapture;

  public final ImageView ivLine;

  public final ProgressBar progressBar;

  /**
   * Held as a nested binding, so the toolbar's own views are reached through toolbarWrapper's
   * fields.
   */
  public final ToolbarCloseOnlyBinding toolbarWrapper;

  public final TextView tvCapture;

  public final WebView webView;

  public static ActivityReceiptWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Gives the same result as the deprecated overload called with DataBindingUtil's default
    // component. With attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReceiptWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReceiptWebBinding>inflateInternal(inflater, Layout.activity_receipt_web, root, attachToRoot, component);
  }

  public static ActivityReceiptWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReceiptWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ActivityReceiptWebBinding>inflateInternal(inflater, Layout.activity_receipt_web, null, false, component);
  }

  public static ActivityReceiptWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReceiptWebBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view already inflated from this layout; the cast narrows
    // the base ViewDataBinding result.
    return (ActivityReceiptWebBinding)bind(component, view, Layout.activity_receipt_web);
  }
}
