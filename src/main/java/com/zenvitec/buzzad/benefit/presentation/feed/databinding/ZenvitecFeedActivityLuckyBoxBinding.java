// Generated-style ViewBinding for layout/zenvitec_feed_activity_lucky_box.xml (the layout is in src/main/res).
package com.zenvitec.buzzad.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenvitec.buzzad.benefit.feed.benefithub.luckybox.ImageOrLottieView;
import com.zenvitec.buzzad.benefit.feed.benefithub.luckybox.LuckyBoxCpcCtaView;
import com.zenvitec.buzzad.benefit.feed.benefithub.luckybox.LuckyBoxProgressLayout;
import com.zenvitec.buzzad.benefit.presentation.feed.R;
import com.zenvitec.buzzad.benefit.presentation.media.MediaView;
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdView;
import com.zenvitec.buzzad.benefit.presentation.video.VideoMediaView;
import com.zenvitec.buzzresource.ZenvitecShrinkLayout;
import com.zenvitec.buzzsdkmediator.buzzbanner.BuzzBannerViewWrapper;
import com.zenvitec.lottie.LottieAnimationView;

/** Holds the views of the lucky box page; the error view and the toast are included layouts. */
public final class ZenvitecFeedActivityLuckyBoxBinding implements ViewBinding {
  /**
   * Kept private and returned only by getRoot; it is the exact view given to bind, cast there to
   * ConstraintLayout, so it is the layout's top element rather than one of the children found by
   * id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field below, this is set once by the constructor and is never null after
   * bind returns, since bind throws before construction when any one of them is missing.
   */
  @NonNull
  public final LinearLayout afterAttendLayout;

  @NonNull
  public final LinearLayout animatingRewardLayout;

  @NonNull
  public final TextView additionalRewardAdBannerDescription;

  /**
   * One of four ImageOrLottieView fields, along with giftBoxLottieView, openedGiftBox and
   * toBenefitHubBannerIcon; each comes from its own id lookup.
   */
  @NonNull
  public final ImageOrLottieView additionalRewardAdBannerIcon;

  /**
   * Typed as ZenvitecShrinkLayout: findChildViewById returns its generic type unchecked, so if the
   * layout put another class at this id, bind would fail with a ClassCastException at the
   * assignment, not with the missing-view error.
   */
  @NonNull
  public final ZenvitecShrinkLayout attendButton;

  /**
   * LottieAnimationView is imported from com.zenvitec.lottie, so it is a different class from any
   * other Lottie view with the same simple name.
   */
  @NonNull
  public final LottieAnimationView attendButtonLoadingView;

  @NonNull
  public final TextView attendButtonText;

  @NonNull
  public final LinearLayout beforeAttendLayout;

  /**
   * Holds the binding of an included layout, not a View; the included root is found by this id and
   * then bound by ZenvitecFeedFragmentBenefitHubErrorViewBinding.bind, so that layout's own
   * children are resolved during this bind too.
   */
  @NonNull
  public final ZenvitecFeedFragmentBenefitHubErrorViewBinding benefitHubErrorView;

  /**
   * Two BuzzBannerViewWrapper fields sit under separate ids, this one and buzzBannerViewWrapper,
   * and each is required on its own.
   */
  @NonNull
  public final BuzzBannerViewWrapper buzzBannerH100ViewWrapper;

  @NonNull
  public final BuzzBannerViewWrapper buzzBannerViewWrapper;

  @NonNull
  public final NestedScrollView contentView;

  /**
   * A VideoMediaView, while cpcMediaView below is a MediaView; the two come from different classes
   * and ids.
   */
  @NonNull
  public final VideoMediaView coviView;

  @NonNull
  public final LinearLayout cpcAdBannerView;

  @NonNull
  public final LuckyBoxCpcCtaView cpcAdCtaView;

  /**
   * cpcAdView and upperVideoAdView are both NativeAdView instances under separate ids.
   */
  @NonNull
  public final NativeAdView cpcAdView;

  @NonNull
  public final MediaView cpcMediaView;

  @NonNull
  public final ImageOrLottieView giftBoxLottieView;

  @NonNull
  public final TextView inquiryButton;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final TextView luckyBoxNoticeContent;

  @NonNull
  public final LuckyBoxProgressLayout luckyBoxProgressView;

  @NonNull
  public final TextView luckyBoxTitle;

