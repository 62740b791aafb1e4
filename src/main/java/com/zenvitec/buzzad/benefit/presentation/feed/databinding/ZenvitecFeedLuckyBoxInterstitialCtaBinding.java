// Generated-style ViewBinding for layout/zenvitec_feed_lucky_box_interstitial_cta.xml (the layout is in src/main/res).
package com.zenvitec.buzzad.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenvitec.buzzad.benefit.feed.benefithub.pilot.PilotCtaView;
import com.zenvitec.buzzad.benefit.presentation.feed.R;

/** The call-to-action frame of the lucky box interstitial ad. */
public final class ZenvitecFeedLuckyBoxInterstitialCtaBinding implements ViewBinding {
  /**
   * A FrameLayout root wrapping one required PilotCtaView; besides its own inflate, this binding
   * is also built by the interstitial ad binding's bind from that binding's ctaViewFrame view.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found below the root, never the root itself; the same object is reachable from the ad binding
   * as ctaViewFrame.ctaView.
   */
  @NonNull
  public final PilotCtaView ctaView;

  private ZenvitecFeedLuckyBoxInterstitialCtaBinding(@NonNull FrameLayout rootView, @NonNull PilotCtaView ctaView) {
    this.rootView = rootView;
    this.ctaView = ctaView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedLuckyBoxInterstitialCtaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedLuckyBoxInterstitialCtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Used only when this layout is inflated on its own; when reached from the ad binding, bind
    // runs on an existing view and nothing is inflated here.
    View root = inflater.inflate(R.layout.zenvitec_feed_lucky_box_interstitial_cta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedLuckyBoxInterstitialCtaBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of missingId with the id of the first absent view.
    int id;
    missingId: {
      id = R.id.ctaView;
      // The result is typed as PilotCtaView, so a view of another class under this id throws
      // ClassCastException here.
      PilotCtaView ctaView = ViewBindings.findChildViewById(rootView, id);
      if (ctaView == null) {
        break missingId;
      }

      return new ZenvitecFeedLuckyBoxInterstitialCtaBinding((FrameLayout) rootView, ctaView);
    }
    // When called from the ad binding, this is where a missing ctaView is reported, so the message
    // names ctaView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
