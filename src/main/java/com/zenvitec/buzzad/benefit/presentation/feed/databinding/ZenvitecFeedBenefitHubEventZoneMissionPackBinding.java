// Generated-style ViewBinding for layout/zenvitec_feed_benefit_hub_event_zone_mission_pack.xml (the layout is in src/main/res).
package com.zenvitec.buzzad.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.buzzad.benefit.presentation.feed.R;

import com.zenvitec.buzzad.benefit.feed.benefithub.luckybox.ImageOrLottieView;

/**
 * Holds the six views of the mission pack layout, found by id under a LinearLayout root; it is
 * also built as the nested binding inside the lucky box, roulette and mission pack layout.
 */
public final class ZenvitecFeedBenefitHubEventZoneMissionPackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Also a LinearLayout, but a separate view from rootView: findChildViewById never matches the
   * root itself, so this id must be on a descendant.
   */
  @NonNull
  public final LinearLayout eventZoneMissionPack;

  /**
   * Typed as ImageOrLottieView; because findChildViewById returns its generic type unchecked, a
   * different class at this id throws ClassCastException in bind.
   */
  @NonNull
  public final ImageOrLottieView eventZoneMissionPackIcon;

  @NonNull
  public final TextView eventZoneMissionPackDescription;

  /**
   * The count card is a FrameLayout and eventZoneMissionPackAvailableCount is a separate TextView;
   * both ids are required, so neither can be left out of the layout.
   */
  @NonNull
  public final FrameLayout eventZoneMissionPackAvailableCountCard;

  @NonNull
  public final TextView eventZoneMissionPackAvailableCount;

  /**
   * Typed as a plain View, so any view class at this id satisfies bind; nothing beyond View is
   * assumed.
   */
  @NonNull
  public final View missionPackRedDot;

  /**
   * Private; only bind builds it, after all six lookups succeed.
   */
  private ZenvitecFeedBenefitHubEventZoneMissionPackBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout eventZoneMissionPack, @NonNull ImageOrLottieView eventZoneMissionPackIcon, @NonNull TextView eventZoneMissionPackDescription, @NonNull FrameLayout eventZoneMissionPackAvailableCountCard, @NonNull TextView eventZoneMissionPackAvailableCount, @NonNull View missionPackRedDot) {
    this.rootView = rootView;
    this.eventZoneMissionPack = eventZoneMissionPack;
    this.eventZoneMissionPackIcon = eventZoneMissionPackIcon;
    this.eventZoneMissionPackDescription = eventZoneMissionPackDescription;
    this.eventZoneMissionPackAvailableCountCard = eventZoneMissionPackAvailableCountCard;
    this.eventZoneMissionPackAvailableCount = eventZoneMissionPackAvailableCount;
    this.missionPackRedDot = missionPackRedDot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedBenefitHubEventZoneMissionPackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedBenefitHubEventZoneMissionPackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent supplies LayoutParams only; attaching is done by addView below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.zenvitec_feed_benefit_hub_event_zone_mission_pack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedBenefitHubEventZoneMissionPackBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id left on the missing view, so only the first
    // absent view in this order is reported.
    missingId: {
      id = R.id.eventZoneMissionPack;
      LinearLayout eventZoneMissionPack = ViewBindings.findChildViewById(rootView, id);
      if (eventZoneMissionPack == null) {
        break missingId;
      }

      id = R.id.eventZoneMissionPackIcon;
      ImageOrLottieView eventZoneMissionPackIcon = ViewBindings.findChildViewById(rootView, id);
      if (eventZoneMissionPackIcon == null) {
        break missingId;
      }

      id = R.id.eventZoneMissionPackDescription;
      TextView eventZoneMissionPackDescription = ViewBindings.findChildViewById(rootView, id);
      if (eventZoneMissionPackDescription == null) {
        break missingId;
      }

      id = R.id.eventZoneMissionPackAvailableCountCard;
      FrameLayout eventZoneMissionPackAvailableCountCard = ViewBindings.findChildViewById(rootView, id);
      if (eventZoneMissionPackAvailableCountCard == null) {
        break missingId;
      }

      id = R.id.eventZoneMissionPackAvailableCount;
      TextView eventZoneMissionPackAvailableCount = ViewBindings.findChildViewById(rootView, id);
      if (eventZoneMissionPackAvailableCount == null) {
        break missingId;
      }

      id = R.id.missionPackRedDot;
      // This is the last lookup; past it, all six locals are non-null.
      View missionPackRedDot = ViewBindings.findChildViewById(rootView, id);
      if (missionPackRedDot == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; another class throws ClassCastException.
      return new ZenvitecFeedBenefitHubEventZoneMissionPackBinding((LinearLayout) rootView, eventZoneMissionPack, eventZoneMissionPackIcon, eventZoneMissionPackDescription, eventZoneMissionPackAvailableCountCard, eventZoneMissionPackAvailableCount, missionPackRedDot);
    }
    // getResourceName renders the missing id in package:type/entry form for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
