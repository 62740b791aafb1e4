// Generated-style ViewBinding for layout/zenvitec_feed_fragment_benefit_hub_item_ad.xml (the layout is in src/main/res).
package com.zenvitec.buzzad.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.buzzad.benefit.presentation.feed.R;

import com.zenvitec.buzzad.benefit.presentation.media.MediaView;

/**
 * Binds the ad item layout of the benefit hub: a LinearLayout root and one required MediaView.
 */
public final class ZenvitecFeedFragmentBenefitHubItemAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediaView adMediaView;

  private ZenvitecFeedFragmentBenefitHubItemAdBinding(@NonNull LinearLayout rootView, @NonNull MediaView adMediaView) {
    this.rootView = rootView;
    this.adMediaView = adMediaView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedFragmentBenefitHubItemAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is created detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedFragmentBenefitHubItemAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params; addView below attaches the view when attachToParent
    // is true, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.zenvitec_feed_fragment_benefit_hub_item_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedFragmentBenefitHubItemAdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // R.id.adMediaView is the only lookup, so a missing view always reports this id.
      id = R.id.adMediaView;
      // A view with this id that is not a MediaView makes this assignment throw
      // ClassCastException.
      MediaView adMediaView = ViewBindings.findChildViewById(rootView, id);
      if (adMediaView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new ZenvitecFeedFragmentBenefitHubItemAdBinding((LinearLayout) rootView, adMediaView);
    }
    // The resource name of the missing id goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
