/*
 * Binds the campaign action layout: a LinearLayout root with one TextView and one Button, both
 * required. Either inflate overload leads to bind, which resolves the two IDs and builds the
 * instance only when both exist.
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

/** Binds layout/bst_campaign_action.xml, as the view binding compiler writes it. */
public final class BstCampaignActionBinding implements ViewBinding {
  /**
   * The root given to bind, returned as-is by getRoot.
   */
  @NonNull
  private final android.widget.LinearLayout rootView_;

  @NonNull
  public final android.widget.TextView actionStatusTextView;

  @NonNull
  public final android.widget.Button actionButton;

  private BstCampaignActionBinding(@NonNull android.widget.LinearLayout rootView_, @NonNull android.widget.TextView actionStatusTextView, @NonNull android.widget.Button actionButton) {
    this.rootView_ = rootView_;
    this.actionStatusTextView = actionStatusTextView;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static BstCampaignActionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is left detached with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BstCampaignActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the return value as the layout root; parent, when present, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.bst_campaign_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BstCampaignActionBinding bind(@NonNull View view) {
    // Checked before actionButton, so if both are absent the message names actionStatusTextView.
    android.widget.TextView actionStatusTextView = ViewBindings.findChildViewById(view, R.id.actionStatusTextView);
    if (actionStatusTextView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.actionStatusTextView)));
    }
    // A Button subclass passes the implied cast; any other view type under this ID throws
    // ClassCastException.
    android.widget.Button actionButton = ViewBindings.findChildViewById(view, R.id.actionButton);
    if (actionButton == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.actionButton)));
    }
    // Needs a LinearLayout root; otherwise ClassCastException is thrown here.
    return new BstCampaignActionBinding((android.widget.LinearLayout) view, actionStatusTextView, actionButton);
  }
}
