/*
 * Gives typed access to the four child views of the lucky box event zone layout and to its
 * ConstraintLayout root. The inflate overloads inflate the layout and pass it to bind, which looks
 * up each child by id in order and throws a NullPointerException naming the first id that is
 * absent; only bind calls the private constructor. Every child here is a direct view rather than a
 * nested binding. This binding is itself nested inside the combined lucky box and mission pack
 * binding.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvitec.buzzad.benefit.feed.benefithub.luckybox.ImageOrLottieView;
import com.zenvitec.buzzad.benefit.presentation.feed.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ZenvitecFeedBenefitHubEventZoneLuckyBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView eventZoneLuckyBox;

  @NonNull
  public final AppCompatTextView eventZoneLuckyBoxDescription;

  /**
   * Typed with the feed's ImageOrLottieView class, so the layout must place that class under this
   * id or the lookup's implicit cast fails.
   */
  @NonNull
  public final ImageOrLottieView eventZoneLuckyBoxIcon;

  @NonNull
  public final ImageView luckyBoxRedDot;

  private ZenvitecFeedBenefitHubEventZoneLuckyBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView eventZoneLuckyBox,
      @NonNull AppCompatTextView eventZoneLuckyBoxDescription,
      @NonNull ImageOrLottieView eventZoneLuckyBoxIcon, @NonNull ImageView luckyBoxRedDot) {
    this.rootView = rootView;
    this.eventZoneLuckyBox = eventZoneLuckyBox;
    this.eventZoneLuckyBoxDescription = eventZoneLuckyBoxDescription;
    this.eventZoneLuckyBoxIcon = eventZoneLuckyBoxIcon;
    this.luckyBoxRedDot = luckyBoxRedDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedBenefitHubEventZoneLuckyBoxBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedBenefitHubEventZoneLuckyBoxBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false; otherwise addView is called on it
    // below.
    View root = inflater.inflate(R.layout.zenvitec_feed_benefit_hub_event_zone_lucky_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedBenefitHubEventZoneLuckyBoxBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of missingId with the id of the first absent view.
    int id;
    missingId: {
      id = R.id.eventZoneLuckyBox;
      CardView eventZoneLuckyBox = ViewBindings.findChildViewById(rootView, id);
      if (eventZoneLuckyBox == null) {
        break missingId;
      }

      id = R.id.eventZoneLuckyBoxDescription;
      AppCompatTextView eventZoneLuckyBoxDescription = ViewBindings.findChildViewById(rootView, id);
      if (eventZoneLuckyBoxDescription == null) {
        break missingId;
      }

      id = R.id.eventZoneLuckyBoxIcon;
      ImageOrLottieView eventZoneLuckyBoxIcon = ViewBindings.findChildViewById(rootView, id);
      if (eventZoneLuckyBoxIcon == null) {
        break missingId;
      }

      id = R.id.luckyBoxRedDot;
      ImageView luckyBoxRedDot = ViewBindings.findChildViewById(rootView, id);
      if (luckyBoxRedDot == null) {
        break missingId;
      }

      // The cast assumes the root given to bind is a ConstraintLayout. When this binding is
      // nested, that root is the view found under R.id.layoutEventZoneLuckyBox in the enclosing
      // layout.
      return new ZenvitecFeedBenefitHubEventZoneLuckyBoxBinding((ConstraintLayout) rootView,
          eventZoneLuckyBox, eventZoneLuckyBoxDescription, eventZoneLuckyBoxIcon, luckyBoxRedDot);
    }
    // id still holds whichever of the four lookups broke out, e.g. R.id.luckyBoxRedDot when only
    // the red dot is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
