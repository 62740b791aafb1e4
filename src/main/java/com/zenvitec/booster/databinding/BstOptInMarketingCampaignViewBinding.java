/*
 * Binds an inflated opt-in campaign view: a FrameLayout root holding an ImageView, a
 * CampaignNoticeView, a Button, an ErrorView and a ProgressBar. Both inflate overloads delegate to
 * bind, which resolves all five children once. bind throws on the first one it cannot find, so a
 * returned instance always has every field set. The fields are final, so the binding keeps
 * pointing at the same views even if the tree changes later.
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

/** Binds layout/bst_opt_in_marketing_campaign_view.xml, as the view binding compiler writes it. */
public final class BstOptInMarketingCampaignViewBinding implements ViewBinding {
  /**
   * The FrameLayout passed to bind, returned by getRoot.
   */
  @NonNull
  private final android.widget.FrameLayout rootView_;

  @NonNull
  public final android.widget.ImageView campaignImageView;

  /**
   * A project view type found by id like the platform views. The typed local in bind casts the
   * lookup result, so a different view class under this id throws ClassCastException.
   */
  @NonNull
  public final com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignNoticeView noticeView;

  @NonNull
  public final android.widget.Button moveButton;

  @NonNull
  public final com.zenvitec.booster.internal.library.ui.ErrorView errorView;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  private BstOptInMarketingCampaignViewBinding(@NonNull android.widget.FrameLayout rootView_, @NonNull android.widget.ImageView campaignImageView, @NonNull com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignNoticeView noticeView, @NonNull android.widget.Button moveButton, @NonNull com.zenvitec.booster.internal.library.ui.ErrorView errorView, @NonNull android.widget.ProgressBar progressBar) {
    this.rootView_ = rootView_;
    this.campaignImageView = campaignImageView;
    this.noticeView = noticeView;
    this.moveButton = moveButton;
    this.errorView = errorView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static BstOptInMarketingCampaignViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BstOptInMarketingCampaignViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that root is the FrameLayout itself rather than the parent
    // LayoutInflater would return when attaching. With attachToParent true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.bst_opt_in_marketing_campaign_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BstOptInMarketingCampaignViewBinding bind(@NonNull View view) {
    // Lookups follow field order: image, notice, button, error, progress. The first missing id
    // ends bind with a NullPointerException carrying its resource name.
    android.widget.ImageView campaignImageView = ViewBindings.findChildViewById(view, R.id.campaignImageView);
    if (campaignImageView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.campaignImageView)));
    }
    com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignNoticeView noticeView = ViewBindings.findChildViewById(view, R.id.noticeView);
    if (noticeView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.noticeView)));
    }
    android.widget.Button moveButton = ViewBindings.findChildViewById(view, R.id.moveButton);
    if (moveButton == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.moveButton)));
    }
    com.zenvitec.booster.internal.library.ui.ErrorView errorView = ViewBindings.findChildViewById(view, R.id.errorView);
    if (errorView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.errorView)));
    }
    android.widget.ProgressBar progressBar = ViewBindings.findChildViewById(view, R.id.progressBar);
    if (progressBar == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.progressBar)));
    }
    // The final cast requires view to be a FrameLayout and throws ClassCastException for any other
    // root type.
    return new BstOptInMarketingCampaignViewBinding((android.widget.FrameLayout) view, campaignImageView, noticeView, moveButton, errorView, progressBar);
  }
}
