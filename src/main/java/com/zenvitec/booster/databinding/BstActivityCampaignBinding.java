/*
 * Finds the campaign screen's views in an inflated layout and holds them as typed fields. inflate
 * builds the layout and passes its root to bind. bind looks up each required child by id and fails
 * at once if one is missing, so a binding never holds a null view.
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

/** Binds layout/bst_activity_campaign.xml, as the view binding compiler writes it. */
public final class BstActivityCampaignBinding implements ViewBinding {
  /**
   * This is the inflated root itself, and getRoot returns it; the fields below are its
   * descendants.
   */
  @NonNull
  private final android.widget.FrameLayout rootView_;

  @NonNull
  public final com.zenvitec.booster.internal.library.ui.BstToolbar campaignToolbar;

  @NonNull
  public final android.widget.LinearLayout containerView;

  @NonNull
  public final com.zenvitec.booster.internal.library.ui.ErrorView errorView;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  private BstActivityCampaignBinding(@NonNull android.widget.FrameLayout rootView_, @NonNull com.zenvitec.booster.internal.library.ui.BstToolbar campaignToolbar, @NonNull android.widget.LinearLayout containerView, @NonNull com.zenvitec.booster.internal.library.ui.ErrorView errorView, @NonNull android.widget.ProgressBar progressBar) {
    this.rootView_ = rootView_;
    this.campaignToolbar = campaignToolbar;
    this.containerView = containerView;
    this.errorView = errorView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static BstActivityCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes are not applied and the root is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BstActivityCampaignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply layout params, while
    // attaching is done below. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.bst_activity_campaign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BstActivityCampaignBinding bind(@NonNull View view) {
    // findChildViewById searches only below view, so the root cannot stand in for a child. Each
    // lookup that comes back null throws with the missing id's resource name.
    com.zenvitec.booster.internal.library.ui.BstToolbar campaignToolbar = ViewBindings.findChildViewById(view, R.id.campaignToolbar);
    if (campaignToolbar == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.campaignToolbar)));
    }
    android.widget.LinearLayout containerView = ViewBindings.findChildViewById(view, R.id.containerView);
    if (containerView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.containerView)));
    }
    com.zenvitec.booster.internal.library.ui.ErrorView errorView = ViewBindings.findChildViewById(view, R.id.errorView);
    if (errorView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.errorView)));
    }
    android.widget.ProgressBar progressBar = ViewBindings.findChildViewById(view, R.id.progressBar);
    if (progressBar == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.progressBar)));
    }
    // The cast requires view to be the layout's FrameLayout root; binding any other view type
    // throws ClassCastException.
    return new BstActivityCampaignBinding((android.widget.FrameLayout) view, campaignToolbar, containerView, errorView, progressBar);
  }
}
