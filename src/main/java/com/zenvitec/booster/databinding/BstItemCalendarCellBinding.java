/*
 * Binds an inflated calendar cell: a LinearLayout root containing another LinearLayout plus a day
 * TextView, an icon ImageView and a bottom TextView. The inflate overloads delegate to bind, which
 * resolves all four children once and passes them with the root to the private constructor.
 * Callers then read final fields rather than searching the tree again.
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

/** Binds layout/bst_item_calendar_cell.xml, as the view binding compiler writes it. */
public final class BstItemCalendarCellBinding implements ViewBinding {
  /**
   * Outer LinearLayout. It is distinct from cellLayout, which bind finds among the root's
   * descendants, because findChildViewById never matches the root itself.
   */
  @NonNull
  private final android.widget.LinearLayout rootView_;

  @NonNull
  public final android.widget.LinearLayout cellLayout;

  @NonNull
  public final android.widget.TextView dayTextView;

  @NonNull
  public final android.widget.ImageView highlightIconImageView;

  @NonNull
  public final android.widget.TextView bottomTextView;

  private BstItemCalendarCellBinding(@NonNull android.widget.LinearLayout rootView_, @NonNull android.widget.LinearLayout cellLayout, @NonNull android.widget.TextView dayTextView, @NonNull android.widget.ImageView highlightIconImageView, @NonNull android.widget.TextView bottomTextView) {
    this.rootView_ = rootView_;
    this.cellLayout = cellLayout;
    this.dayTextView = dayTextView;
    this.highlightIconImageView = highlightIconImageView;
    this.bottomTextView = bottomTextView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static BstItemCalendarCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters during inflation. The root is added to it
   * separately, and only when attachToParent is true.
   */
  @NonNull
  public static BstItemCalendarCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bst_item_calendar_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BstItemCalendarCellBinding bind(@NonNull View view) {
    // Checks run in declaration order, so a layout missing both dayTextView and bottomTextView
    // reports only dayTextView. Each failure is a NullPointerException carrying the resource name.
    android.widget.LinearLayout cellLayout = ViewBindings.findChildViewById(view, R.id.cellLayout);
    if (cellLayout == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.cellLayout)));
    }
    android.widget.TextView dayTextView = ViewBindings.findChildViewById(view, R.id.dayTextView);
    if (dayTextView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.dayTextView)));
    }
    android.widget.ImageView highlightIconImageView = ViewBindings.findChildViewById(view, R.id.highlightIconImageView);
    if (highlightIconImageView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.highlightIconImageView)));
    }
    android.widget.TextView bottomTextView = ViewBindings.findChildViewById(view, R.id.bottomTextView);
    if (bottomTextView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.bottomTextView)));
    }
    // Throws ClassCastException unless view is a LinearLayout.
    return new BstItemCalendarCellBinding((android.widget.LinearLayout) view, cellLayout, dayTextView, highlightIconImageView, bottomTextView);
  }
}
