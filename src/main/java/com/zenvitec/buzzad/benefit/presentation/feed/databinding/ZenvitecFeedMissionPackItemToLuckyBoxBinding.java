// Generated-style ViewBinding for layout/zenvitec_feed_mission_pack_item_to_lucky_box.xml (the layout is in src/main/res).
package com.zenvitec.buzzad.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.buzzad.benefit.presentation.feed.R;

import com.zenvitec.buzzad.benefit.feed.benefithub.luckybox.ImageOrLottieView;

/**
 * Binds a LinearLayout root that contains an ImageOrLottieView icon, two TextViews and a nested
 * LinearLayout, all required by bind.
 */
public final class ZenvitecFeedMissionPackItemToLuckyBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageOrLottieView toLuckyBoxBannerIcon;

  @NonNull
  public final TextView toLuckyBoxBannerDescription;

  @NonNull
  public final TextView toLuckyBoxBannerText;

  /**
   * A LinearLayout looked up by its own ID below the root, held separately from the rootView field
   * that getRoot returns.
   */
  @NonNull
  public final LinearLayout toBenefitHubBanner;

  private ZenvitecFeedMissionPackItemToLuckyBoxBinding(@NonNull LinearLayout rootView, @NonNull ImageOrLottieView toLuckyBoxBannerIcon, @NonNull TextView toLuckyBoxBannerDescription, @NonNull TextView toLuckyBoxBannerText, @NonNull LinearLayout toBenefitHubBanner) {
    this.rootView = rootView;
    this.toLuckyBoxBannerIcon = toLuckyBoxBannerIcon;
    this.toLuckyBoxBannerDescription = toLuckyBoxBannerDescription;
    this.toLuckyBoxBannerText = toLuckyBoxBannerText;
    this.toBenefitHubBanner = toBenefitHubBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedMissionPackItemToLuckyBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only for building layout params, and attaching happens through
   * addView. If attachToParent is true while parent is null, the addView call throws a
   * NullPointerException.
   */
  @NonNull
  public static ZenvitecFeedMissionPackItemToLuckyBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.zenvitec_feed_mission_pack_item_to_lucky_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedMissionPackItemToLuckyBoxBinding bind(@NonNull View rootView) {
    // Set before each lookup, so on an early exit it still holds the ID of the view that could not
    // be found.
    int id;
    missingId: {
      id = R.id.toLuckyBoxBannerIcon;
      ImageOrLottieView toLuckyBoxBannerIcon = ViewBindings.findChildViewById(rootView, id);
      if (toLuckyBoxBannerIcon == null) {
        break missingId;
      }

      id = R.id.toLuckyBoxBannerDescription;
      TextView toLuckyBoxBannerDescription = ViewBindings.findChildViewById(rootView, id);
      if (toLuckyBoxBannerDescription == null) {
        break missingId;
      }

      id = R.id.toLuckyBoxBannerText;
      TextView toLuckyBoxBannerText = ViewBindings.findChildViewById(rootView, id);
      if (toLuckyBoxBannerText == null) {
        break missingId;
      }

      // Looked up last, so this view is reported missing only after the icon and both texts have
      // been found.
      id = R.id.toBenefitHubBanner;
      LinearLayout toBenefitHubBanner = ViewBindings.findChildViewById(rootView, id);
      if (toBenefitHubBanner == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only at this point. A root of another type throws
      // ClassCastException here, not the missing-ID error.
      return new ZenvitecFeedMissionPackItemToLuckyBoxBinding((LinearLayout) rootView, toLuckyBoxBannerIcon, toLuckyBoxBannerDescription, toLuckyBoxBannerText, toBenefitHubBanner);
    }
    // The resource name carries the entry name. For example, a layout lacking toLuckyBoxBannerText
    // gives a message ending in id/toLuckyBoxBannerText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
