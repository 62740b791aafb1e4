/*
 * Binds a layout that holds two included sections, a lucky box event zone and a mission pack event
 * zone, and exposes each one as its own binding rather than as a raw view. bind finds each
 * section's root by id and then delegates to that section's bind, so checking this tree also runs
 * the four lookups of the lucky box binding. A missing section root throws a NullPointerException
 * naming its id. The constructor is private and is reached only from bind.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvitec.buzzad.benefit.presentation.feed.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ZenvitecFeedBenefitHubEventZoneLuckyBoxMissionPackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Children are reached as binding.layoutEventZoneLuckyBox.eventZoneLuckyBoxIcon and so on; this
   * class keeps no direct field for them.
   */
  @NonNull
  public final ZenvitecFeedBenefitHubEventZoneLuckyBoxBinding layoutEventZoneLuckyBox;

  @NonNull
  public final ZenvitecFeedBenefitHubEventZoneMissionPackBinding layoutEventZoneMissionPack;

  private ZenvitecFeedBenefitHubEventZoneLuckyBoxMissionPackBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ZenvitecFeedBenefitHubEventZoneLuckyBoxBinding layoutEventZoneLuckyBox,
      @NonNull ZenvitecFeedBenefitHubEventZoneMissionPackBinding layoutEventZoneMissionPack) {
    this.rootView = rootView;
    this.layoutEventZoneLuckyBox = layoutEventZoneLuckyBox;
    this.layoutEventZoneMissionPack = layoutEventZoneMissionPack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedBenefitHubEventZoneLuckyBoxMissionPackBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedBenefitHubEventZoneLuckyBoxMissionPackBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zenvitec_feed_benefit_hub_event_zone_lucky_box_mission_pack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedBenefitHubEventZoneLuckyBoxMissionPackBinding bind(
      @NonNull View rootView) {
    // Each lookup breaks out of missingId with the id of the first absent view.
    int id;
    missingId: {
      id = R.id.layoutEventZoneLuckyBox;
      View layoutEventZoneLuckyBox = ViewBindings.findChildViewById(rootView, id);
      if (layoutEventZoneLuckyBox == null) {
        break missingId;
      }
      // Runs before the mission pack section is looked up. So if a child inside the lucky box
      // section is missing, e.g. luckyBoxRedDot, the nested bind throws first, naming that child's
      // id rather than either section id.
      ZenvitecFeedBenefitHubEventZoneLuckyBoxBinding binding_layoutEventZoneLuckyBox = ZenvitecFeedBenefitHubEventZoneLuckyBoxBinding.bind(layoutEventZoneLuckyBox);

      id = R.id.layoutEventZoneMissionPack;
      View layoutEventZoneMissionPack = ViewBindings.findChildViewById(rootView, id);
      if (layoutEventZoneMissionPack == null) {
        break missingId;
      }
      // The second section is bound before construction too, so the returned object holds both
      // nested bindings already resolved.
      ZenvitecFeedBenefitHubEventZoneMissionPackBinding binding_layoutEventZoneMissionPack = ZenvitecFeedBenefitHubEventZoneMissionPackBinding.bind(layoutEventZoneMissionPack);

      // The cast requires the inflated root of this layout to be a ConstraintLayout.
      return new ZenvitecFeedBenefitHubEventZoneLuckyBoxMissionPackBinding(
          (ConstraintLayout) rootView, binding_layoutEventZoneLuckyBox,
          binding_layoutEventZoneMissionPack);
    }
    // Only the two outer ids can reach this point; failures inside either section are thrown by
    // that section's own bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
