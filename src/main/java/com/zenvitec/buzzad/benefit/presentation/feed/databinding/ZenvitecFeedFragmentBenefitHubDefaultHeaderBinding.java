/*
 * Binds the default header layout. inflate builds the tree, and bind checks two children by id and
 * wraps them with the root in an immutable object. The root is exposed twice, and a missing child
 * makes bind throw with that child's resource name.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvitec.buzzad.benefit.presentation.feed.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ZenvitecFeedFragmentBenefitHubDefaultHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView. bind takes it by casting the root rather than looking up an id among
   * the children.
   */
  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ImageView inquiryButton;

  @NonNull
  public final TextView totalPointsTextView;

  private ZenvitecFeedFragmentBenefitHubDefaultHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout headerLayout, @NonNull ImageView inquiryButton,
      @NonNull TextView totalPointsTextView) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.inquiryButton = inquiryButton;
    this.totalPointsTextView = totalPointsTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedFragmentBenefitHubDefaultHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedFragmentBenefitHubDefaultHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. Attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.zenvitec_feed_fragment_benefit_hub_default_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedFragmentBenefitHubDefaultHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a LinearLayout fails with ClassCastException
      // even when both children exist.
      LinearLayout headerLayout = (LinearLayout) rootView;

      id = R.id.inquiryButton;
      ImageView inquiryButton = ViewBindings.findChildViewById(rootView, id);
      if (inquiryButton == null) {
        break missingId;
      }

      id = R.id.totalPointsTextView;
      TextView totalPointsTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalPointsTextView == null) {
        break missingId;
      }

      return new ZenvitecFeedFragmentBenefitHubDefaultHeaderBinding((LinearLayout) rootView,
          headerLayout, inquiryButton, totalPointsTextView);
    }
    // Reached only after a break, with id holding the lookup that failed, for example
    // R.id.totalPointsTextView if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
