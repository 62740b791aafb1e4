/*
 * Gives typed access to an inflated point redemption history row: a LinearLayout root with five
 * TextViews beneath it. The inflate overloads build the row and call bind. bind resolves each
 * TextView by id, checks each for null right after looking it up, and only then builds the
 * instance. The result is either a binding with all five fields set or an exception naming the
 * first id that is absent.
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

/** Binds layout/bst_item_point_redemption_history.xml, as the view binding compiler writes it. */
public final class BstItemPointRedemptionHistoryBinding implements ViewBinding {
  /**
   * The LinearLayout handed to bind, returned by getRoot.
   */
  @NonNull
  private final android.widget.LinearLayout rootView_;

  @NonNull
  public final android.widget.TextView titleTextView;

  @NonNull
  public final android.widget.TextView descriptionTextView;

  @NonNull
  public final android.widget.TextView dateTextView;

  @NonNull
  public final android.widget.TextView pointAmountTextView;

  @NonNull
  public final android.widget.TextView pointUnitTextView;

  private BstItemPointRedemptionHistoryBinding(@NonNull android.widget.LinearLayout rootView_, @NonNull android.widget.TextView titleTextView, @NonNull android.widget.TextView descriptionTextView, @NonNull android.widget.TextView dateTextView, @NonNull android.widget.TextView pointAmountTextView, @NonNull android.widget.TextView pointUnitTextView) {
    this.rootView_ = rootView_;
    this.titleTextView = titleTextView;
    this.descriptionTextView = descriptionTextView;
    this.dateTextView = dateTextView;
    this.pointAmountTextView = pointAmountTextView;
    this.pointUnitTextView = pointUnitTextView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static BstItemPointRedemptionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Given a parent, LayoutInflater uses it to produce matching layout parameters even though
   * attach is false here. The root is added to the parent only when attachToParent is true, which
   * requires a non-null parent.
   */
  @NonNull
  public static BstItemPointRedemptionHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bst_item_point_redemption_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BstItemPointRedemptionHistoryBinding bind(@NonNull View view) {
    // Five lookups run in field order. For example, if only pointUnitTextView is missing, four
    // succeed and the fifth throws NullPointerException with a message ending in
    // id/pointUnitTextView.
    android.widget.TextView titleTextView = ViewBindings.findChildViewById(view, R.id.titleTextView);
    if (titleTextView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.titleTextView)));
    }
    android.widget.TextView descriptionTextView = ViewBindings.findChildViewById(view, R.id.descriptionTextView);
    if (descriptionTextView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.descriptionTextView)));
    }
    android.widget.TextView dateTextView = ViewBindings.findChildViewById(view, R.id.dateTextView);
    if (dateTextView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.dateTextView)));
    }
    android.widget.TextView pointAmountTextView = ViewBindings.findChildViewById(view, R.id.pointAmountTextView);
    if (pointAmountTextView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.pointAmountTextView)));
    }
    android.widget.TextView pointUnitTextView = ViewBindings.findChildViewById(view, R.id.pointUnitTextView);
    if (pointUnitTextView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.pointUnitTextView)));
    }
    // Throws ClassCastException unless view is a LinearLayout.
    return new BstItemPointRedemptionHistoryBinding((android.widget.LinearLayout) view, titleTextView, descriptionTextView, dateTextView, pointAmountTextView, pointUnitTextView);
  }
}
