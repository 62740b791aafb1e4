/*
 * Gives typed access to an inflated rewards screen made of a FrameLayout root that contains one
 * LinearLayout. inflate builds the view tree and then calls bind, which resolves the LinearLayout
 * and wraps both views in an instance with final fields.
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

/** Binds layout/bst_fragment_my_rewards.xml, as the view binding compiler writes it. */
public final class BstFragmentMyRewardsBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView_;

  /**
   * Found by id under the root. It is never the root itself, because the lookup searches only the
   * children of the view passed to bind.
   */
  @NonNull
  public final android.widget.LinearLayout myRewardsList;

  private BstFragmentMyRewardsBinding(@NonNull android.widget.FrameLayout rootView_, @NonNull android.widget.LinearLayout myRewardsList) {
    this.rootView_ = rootView_;
    this.myRewardsList = myRewardsList;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static BstFragmentMyRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BstFragmentMyRewardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bst_fragment_my_rewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BstFragmentMyRewardsBinding bind(@NonNull View view) {
    // If the layout lacks this id, bind throws NullPointerException naming it instead of returning
    // a binding with a null field.
    android.widget.LinearLayout myRewardsList = ViewBindings.findChildViewById(view, R.id.myRewardsList);
    if (myRewardsList == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.myRewardsList)));
    }
    return new BstFragmentMyRewardsBinding((android.widget.FrameLayout) view, myRewardsList);
  }
}
