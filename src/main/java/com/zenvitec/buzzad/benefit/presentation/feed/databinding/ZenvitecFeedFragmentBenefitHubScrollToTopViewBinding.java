// Generated-style ViewBinding for layout/zenvitec_feed_fragment_benefit_hub_scroll_to_top_view.xml (the layout is in src/main/res).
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
 * Binding for layout zenvitec_feed_fragment_benefit_hub_scroll_to_top_view that keeps only its
 * LinearLayout root; no child views are looked up.
 */
public final class ZenvitecFeedFragmentBenefitHubScrollToTopViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ZenvitecFeedFragmentBenefitHubScrollToTopViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  /**
   * The return type narrows ViewBinding.getRoot's View to LinearLayout, so callers can use it
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedFragmentBenefitHubScrollToTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedFragmentBenefitHubScrollToTopViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached because inflate with attachToRoot true would return the parent instead of
    // the new root.
    View root = inflater.inflate(R.layout.zenvitec_feed_fragment_benefit_hub_scroll_to_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedFragmentBenefitHubScrollToTopViewBinding bind(@NonNull View rootView) {
    // Guards against a null argument despite the annotation; a non-null view of the wrong type
    // fails at the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ZenvitecFeedFragmentBenefitHubScrollToTopViewBinding((LinearLayout) rootView);
  }
}
