/*
 * Provides typed access to the campaign info layout: a FrameLayout root, three TextViews, an inner
 * FrameLayout and one more TextView. inflate creates the tree. bind is the only caller of the
 * private constructor, and it confirms all five IDs exist below the root before wrapping them. The
 * fields are final, so the binding stays tied to one tree for its whole life.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenvitec.booster.R;

/** Binds layout/bst_campaign_info.xml, as the view binding compiler writes it. */
public final class BstCampaignInfoBinding implements ViewBinding {
  /**
   * The root handed to bind; getRoot returns the same FrameLayout.
   */
  @NonNull
  private final android.widget.FrameLayout rootView_;

  @NonNull
  public final android.widget.TextView firstTitleTextView;

  @NonNull
  public final android.widget.TextView secondTitleTextView;

  @NonNull
  public final android.widget.TextView guideMessageTextView;

  /**
   * A second FrameLayout, never the root itself, since bind looks it up only among the root's
   * descendants.
   */
  @NonNull
  public final android.widget.FrameLayout tooltipCoverLayout;

  @NonNull
  public final android.widget.TextView tooltipCoverTextView;

  private BstCampaignInfoBinding(@NonNull android.widget.FrameLayout rootView_, @NonNull android.widget.TextView firstTitleTextView, @NonNull android.widget.TextView secondTitleTextView, @NonNull android.widget.TextView guideMessageTextView, @NonNull android.widget.FrameLayout tooltipCoverLayout, @NonNull android.widget.TextView tooltipCoverTextView) {
    this.rootView_ = rootView_;
    this.firstTitleTextView = firstTitleTextView;
    this.secondTitleTextView = secondTitleTextView;
    this.guideMessageTextView = guideMessageTextView;
    this.tooltipCoverLayout = tooltipCoverLayout;
    this.tooltipCoverTextView = tooltipCoverTextView;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static BstCampaignInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BstCampaignInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so root is this layout's FrameLayout and not parent.
    View root = inflater.inflate(R.layout.bst_campaign_info, parent, false);
    // A true attachToParent requires a non-null parent, and the root then becomes the parent's
    // last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BstCampaignInfoBinding bind(@NonNull View view) {
    // Lookups go firstTitleTextView, secondTitleTextView, guideMessageTextView,
    // tooltipCoverLayout, then tooltipCoverTextView. The first null throws NullPointerException
    // with the resource name, and later IDs are not checked.
    android.widget.TextView firstTitleTextView = ViewBindings.findChildViewById(view, R.id.firstTitleTextView);
    if (firstTitleTextView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.firstTitleTextView)));
    }
    android.widget.TextView secondTitleTextView = ViewBindings.findChildViewById(view, R.id.secondTitleTextView);
    if (secondTitleTextView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.secondTitleTextView)));
    }
    android.widget.TextView guideMessageTextView = ViewBindings.findChildViewById(view, R.id.guideMessageTextView);
    if (guideMessageTextView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.guideMessageTextView)));
    }
    // The typed local accepts FrameLayout and its subclasses; any other class under this ID throws
    // ClassCastException on assignment.
    android.widget.FrameLayout tooltipCoverLayout = ViewBindings.findChildViewById(view, R.id.tooltipCoverLayout);
    if (tooltipCoverLayout == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tooltipCoverLayout)));
    }
    android.widget.TextView tooltipCoverTextView = ViewBindings.findChildViewById(view, R.id.tooltipCoverTextView);
    if (tooltipCoverTextView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tooltipCoverTextView)));
    }
    // The root cast happens last, so a non-FrameLayout root throws ClassCastException only after
    // every child is found.
    return new BstCampaignInfoBinding((android.widget.FrameLayout) view, firstTitleTextView, secondTitleTextView, guideMessageTextView, tooltipCoverLayout, tooltipCoverTextView);
  }
}
