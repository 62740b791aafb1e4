/*
 * Wraps an inflated campaign item: a LinearLayout root holding an icon ImageView and two
 * TextViews. Every route to an instance passes through bind. bind resolves the three children by
 * id and hands them with the root to the private constructor, so every public field is non-null.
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

/** Binds layout/bst_item_campaign.xml, as the view binding compiler writes it. */
public final class BstItemCampaignBinding implements ViewBinding {
  /**
   * The LinearLayout passed to bind. getRoot returns it with that type.
   */
  @NonNull
  private final android.widget.LinearLayout rootView_;

  @NonNull
  public final android.widget.ImageView iconImageView;

  @NonNull
  public final android.widget.TextView campaignLabelTextView;

  @NonNull
  public final android.widget.TextView campaignNameTextView;

  private BstItemCampaignBinding(@NonNull android.widget.LinearLayout rootView_, @NonNull android.widget.ImageView iconImageView, @NonNull android.widget.TextView campaignLabelTextView, @NonNull android.widget.TextView campaignNameTextView) {
    this.rootView_ = rootView_;
    this.iconImageView = iconImageView;
    this.campaignLabelTextView = campaignLabelTextView;
    this.campaignNameTextView = campaignNameTextView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static BstItemCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BstItemCampaignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root as the item view itself. The separate addView
    // then attaches it only on request.
    View root = inflater.inflate(R.layout.bst_item_campaign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BstItemCampaignBinding bind(@NonNull View view) {
    // The first missing child id, checked in the order icon, label, name, ends bind with a
    // NullPointerException naming it.
    android.widget.ImageView iconImageView = ViewBindings.findChildViewById(view, R.id.iconImageView);
    if (iconImageView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.iconImageView)));
    }
    android.widget.TextView campaignLabelTextView = ViewBindings.findChildViewById(view, R.id.campaignLabelTextView);
    if (campaignLabelTextView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.campaignLabelTextView)));
    }
    android.widget.TextView campaignNameTextView = ViewBindings.findChildViewById(view, R.id.campaignNameTextView);
    if (campaignNameTextView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.campaignNameTextView)));
    }
    // Casting fails with ClassCastException if view is not a LinearLayout.
    return new BstItemCampaignBinding((android.widget.LinearLayout) view, iconImageView, campaignLabelTextView, campaignNameTextView);
  }
}
