// Generated-style ViewBinding for layout/zenvitec_feed_tutorial_item_1st.xml (the layout is in src/main/res).
package com.zenvitec.buzzad.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.buzzad.benefit.presentation.feed.R;

/**
 * Binds the first tutorial page: a LinearLayout root with a required ImageView and TextView.
 */
public final class ZenvitecFeedTutorialItem1stBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title1st;

  private ZenvitecFeedTutorialItem1stBinding(@NonNull LinearLayout rootView, @NonNull ImageView image, @NonNull TextView title1st) {
    this.rootView = rootView;
    this.image = image;
    this.title1st = title1st;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes from XML get no matching layout
   * params. A parent it is later added to gives it default params.
   */
  @NonNull
  public static ZenvitecFeedTutorialItem1stBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed only so the inflater can build the root's layout params, and addView does the
   * attaching. A null parent with attachToParent true throws a NullPointerException.
   */
  @NonNull
  public static ZenvitecFeedTutorialItem1stBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.zenvitec_feed_tutorial_item_1st, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedTutorialItem1stBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      // image is checked before title1st. The first missing one leaves id set to its own ID and
      // ends the block.
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title1st;
      TextView title1st = ViewBindings.findChildViewById(rootView, id);
      if (title1st == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both lookups succeed. A root of another type throws
      // ClassCastException instead of the missing-ID error.
      return new ZenvitecFeedTutorialItem1stBinding((LinearLayout) rootView, image, title1st);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
