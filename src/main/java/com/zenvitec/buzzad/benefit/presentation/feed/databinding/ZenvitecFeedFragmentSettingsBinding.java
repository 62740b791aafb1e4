// Generated-style ViewBinding for layout/zenvitec_feed_fragment_settings.xml (the layout is in src/main/res).
package com.zenvitec.buzzad.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.buzzad.benefit.presentation.feed.R;

/**
 * Binds the settings layout: a LinearLayout root plus six required children, three LinearLayouts
 * and three ImageViews, all fetched by bind.
 */
public final class ZenvitecFeedFragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All six view fields are final, set from the constructor's arguments in the order bind finds
   * them, and none is null once the binding is built.
   */
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout layoutExtAuth;

  @NonNull
  public final LinearLayout layoutInquiry;

  @NonNull
  public final ImageView iconChevronInquiry;

  @NonNull
  public final LinearLayout layoutPointHistory;

  @NonNull
  public final ImageView iconChevronPointHistory;

  /**
   * Private, so the non-null guarantee rests on bind, its only caller, checking each argument
   * first.
   */
  private ZenvitecFeedFragmentSettingsBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton, @NonNull LinearLayout layoutExtAuth, @NonNull LinearLayout layoutInquiry, @NonNull ImageView iconChevronInquiry, @NonNull LinearLayout layoutPointHistory, @NonNull ImageView iconChevronPointHistory) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.layoutExtAuth = layoutExtAuth;
    this.layoutInquiry = layoutInquiry;
    this.iconChevronInquiry = iconChevronInquiry;
    this.layoutPointHistory = layoutPointHistory;
    this.iconChevronPointHistory = iconChevronPointHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedFragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the view is created without a parent and must be
    // added to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedFragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.zenvitec_feed_fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedFragmentSettingsBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so on failure it holds the first missing view in lookup
    // order; for example, if backButton and layoutExtAuth exist but layoutInquiry does not, the
    // message names layoutInquiry and the later views are never searched.
    int id;
    missingId: {
      id = R.id.backButton;
      // ViewBindings.findChildViewById searches below rootView and skips rootView itself, so the
      // root's own id never satisfies a lookup.
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.layoutExtAuth;
      LinearLayout layoutExtAuth = ViewBindings.findChildViewById(rootView, id);
      if (layoutExtAuth == null) {
        break missingId;
      }

      id = R.id.layoutInquiry;
      LinearLayout layoutInquiry = ViewBindings.findChildViewById(rootView, id);
      if (layoutInquiry == null) {
        break missingId;
      }

      id = R.id.iconChevronInquiry;
      ImageView iconChevronInquiry = ViewBindings.findChildViewById(rootView, id);
      if (iconChevronInquiry == null) {
        break missingId;
      }

      id = R.id.layoutPointHistory;
      LinearLayout layoutPointHistory = ViewBindings.findChildViewById(rootView, id);
      if (layoutPointHistory == null) {
        break missingId;
      }

      id = R.id.iconChevronPointHistory;
      ImageView iconChevronPointHistory = ViewBindings.findChildViewById(rootView, id);
      if (iconChevronPointHistory == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout, even after every child was found.
      return new ZenvitecFeedFragmentSettingsBinding((LinearLayout) rootView, backButton, layoutExtAuth, layoutInquiry, iconChevronInquiry, layoutPointHistory, iconChevronPointHistory);
    }
    // Each failing lookup ends here, and the missing id is thrown as a NullPointerException
    // carrying its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
