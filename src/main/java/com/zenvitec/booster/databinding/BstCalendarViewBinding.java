/*
 * Wraps the calendar view layout, a LinearLayout root holding one GridLayout; inflate builds it,
 * and bind checks for the grid by ID and throws if it is absent.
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

/** Binds layout/bst_calendar_view.xml, as the view binding compiler writes it. */
public final class BstCalendarViewBinding implements ViewBinding {
  /**
   * The root passed to bind; getRoot returns it.
   */
  @NonNull
  private final android.widget.LinearLayout rootView_;

  @NonNull
  public final android.widget.GridLayout gridLayout;

  private BstCalendarViewBinding(@NonNull android.widget.LinearLayout rootView_, @NonNull android.widget.GridLayout gridLayout) {
    this.rootView_ = rootView_;
    this.gridLayout = gridLayout;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static BstCalendarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BstCalendarViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root is the layout's LinearLayout; attachToParent true needs a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.bst_calendar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BstCalendarViewBinding bind(@NonNull View view) {
    // The grid is found among the root's descendants only, so an ID on the root itself does not
    // count. A view under this ID that is not a GridLayout throws ClassCastException.
    android.widget.GridLayout gridLayout = ViewBindings.findChildViewById(view, R.id.gridLayout);
    if (gridLayout == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.gridLayout)));
    }
    // Throws ClassCastException if view is not a LinearLayout.
    return new BstCalendarViewBinding((android.widget.LinearLayout) view, gridLayout);
  }
}
