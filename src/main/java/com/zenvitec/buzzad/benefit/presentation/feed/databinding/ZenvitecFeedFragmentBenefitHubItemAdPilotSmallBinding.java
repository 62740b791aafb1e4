// Generated-style ViewBinding for layout/zenvitec_feed_fragment_benefit_hub_item_ad_pilot_small.xml (the layout is in src/main/res).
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

import com.zenvitec.buzzad.benefit.feed.benefithub.pilot.PilotSmallCtaView;
import com.zenvitec.buzzad.benefit.presentation.media.MediaView;
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdView;

/**
 * Binds the small pilot ad item layout, whose root is a NativeAdView. It keeps the same views as
 * the larger pilot binding except the icon image, and its call-to-action view is a
 * PilotSmallCtaView.
 */
public final class ZenvitecFeedFragmentBenefitHubItemAdPilotSmallBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  /**
   * The same object as rootView, exposed publicly under this name as well as through getRoot.
   */
  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final MediaView adMediaView;

  @NonNull
  public final LinearLayout clickableArea;

  @NonNull
  public final TextView adTitleText;

  @NonNull
  public final TextView adDescriptionText;

  @NonNull
  public final LinearLayout excpsLayout;

  @NonNull
  public final LinearLayout cpsLayout;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView originalPriceText;

  @NonNull
  public final TextView discountPercentageText;

  @NonNull
  public final PilotSmallCtaView ctaView;

  /**
   * nativeAdView has no argument of its own; it is filled from rootView, so both fields are always
   * the same view.
   */
  private ZenvitecFeedFragmentBenefitHubItemAdPilotSmallBinding(@NonNull NativeAdView rootView, @NonNull MediaView adMediaView, @NonNull LinearLayout clickableArea, @NonNull TextView adTitleText, @NonNull TextView adDescriptionText, @NonNull LinearLayout excpsLayout, @NonNull LinearLayout cpsLayout, @NonNull TextView priceText, @NonNull TextView originalPriceText, @NonNull TextView discountPercentageText, @NonNull PilotSmallCtaView ctaView) {
    this.rootView = rootView;
    this.nativeAdView = rootView;
    this.adMediaView = adMediaView;
    this.clickableArea = clickableArea;
    this.adTitleText = adTitleText;
    this.adDescriptionText = adDescriptionText;
    this.excpsLayout = excpsLayout;
    this.cpsLayout = cpsLayout;
    this.priceText = priceText;
    this.originalPriceText = originalPriceText;
    this.discountPercentageText = discountPercentageText;
    this.ctaView = ctaView;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedFragmentBenefitHubItemAdPilotSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedFragmentBenefitHubItemAdPilotSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater does not attach the view; addView below does when attachToParent is true, and
    // that needs a non-null parent.
    View root = inflater.inflate(R.layout.zenvitec_feed_fragment_benefit_hub_item_ad_pilot_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedFragmentBenefitHubItemAdPilotSmallBinding bind(@NonNull View rootView) {
    int id;
    // There are ten lookups, and the first null one decides the id reported: adMediaView,
    // clickableArea, adTitleText, adDescriptionText, excpsLayout, cpsLayout, priceText,
    // originalPriceText, discountPercentageText, ctaView.
    missingId: {
      id = R.id.adMediaView;
      MediaView adMediaView = ViewBindings.findChildViewById(rootView, id);
      if (adMediaView == null) {
        break missingId;
      }

      id = R.id.clickableArea;
      LinearLayout clickableArea = ViewBindings.findChildViewById(rootView, id);
      if (clickableArea == null) {
        break missingId;
      }

      // No icon lookup comes before the title, so with the media view and clickable area present,
      // a missing title is the third possible failure.
      id = R.id.adTitleText;
      TextView adTitleText = ViewBindings.findChildViewById(rootView, id);
      if (adTitleText == null) {
        break missingId;
      }

      id = R.id.adDescriptionText;
      TextView adDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (adDescriptionText == null) {
        break missingId;
      }

      id = R.id.excpsLayout;
      LinearLayout excpsLayout = ViewBindings.findChildViewById(rootView, id);
      if (excpsLayout == null) {
        break missingId;
      }

      id = R.id.cpsLayout;
      LinearLayout cpsLayout = ViewBindings.findChildViewById(rootView, id);
      if (cpsLayout == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.originalPriceText;
      TextView originalPriceText = ViewBindings.findChildViewById(rootView, id);
      if (originalPriceText == null) {
        break missingId;
      }

      id = R.id.discountPercentageText;
      TextView discountPercentageText = ViewBindings.findChildViewById(rootView, id);
      if (discountPercentageText == null) {
        break missingId;
      }

      id = R.id.ctaView;
      // A view under R.id.ctaView that is not a PilotSmallCtaView fails here with
      // ClassCastException.
      PilotSmallCtaView ctaView = ViewBindings.findChildViewById(rootView, id);
      if (ctaView == null) {
        break missingId;
      }

      // The root must be a NativeAdView for this cast; it becomes both rootView and nativeAdView.
      return new ZenvitecFeedFragmentBenefitHubItemAdPilotSmallBinding((NativeAdView) rootView, adMediaView, clickableArea, adTitleText, adDescriptionText, excpsLayout, cpsLayout, priceText, originalPriceText, discountPercentageText, ctaView);
    }
    // Turns the stopping id into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
