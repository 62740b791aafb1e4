/*
 * Binds an inflated gifticon list screen: a FrameLayout root containing a RecyclerView, an
 * ErrorView and a ProgressBar. The inflate overloads build the tree and delegate to bind. bind
 * looks up each child once and wraps them all, so callers later reach the views through final
 * fields instead of repeated findViewById calls.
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

/** Binds layout/bst_fragment_gifticon_list.xml, as the view binding compiler writes it. */
public final class BstFragmentGifticonListBinding implements ViewBinding {
  /**
   * The view that bind received, kept as the FrameLayout it was cast to and returned unchanged by
   * getRoot.
   */
  @NonNull
  private final android.widget.FrameLayout rootView_;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView gifticonRecyclerView;

  @NonNull
  public final com.zenvitec.booster.internal.library.ui.ErrorView errorView;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  private BstFragmentGifticonListBinding(@NonNull android.widget.FrameLayout rootView_, @NonNull androidx.recyclerview.widget.RecyclerView gifticonRecyclerView, @NonNull com.zenvitec.booster.internal.library.ui.ErrorView errorView, @NonNull android.widget.ProgressBar progressBar) {
    this.rootView_ = rootView_;
    this.gifticonRecyclerView = gifticonRecyclerView;
    this.errorView = errorView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static BstFragmentGifticonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BstFragmentGifticonListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that root is the layout itself. When LayoutInflater attaches, it
    // returns the parent, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.bst_fragment_gifticon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BstFragmentGifticonListBinding bind(@NonNull View view) {
    // Each required child is checked right after its lookup, and the first missing id throws
    // NullPointerException naming that id. Later lookups are then never reached.
    androidx.recyclerview.widget.RecyclerView gifticonRecyclerView = ViewBindings.findChildViewById(view, R.id.gifticonRecyclerView);
    if (gifticonRecyclerView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.gifticonRecyclerView)));
    }
    com.zenvitec.booster.internal.library.ui.ErrorView errorView = ViewBindings.findChildViewById(view, R.id.errorView);
    if (errorView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.errorView)));
    }
    android.widget.ProgressBar progressBar = ViewBindings.findChildViewById(view, R.id.progressBar);
    if (progressBar == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.progressBar)));
    }
    // A root that is not a FrameLayout fails here with ClassCastException.
    return new BstFragmentGifticonListBinding((android.widget.FrameLayout) view, gifticonRecyclerView, errorView, progressBar);
  }
}