  @NonNull
  public final LinearLayout nativeAdContainerView;

  /**
   * Typed as a FrameLayout, not a NativeAdView, unlike cpcAdView and upperVideoAdView; code
   * holding this field can treat it only as a plain container.
   */
  @NonNull
  public final FrameLayout nativeAdView;

  @NonNull
  public final ImageOrLottieView openedGiftBox;

  @NonNull
  public final TextView privacyPolicyLink;

  @NonNull
  public final TextView revivalStatus;

  @NonNull
  public final CardView revivalStatusCardView;

  @NonNull
  public final TextView rewardedPointDescription;

  /**
   * The four toBenefitHubBanner views below are each looked up under rootView, not under this
   * LinearLayout, so bind does not require them to be its children.
   */
  @NonNull
  public final LinearLayout toBenefitHubBanner;

  @NonNull
  public final TextView toBenefitHubBannerButton;

  @NonNull
  public final TextView toBenefitHubBannerDescription;

  @NonNull
  public final ImageOrLottieView toBenefitHubBannerIcon;

  @NonNull
  public final TextView toBenefitHubBannerText;

  /**
   * The second included-layout binding, built by ZenvitecFeedFragmentBenefitHubToastBinding.bind
   * during this class's bind, after the toBenefitHubBannerText lookup and before
   * todayRewardedPointDescription.
   */
  @NonNull
  public final ZenvitecFeedFragmentBenefitHubToastBinding toastLayout;

  @NonNull
  public final TextView todayRewardedPointDescription;

  /**
   * toolbarBackButton is an ImageView; the toolbar itself has no field, so only this button can be
   * reached through the binding.
   */
  @NonNull
  public final ImageView toolbarBackButton;

  @NonNull
  public final NativeAdView upperVideoAdView;

