/*
 * Declares the abstract view holder for popup_tee_payment_confirm. It keeps final references to
 * twelve views of the popup and the PaymentRequest last bound to it. The static inflate and bind
 * factories pair up: the short forms add DataBindingUtil's default component, and the long forms
 * hand the layout id to ViewDataBinding. setContents is left to a subclass, which stores the
 * request and schedules a rebind. getContents returns that request, or null before any call.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramedex.tf1.telrerex.data.model.payment.PaymentRequest;

public abstract class PopupTeePaymentConfirmBinding extends ViewDataBinding {
  @NonNull
  public final TextView popupDefaultCancelBtn;

  @NonNull
  public final TextView popupDefaultOkBtn;

  @NonNull
  public final TextView popupRoundDateTv;

  @NonNull
  public final TextView popupMidazoNCourseTv;

  @NonNull
  public final TextView popupTitle;

  @NonNull
  public final TextView popupUserContactTv;

  @NonNull
  public final TextView popupUserNameTv;

  @NonNull
  public final RelativeLayout popupWrapper;

  @NonNull
  public final TextView tvCondition;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvMidazoCourse;

  @NonNull
  public final TextView tvUserName;

  /**
   * This is the data source for the popup's bound text views. It is protected so the subclass
   * setter can assign it.
   */
  @Bindable
  protected PaymentRequest mContents;

  /**
   * All twelve views are assigned by position, so a subclass must pass them in exactly this
   * parameter order. Mixing two TextViews up would compile but bind the wrong widget.
   */
  protected PopupTeePaymentConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView popupDefaultCancelBtn, TextView popupDefaultOkBtn, TextView popupRoundDateTv,
      TextView popupMidazoNCourseTv, TextView popupTitle, TextView popupUserContactTv,
      TextView popupUserNameTv, RelativeLayout popupWrapper, TextView tvCondition,
      TextView tvPhoneNumber, TextView tvMidazoCourse, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.popupDefaultCancelBtn = popupDefaultCancelBtn;
    this.popupDefaultOkBtn = popupDefaultOkBtn;
    this.popupRoundDateTv = popupRoundDateTv;
    this.popupMidazoNCourseTv = popupMidazoNCourseTv;
    this.popupTitle = popupTitle;
    this.popupUserContactTv = popupUserContactTv;
    this.popupUserNameTv = popupUserNameTv;
    this.popupWrapper = popupWrapper;
    this.tvCondition = tvCondition;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvMidazoCourse = tvMidazoCourse;
    this.tvUserName = tvUserName;
  }

  public abstract void setContents(@Nullable PaymentRequest contents);

  @Nullable
  public PaymentRequest getContents() {
    return mContents;
  }

  @NonNull
  public static PopupTeePaymentConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component. If root is null, the layout is inflated without a parent even
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupTeePaymentConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed explicitly instead of taking the default.
    return ViewDataBinding.<PopupTeePaymentConfirmBinding>inflateInternal(inflater, app.resources.R.layout.popup_tee_payment_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static PopupTeePaymentConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupTeePaymentConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is detached.
    return ViewDataBinding.<PopupTeePaymentConfirmBinding>inflateInternal(inflater, app.resources.R.layout.popup_tee_payment_confirm, null, false, component);
  }

  public static PopupTeePaymentConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupTeePaymentConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from popup_tee_payment_confirm.
    return (PopupTeePaymentConfirmBinding)bind(component, view, app.resources.R.layout.popup_tee_payment_confirm);
  }
}
