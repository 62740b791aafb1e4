/*
 * Gives typed, non-null handles to the LinearLayout root and four inner views of the point
 * redemption history layout. Both inflate overloads end in bind. bind looks up each child by ID
 * and throws on the first absent one. It builds the object only after all four are found, so a
 * constructed instance holds every field. Nothing changes after construction, and callers read the
 * public fields directly.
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

/** Binds layout/bst_activity_point_redemption_history.xml, as the view binding compiler writes it. */
public final class BstActivityPointRedemptionHistoryBinding implements ViewBinding {
  /**
   * The same view that bind received, stored as its LinearLayout type; getRoot returns this one
   * instance on every call.
   */
  @NonNull
  private final android.widget.LinearLayout rootView_;

  @NonNull
  public final com.zenvitec.booster.internal.library.ui.BstToolbar toolbar;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final android.widget.FrameLayout pointContainerView;

  @NonNull
  public final android.widget.FrameLayout pointHistoryContainerView;

  private BstActivityPointRedemptionHistoryBinding(@NonNull android.widget.LinearLayout rootView_, @NonNull com.zenvitec.booster.internal.library.ui.BstToolbar toolbar, @NonNull androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout, @NonNull android.widget.FrameLayout pointContainerView, @NonNull android.widget.FrameLayout pointHistoryContainerView) {
    this.rootView_ = rootView_;
    this.toolbar = toolbar;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.pointContainerView = pointContainerView;
    this.pointHistoryContainerView = pointHistoryContainerView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static BstActivityPointRedemptionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BstActivityPointRedemptionHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, so it returns the layout's own root rather
    // than parent, and attaching is done by hand below. A non-null parent still lets the inflater
    // build fitting layout params for the root.
    View root = inflater.inflate(R.layout.bst_activity_point_redemption_history, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BstActivityPointRedemptionHistoryBinding bind(@NonNull View view) {
    // ViewBindings.findChildViewById searches only beneath view, so an ID on view itself does not
    // match. The assignment casts the result, and a view of another class under this ID throws
    // ClassCastException here.
    com.zenvitec.booster.internal.library.ui.BstToolbar toolbar = ViewBindings.findChildViewById(view, R.id.toolbar);
    // The lookups run in field order, and the first absent ID throws. Its message ends with the
    // full resource name from getResourceName, in package:id/name form, for example ending in
    // ":id/toolbar".
    if (toolbar == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.toolbar)));
    }
    androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(view, R.id.swipeRefreshLayout);
    if (swipeRefreshLayout == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.swipeRefreshLayout)));
    }
    android.widget.FrameLayout pointContainerView = ViewBindings.findChildViewById(view, R.id.pointContainerView);
    if (pointContainerView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.pointContainerView)));
    }
    android.widget.FrameLayout pointHistoryContainerView = ViewBindings.findChildViewById(view, R.id.pointHistoryContainerView);
    if (pointHistoryContainerView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.pointHistoryContainerView)));
    }
    // The root cast comes after all four lookups, so an absent child is reported before a wrong
    // root type would raise ClassCastException.
    return new BstActivityPointRedemptionHistoryBinding((android.widget.LinearLayout) view, toolbar, swipeRefreshLayout, pointContainerView, pointHistoryContainerView);
  }
}
