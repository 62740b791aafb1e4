// Generated-style ViewBinding for layout/zenvitec_feed_lucky_box_horizontal_feed_item.xml (the layout is in src/main/res).
package com.zenvitec.buzzad.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.buzzad.benefit.presentation.feed.R;

/**
 * Binds a LinearLayout root holding a title TextView, a RecyclerView and a ProgressBar, each of
 * them required by bind.
 */
public final class ZenvitecFeedLuckyBoxHorizontalFeedItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Holds only the RecyclerView itself; this binding sets no adapter or layout manager, so its
   * user must supply them.
   */
  @NonNull
  public final RecyclerView horizontalRecyclerView;

  @NonNull
  public final ProgressBar loadingView;

  /**
   * Private: the only instances come from bind, which passes views that were already checked for
   * null.
   */
  private ZenvitecFeedLuckyBoxHorizontalFeedItemBinding(@NonNull LinearLayout rootView, @NonNull TextView titleTextView, @NonNull RecyclerView horizontalRecyclerView, @NonNull ProgressBar loadingView) {
    this.rootView = rootView;
    this.titleTextView = titleTextView;
    this.horizontalRecyclerView = horizontalRecyclerView;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedLuckyBoxHorizontalFeedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedLuckyBoxHorizontalFeedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is used here only for layout params; attaching happens after inflation when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.zenvitec_feed_lucky_box_horizontal_feed_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedLuckyBoxHorizontalFeedItemBinding bind(@NonNull View rootView) {
    // Checks run in order titleTextView, horizontalRecyclerView, loadingView; if only loadingView
    // is absent, the first two are found, id ends as R.id.loadingView, and the message names it.
    int id;
    missingId: {
      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.horizontalRecyclerView;
      // The generic result is cast to RecyclerView on assignment, so a view of another type with
      // this id throws ClassCastException here, not the missing-view NPE.
      RecyclerView horizontalRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalRecyclerView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      return new ZenvitecFeedLuckyBoxHorizontalFeedItemBinding((LinearLayout) rootView, titleTextView, horizontalRecyclerView, loadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
