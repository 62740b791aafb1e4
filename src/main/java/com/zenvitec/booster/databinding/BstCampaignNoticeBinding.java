/*
 * Wraps the campaign notice layout, a LinearLayout root with one inner LinearLayout; bind resolves
 * that inner layout by ID and refuses to build the binding without it.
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

/** Binds layout/bst_campaign_notice.xml, as the view binding compiler writes it. */
public final class BstCampaignNoticeBinding implements ViewBinding {
  /**
   * The root from bind; getRoot returns it.
   */
  @NonNull
  private final android.widget.LinearLayout rootView_;

  /**
   * Separate from the root even though both are LinearLayouts, because bind searches only below
   * the root.
   */
  @NonNull
  public final android.widget.LinearLayout noticeBodyLayout;

  private BstCampaignNoticeBinding(@NonNull android.widget.LinearLayout rootView_, @NonNull android.widget.LinearLayout noticeBodyLayout) {
    this.rootView_ = rootView_;
    this.noticeBodyLayout = noticeBodyLayout;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static BstCampaignNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BstCampaignNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so the return value is this layout's root; a true attachToParent with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.bst_campaign_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BstCampaignNoticeBinding bind(@NonNull View view) {
    // If the inner layout is absent, the NullPointerException names it by its full resource name.
    android.widget.LinearLayout noticeBodyLayout = ViewBindings.findChildViewById(view, R.id.noticeBodyLayout);
    if (noticeBodyLayout == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.noticeBodyLayout)));
    }
    // Throws ClassCastException if view is not a LinearLayout.
    return new BstCampaignNoticeBinding((android.widget.LinearLayout) view, noticeBodyLayout);
  }
}
