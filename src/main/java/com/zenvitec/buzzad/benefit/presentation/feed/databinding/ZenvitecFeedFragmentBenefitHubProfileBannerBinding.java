// Generated-style ViewBinding for layout/zenvitec_feed_fragment_benefit_hub_profile_banner.xml (the layout is in src/main/res).
package com.zenvitec.buzzad.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.buzzad.benefit.presentation.feed.R;

/**
 * Holds the views of layout zenvitec_feed_fragment_benefit_hub_profile_banner, whose root must be
 * a LinearLayout; the constructor is private, so instances come only from bind, directly or
 * through inflate.
 */
public final class ZenvitecFeedFragmentBenefitHubProfileBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A required child found by id profileBannerCloseButton; bind throws instead of leaving it null,
   * so users of the binding need no null check.
   */
  @NonNull
  public final ImageView profileBannerCloseButton;

  private ZenvitecFeedFragmentBenefitHubProfileBannerBinding(@NonNull LinearLayout rootView, @NonNull ImageView profileBannerCloseButton) {
    this.rootView = rootView;
    this.profileBannerCloseButton = profileBannerCloseButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedFragmentBenefitHubProfileBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedFragmentBenefitHubProfileBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false so that the returned view is the layout's own root, which
    // bind needs; parent still supplies layout params, and attaching is done by hand next.
    View root = inflater.inflate(R.layout.zenvitec_feed_fragment_benefit_hub_profile_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedFragmentBenefitHubProfileBannerBinding bind(@NonNull View rootView) {
    // id keeps the last id looked up, so after a break it names the view that was absent.
    int id;
    missingId: {
      id = R.id.profileBannerCloseButton;
      ImageView profileBannerCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (profileBannerCloseButton == null) {
        break missingId;
      }

      return new ZenvitecFeedFragmentBenefitHubProfileBannerBinding((LinearLayout) rootView, profileBannerCloseButton);
    }
    // getResourceName turns the numeric id into its package:type/name form, which makes the
    // exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
