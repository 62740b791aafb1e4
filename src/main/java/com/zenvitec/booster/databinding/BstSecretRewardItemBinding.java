/*
 * Finds the image, title and reward button of one secret reward item layout by id and keeps them
 * in final fields. inflate builds the tree from R.layout.bst_secret_reward_item, adds it to a
 * parent only when asked, then hands it to bind. bind reports the first missing id as a
 * NullPointerException and casts the root to LinearLayout.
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

/** Binds layout/bst_secret_reward_item.xml, as the view binding compiler writes it. */
public final class BstSecretRewardItemBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView_;

  @NonNull
  public final android.widget.ImageView image;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.Button rewardButton;

  /**
   * Reached only from bind, so none of the fields is ever null.
   */
  private BstSecretRewardItemBinding(@NonNull android.widget.LinearLayout rootView_, @NonNull android.widget.ImageView image, @NonNull android.widget.TextView title, @NonNull android.widget.Button rewardButton) {
    this.rootView_ = rootView_;
    this.image = image;
    this.title = title;
    this.rewardButton = rewardButton;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static BstSecretRewardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BstSecretRewardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false even when requested, so the parent only lends layout params during
    // inflation. The add below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bst_secret_reward_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BstSecretRewardItemBinding bind(@NonNull View view) {
    // Checked in the order image, title, rewardButton, and only the first missing one is named.
    // For example, a layout without title or rewardButton fails on title.
    android.widget.ImageView image = ViewBindings.findChildViewById(view, R.id.image);
    if (image == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.image)));
    }
    android.widget.TextView title = ViewBindings.findChildViewById(view, R.id.title);
    if (title == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.title)));
    }
    android.widget.Button rewardButton = ViewBindings.findChildViewById(view, R.id.rewardButton);
    if (rewardButton == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.rewardButton)));
    }
    // If the bound root is not a LinearLayout, this cast throws ClassCastException.
    return new BstSecretRewardItemBinding((android.widget.LinearLayout) view, image, title, rewardButton);
  }
}
