// Generated-style ViewBinding for layout/zenvitec_feed_fragment_benefit_hub_naviagation_bar.xml (the layout is in src/main/res).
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
 * Binds the benefit hub navigation bar: a LinearLayout root with a required back button ImageView
 * and a title TextView.
 */
public final class ZenvitecFeedFragmentBenefitHubNaviagationBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView title;

  private ZenvitecFeedFragmentBenefitHubNaviagationBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedFragmentBenefitHubNaviagationBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the bar is created detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedFragmentBenefitHubNaviagationBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is left to addView below, not to the inflater, and attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.zenvitec_feed_fragment_benefit_hub_naviagation_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedFragmentBenefitHubNaviagationBarBinding bind(@NonNull View rootView) {
    int id;
    // The back button is looked up before the title, so if both are absent R.id.backButton is the
    // one reported.
    missingId: {
      id = R.id.backButton;
      // A view under this id that is not an ImageView throws ClassCastException at this
      // assignment.
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new ZenvitecFeedFragmentBenefitHubNaviagationBarBinding((LinearLayout) rootView, backButton, title);
    }
    // The missing id's resource name goes into the message of the NullPointerException thrown
    // next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
