/*
 * Exposes the boxed information layout as a LinearLayout root with an ImageView and three
 * TextViews. inflate builds the tree, then bind resolves the four children by ID. bind throws on
 * the first absent child, so a returned instance holds all of them.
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

/** Binds layout/bst_boxed_information_view.xml, as the view binding compiler writes it. */
public final class BstBoxedInformationViewBinding implements ViewBinding {
  /**
   * The root handed to bind; its LinearLayout type is fixed by the cast at the end of bind.
   */
  @NonNull
  private final android.widget.LinearLayout rootView_;

  @NonNull
  public final android.widget.ImageView infoImageView;

  @NonNull
  public final android.widget.TextView infoGuideTextView;

  @NonNull
  public final android.widget.TextView infoTextView;

  @NonNull
  public final android.widget.TextView infoDenominatorTextView;

  private BstBoxedInformationViewBinding(@NonNull android.widget.LinearLayout rootView_, @NonNull android.widget.ImageView infoImageView, @NonNull android.widget.TextView infoGuideTextView, @NonNull android.widget.TextView infoTextView, @NonNull android.widget.TextView infoDenominatorTextView) {
    this.rootView_ = rootView_;
    this.infoImageView = infoImageView;
    this.infoGuideTextView = infoGuideTextView;
    this.infoTextView = infoTextView;
    this.infoDenominatorTextView = infoDenominatorTextView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static BstBoxedInformationViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BstBoxedInformationViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so that root is the layout's LinearLayout; attaching, if asked,
    // happens next.
    View root = inflater.inflate(R.layout.bst_boxed_information_view, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BstBoxedInformationViewBinding bind(@NonNull View view) {
    // Lookup order is infoImageView, infoGuideTextView, infoTextView, then
    // infoDenominatorTextView, and the first one that fails stops bind.
    android.widget.ImageView infoImageView = ViewBindings.findChildViewById(view, R.id.infoImageView);
    if (infoImageView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.infoImageView)));
    }
    android.widget.TextView infoGuideTextView = ViewBindings.findChildViewById(view, R.id.infoGuideTextView);
    if (infoGuideTextView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.infoGuideTextView)));
    }
    android.widget.TextView infoTextView = ViewBindings.findChildViewById(view, R.id.infoTextView);
    if (infoTextView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.infoTextView)));
    }
    // A throw here means the three earlier children were all found, since their checks ran first.
    android.widget.TextView infoDenominatorTextView = ViewBindings.findChildViewById(view, R.id.infoDenominatorTextView);
    if (infoDenominatorTextView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.infoDenominatorTextView)));
    }
    // If the root is not a LinearLayout, ClassCastException is thrown here.
    return new BstBoxedInformationViewBinding((android.widget.LinearLayout) view, infoImageView, infoGuideTextView, infoTextView, infoDenominatorTextView);
  }
}
