/*
 * Looks up the five views of the point screen layout once and keeps them in final fields, so
 * callers never repeat id lookups. The usual path is inflate, which builds the tree from
 * R.layout.bst_point_fragment, adds it to a parent only on request, and passes it to bind. bind
 * can also be called alone on a tree built elsewhere. bind stops at the first absent id with a
 * NullPointerException naming it, and it casts the root to LinearLayout.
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

/** Binds layout/bst_point_fragment.xml, as the view binding compiler writes it. */
public final class BstPointFragmentBinding implements ViewBinding {
  /**
   * The outermost view of the layout, exposed only through getRoot.
   */
  @NonNull
  private final android.widget.LinearLayout rootView_;

  @NonNull
  public final android.widget.LinearLayout pointLayout;

  @NonNull
  public final android.widget.TextView pointAmountTextView;

  @NonNull
  public final android.widget.TextView pointUnitTextView;

  @NonNull
  public final android.widget.ImageView goToHistoryImageView;

  @NonNull
  public final android.widget.TextView descriptionTextView;

  /**
   * Private, so every instance comes from bind and has all five views present.
   */
  private BstPointFragmentBinding(@NonNull android.widget.LinearLayout rootView_, @NonNull android.widget.LinearLayout pointLayout, @NonNull android.widget.TextView pointAmountTextView, @NonNull android.widget.TextView pointUnitTextView, @NonNull android.widget.ImageView goToHistoryImageView, @NonNull android.widget.TextView descriptionTextView) {
    this.rootView_ = rootView_;
    this.pointLayout = pointLayout;
    this.pointAmountTextView = pointAmountTextView;
    this.pointUnitTextView = pointUnitTextView;
    this.goToHistoryImageView = goToHistoryImageView;
    this.descriptionTextView = descriptionTextView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static BstPointFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout params from the XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BstPointFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and the add is done by hand below, so a given parent only
    // supplies layout params during inflation. A caller passing attachToParent true must also pass
    // a parent, since addView is called on it.
    View root = inflater.inflate(R.layout.bst_point_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BstPointFragmentBinding bind(@NonNull View view) {
    // findChildViewById searches the whole tree under view, one id at a time in this order. A
    // layout lacking both pointUnitTextView and descriptionTextView reports only
    // pointUnitTextView, because that check comes first.
    android.widget.LinearLayout pointLayout = ViewBindings.findChildViewById(view, R.id.pointLayout);
    if (pointLayout == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.pointLayout)));
    }
    android.widget.TextView pointAmountTextView = ViewBindings.findChildViewById(view, R.id.pointAmountTextView);
    if (pointAmountTextView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.pointAmountTextView)));
    }
    android.widget.TextView pointUnitTextView = ViewBindings.findChildViewById(view, R.id.pointUnitTextView);
    if (pointUnitTextView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.pointUnitTextView)));
    }
    android.widget.ImageView goToHistoryImageView = ViewBindings.findChildViewById(view, R.id.goToHistoryImageView);
    if (goToHistoryImageView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.goToHistoryImageView)));
    }
    android.widget.TextView descriptionTextView = ViewBindings.findChildViewById(view, R.id.descriptionTextView);
    if (descriptionTextView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.descriptionTextView)));
    }
    // A root of any other view type ends in a ClassCastException here, after all the id checks
    // have passed.
    return new BstPointFragmentBinding((android.widget.LinearLayout) view, pointLayout, pointAmountTextView, pointUnitTextView, goToHistoryImageView, descriptionTextView);
  }
}
