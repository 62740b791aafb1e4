// Generated-style ViewBinding for layout/buzz_base_view_permission_dialog.xml (the layout is in src/main/res).
package com.zenvitec.buzzad.benefit.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.buzzad.benefit.base.R;

/**
 * Gives typed access to the permission dialog layout's root and its six named child views.
 * Instances come only from inflate or bind, and bind refuses to build one unless all six are
 * found.
 */
public final class BuzzBaseViewPermissionDialogBinding implements ViewBinding {
  /**
   * The layout's top view; bind casts the given root to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textMessage;

  /**
   * An ImageView, so it has no checked state of its own.
   */
  @NonNull
  public final ImageView allowPermissionSwitch;

  @NonNull
  public final TextView textMessageAllowPermission;

  @NonNull
  public final TextView negativeButton;

  @NonNull
  public final TextView positiveButton;

  private BuzzBaseViewPermissionDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView textTitle, @NonNull TextView textMessage, @NonNull ImageView allowPermissionSwitch, @NonNull TextView textMessageAllowPermission, @NonNull TextView negativeButton, @NonNull TextView positiveButton) {
    this.rootView = rootView;
    this.textTitle = textTitle;
    this.textMessage = textMessage;
    this.allowPermissionSwitch = allowPermissionSwitch;
    this.textMessageAllowPermission = textMessageAllowPermission;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's XML layout params are ignored.
   */
  @NonNull
  public static BuzzBaseViewPermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuzzBaseViewPermissionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach false and adds the view itself, so the parent's layout params apply
    // while the binding still wraps the inflated root rather than the parent. Passing true with a
    // null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.buzz_base_view_permission_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuzzBaseViewPermissionDialogBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a failed lookup it names the missing view.
    int id;
    // Each lookup leaves this labelled block at the first missing view, so reaching the return
    // means all six were found.
    missingId: {
      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.textMessage;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.allowPermissionSwitch;
      ImageView allowPermissionSwitch = ViewBindings.findChildViewById(rootView, id);
      if (allowPermissionSwitch == null) {
        break missingId;
      }

      id = R.id.textMessageAllowPermission;
      TextView textMessageAllowPermission = ViewBindings.findChildViewById(rootView, id);
      if (textMessageAllowPermission == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      TextView negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      TextView positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new BuzzBaseViewPermissionDialogBinding((LinearLayout) rootView, textTitle, textMessage, allowPermissionSwitch, textMessageAllowPermission, negativeButton, positiveButton);
    }
    // Turns the id into its resource name, such as package:id/textMessage, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout missing any required view fails here at bind time, not later on first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
