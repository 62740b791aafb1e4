/*
 * Binds the in-app message layout. inflate creates it and passes the root to bind. bind finds each
 * required child by id, throws if any is missing, and stores them in typed fields.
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

/** Binds layout/bst_activity_in_app_message.xml, as the view binding compiler writes it. */
public final class BstActivityInAppMessageBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; it is distinct from the rootView field below.
   */
  @NonNull
  private final android.widget.FrameLayout rootView_;

  /**
   * A FrameLayout child that carries the id rootView. It is found below the root, so it is never
   * the same view as getRoot().
   */
  @NonNull
  public final android.widget.FrameLayout rootView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView imageRecyclerView;

  @NonNull
  public final android.widget.ImageView closeButton;

  @NonNull
  public final android.widget.TextView skipTodayTextView;

  @NonNull
  public final android.widget.TextView closeTextView;

  /**
   * Only bind calls this, after each of the five children has been found.
   */
  private BstActivityInAppMessageBinding(@NonNull android.widget.FrameLayout rootView_, @NonNull android.widget.FrameLayout rootView, @NonNull androidx.recyclerview.widget.RecyclerView imageRecyclerView, @NonNull android.widget.ImageView closeButton, @NonNull android.widget.TextView skipTodayTextView, @NonNull android.widget.TextView closeTextView) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.imageRecyclerView = imageRecyclerView;
    this.closeButton = closeButton;
    this.skipTodayTextView = skipTodayTextView;
    this.closeTextView = closeTextView;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static BstActivityInAppMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BstActivityInAppMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here means attaching happens only through the addView below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bst_activity_in_app_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BstActivityInAppMessageBinding bind(@NonNull View view) {
    // Looks for rootView only among the root's descendants. If only the root carries that id, the
    // lookup returns null and bind throws.
    android.widget.FrameLayout rootView = ViewBindings.findChildViewById(view, R.id.rootView);
    if (rootView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.rootView)));
    }
    androidx.recyclerview.widget.RecyclerView imageRecyclerView = ViewBindings.findChildViewById(view, R.id.imageRecyclerView);
    if (imageRecyclerView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.imageRecyclerView)));
    }
    android.widget.ImageView closeButton = ViewBindings.findChildViewById(view, R.id.closeButton);
    if (closeButton == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.closeButton)));
    }
    android.widget.TextView skipTodayTextView = ViewBindings.findChildViewById(view, R.id.skipTodayTextView);
    if (skipTodayTextView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.skipTodayTextView)));
    }
    // This is the last check; the order of the lookups decides which missing id the exception
    // reports.
    android.widget.TextView closeTextView = ViewBindings.findChildViewById(view, R.id.closeTextView);
    if (closeTextView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.closeTextView)));
    }
    // view must be this layout's FrameLayout root, or the cast throws ClassCastException.
    return new BstActivityInAppMessageBinding((android.widget.FrameLayout) view, rootView, imageRecyclerView, closeButton, skipTodayTextView, closeTextView);
  }
}
