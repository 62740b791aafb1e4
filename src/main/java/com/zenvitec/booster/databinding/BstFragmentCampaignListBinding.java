/*
 * Gives typed access to an inflated campaign list screen: a FrameLayout root with a RecyclerView,
 * an ErrorView and a ProgressBar beneath it. Every path to an instance goes through bind. bind
 * resolves the three children once and passes them with the root to the private constructor, so
 * all public fields are non-null and fixed for the life of the binding.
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

/** Binds layout/bst_fragment_campaign_list.xml, as the view binding compiler writes it. */
public final class BstFragmentCampaignListBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView_;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView campaignRecyclerView;

  @NonNull
  public final com.zenvitec.booster.internal.library.ui.ErrorView errorView;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  private BstFragmentCampaignListBinding(@NonNull android.widget.FrameLayout rootView_, @NonNull androidx.recyclerview.widget.RecyclerView campaignRecyclerView, @NonNull com.zenvitec.booster.internal.library.ui.ErrorView errorView, @NonNull android.widget.ProgressBar progressBar) {
    this.rootView_ = rootView_;
    this.campaignRecyclerView = campaignRecyclerView;
    this.errorView = errorView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView_;
  }

  /**
   * Uses no parent, so the root gets no layout parameters from a container and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static BstFragmentCampaignListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BstFragmentCampaignListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView separately matters because LayoutInflater returns the
    // parent, not the inflated view, when it attaches. Doing it this way keeps root pointing at
    // the layout's own FrameLayout for bind.
    View root = inflater.inflate(R.layout.bst_fragment_campaign_list, parent, false);
    // With attachToParent true and a null parent, this step fails with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BstFragmentCampaignListBinding bind(@NonNull View view) {
    // Lookups run in field order. For example, if only the ProgressBar id is missing, the first
    // two lookups succeed and the third throws NullPointerException with a message ending in
    // id/progressBar.
    androidx.recyclerview.widget.RecyclerView campaignRecyclerView = ViewBindings.findChildViewById(view, R.id.campaignRecyclerView);
    if (campaignRecyclerView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.campaignRecyclerView)));
    }
    com.zenvitec.booster.internal.library.ui.ErrorView errorView = ViewBindings.findChildViewById(view, R.id.errorView);
    if (errorView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.errorView)));
    }
    android.widget.ProgressBar progressBar = ViewBindings.findChildViewById(view, R.id.progressBar);
    if (progressBar == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.progressBar)));
    }
    return new BstFragmentCampaignListBinding((android.widget.FrameLayout) view, campaignRecyclerView, errorView, progressBar);
  }
}
