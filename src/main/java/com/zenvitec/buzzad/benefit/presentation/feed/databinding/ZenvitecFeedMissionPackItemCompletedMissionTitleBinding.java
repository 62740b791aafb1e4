// Generated-style ViewBinding for layout/zenvitec_feed_mission_pack_item_completed_mission_title.xml (the layout is in src/main/res).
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

/**
 * Binds layout zenvitec_feed_mission_pack_item_completed_mission_title: a LinearLayout root and
 * one required TextView with id title.
 */
public final class ZenvitecFeedMissionPackItemCompletedMissionTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The id title is also used by the lucky box reward dialog binding; each binding searches only
   * below its own root, so the two never pick up each other's view.
   */
  @NonNull
  public final TextView title;

  private ZenvitecFeedMissionPackItemCompletedMissionTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedMissionPackItemCompletedMissionTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is inflated without container layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedMissionPackItemCompletedMissionTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.zenvitec_feed_mission_pack_item_completed_mission_title, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedMissionPackItemCompletedMissionTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      // A missing title sends control past the return to the resource-name lookup and the NPE
      // below, so the root cast is never attempted.
      if (title == null) {
        break missingId;
      }

      return new ZenvitecFeedMissionPackItemCompletedMissionTitleBinding((LinearLayout) rootView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
