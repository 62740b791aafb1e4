/*
 * Wraps the referral layout: a FrameLayout root plus six required children, namely a toolbar, a
 * TextView, an EditText, two Buttons and a ProgressBar. inflate creates the tree and passes its
 * root to bind. bind can also be called on a tree inflated elsewhere, as long as all six IDs sit
 * beneath a FrameLayout root. Each field is final and set once in the private constructor, which
 * only bind calls.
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

/** Binds layout/bst_activity_referral.xml, as the view binding compiler writes it. */
public final class BstActivityReferralBinding implements ViewBinding {
  /**
   * The same object bind received; getRoot hands it back typed as FrameLayout, so callers need no
   * cast.
   */
  @NonNull
  private final android.widget.FrameLayout rootView_;

  @NonNull
  public final com.zenvitec.booster.internal.library.ui.BstToolbar toolbar;

  @NonNull
  public final android.widget.TextView guideMessageTextView;

  @NonNull
  public final android.widget.EditText referralCodeEditText;

  @NonNull
  public final android.widget.Button verificationButton;

  @NonNull
  public final android.widget.Button completeButton;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  private BstActivityReferralBinding(@NonNull android.widget.FrameLayout rootView_, @NonNull com.zenvitec.booster.internal.library.ui.BstToolbar toolbar, @NonNull android.widget.TextView guideMessageTextView, @NonNull android.widget.EditText referralCodeEditText, @NonNull android.widget.Button verificationButton, @NonNull android.widget.Button completeButton, @NonNull android.widget.ProgressBar progressBar) {
    this.rootView_ = rootView_;
    this.toolbar = toolbar;
    this.guideMessageTextView = guideMessageTextView;
    this.referralCodeEditText = referralCodeEditText;
    this.verificationButton = verificationButton;
    this.completeButton = completeButton;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static BstActivityReferralBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflate(inflater, null, false): there is no parent, so no container layout
    // params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BstActivityReferralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here and the view is added below, rather than letting the inflater attach
    // it, so that root is the layout's own FrameLayout. With true, the inflater would return
    // parent instead, and bind would receive the parent rather than this layout's root.
    View root = inflater.inflate(R.layout.bst_activity_referral, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BstActivityReferralBinding bind(@NonNull View view) {
    // Every lookup follows one rule: find the ID beneath view, throw NullPointerException naming
    // the resource if it is absent, and otherwise keep the typed reference. Six such checks
    // precede construction.
    com.zenvitec.booster.internal.library.ui.BstToolbar toolbar = ViewBindings.findChildViewById(view, R.id.toolbar);
    if (toolbar == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.toolbar)));
    }
    android.widget.TextView guideMessageTextView = ViewBindings.findChildViewById(view, R.id.guideMessageTextView);
    if (guideMessageTextView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.guideMessageTextView)));
    }
    // The EditText local accepts any subclass found under this ID; a view that is not an EditText
    // fails the implicit cast and throws ClassCastException.
    android.widget.EditText referralCodeEditText = ViewBindings.findChildViewById(view, R.id.referralCodeEditText);
    if (referralCodeEditText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.referralCodeEditText)));
    }
    android.widget.Button verificationButton = ViewBindings.findChildViewById(view, R.id.verificationButton);
    if (verificationButton == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.verificationButton)));
    }
    android.widget.Button completeButton = ViewBindings.findChildViewById(view, R.id.completeButton);
    if (completeButton == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.completeButton)));
    }
    // This is the last check. If only progressBar is absent, the five earlier lookups still run
    // before this throw, and no binding is returned.
    android.widget.ProgressBar progressBar = ViewBindings.findChildViewById(view, R.id.progressBar);
    if (progressBar == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.progressBar)));
    }
    // view must be a FrameLayout; otherwise this cast throws ClassCastException, after all lookups
    // have passed.
    return new BstActivityReferralBinding((android.widget.FrameLayout) view, toolbar, guideMessageTextView, referralCodeEditText, verificationButton, completeButton, progressBar);
  }
}
