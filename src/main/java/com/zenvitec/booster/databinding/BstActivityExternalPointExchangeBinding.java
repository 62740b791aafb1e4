/*
 * Wraps the point exchange layout so callers reach its refresh container, web page, error and
 * progress views through typed fields. inflate creates the layout and hands the root to bind. bind
 * checks every required id before building the object.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenvitec.booster.R;

/** Binds layout/bst_activity_external_point_exchange.xml, as the view binding compiler writes it. */
public final class BstActivityExternalPointExchangeBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView_;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final android.webkit.WebView webView;

  @NonNull
  public final com.zenvitec.booster.internal.library.ui.ErrorView errorView;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  /**
   * Private, so a binding can only come from bind, after every view has been checked.
   */
  private BstActivityExternalPointExchangeBinding(@NonNull android.widget.FrameLayout rootView_, @NonNull androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout, @NonNull android.webkit.WebView webView, @NonNull com.zenvitec.booster.internal.library.ui.ErrorView errorView, @NonNull android.widget.ProgressBar progressBar) {
    this.rootView_ = rootView_;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.webView = webView;
    this.errorView = errorView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    // Returns the same view that was passed to bind.
    return rootView_;
  }

  @NonNull
  public static BstActivityExternalPointExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BstActivityExternalPointExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root gets parent-based layout params. The
    // explicit addView then attaches it only when asked, and that step requires a non-null parent.
    View root = inflater.inflate(R.layout.bst_activity_external_point_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BstActivityExternalPointExchangeBinding bind(@NonNull View view) {
    // Lookups run in field order, so when several ids are missing the exception names the first
    // one checked, here swipeRefreshLayout.
    androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(view, R.id.swipeRefreshLayout);
    if (swipeRefreshLayout == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.swipeRefreshLayout)));
    }
    // The web view is found anywhere below the root, not just among its direct children.
    android.webkit.WebView webView = ViewBindings.findChildViewById(view, R.id.webView);
    if (webView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.webView)));
    }
    com.zenvitec.booster.internal.library.ui.ErrorView errorView = ViewBindings.findChildViewById(view, R.id.errorView);
    if (errorView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.errorView)));
    }
    android.widget.ProgressBar progressBar = ViewBindings.findChildViewById(view, R.id.progressBar);
    if (progressBar == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.progressBar)));
    }
    // Casting to FrameLayout means bind accepts only this layout's root; any other root type
    // throws ClassCastException.
    return new BstActivityExternalPointExchangeBinding((android.widget.FrameLayout) view, swipeRefreshLayout, webView, errorView, progressBar);
  }
}
