// Generated-style ViewBinding for layout/zenvitec_feed_mission_pack_item_mission.xml (the layout is in src/main/res).
package com.zenvitec.buzzad.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.buzzad.benefit.presentation.feed.R;

import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.presentation.ZenvitecFeedMissionCompleteButton;

/**
 * Holds the mission row's LinearLayout root and its four required children. bind creates an
 * instance only once every child has been found.
 */
public final class ZenvitecFeedMissionPackItemMissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView progress;

  @NonNull
  public final ZenvitecFeedMissionCompleteButton completeButton;

  @NonNull
  public final ProgressBar loadingView;

  private ZenvitecFeedMissionPackItemMissionBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull TextView progress, @NonNull ZenvitecFeedMissionCompleteButton completeButton, @NonNull ProgressBar loadingView) {
    this.rootView = rootView;
    this.title = title;
    this.progress = progress;
    this.completeButton = completeButton;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedMissionPackItemMissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent only so the inflater can build the root's layout params. Attaching is done by
   * addView afterwards, so a null parent with attachToParent true throws a NullPointerException
   * there.
   */
  @NonNull
  public static ZenvitecFeedMissionPackItemMissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.zenvitec_feed_mission_pack_item_mission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedMissionPackItemMissionBinding bind(@NonNull View rootView) {
    // id always holds the ID currently being looked up. When a lookup fails and the labeled block
    // is left, the message below names exactly that view.
    int id;
    missingId: {
      id = R.id.title;
      // Lookups run in field order and stop at the first null. For example, if title is found but
      // progress is not, id is still R.id.progress when the block exits.
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.progress;
      TextView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.completeButton;
      ZenvitecFeedMissionCompleteButton completeButton = ViewBindings.findChildViewById(rootView, id);
      if (completeButton == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // The cast runs only after all four children are found. A root that is not a LinearLayout
      // throws ClassCastException rather than the missing-ID error.
      return new ZenvitecFeedMissionPackItemMissionBinding((LinearLayout) rootView, title, progress, completeButton, loadingView);
    }
    // getResourceName returns the package:type/name form, so a missing progress view produces a
    // message ending in id/progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
