/*
 * Wraps an inflated banner item whose layout is a single ImageView with no children to resolve, so
 * the binding holds only that root.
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

/** Binds layout/bst_image_banner_item.xml, as the view binding compiler writes it. */
public final class BstImageBannerItemBinding implements ViewBinding {
  @NonNull
  private final android.widget.ImageView rootView_;

  private BstImageBannerItemBinding(@NonNull android.widget.ImageView rootView_) {
    this.rootView_ = rootView_;
  }

  @Override
  @NonNull
  public android.widget.ImageView getRoot() {
    return rootView_;
  }

  @NonNull
  public static BstImageBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BstImageBannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards keeps root pointing at the ImageView rather than at
    // the parent.
    View root = inflater.inflate(R.layout.bst_image_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Performs no lookups and only casts view to ImageView. Any other view type throws
   * ClassCastException, so a mismatched layout fails at bind time.
   */
  @NonNull
  public static BstImageBannerItemBinding bind(@NonNull View view) {
    return new BstImageBannerItemBinding((android.widget.ImageView) view);
  }
}
