// Generated-style ViewBinding for layout/zenvitec_feed_fragment_benefit_hub_profile_bottom_sheet_dialog.xml (the layout is in src/main/res).
package com.zenvitec.buzzad.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvitec.buzzad.benefit.presentation.feed.R;

/**
 * Wraps a layout that exposes no child views by id, so binding only checks and casts the root; a
 * root that is not a LinearLayout makes the cast throw ClassCastException.
 */
public final class ZenvitecFeedFragmentBenefitHubProfileBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ZenvitecFeedFragmentBenefitHubProfileBottomSheetDialogBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedFragmentBenefitHubProfileBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // One-argument form: there is no parent, so the root gets no layout params from a container
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedFragmentBenefitHubProfileBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.zenvitec_feed_fragment_benefit_hub_profile_bottom_sheet_dialog, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedFragmentBenefitHubProfileBottomSheetDialogBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so this explicit check turns a null argument into an
    // NPE that names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ZenvitecFeedFragmentBenefitHubProfileBottomSheetDialogBinding((LinearLayout) rootView);
  }
}
