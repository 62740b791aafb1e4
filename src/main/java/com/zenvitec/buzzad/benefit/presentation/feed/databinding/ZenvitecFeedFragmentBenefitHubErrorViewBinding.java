/*
 * Binds the error view layout. The inflate overloads build the tree and pass its root to bind.
 * bind looks up six children by id in a fixed order and throws on the first absent one. It also
 * exposes the root itself as layout, so the returned object holds seven references besides
 * rootView, all fixed at construction.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvitec.buzzad.benefit.presentation.feed.R;
import com.zenvitec.buzzresource.ZenvitecShrinkLayout;
import com.zenvitec.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ZenvitecFeedFragmentBenefitHubErrorViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZenvitecShrinkLayout button;

  @NonNull
  public final LottieAnimationView buttonLoadingView;

  @NonNull
  public final TextView buttonTextView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  /**
   * Holds the root itself, assigned in bind by a cast, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView title;

  private ZenvitecFeedFragmentBenefitHubErrorViewBinding(@NonNull LinearLayout rootView,
      @NonNull ZenvitecShrinkLayout button, @NonNull LottieAnimationView buttonLoadingView,
      @NonNull TextView buttonTextView, @NonNull TextView description, @NonNull ImageView image,
      @NonNull LinearLayout layout, @NonNull TextView title) {
    this.rootView = rootView;
    this.button = button;
    this.buttonLoadingView = buttonLoadingView;
    this.buttonTextView = buttonTextView;
    this.description = description;
    this.image = image;
    this.layout = layout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedFragmentBenefitHubErrorViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedFragmentBenefitHubErrorViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's root. With attachToParent true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.zenvitec_feed_fragment_benefit_hub_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedFragmentBenefitHubErrorViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.button;
      ZenvitecShrinkLayout button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.buttonLoadingView;
      LottieAnimationView buttonLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (buttonLoadingView == null) {
        break missingId;
      }

      id = R.id.buttonTextView;
      TextView buttonTextView = ViewBindings.findChildViewById(rootView, id);
      if (buttonTextView == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The cast sits between lookups. A root that is not a LinearLayout fails only after button,
      // buttonLoadingView, buttonTextView, description and image are all found, and a missing one
      // among them is reported first.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is cast a second time here. Both casts yield the same reference, so layout and
      // getRoot() always match.
      return new ZenvitecFeedFragmentBenefitHubErrorViewBinding((LinearLayout) rootView, button,
          buttonLoadingView, buttonTextView, description, image, layout, title);
    }
    // Reached only after a break, with id holding the lookup that failed, for example R.id.title
    // if only the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
