// Generated-style ViewBinding for layout/buzz_native_view_cta_pilot_small.xml (the layout is in src/main/res).
package com.zenvitec.buzzad.benefit.nativead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.buzzad.benefit.nativead.R;

/**
 * Keeps the small layout's root and its reward text view, looked up once by id when bound.
 */
public final class BuzzNativeViewCtaPilotSmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rewardTextView;

  private BuzzNativeViewCtaPilotSmallBinding(@NonNull LinearLayout rootView, @NonNull TextView rewardTextView) {
    this.rootView = rootView;
    this.rewardTextView = rewardTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuzzNativeViewCtaPilotSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuzzNativeViewCtaPilotSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching and then adds the root itself, which guarantees that bind gets
    // the inflated layout's root and not the parent.
    View root = inflater.inflate(R.layout.buzz_native_view_cta_pilot_small, parent, false);
    if (attachToParent) {
      // When attachToParent is true, a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuzzNativeViewCtaPilotSmallBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of the labeled block and falls through to the exception, while a
    // successful lookup returns the binding from within it.
    missingId: {
      id = R.id.rewardTextView;
      TextView rewardTextView = ViewBindings.findChildViewById(rootView, id);
      if (rewardTextView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is another type throws
      // ClassCastException.
      return new BuzzNativeViewCtaPilotSmallBinding((LinearLayout) rootView, rewardTextView);
    }
    // The failed id is still in id, so the thrown message carries that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
