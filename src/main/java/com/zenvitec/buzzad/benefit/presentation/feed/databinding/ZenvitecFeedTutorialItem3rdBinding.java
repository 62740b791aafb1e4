// Generated-style ViewBinding for layout/zenvitec_feed_tutorial_item_3rd.xml (the layout is in src/main/res).
package com.zenvitec.buzzad.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.buzzad.benefit.presentation.feed.R;

/**
 * Binds the third tutorial page, a LinearLayout root whose one required child is an ImageView.
 */
public final class ZenvitecFeedTutorialItem3rdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  private ZenvitecFeedTutorialItem3rdBinding(@NonNull LinearLayout rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedTutorialItem3rdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater uses parent only to resolve layout params and never attaches the view itself.
   * addView does the attaching, so a null parent with attachToParent true throws a
   * NullPointerException there.
   */
  @NonNull
  public static ZenvitecFeedTutorialItem3rdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.zenvitec_feed_tutorial_item_3rd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedTutorialItem3rdBinding bind(@NonNull View rootView) {
    // With only one view to find, id can only hold R.id.image when the labeled block is left, so
    // every failure message names that view.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Casting happens after the lookup succeeds. A root that is not a LinearLayout throws
      // ClassCastException, not the missing-ID error.
      return new ZenvitecFeedTutorialItem3rdBinding((LinearLayout) rootView, image);
    }
    // Produces a package:type/name string ending in id/image for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
