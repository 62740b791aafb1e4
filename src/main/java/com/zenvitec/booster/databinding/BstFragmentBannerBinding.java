/*
 * Wraps an inflated banner screen whose FrameLayout root holds a RecyclerView, a CardView with a
 * TextView, an ErrorView and a ProgressBar. Both inflate overloads end in bind, which resolves
 * each child by id once and hands them with the root to the private constructor. From then on,
 * callers read the final fields directly and need no further view lookups.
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

/** Binds layout/bst_fragment_banner.xml, as the view binding compiler writes it. */
public final class BstFragmentBannerBinding implements ViewBinding {
  /**
   * Root of the inflated tree. getRoot returns it so a fragment can hand it to its container.
   */
  @NonNull
  private final android.widget.FrameLayout rootView_;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView bannerRecyclerView;

  @NonNull
  public final androidx.cardview.widget.CardView bannerIndexCardView;

  @NonNull
  public final android.widget.TextView bannerIndexTextView;

  @NonNull
  public final com.zenvitec.booster.internal.library.ui.ErrorView errorView;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  private BstFragmentBannerBinding(@NonNull android.widget.FrameLayout rootView_, @NonNull androidx.recyclerview.widget.RecyclerView bannerRecyclerView, @NonNull androidx.cardview.widget.CardView bannerIndexCardView, @NonNull android.widget.TextView bannerIndexTextView, @NonNull com.zenvitec.booster.internal.library.ui.ErrorView errorView, @NonNull android.widget.ProgressBar progressBar) {
    this.rootView_ = rootView_;
    this.bannerRecyclerView = bannerRecyclerView;
    this.bannerIndexCardView = bannerIndexCardView;
    this.bannerIndexTextView = bannerIndexTextView;
    this.errorView = errorView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static BstFragmentBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with the parent only for layout parameters and adds the root afterwards when
   * attachToParent is true. In that case parent must not be null, or parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static BstFragmentBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bst_fragment_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the children below view, not view itself, in field order. The first id that is absent
   * ends bind with a NullPointerException carrying that id's resource name. A layout that matches
   * only partly therefore never produces a binding.
   */
  @NonNull
  public static BstFragmentBannerBinding bind(@NonNull View view) {
    androidx.recyclerview.widget.RecyclerView bannerRecyclerView = ViewBindings.findChildViewById(view, R.id.bannerRecyclerView);
    if (bannerRecyclerView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.bannerRecyclerView)));
    }
    androidx.cardview.widget.CardView bannerIndexCardView = ViewBindings.findChildViewById(view, R.id.bannerIndexCardView);
    if (bannerIndexCardView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.bannerIndexCardView)));
    }
    android.widget.TextView bannerIndexTextView = ViewBindings.findChildViewById(view, R.id.bannerIndexTextView);
    if (bannerIndexTextView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.bannerIndexTextView)));
    }
    com.zenvitec.booster.internal.library.ui.ErrorView errorView = ViewBindings.findChildViewById(view, R.id.errorView);
    if (errorView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.errorView)));
    }
    android.widget.ProgressBar progressBar = ViewBindings.findChildViewById(view, R.id.progressBar);
    if (progressBar == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.progressBar)));
    }
    // Throws ClassCastException if view is not a FrameLayout, for example when a child is passed
    // instead of the layout root.
    return new BstFragmentBannerBinding((android.widget.FrameLayout) view, bannerRecyclerView, bannerIndexCardView, bannerIndexTextView, errorView, progressBar);
  }
}
