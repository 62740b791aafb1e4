/*
 * Binds the banner item layout: a FrameLayout root with a CardView, an ImageView and three
 * TextViews, each reachable as a field. Creation flows from inflate to bind to the private
 * constructor. bind rejects the tree unless all five IDs resolve, so no field is ever null.
 * Holding an instance keeps the whole view tree referenced.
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

/** Binds layout/bst_banner_item.xml, as the view binding compiler writes it. */
public final class BstBannerItemBinding implements ViewBinding {
  /**
   * The item's root as passed to bind; getRoot returns it unchanged.
   */
  @NonNull
  private final android.widget.FrameLayout rootView_;

  @NonNull
  public final androidx.cardview.widget.CardView bannerCardView;

  @NonNull
  public final android.widget.ImageView imageView;

  @NonNull
  public final android.widget.TextView bannerLabelText;

  @NonNull
  public final android.widget.TextView bannerTitleFirstText;

  @NonNull
  public final android.widget.TextView bannerTitleSecondText;

  private BstBannerItemBinding(@NonNull android.widget.FrameLayout rootView_, @NonNull androidx.cardview.widget.CardView bannerCardView, @NonNull android.widget.ImageView imageView, @NonNull android.widget.TextView bannerLabelText, @NonNull android.widget.TextView bannerTitleFirstText, @NonNull android.widget.TextView bannerTitleSecondText) {
    this.rootView_ = rootView_;
    this.bannerCardView = bannerCardView;
    this.imageView = imageView;
    this.bannerLabelText = bannerLabelText;
    this.bannerTitleFirstText = bannerTitleFirstText;
    this.bannerTitleSecondText = bannerTitleSecondText;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static BstBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BstBannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is supplied but attachToParent is false, the inflater uses the parent only to
    // build layout params for the root. Size attributes on the root element therefore take effect
    // when the item is later added.
    View root = inflater.inflate(R.layout.bst_banner_item, parent, false);
    // With attachToParent true, the item is appended as the parent's last child through addView,
    // and parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BstBannerItemBinding bind(@NonNull View view) {
    // The CardView is looked up first, so if several IDs are absent the error names bannerCardView
    // before any other.
    androidx.cardview.widget.CardView bannerCardView = ViewBindings.findChildViewById(view, R.id.bannerCardView);
    if (bannerCardView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.bannerCardView)));
    }
    // findChildViewById calls findViewById on each direct child in turn and returns the first hit.
    // If two children both contain R.id.imageView, the one earlier in child order wins.
    android.widget.ImageView imageView = ViewBindings.findChildViewById(view, R.id.imageView);
    if (imageView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.imageView)));
    }
    android.widget.TextView bannerLabelText = ViewBindings.findChildViewById(view, R.id.bannerLabelText);
    if (bannerLabelText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.bannerLabelText)));
    }
    android.widget.TextView bannerTitleFirstText = ViewBindings.findChildViewById(view, R.id.bannerTitleFirstText);
    if (bannerTitleFirstText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.bannerTitleFirstText)));
    }
    android.widget.TextView bannerTitleSecondText = ViewBindings.findChildViewById(view, R.id.bannerTitleSecondText);
    if (bannerTitleSecondText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.bannerTitleSecondText)));
    }
    // All five lookups are done; only the root's type is still unchecked, and this cast checks it.
    return new BstBannerItemBinding((android.widget.FrameLayout) view, bannerCardView, imageView, bannerLabelText, bannerTitleFirstText, bannerTitleSecondText);
  }
}
