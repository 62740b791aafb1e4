// Generated-style ViewBinding for layout/zenvitec_feed_lucky_box_interstitial_ad.xml (the layout is in src/main/res).
package com.zenvitec.buzzad.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenvitec.buzzad.benefit.presentation.feed.R;
import com.zenvitec.buzzad.benefit.presentation.media.MediaView;
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdView;

/** The ad card of the lucky box interstitial: media, icon, texts, prices of a shopping ad and the call to action. */
public final class ZenvitecFeedLuckyBoxInterstitialAdBinding implements ViewBinding {
  /**
   * The root is a FrameLayout, unlike the LinearLayout roots nearby; nativeAdView is a child found
   * by id, not the root.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up first in bind, so it is the view reported when several views are missing.
   */
  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final MediaView adMediaView;

  @NonNull
  public final LinearLayout clickableArea;

  @NonNull
  public final ImageView adIconImage;

  @NonNull
  public final TextView adTitleText;

  @NonNull
  public final TextView adDescriptionText;

  /**
   * Both excpsLayout and cpsLayout are required; bind throws when either is absent from the
   * inflated layout.
   */
  @NonNull
  public final LinearLayout excpsLayout;

  @NonNull
  public final LinearLayout cpsLayout;

  /**
   * The three price TextViews are plain views; this binding formats nothing, so callers set the
   * text of each one.
   */
  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView originalPriceText;

  @NonNull
  public final TextView discountPercentageText;

  /**
   * Not a view but a nested binding over the view with id ctaViewFrame; its PilotCtaView is
   * reached as ctaViewFrame.ctaView.
   */
  @NonNull
  public final ZenvitecFeedLuckyBoxInterstitialCtaBinding ctaViewFrame;

  /**
   * Takes the root, eleven child views and the nested CTA binding in bind's lookup order, and
   * stores each one unchanged.
   */
  private ZenvitecFeedLuckyBoxInterstitialAdBinding(@NonNull FrameLayout rootView, @NonNull NativeAdView nativeAdView, @NonNull MediaView adMediaView, @NonNull LinearLayout clickableArea, @NonNull ImageView adIconImage, @NonNull TextView adTitleText, @NonNull TextView adDescriptionText, @NonNull LinearLayout excpsLayout, @NonNull LinearLayout cpsLayout, @NonNull TextView priceText, @NonNull TextView originalPriceText, @NonNull TextView discountPercentageText, @NonNull ZenvitecFeedLuckyBoxInterstitialCtaBinding ctaViewFrame) {
    this.rootView = rootView;
    this.nativeAdView = nativeAdView;
    this.adMediaView = adMediaView;
    this.clickableArea = clickableArea;
    this.adIconImage = adIconImage;
    this.adTitleText = adTitleText;
    this.adDescriptionText = adDescriptionText;
    this.excpsLayout = excpsLayout;
    this.cpsLayout = cpsLayout;
    this.priceText = priceText;
    this.originalPriceText = originalPriceText;
    this.discountPercentageText = discountPercentageText;
    this.ctaViewFrame = ctaViewFrame;
  }

  /**
   * Covariant override: callers get the FrameLayout root typed as such.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedLuckyBoxInterstitialAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedLuckyBoxInterstitialAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false keeps the return value as this layout's FrameLayout root; with true the
    // inflater would return parent, and bind would then work on the wrong view.
    View root = inflater.inflate(R.layout.zenvitec_feed_lucky_box_interstitial_ad, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedLuckyBoxInterstitialAdBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of missingId with the id of the first absent view.
    int id;
    // Eleven typed lookups come before the CTA frame; if both priceText and ctaViewFrame are
    // absent, the break at priceText happens first and the message names priceText.
    missingId: {
      id = R.id.nativeAdView;
      NativeAdView nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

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

      id = R.id.adIconImage;
      ImageView adIconImage = ViewBindings.findChildViewById(rootView, id);
      if (adIconImage == null) {
        break missingId;
      }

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

      id = R.id.ctaViewFrame;
      // Looked up as a plain View, because only the nested binding's bind needs its concrete type.
      View ctaViewFrame = ViewBindings.findChildViewById(rootView, id);
      if (ctaViewFrame == null) {
        break missingId;
      }
      // Delegates to the CTA binding, which casts this view to FrameLayout and requires its
      // ctaView child; if ctaView is missing, the NPE comes from that bind and names ctaView, not
      // ctaViewFrame, and this block is never left by a break.
      ZenvitecFeedLuckyBoxInterstitialCtaBinding binding_ctaViewFrame = ZenvitecFeedLuckyBoxInterstitialCtaBinding.bind(ctaViewFrame);

      // The root cast happens last, so a wrong root type is detected only after every child, the
      // nested one included, was found.
      return new ZenvitecFeedLuckyBoxInterstitialAdBinding((FrameLayout) rootView, nativeAdView, adMediaView, clickableArea, adIconImage, adTitleText, adDescriptionText, excpsLayout, cpsLayout, priceText, originalPriceText, discountPercentageText, binding_ctaViewFrame);
    }
    // Reached only through a break above, with id naming the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
