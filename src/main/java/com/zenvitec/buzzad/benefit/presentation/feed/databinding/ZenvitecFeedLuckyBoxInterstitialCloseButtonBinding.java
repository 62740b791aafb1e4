// Generated-style ViewBinding for layout/zenvitec_feed_lucky_box_interstitial_close_button.xml (the layout is in src/main/res).
package com.zenvitec.buzzad.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.zenvitec.buzzad.benefit.presentation.feed.R;

/** The close button of the lucky box interstitial. */
public final class ZenvitecFeedLuckyBoxInterstitialCloseButtonBinding implements ViewBinding {
  /**
   * The root is the ImageView itself, so the layout is a single view and there is no child to look
   * up.
   */
  @NonNull
  private final ImageView rootView;

  private ZenvitecFeedLuckyBoxInterstitialCloseButtonBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  /**
   * Returns that ImageView typed as such, so callers need no cast.
   */
  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the ImageView gets no layout params from a container at inflation.
   */
  @NonNull
  public static ZenvitecFeedLuckyBoxInterstitialCloseButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedLuckyBoxInterstitialCloseButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Detached inflation makes the returned view the ImageView root that bind casts.
    View root = inflater.inflate(R.layout.zenvitec_feed_lucky_box_interstitial_close_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedLuckyBoxInterstitialCloseButtonBinding bind(@NonNull View rootView) {
    // Explicit null guard; a non-null view that is not an ImageView fails at the cast with
    // ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ZenvitecFeedLuckyBoxInterstitialCloseButtonBinding((ImageView) rootView);
  }
}
