/*
 * Hands out typed references to the eight children of the calendar sequence layout. These run from
 * two ImageViews and a month TextView, through a RecyclerView, to two plain Views and two
 * description TextViews. Control runs from either inflate overload into bind, which resolves all
 * eight IDs in order before the private constructor runs, so construction never sees a null. The
 * RecyclerView is only referenced here; no adapter or layout manager is set on it in this class.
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

/** Binds layout/bst_calendar_sequence_view.xml, as the view binding compiler writes it. */
public final class BstCalendarSequenceViewBinding implements ViewBinding {
  /**
   * The root passed to bind, typed as LinearLayout by the cast at the end of bind.
   */
  @NonNull
  private final android.widget.LinearLayout rootView_;

  @NonNull
  public final android.widget.ImageView previousMonthButton;

  @NonNull
  public final android.widget.TextView monthTextView;

  @NonNull
  public final android.widget.ImageView nextMonthButton;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView calendarRecyclerView;

  /**
   * Typed as plain View, so the lookup accepts whatever widget sits under this ID, and no
   * ClassCastException can arise for it.
   */
  @NonNull
  public final android.view.View todayLegendView;

  @NonNull
  public final android.widget.TextView leadingDescriptionTextView;

  /**
   * Also a plain View, matched by ID alone, like todayLegendView.
   */
  @NonNull
  public final android.view.View attendanceLegendView;

  @NonNull
  public final android.widget.TextView trailingDescriptionTextView;

  private BstCalendarSequenceViewBinding(@NonNull android.widget.LinearLayout rootView_, @NonNull android.widget.ImageView previousMonthButton, @NonNull android.widget.TextView monthTextView, @NonNull android.widget.ImageView nextMonthButton, @NonNull androidx.recyclerview.widget.RecyclerView calendarRecyclerView, @NonNull android.view.View todayLegendView, @NonNull android.widget.TextView leadingDescriptionTextView, @NonNull android.view.View attendanceLegendView, @NonNull android.widget.TextView trailingDescriptionTextView) {
    this.rootView_ = rootView_;
    this.previousMonthButton = previousMonthButton;
    this.monthTextView = monthTextView;
    this.nextMonthButton = nextMonthButton;
    this.calendarRecyclerView = calendarRecyclerView;
    this.todayLegendView = todayLegendView;
    this.leadingDescriptionTextView = leadingDescriptionTextView;
    this.attendanceLegendView = attendanceLegendView;
    this.trailingDescriptionTextView = trailingDescriptionTextView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static BstCalendarSequenceViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false); the root comes back with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BstCalendarSequenceViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated root rather than parent;
    // parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.bst_calendar_sequence_view, parent, false);
    // Attaching is done here instead, and a null parent with attachToParent true throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BstCalendarSequenceViewBinding bind(@NonNull View view) {
    // From here bind resolves eight IDs in a fixed order: previousMonthButton, monthTextView,
    // nextMonthButton, calendarRecyclerView, todayLegendView, leadingDescriptionTextView,
    // attendanceLegendView, trailingDescriptionTextView. If both legend views are absent, for
    // example, the message names todayLegendView, because its check runs first.
    android.widget.ImageView previousMonthButton = ViewBindings.findChildViewById(view, R.id.previousMonthButton);
    if (previousMonthButton == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.previousMonthButton)));
    }
    android.widget.TextView monthTextView = ViewBindings.findChildViewById(view, R.id.monthTextView);
    if (monthTextView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.monthTextView)));
    }
    android.widget.ImageView nextMonthButton = ViewBindings.findChildViewById(view, R.id.nextMonthButton);
    if (nextMonthButton == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.nextMonthButton)));
    }
    // A RecyclerView subclass passes the implicit cast. Any other view under this ID throws
    // ClassCastException on assignment, before the null check is reached.
    androidx.recyclerview.widget.RecyclerView calendarRecyclerView = ViewBindings.findChildViewById(view, R.id.calendarRecyclerView);
    if (calendarRecyclerView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.calendarRecyclerView)));
    }
    android.view.View todayLegendView = ViewBindings.findChildViewById(view, R.id.todayLegendView);
    if (todayLegendView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.todayLegendView)));
    }
    android.widget.TextView leadingDescriptionTextView = ViewBindings.findChildViewById(view, R.id.leadingDescriptionTextView);
    if (leadingDescriptionTextView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.leadingDescriptionTextView)));
    }
    android.view.View attendanceLegendView = ViewBindings.findChildViewById(view, R.id.attendanceLegendView);
    if (attendanceLegendView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.attendanceLegendView)));
    }
    // If this last ID is absent, seven lookups have already succeeded, and their results are
    // dropped with the exception.
    android.widget.TextView trailingDescriptionTextView = ViewBindings.findChildViewById(view, R.id.trailingDescriptionTextView);
    if (trailingDescriptionTextView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.trailingDescriptionTextView)));
    }
    // The root's type is checked only here, after all eight children are found.
    return new BstCalendarSequenceViewBinding((android.widget.LinearLayout) view, previousMonthButton, monthTextView, nextMonthButton, calendarRecyclerView, todayLegendView, leadingDescriptionTextView, attendanceLegendView, trailingDescriptionTextView);
  }
}
