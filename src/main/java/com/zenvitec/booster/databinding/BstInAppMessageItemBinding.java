/*
 * Gives typed access to an inflated in-app message item: a FrameLayout root with one ImageView
 * below it. inflate creates the tree, and bind resolves the ImageView and wraps both views in an
 * instance with final fields.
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

/** Binds layout/bst_in_app_message_item.xml, as the view binding compiler writes it. */
public final class BstInAppMessageItemBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView_;

  /**
   * Set once in the constructor from the lookup in bind, and never null.
   */
  @NonNull
  public final android.widget.ImageView imageView;

  private BstInAppMessageItemBinding(@NonNull android.widget.FrameLayout rootView_, @NonNull android.widget.ImageView imageView) {
    this.rootView_ = rootView_;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static BstInAppMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BstInAppMessageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that root is the FrameLayout, then adds it only when attachToParent
    // is true. A null parent in that case throws NullPointerException.
    View root = inflater.inflate(R.layout.bst_in_app_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BstInAppMessageItemBinding bind(@NonNull View view) {
    // Searches only below view. A missing imageView id throws NullPointerException with its
    // resource name.
    android.widget.ImageView imageView = ViewBindings.findChildViewById(view, R.id.imageView);
    if (imageView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.imageView)));
    }
    return new BstInAppMessageItemBinding((android.widget.FrameLayout) view, imageView);
  }
}
