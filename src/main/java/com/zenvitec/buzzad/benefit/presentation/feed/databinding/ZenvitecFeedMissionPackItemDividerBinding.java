// Generated-style ViewBinding for layout/zenvitec_feed_mission_pack_item_divider.xml (the layout is in src/main/res).
package com.zenvitec.buzzad.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvitec.buzzad.benefit.presentation.feed.R;

/**
 * Holds only the inflated root. bind looks up no child views, so any View type is accepted without
 * a cast.
 */
public final class ZenvitecFeedMissionPackItemDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ZenvitecFeedMissionPackItemDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedMissionPackItemDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent only so the inflater can build the root's layout params, and never lets the
   * inflater attach. Attaching happens through addView afterwards, so a null parent with
   * attachToParent true throws a NullPointerException there.
   */
  @NonNull
  public static ZenvitecFeedMissionPackItemDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.zenvitec_feed_mission_pack_item_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedMissionPackItemDividerBinding bind(@NonNull View rootView) {
    // Checks the argument by hand despite the annotation, so a null passed from Java fails here
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ZenvitecFeedMissionPackItemDividerBinding((View) rootView);
  }
}
