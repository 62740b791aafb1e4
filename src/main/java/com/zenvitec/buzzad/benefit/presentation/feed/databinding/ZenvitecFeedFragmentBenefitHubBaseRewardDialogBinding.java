// Generated-style ViewBinding for layout/zenvitec_feed_fragment_benefit_hub_base_reward_dialog.xml (the layout is in src/main/res).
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
 * Binds the base reward dialog layout. It exposes the LinearLayout root and one required TextView
 * found under R.id.baseRewardDialogIconText.
 */
public final class ZenvitecFeedFragmentBenefitHubBaseRewardDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView baseRewardDialogIconText;

  private ZenvitecFeedFragmentBenefitHubBaseRewardDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView baseRewardDialogIconText) {
    this.rootView = rootView;
    this.baseRewardDialogIconText = baseRewardDialogIconText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedFragmentBenefitHubBaseRewardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is created detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedFragmentBenefitHubBaseRewardDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches the view itself; the parent only shapes layout params, and
    // addView below attaches it when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.zenvitec_feed_fragment_benefit_hub_base_reward_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedFragmentBenefitHubBaseRewardDialogBinding bind(@NonNull View rootView) {
    int id;
    // The TextView is the only lookup, so a failure here always reports
    // R.id.baseRewardDialogIconText.
    missingId: {
      id = R.id.baseRewardDialogIconText;
      // If a view with this id exists but is not a TextView, assigning it here throws
      // ClassCastException.
      TextView baseRewardDialogIconText = ViewBindings.findChildViewById(rootView, id);
      if (baseRewardDialogIconText == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ZenvitecFeedFragmentBenefitHubBaseRewardDialogBinding((LinearLayout) rootView, baseRewardDialogIconText);
    }
    // Builds the error message from the resource name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
