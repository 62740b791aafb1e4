// Generated-style ViewBinding for layout/zenvitec_feed_mission_pack_item_on_going_title.xml (the layout is in src/main/res).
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
 * Binds a LinearLayout root holding an ImageOrLottieView and two TextViews, all of which bind
 * requires.
 */
public final class ZenvitecFeedMissionPackItemOnGoingTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageOrLottieView imageOrLottieView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView description;

  private ZenvitecFeedMissionPackItemOnGoingTitleBinding(@NonNull LinearLayout rootView, @NonNull ImageOrLottieView imageOrLottieView, @NonNull TextView title, @NonNull TextView description) {
    this.rootView = rootView;
    this.imageOrLottieView = imageOrLottieView;
    this.title = title;
    this.description = description;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedMissionPackItemOnGoingTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives parent only to resolve the root's layout params, and attachment is left
   * to addView. Passing attachToParent true with a null parent throws a NullPointerException at
   * that call.
   */
  @NonNull
  public static ZenvitecFeedMissionPackItemOnGoingTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.zenvitec_feed_mission_pack_item_on_going_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedMissionPackItemOnGoingTitleBinding bind(@NonNull View rootView) {
    // Tracks the ID under lookup, so leaving the labeled block early reports the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.imageOrLottieView;
      // This view is checked first. If it and title are both absent, only imageOrLottieView is
      // reported, because the block exits at the first null.
      ImageOrLottieView imageOrLottieView = ViewBindings.findChildViewById(rootView, id);
      if (imageOrLottieView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // Reached only when all three children exist. The LinearLayout cast then throws
      // ClassCastException for a root of another type.
      return new ZenvitecFeedMissionPackItemOnGoingTitleBinding((LinearLayout) rootView, imageOrLottieView, title, description);
    }
    // Converts the numeric ID into its package:type/name resource name. For example, the message
    // ends in id/description when only the description is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
