/*
 * Declares the abstract binding for the phone-add screen, with eight final references to its
 * views. These are the phone and confirmation-code EditTexts, a send-code text button and a next
 * Button, countdown and notice texts, the confirmation wrapper, and the root ConstraintLayout. No
 * variables are declared. All inflate and bind overloads resolve to the activity_phone_add layout,
 * and the short forms fill in the default DataBindingComponent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.R;

public abstract class PhoneAddBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSendConfirmNumberEdit;

  @NonNull
  public final EditText confirmNumBoxEdit;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView countdownEdit;

  @NonNull
  public final LinearLayout phoneAddConfirmWrapper;

  @NonNull
  public final Button phoneAddNextBtn;

  @NonNull
  public final TextView phoneAddNotiMessage;

  @NonNull
  public final EditText userPhoneEdit;

  /**
   * A subclass passes the views in exactly this order; swapping two views of the same type would
   * compile but point the fields at the wrong views.
   */
  protected PhoneAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSendConfirmNumberEdit, EditText confirmNumBoxEdit, ConstraintLayout container,
      TextView countdownEdit, LinearLayout phoneAddConfirmWrapper, Button phoneAddNextBtn,
      TextView phoneAddNotiMessage, EditText userPhoneEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendConfirmNumberEdit = btnSendConfirmNumberEdit;
    this.confirmNumBoxEdit = confirmNumBoxEdit;
    this.container = container;
    this.countdownEdit = countdownEdit;
    this.phoneAddConfirmWrapper = phoneAddConfirmWrapper;
    this.phoneAddNextBtn = phoneAddNextBtn;
    this.phoneAddNotiMessage = phoneAddNotiMessage;
    this.userPhoneEdit = userPhoneEdit;
  }

  @NonNull
  public static PhoneAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhoneAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout is inflated on its own and left
    // unattached.
    return ViewDataBinding.<PhoneAddBinding>inflateInternal(inflater, R.LayoutIds.activity_phone_add, null, false, component);
  }

  @NonNull
  public static PhoneAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhoneAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is not null, the inflated view is also added to root.
    return ViewDataBinding.<PhoneAddBinding>inflateInternal(inflater, R.LayoutIds.activity_phone_add, root, attachToRoot, component);
  }

  @NonNull
  public static PhoneAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhoneAddBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates the binding for activity_phone_add over an existing view; the cast assumes the view
    // was inflated from that layout.
    return (PhoneAddBinding)bind(component, view, R.LayoutIds.activity_phone_add);
  }
}