  /**
   * Private, so instances come only from bind, which has already checked every argument; argument
   * order matches field order, and the positional call in bind must keep that order whenever a
   * view is added.
   */
  private ZenvitecFeedActivityLuckyBoxBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout afterAttendLayout, @NonNull LinearLayout animatingRewardLayout, @NonNull TextView additionalRewardAdBannerDescription, @NonNull ImageOrLottieView additionalRewardAdBannerIcon, @NonNull ZenvitecShrinkLayout attendButton, @NonNull LottieAnimationView attendButtonLoadingView, @NonNull TextView attendButtonText, @NonNull LinearLayout beforeAttendLayout, @NonNull ZenvitecFeedFragmentBenefitHubErrorViewBinding benefitHubErrorView, @NonNull BuzzBannerViewWrapper buzzBannerH100ViewWrapper, @NonNull BuzzBannerViewWrapper buzzBannerViewWrapper, @NonNull NestedScrollView contentView, @NonNull VideoMediaView coviView, @NonNull LinearLayout cpcAdBannerView, @NonNull LuckyBoxCpcCtaView cpcAdCtaView, @NonNull NativeAdView cpcAdView, @NonNull MediaView cpcMediaView, @NonNull ImageOrLottieView giftBoxLottieView, @NonNull TextView inquiryButton, @NonNull ProgressBar loadingView, @NonNull TextView luckyBoxNoticeContent, @NonNull LuckyBoxProgressLayout luckyBoxProgressView, @NonNull TextView luckyBoxTitle, @NonNull LinearLayout nativeAdContainerView, @NonNull FrameLayout nativeAdView, @NonNull ImageOrLottieView openedGiftBox, @NonNull TextView privacyPolicyLink, @NonNull TextView revivalStatus, @NonNull CardView revivalStatusCardView, @NonNull TextView rewardedPointDescription, @NonNull LinearLayout toBenefitHubBanner, @NonNull TextView toBenefitHubBannerButton, @NonNull TextView toBenefitHubBannerDescription, @NonNull ImageOrLottieView toBenefitHubBannerIcon, @NonNull TextView toBenefitHubBannerText, @NonNull ZenvitecFeedFragmentBenefitHubToastBinding toastLayout, @NonNull TextView todayRewardedPointDescription, @NonNull ImageView toolbarBackButton, @NonNull NativeAdView upperVideoAdView) {
    this.rootView = rootView;
    this.afterAttendLayout = afterAttendLayout;
    this.animatingRewardLayout = animatingRewardLayout;
    this.additionalRewardAdBannerDescription = additionalRewardAdBannerDescription;
    this.additionalRewardAdBannerIcon = additionalRewardAdBannerIcon;
    this.attendButton = attendButton;
    this.attendButtonLoadingView = attendButtonLoadingView;
    this.attendButtonText = attendButtonText;
    this.beforeAttendLayout = beforeAttendLayout;
    this.benefitHubErrorView = benefitHubErrorView;
    this.buzzBannerH100ViewWrapper = buzzBannerH100ViewWrapper;
    this.buzzBannerViewWrapper = buzzBannerViewWrapper;
    this.contentView = contentView;
    this.coviView = coviView;
    this.cpcAdBannerView = cpcAdBannerView;
    this.cpcAdCtaView = cpcAdCtaView;
    this.cpcAdView = cpcAdView;
    this.cpcMediaView = cpcMediaView;
    this.giftBoxLottieView = giftBoxLottieView;
    this.inquiryButton = inquiryButton;
    this.loadingView = loadingView;
    this.luckyBoxNoticeContent = luckyBoxNoticeContent;
    this.luckyBoxProgressView = luckyBoxProgressView;
    this.luckyBoxTitle = luckyBoxTitle;
    this.nativeAdContainerView = nativeAdContainerView;
    this.nativeAdView = nativeAdView;
    this.openedGiftBox = openedGiftBox;
    this.privacyPolicyLink = privacyPolicyLink;
    this.revivalStatus = revivalStatus;
    this.revivalStatusCardView = revivalStatusCardView;
    this.rewardedPointDescription = rewardedPointDescription;
    this.toBenefitHubBanner = toBenefitHubBanner;
    this.toBenefitHubBannerButton = toBenefitHubBannerButton;
    this.toBenefitHubBannerDescription = toBenefitHubBannerDescription;
    this.toBenefitHubBannerIcon = toBenefitHubBannerIcon;
    this.toBenefitHubBannerText = toBenefitHubBannerText;
    this.toastLayout = toastLayout;
    this.todayRewardedPointDescription = todayRewardedPointDescription;
    this.toolbarBackButton = toolbarBackButton;
    this.upperVideoAdView = upperVideoAdView;
  }

  /**
   * Satisfies ViewBinding with the narrower ConstraintLayout return type, so callers get the root
   * without a cast, for example to pass it to setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not turned into LayoutParams
   * until some container adds it.
   */
  @NonNull
  public static ZenvitecFeedActivityLuckyBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with parent null and attachToParent false, so the attach
    // branch never runs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedActivityLuckyBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passes the parent so its LayoutParams are generated, but false for attaching, so the add
    // happens below and only on request; when attachToParent is true, parent must not be null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.zenvitec_feed_activity_lucky_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  /**
   * Finds each required view under rootView in a fixed order and builds the binding only when all
   * are present; the first absent id ends the search, so a layout missing several views reports
   * just that one.
   */
  @NonNull
  public static ZenvitecFeedActivityLuckyBoxBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of missingId with the id of the first absent view.
    int id;
    // The labeled block stands in for goto: every failed check jumps past the return to the error
    // code, and id holds the id looked up last, which is the missing one.
    missingId: {
      id = R.id.afterAttendLayout;
      // findChildViewById searches only rootView's children and their subtrees, so an id set on
      // rootView itself does not match; if rootView is not a ViewGroup, it returns null.
      LinearLayout afterAttendLayout = ViewBindings.findChildViewById(rootView, id);
      if (afterAttendLayout == null) {
        break missingId;
      }

      // Lookup order is not alphabetical here: animatingRewardLayout is checked before
      // additionalRewardAdBannerDescription, and that order decides which id is reported when both
      // are absent.
      id = R.id.animatingRewardLayout;
      LinearLayout animatingRewardLayout = ViewBindings.findChildViewById(rootView, id);
      if (animatingRewardLayout == null) {
        break missingId;
      }

      id = R.id.additionalRewardAdBannerDescription;
      TextView additionalRewardAdBannerDescription = ViewBindings.findChildViewById(rootView, id);
      if (additionalRewardAdBannerDescription == null) {
        break missingId;
      }

      id = R.id.additionalRewardAdBannerIcon;
      ImageOrLottieView additionalRewardAdBannerIcon = ViewBindings.findChildViewById(rootView, id);
      if (additionalRewardAdBannerIcon == null) {
        break missingId;
      }

      id = R.id.attendButton;
      ZenvitecShrinkLayout attendButton = ViewBindings.findChildViewById(rootView, id);
      if (attendButton == null) {
        break missingId;
      }

      id = R.id.attendButtonLoadingView;
      LottieAnimationView attendButtonLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (attendButtonLoadingView == null) {
        break missingId;
      }

      id = R.id.attendButtonText;
      TextView attendButtonText = ViewBindings.findChildViewById(rootView, id);
      if (attendButtonText == null) {
        break missingId;
      }

      id = R.id.beforeAttendLayout;
      LinearLayout beforeAttendLayout = ViewBindings.findChildViewById(rootView, id);
      if (beforeAttendLayout == null) {
        break missingId;
      }

      id = R.id.benefitHubErrorView;
      // Taken as a plain View because only the included root is needed before the nested bind.
      View benefitHubErrorView = ViewBindings.findChildViewById(rootView, id);
      if (benefitHubErrorView == null) {
        break missingId;
      }
      // If the included layout lacks one of its own views, the nested bind throws with that inner
      // id, so the error can name a view that is not in this layout's list.
      ZenvitecFeedFragmentBenefitHubErrorViewBinding binding_benefitHubErrorView = ZenvitecFeedFragmentBenefitHubErrorViewBinding.bind(benefitHubErrorView);

      id = R.id.buzzBannerH100ViewWrapper;
      BuzzBannerViewWrapper buzzBannerH100ViewWrapper = ViewBindings.findChildViewById(rootView, id);
      if (buzzBannerH100ViewWrapper == null) {
        break missingId;
      }

      id = R.id.buzzBannerViewWrapper;
      BuzzBannerViewWrapper buzzBannerViewWrapper = ViewBindings.findChildViewById(rootView, id);
      if (buzzBannerViewWrapper == null) {
        break missingId;
      }

      id = R.id.contentView;
      NestedScrollView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.coviView;
      VideoMediaView coviView = ViewBindings.findChildViewById(rootView, id);
      if (coviView == null) {
        break missingId;
      }

      id = R.id.cpcAdBannerView;
      LinearLayout cpcAdBannerView = ViewBindings.findChildViewById(rootView, id);
      if (cpcAdBannerView == null) {
        break missingId;
      }

      id = R.id.cpcAdCtaView;
      LuckyBoxCpcCtaView cpcAdCtaView = ViewBindings.findChildViewById(rootView, id);
      if (cpcAdCtaView == null) {
        break missingId;
      }

      id = R.id.cpcAdView;
      NativeAdView cpcAdView = ViewBindings.findChildViewById(rootView, id);
      if (cpcAdView == null) {
        break missingId;
      }

      id = R.id.cpcMediaView;
      MediaView cpcMediaView = ViewBindings.findChildViewById(rootView, id);
      if (cpcMediaView == null) {
        break missingId;
      }

      id = R.id.giftBoxLottieView;
      ImageOrLottieView giftBoxLottieView = ViewBindings.findChildViewById(rootView, id);
      if (giftBoxLottieView == null) {
        break missingId;
      }

      id = R.id.inquiryButton;
      TextView inquiryButton = ViewBindings.findChildViewById(rootView, id);
      if (inquiryButton == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.luckyBoxNoticeContent;
      TextView luckyBoxNoticeContent = ViewBindings.findChildViewById(rootView, id);
      if (luckyBoxNoticeContent == null) {
        break missingId;
      }

      id = R.id.luckyBoxProgressView;
      LuckyBoxProgressLayout luckyBoxProgressView = ViewBindings.findChildViewById(rootView, id);
      if (luckyBoxProgressView == null) {
        break missingId;
      }

      id = R.id.luckyBoxTitle;
      TextView luckyBoxTitle = ViewBindings.findChildViewById(rootView, id);
      if (luckyBoxTitle == null) {
        break missingId;
      }

      id = R.id.nativeAdContainerView;
      LinearLayout nativeAdContainerView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainerView == null) {
        break missingId;
      }

      id = R.id.nativeAdView;
      FrameLayout nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.openedGiftBox;
      ImageOrLottieView openedGiftBox = ViewBindings.findChildViewById(rootView, id);
      if (openedGiftBox == null) {
        break missingId;
      }

      id = R.id.privacyPolicyLink;
      TextView privacyPolicyLink = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyLink == null) {
        break missingId;
      }

      id = R.id.revivalStatus;
      TextView revivalStatus = ViewBindings.findChildViewById(rootView, id);
      if (revivalStatus == null) {
        break missingId;
      }

      id = R.id.revivalStatusCardView;
      CardView revivalStatusCardView = ViewBindings.findChildViewById(rootView, id);
      if (revivalStatusCardView == null) {
        break missingId;
      }

      id = R.id.rewardedPointDescription;
      TextView rewardedPointDescription = ViewBindings.findChildViewById(rootView, id);
      if (rewardedPointDescription == null) {
        break missingId;
      }

      id = R.id.toBenefitHubBanner;
      LinearLayout toBenefitHubBanner = ViewBindings.findChildViewById(rootView, id);
      if (toBenefitHubBanner == null) {
        break missingId;
      }

      id = R.id.toBenefitHubBannerButton;
      TextView toBenefitHubBannerButton = ViewBindings.findChildViewById(rootView, id);
      if (toBenefitHubBannerButton == null) {
        break missingId;
      }

      id = R.id.toBenefitHubBannerDescription;
      TextView toBenefitHubBannerDescription = ViewBindings.findChildViewById(rootView, id);
      if (toBenefitHubBannerDescription == null) {
        break missingId;
      }

      id = R.id.toBenefitHubBannerIcon;
      ImageOrLottieView toBenefitHubBannerIcon = ViewBindings.findChildViewById(rootView, id);
      if (toBenefitHubBannerIcon == null) {
        break missingId;
      }

      id = R.id.toBenefitHubBannerText;
      TextView toBenefitHubBannerText = ViewBindings.findChildViewById(rootView, id);
      if (toBenefitHubBannerText == null) {
        break missingId;
      }

      id = R.id.toastLayout;
      // Found as a plain View and then bound as an included layout, the same way as
      // benefitHubErrorView.
      View toastLayout = ViewBindings.findChildViewById(rootView, id);
      if (toastLayout == null) {
        break missingId;
      }
      // Nothing is returned from bind until the last check below passes, so a failure in this
      // nested bind leaves no half-built binding.
      ZenvitecFeedFragmentBenefitHubToastBinding binding_toastLayout = ZenvitecFeedFragmentBenefitHubToastBinding.bind(toastLayout);

      id = R.id.todayRewardedPointDescription;
      TextView todayRewardedPointDescription = ViewBindings.findChildViewById(rootView, id);
      if (todayRewardedPointDescription == null) {
        break missingId;
      }

      id = R.id.toolbarBackButton;
      ImageView toolbarBackButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackButton == null) {
        break missingId;
      }

      id = R.id.upperVideoAdView;
      // This is the last lookup; once it passes, every local in the block is non-null.
      NativeAdView upperVideoAdView = ViewBindings.findChildViewById(rootView, id);
      if (upperVideoAdView == null) {
        break missingId;
      }

      // The cast needs rootView to be a ConstraintLayout; any other view class throws
      // ClassCastException here, even after all lookups succeeded.
      return new ZenvitecFeedActivityLuckyBoxBinding((ConstraintLayout) rootView, afterAttendLayout, animatingRewardLayout, additionalRewardAdBannerDescription, additionalRewardAdBannerIcon, attendButton, attendButtonLoadingView, attendButtonText, beforeAttendLayout, binding_benefitHubErrorView, buzzBannerH100ViewWrapper, buzzBannerViewWrapper, contentView, coviView, cpcAdBannerView, cpcAdCtaView, cpcAdView, cpcMediaView, giftBoxLottieView, inquiryButton, loadingView, luckyBoxNoticeContent, luckyBoxProgressView, luckyBoxTitle, nativeAdContainerView, nativeAdView, openedGiftBox, privacyPolicyLink, revivalStatus, revivalStatusCardView, rewardedPointDescription, toBenefitHubBanner, toBenefitHubBannerButton, toBenefitHubBannerDescription, toBenefitHubBannerIcon, toBenefitHubBannerText, binding_toastLayout, todayRewardedPointDescription, toolbarBackButton, upperVideoAdView);
    }
    // This line is reached only through a break, so id is the absent view's id; getResourceName
    // turns it into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, which keeps the @NonNull
    // contract of bind and of both inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
