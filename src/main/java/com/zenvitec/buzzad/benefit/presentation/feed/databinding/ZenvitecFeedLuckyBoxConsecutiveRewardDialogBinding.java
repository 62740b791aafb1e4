// Generated-style ViewBinding for layout/zenvitec_feed_lucky_box_consecutive_reward_dialog.xml (the layout is in src/main/res).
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
 * Binds layout zenvitec_feed_lucky_box_consecutive_reward_dialog: a LinearLayout root with the
 * required children title, lottieAnimationView, coinIcon and rewardAmount.
 */
public final class ZenvitecFeedLuckyBoxConsecutiveRewardDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  /**
   * Typed as ImageOrLottieView; findChildViewById's generic result is cast on assignment, so a
   * view of another class under this id throws ClassCastException there rather than the
   * missing-view NPE.
   */
  @NonNull
  public final ImageOrLottieView lottieAnimationView;

  @NonNull
  public final ImageOrLottieView coinIcon;

  @NonNull
  public final TextView rewardAmount;

  /**
   * Private; bind passes each view only after checking that it is non-null.
   */
  private ZenvitecFeedLuckyBoxConsecutiveRewardDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull ImageOrLottieView lottieAnimationView, @NonNull ImageOrLottieView coinIcon, @NonNull TextView rewardAmount) {
    this.rootView = rootView;
    this.title = title;
    this.lottieAnimationView = lottieAnimationView;
    this.coinIcon = coinIcon;
    this.rewardAmount = rewardAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedLuckyBoxConsecutiveRewardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedLuckyBoxConsecutiveRewardDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is passed for layout params but attachToRoot is false, so the returned view is this
    // layout's LinearLayout root rather than parent.
    View root = inflater.inflate(R.layout.zenvitec_feed_lucky_box_consecutive_reward_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedLuckyBoxConsecutiveRewardDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run title, lottieAnimationView, coinIcon, rewardAmount; the first null ends the
      // block, so when coinIcon and rewardAmount are both absent, only coinIcon is reported.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      ImageOrLottieView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.coinIcon;
      ImageOrLottieView coinIcon = ViewBindings.findChildViewById(rootView, id);
      if (coinIcon == null) {
        break missingId;
      }

      id = R.id.rewardAmount;
      TextView rewardAmount = ViewBindings.findChildViewById(rootView, id);
      if (rewardAmount == null) {
        break missingId;
      }

      // The only path that returns; every other path reaches the throw below.
      return new ZenvitecFeedLuckyBoxConsecutiveRewardDialogBinding((LinearLayout) rootView, title, lottieAnimationView, coinIcon, rewardAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
