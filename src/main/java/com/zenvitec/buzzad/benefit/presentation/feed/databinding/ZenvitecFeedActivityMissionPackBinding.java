/*
 * Collects typed references to the twenty-seven child views of the mission pack activity layout,
 * plus its ConstraintLayout root. Both inflate overloads inflate the layout and hand the root to
 * bind, the only caller of the private constructor. bind resolves each id in a fixed order and
 * throws a NullPointerException naming the first id it cannot find. Two children, the error view
 * and the toast layout, are included layouts and are exposed as their own bindings rather than as
 * raw views. Every field is final and set once in the constructor.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.presentation.RollingNumberView;
import com.zenvitec.buzzad.benefit.presentation.feed.R;
import com.zenvitec.buzzresource.ZenvitecShrinkLayout;
import com.zenvitec.buzzsdkmediator.buzzbanner.BuzzBannerViewWrapper;
import com.zenvitec.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ZenvitecFeedActivityMissionPackBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Wrapper binding for the included error layout; its inner views are reached through it, not
   * through fields of this class.
   */
  @NonNull
  public final ZenvitecFeedFragmentBenefitHubErrorViewBinding benefitHubErrorView;

  @NonNull
  public final BuzzBannerViewWrapper buzzBannerViewWrapper;

  @NonNull
  public final LottieAnimationView completeButtonLoadingView;

  @NonNull
  public final TextView completeButtonText;

  @NonNull
  public final NestedScrollView contentView;

  @NonNull
  public final ImageView infoImageView;

  @NonNull
  public final LinearLayout inquiryButton;

  @NonNull
  public final ProgressBar loadingView;

  /**
   * Declared with the feed's own RollingNumberView type, so the layout must use that class under
   * this id for bind to succeed.
   */
  @NonNull
  public final RollingNumberView missionPackAvailableRewardTextView;

  @NonNull
  public final ZenvitecShrinkLayout missionPackCompleteButton;

  @NonNull
  public final CardView missionPackInfoCardView;

  @NonNull
  public final ConstraintLayout missionPackInfoLayout;

  @NonNull
  public final TextView missionPackInfoProgressTextView;

  @NonNull
  public final CardView missionPackProgressPercentageCardView;

  @NonNull
  public final TextView missionPackProgressPercentageTextView;

  @NonNull
  public final RecyclerView missionsRecyclerView;

  @NonNull
  public final TextView noticeContent;

  @NonNull
  public final TextView noticeTitle;

  @NonNull
  public final TextView privacyPolicyLink;

  @NonNull
  public final TextView privacyPolicyNote;

  /**
   * Typed as plain View, so any view class placed under this id satisfies bind.
   */
  @NonNull
  public final View spacingView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Binding for an included toast layout, built in bind from the raw view found under
   * R.id.toastLayout.
   */
  @NonNull
  public final ZenvitecFeedFragmentBenefitHubToastBinding toastLayout;

  @NonNull
  public final ImageView toolbarBackButton;

  @NonNull
  public final ConstraintLayout topToastAnimatingLayer;

  @NonNull
  public final CardView topToastCardView;

  @NonNull
  public final TextView topToastTextView;

  /**
   * Private; parameters follow the alphabetical field order in which bind passes them. Many
   * parameters share a type, such as the TextViews, so swapping two of them would still compile
   * but store the wrong views in the fields.
   */
  private ZenvitecFeedActivityMissionPackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZenvitecFeedFragmentBenefitHubErrorViewBinding benefitHubErrorView,
      @NonNull BuzzBannerViewWrapper buzzBannerViewWrapper,
      @NonNull LottieAnimationView completeButtonLoadingView,
      @NonNull TextView completeButtonText, @NonNull NestedScrollView contentView,
      @NonNull ImageView infoImageView, @NonNull LinearLayout inquiryButton,
      @NonNull ProgressBar loadingView,
      @NonNull RollingNumberView missionPackAvailableRewardTextView,
      @NonNull ZenvitecShrinkLayout missionPackCompleteButton,
      @NonNull CardView missionPackInfoCardView, @NonNull ConstraintLayout missionPackInfoLayout,
      @NonNull TextView missionPackInfoProgressTextView,
      @NonNull CardView missionPackProgressPercentageCardView,
      @NonNull TextView missionPackProgressPercentageTextView,
      @NonNull RecyclerView missionsRecyclerView, @NonNull TextView noticeContent,
      @NonNull TextView noticeTitle, @NonNull TextView privacyPolicyLink,
      @NonNull TextView privacyPolicyNote, @NonNull View spacingView,
      @NonNull TextView titleTextView,
      @NonNull ZenvitecFeedFragmentBenefitHubToastBinding toastLayout,
      @NonNull ImageView toolbarBackButton, @NonNull ConstraintLayout topToastAnimatingLayer,
      @NonNull CardView topToastCardView, @NonNull TextView topToastTextView) {
    this.rootView = rootView;
    this.benefitHubErrorView = benefitHubErrorView;
    this.buzzBannerViewWrapper = buzzBannerViewWrapper;
    this.completeButtonLoadingView = completeButtonLoadingView;
    this.completeButtonText = completeButtonText;
    this.contentView = contentView;
    this.infoImageView = infoImageView;
    this.inquiryButton = inquiryButton;
    this.loadingView = loadingView;
    this.missionPackAvailableRewardTextView = missionPackAvailableRewardTextView;
    this.missionPackCompleteButton = missionPackCompleteButton;
    this.missionPackInfoCardView = missionPackInfoCardView;
    this.missionPackInfoLayout = missionPackInfoLayout;
    this.missionPackInfoProgressTextView = missionPackInfoProgressTextView;
    this.missionPackProgressPercentageCardView = missionPackProgressPercentageCardView;
    this.missionPackProgressPercentageTextView = missionPackProgressPercentageTextView;
    this.missionsRecyclerView = missionsRecyclerView;
    this.noticeContent = noticeContent;
    this.noticeTitle = noticeTitle;
    this.privacyPolicyLink = privacyPolicyLink;
    this.privacyPolicyNote = privacyPolicyNote;
    this.spacingView = spacingView;
    this.titleTextView = titleTextView;
    this.toastLayout = toastLayout;
    this.toolbarBackButton = toolbarBackButton;
    this.topToastAnimatingLayer = topToastAnimatingLayer;
    this.topToastCardView = topToastCardView;
    this.topToastTextView = topToastTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedActivityMissionPackBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root has no parent-supplied
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedActivityMissionPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching is done below, so the method returns the
    // inflated root rather than the parent. parent must be non-null when attachToParent is true,
    // or the addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.zenvitec_feed_activity_mission_pack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedActivityMissionPackBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of missingId with the id of the first absent view.
    int id;
    missingId: {
      id = R.id.benefitHubErrorView;
      View benefitHubErrorView = ViewBindings.findChildViewById(rootView, id);
      if (benefitHubErrorView == null) {
        break missingId;
      }
      // Binding the included error layout at once means any failure inside its own bind is raised
      // before buzzBannerViewWrapper is even looked up.
      ZenvitecFeedFragmentBenefitHubErrorViewBinding binding_benefitHubErrorView = ZenvitecFeedFragmentBenefitHubErrorViewBinding.bind(benefitHubErrorView);

      id = R.id.buzzBannerViewWrapper;
      // findChildViewById is generic, so the assignment casts the found view to the declared type.
      // If the layout put some other class under this id, the lookup would throw
      // ClassCastException instead of taking the missing-id path. The same holds for each typed
      // lookup below.
      BuzzBannerViewWrapper buzzBannerViewWrapper = ViewBindings.findChildViewById(rootView, id);
      if (buzzBannerViewWrapper == null) {
        break missingId;
      }

      id = R.id.completeButtonLoadingView;
      LottieAnimationView completeButtonLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (completeButtonLoadingView == null) {
        break missingId;
      }

      id = R.id.completeButtonText;
      TextView completeButtonText = ViewBindings.findChildViewById(rootView, id);
      if (completeButtonText == null) {
        break missingId;
      }

      id = R.id.contentView;
      NestedScrollView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.infoImageView;
      ImageView infoImageView = ViewBindings.findChildViewById(rootView, id);
      if (infoImageView == null) {
        break missingId;
      }

      id = R.id.inquiryButton;
      LinearLayout inquiryButton = ViewBindings.findChildViewById(rootView, id);
      if (inquiryButton == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.missionPackAvailableRewardTextView;
      // Example: if this id is absent after the first eight lookups succeeded, id still equals
      // R.id.missionPackAvailableRewardTextView at the break, so the exception names this view.
      RollingNumberView missionPackAvailableRewardTextView = ViewBindings.findChildViewById(rootView, id);
      if (missionPackAvailableRewardTextView == null) {
        break missingId;
      }

      id = R.id.missionPackCompleteButton;
      ZenvitecShrinkLayout missionPackCompleteButton = ViewBindings.findChildViewById(rootView, id);
      if (missionPackCompleteButton == null) {
        break missingId;
      }

      id = R.id.missionPackInfoCardView;
      CardView missionPackInfoCardView = ViewBindings.findChildViewById(rootView, id);
      if (missionPackInfoCardView == null) {
        break missingId;
      }

      id = R.id.missionPackInfoLayout;
      ConstraintLayout missionPackInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (missionPackInfoLayout == null) {
        break missingId;
      }

      id = R.id.missionPackInfoProgressTextView;
      TextView missionPackInfoProgressTextView = ViewBindings.findChildViewById(rootView, id);
      if (missionPackInfoProgressTextView == null) {
        break missingId;
      }

      id = R.id.missionPackProgressPercentageCardView;
      CardView missionPackProgressPercentageCardView = ViewBindings.findChildViewById(rootView, id);
      if (missionPackProgressPercentageCardView == null) {
        break missingId;
      }

      id = R.id.missionPackProgressPercentageTextView;
      TextView missionPackProgressPercentageTextView = ViewBindings.findChildViewById(rootView, id);
      if (missionPackProgressPercentageTextView == null) {
        break missingId;
      }

      id = R.id.missionsRecyclerView;
      RecyclerView missionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (missionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.noticeContent;
      TextView noticeContent = ViewBindings.findChildViewById(rootView, id);
      if (noticeContent == null) {
        break missingId;
      }

      id = R.id.noticeTitle;
      TextView noticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (noticeTitle == null) {
        break missingId;
      }

      id = R.id.privacyPolicyLink;
      TextView privacyPolicyLink = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyLink == null) {
        break missingId;
      }

      id = R.id.privacyPolicyNote;
      TextView privacyPolicyNote = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyNote == null) {
        break missingId;
      }

      id = R.id.spacingView;
      // Looked up as a plain View to match the field type, so only absence can fail here, never
      // the type.
      View spacingView = ViewBindings.findChildViewById(rootView, id);
      if (spacingView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.toastLayout;
      View toastLayout = ViewBindings.findChildViewById(rootView, id);
      if (toastLayout == null) {
        break missingId;
      }
      // The toast layout is bound as a nested binding at this point in the order, so its own
      // checks run after titleTextView and before toolbarBackButton.
      ZenvitecFeedFragmentBenefitHubToastBinding binding_toastLayout = ZenvitecFeedFragmentBenefitHubToastBinding.bind(toastLayout);

      id = R.id.toolbarBackButton;
      ImageView toolbarBackButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackButton == null) {
        break missingId;
      }

      id = R.id.topToastAnimatingLayer;
      ConstraintLayout topToastAnimatingLayer = ViewBindings.findChildViewById(rootView, id);
      if (topToastAnimatingLayer == null) {
        break missingId;
      }

      id = R.id.topToastCardView;
      CardView topToastCardView = ViewBindings.findChildViewById(rootView, id);
      if (topToastCardView == null) {
        break missingId;
      }

      id = R.id.topToastTextView;
      TextView topToastTextView = ViewBindings.findChildViewById(rootView, id);
      if (topToastTextView == null) {
        break missingId;
      }

      // Reached only once all twenty-seven lookups have passed. The arguments must stay in the
      // constructor's order, and the root cast requires the inflated layout's top view to be a
      // ConstraintLayout.
      return new ZenvitecFeedActivityMissionPackBinding((ConstraintLayout) rootView,
          binding_benefitHubErrorView, buzzBannerViewWrapper, completeButtonLoadingView,
          completeButtonText, contentView, infoImageView, inquiryButton, loadingView,
          missionPackAvailableRewardTextView, missionPackCompleteButton, missionPackInfoCardView,
          missionPackInfoLayout, missionPackInfoProgressTextView,
          missionPackProgressPercentageCardView, missionPackProgressPercentageTextView,
          missionsRecyclerView, noticeContent, noticeTitle, privacyPolicyLink, privacyPolicyNote,
          spacingView, titleTextView, binding_toastLayout, toolbarBackButton, topToastAnimatingLayer,
          topToastCardView, topToastTextView);
    }
    // Reached only through a break. getResourceName turns the int id into a readable name, such as
    // one ending in id/noticeTitle, for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
