// Generated-style ViewBinding for layout/zenvitec_feed_fragment_benefit_hub_lucky_box_interstitial.xml (the layout is in src/main/res).
package com.zenvitec.buzzad.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenvitec.buzzad.benefit.presentation.feed.R;
import com.zenvitec.buzzsdkmediator.buzzbanner.BuzzBannerViewWrapper;

/** The lucky box interstitial over the benefit hub: a dimmed background, the close button, the ad card and a banner. */
public final class ZenvitecFeedFragmentBenefitHubLuckyBoxInterstitialBinding implements ViewBinding {
  /**
   * The FrameLayout root that returns from getRoot and is the view to show.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Child binding for the included ad card, made by its own bind, so views missing inside the card
   * fail there.
   */
  @NonNull
  public final ZenvitecFeedLuckyBoxInterstitialAdBinding adLayout;

  /**
   * Kept as a plain View; bind checks only that it is present, not its type.
   */
  @NonNull
  public final View background;

  @NonNull
  public final BuzzBannerViewWrapper buzzBannerViewWrapper;

  /**
   * Child binding for the included close button, built from the view under R.id.closeButton.
   */
  @NonNull
  public final ZenvitecFeedLuckyBoxInterstitialCloseButtonBinding closeButton;

  /**
   * The private constructor leaves inflate and bind as the only way to get an instance.
   */
  private ZenvitecFeedFragmentBenefitHubLuckyBoxInterstitialBinding(@NonNull FrameLayout rootView, @NonNull ZenvitecFeedLuckyBoxInterstitialAdBinding adLayout, @NonNull View background, @NonNull BuzzBannerViewWrapper buzzBannerViewWrapper, @NonNull ZenvitecFeedLuckyBoxInterstitialCloseButtonBinding closeButton) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.background = background;
    this.buzzBannerViewWrapper = buzzBannerViewWrapper;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedFragmentBenefitHubLuckyBoxInterstitialBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedFragmentBenefitHubLuckyBoxInterstitialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params; addView below attaches the root when attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.zenvitec_feed_fragment_benefit_hub_lucky_box_interstitial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedFragmentBenefitHubLuckyBoxInterstitialBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of missingId with the id of the first absent view.
    int id;
    missingId: {
      id = R.id.adLayout;
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      // The ad card is bound straight after it is found, so its inner failures come before the
      // background, banner and close button are checked.
      ZenvitecFeedLuckyBoxInterstitialAdBinding binding_adLayout = ZenvitecFeedLuckyBoxInterstitialAdBinding.bind(adLayout);

      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.buzzBannerViewWrapper;
      // A view under this id that is not a BuzzBannerViewWrapper throws ClassCastException at this
      // assignment.
      BuzzBannerViewWrapper buzzBannerViewWrapper = ViewBindings.findChildViewById(rootView, id);
      if (buzzBannerViewWrapper == null) {
        break missingId;
      }

      id = R.id.closeButton;
      View closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }
      // Binding the close button last means its inner views are checked only after every other
      // lookup has succeeded.
      ZenvitecFeedLuckyBoxInterstitialCloseButtonBinding binding_closeButton = ZenvitecFeedLuckyBoxInterstitialCloseButtonBinding.bind(closeButton);

      // The root must be a FrameLayout for this cast to succeed.
      return new ZenvitecFeedFragmentBenefitHubLuckyBoxInterstitialBinding((FrameLayout) rootView, binding_adLayout, background, buzzBannerViewWrapper, binding_closeButton);
    }
    // The message uses the resource name of the id left in id when the block was exited.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
