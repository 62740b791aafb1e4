// Generated-style ViewBinding for layout/zenvitec_feed_benefit_hub_event_zone_mission_pack_roulette.xml (the layout is in src/main/res).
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

/**
 * Holds the LinearLayout root of the mission pack and roulette layout and a child binding for each
 * of its two included sections. The constructor is private, so instances come only from inflate or
 * bind.
 */
public final class ZenvitecFeedBenefitHubEventZoneMissionPackRouletteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Made by the child binding's bind from the view under R.id.layoutEventZoneMissionPack, so that
   * section's own required views are checked before this object exists.
   */
  @NonNull
  public final ZenvitecFeedBenefitHubEventZoneMissionPackBinding layoutEventZoneMissionPack;

  @NonNull
  public final ZenvitecFeedBenefitHubEventZoneRouletteBinding layoutEventZoneRoulette;

  private ZenvitecFeedBenefitHubEventZoneMissionPackRouletteBinding(@NonNull LinearLayout rootView, @NonNull ZenvitecFeedBenefitHubEventZoneMissionPackBinding layoutEventZoneMissionPack, @NonNull ZenvitecFeedBenefitHubEventZoneRouletteBinding layoutEventZoneRoulette) {
    this.rootView = rootView;
    this.layoutEventZoneMissionPack = layoutEventZoneMissionPack;
    this.layoutEventZoneRoulette = layoutEventZoneRoulette;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedBenefitHubEventZoneMissionPackRouletteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the new root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedBenefitHubEventZoneMissionPackRouletteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent goes to the inflater but attaching is passed as false, so the parent only
    // supplies layout params. Attaching is done below by addView, and attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.zenvitec_feed_benefit_hub_event_zone_mission_pack_roulette, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedBenefitHubEventZoneMissionPackRouletteBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup leaves this labelled block with id still holding that view's id. When both
    // sections are absent, the mission pack is reported because it is looked up first.
    missingId: {
      id = R.id.layoutEventZoneMissionPack;
      View layoutEventZoneMissionPack = ViewBindings.findChildViewById(rootView, id);
      if (layoutEventZoneMissionPack == null) {
        break missingId;
      }
      // Binding the included section here means a view missing inside it fails from the child's
      // bind, before the roulette lookup runs.
      ZenvitecFeedBenefitHubEventZoneMissionPackBinding binding_layoutEventZoneMissionPack = ZenvitecFeedBenefitHubEventZoneMissionPackBinding.bind(layoutEventZoneMissionPack);

      id = R.id.layoutEventZoneRoulette;
      View layoutEventZoneRoulette = ViewBindings.findChildViewById(rootView, id);
      if (layoutEventZoneRoulette == null) {
        break missingId;
      }
      // The roulette child binding takes no child views, so for this section only its presence and
      // its LinearLayout root type are checked.
      ZenvitecFeedBenefitHubEventZoneRouletteBinding binding_layoutEventZoneRoulette = ZenvitecFeedBenefitHubEventZoneRouletteBinding.bind(layoutEventZoneRoulette);

      // The cast assumes the inflated root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ZenvitecFeedBenefitHubEventZoneMissionPackRouletteBinding((LinearLayout) rootView, binding_layoutEventZoneMissionPack, binding_layoutEventZoneRoulette);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // missing view, for example ending in id/layoutEventZoneRoulette.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
