/*
 * Exposes every identified view of the activity_payment_web layout as a final, non-null field,
 * together with a bindable vm property of type PaymentWebViewModel. The fields include two
 * WebViews, a Toolbar, a ScrollView, a ComposeView and many TextViews and layout containers. The
 * inflate overloads build the tree from that layout id, and bind wraps an existing root. The short
 * forms add DataBindingUtil's default component before delegating to the deprecated overloads. A
 * concrete subclass calls the protected constructor with the located views and implements setVm.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.R;

import com.dramedex.tf1.telrerex.view.custom.LimitedImageView;
import com.dramedex.tf1.telrerex.view.payment.viewmodel.PaymentWebViewModel;

public abstract class PaymentWebBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final TextView bookCourseName;

  @NonNull
  public final TextView bookDate;

  @NonNull
  public final TextView bookHoleInfo;

  @NonNull
  public final TextView bookPerson;

  /**
   * Declared as AppCompatImageView rather than the plain ImageView used for bannerImage and
   * couponImage. Callers therefore get the AppCompat subclass API on this one view without a cast.
   */
  @NonNull
  public final AppCompatImageView btPay1nBg;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnHome;

  @NonNull
  public final TextView btnPaymentFail;

  @NonNull
  public final TextView btnPaymentFailAgain;

  @NonNull
  public final TextView btnPaymentFailResultmsg;

  @NonNull
  public final TextView btnReservationAgain;

  @NonNull
  public final TextView cancelAvailableDate;

  @NonNull
  public final ConstraintLayout clEventLink;

  @NonNull
  public final ConstraintLayout clWrapper;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView couponImage;

  @NonNull
  public final RelativeLayout couponInGfPopup;

  @NonNull
  public final ConstraintLayout cpGuideLink;

  /**
   * This is the androidx.appcompat Toolbar, not the platform android.widget.Toolbar. Code that
   * hands it to setSupportActionBar needs exactly this type.
   */
  @NonNull
  public final Toolbar defaultToolbar;

  /**
   * Typed as LimitedImageView, so code using this field can call that class's own methods
   * directly.
   */
  @NonNull
  public final LimitedImageView ivEventLink;

  @NonNull
  public final ImageView ivTooptip;

  @NonNull
  public final LinearLayout joinChangeWrapper;

  /**
   * This class only exposes the ComposeView. Any Compose content shown inside it has to be
   * supplied by whoever calls setContent on it.
   */
  @NonNull
  public final ComposeView joinTooltip;

  /**
   * Typed as plain View, so through this field only generic View methods, such as visibility or
   * layout params, are available without a cast.
   */
  @NonNull
  public final View linkTopMargin;

  @NonNull
  public final LinearLayout llLine;

  @NonNull
  public final LinearLayout llPaymentResultType;

  @NonNull
  public final LinearLayout llPaymentResultWrapperBtn;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final ConstraintLayout pay1nWrapper;

  @NonNull
  public final TextView payAvailableDate;

  @NonNull
  public final LinearLayout payAvailableDateWrapper;

  @NonNull
  public final TextView payerName;

  @NonNull
  public final LinearLayout payerWrapper;

  @NonNull
  public final RelativeLayout paymentFailWrapper;

  @NonNull
  public final TextView paymentResultBtnHome;

  @NonNull
  public final TextView paymentResultBtnMybook;

  @NonNull
  public final TextView paymentResultCashSave;

  @NonNull
  public final LinearLayout paymentResultCashSaveWrapper;

  @NonNull
  public final TextView paymentResultEvent;

  @NonNull
  public final TextView paymentResultGfname;

  @NonNull
  public final TextView paymentResultLabel;

  @NonNull
  public final TextView paymentResultPaymethod;

  @NonNull
  public final TextView paymentResultPrice;

  @NonNull
  public final TextView paymentResultTitle;

  @NonNull
  public final TextView paymentResultType;

  @NonNull
  public final ConstraintLayout paymentResultWrapper;

  @NonNull
  public final TextView prepaymentResultLabel;

  @NonNull
  public final TextView prepaymentResultLabel2;

  @NonNull
  public final TextView prepaymentResultPrice;

  @NonNull
  public final TextView prepaymentResultPrice2;

  @NonNull
  public final LinearLayout prepaymentWrapper;

  /**
   * Scroll position can be read or changed through this reference, for example with scrollTo or
   * smoothScrollTo.
   */
  @NonNull
  public final ScrollView svPayment;

  /**
   * The back and close controls are FrameLayouts rather than buttons, so click listeners attach to
   * the whole frame.
   */
  @NonNull
  public final FrameLayout toolbarBack;

  @NonNull
  public final FrameLayout toolbarClose;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Two separate WebView instances are held, webView and webViewEvent. Each keeps its own page,
   * history and settings, so configuring one does not affect the other.
   */
  @NonNull
  public final WebView webView;

  @NonNull
  public final WebView webViewEvent;

  /**
   * Bindable PaymentWebViewModel reference. It is null until a subclass assigns it, and getVm
   * simply returns the current value.
   */
  @Bindable
  protected PaymentWebViewModel vm;

  /**
   * Receives all 58 located views in the same order as the field declarations. Most neighbouring
   * parameters share a type, such as the long runs of TextView and LinearLayout, so swapping two
   * arguments still compiles but wires the wrong view to a field. The subclass call must match
   * this order exactly.
   */
  protected PaymentWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bannerImage, TextView bookCourseName, TextView bookDate, TextView bookHoleInfo,
      TextView bookPerson, AppCompatImageView btPay1nBg, TextView btnConfirm, TextView btnHome,
      TextView btnPaymentFail, TextView btnPaymentFailAgain, TextView btnPaymentFailResultmsg,
      TextView btnReservationAgain, TextView cancelAvailableDate, ConstraintLayout clEventLink,
      ConstraintLayout clWrapper, LinearLayout container, ImageView couponImage,
      RelativeLayout couponInGfPopup, ConstraintLayout cpGuideLink, Toolbar defaultToolbar,
      LimitedImageView ivEventLink, ImageView ivTooptip, LinearLayout joinChangeWrapper,
      ComposeView joinTooltip, View linkTopMargin, LinearLayout llLine,
      LinearLayout llPaymentResultType, LinearLayout llPaymentResultWrapperBtn,
      LinearLayout llTitle, ConstraintLayout pay1nWrapper, TextView payAvailableDate,
      LinearLayout payAvailableDateWrapper, TextView payerName, LinearLayout payerWrapper,
      RelativeLayout paymentFailWrapper, TextView paymentResultBtnHome,
      TextView paymentResultBtnMybook, TextView paymentResultCashSave,
      LinearLayout paymentResultCashSaveWrapper, TextView paymentResultEvent,
      TextView paymentResultGfname, TextView paymentResultLabel,
      TextView paymentResultPaymethod, TextView paymentResultPrice,
      TextView paymentResultTitle, TextView paymentResultType,
      ConstraintLayout paymentResultWrapper, TextView prepaymentResultLabel,
      TextView prepaymentResultLabel2, TextView prepaymentResultPrice,
      TextView prepaymentResultPrice2, LinearLayout prepaymentWrapper, ScrollView svPayment,
      FrameLayout toolbarBack, FrameLayout toolbarClose, TextView toolbarTitle, WebView webView,
      WebView webViewEvent) {
    // The base constructor runs first, as Java requires, and receives the root and
    // _localFieldCount. The assignments after it only copy references and do no view lookups.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImage = bannerImage;
    this.bookCourseName = bookCourseName;
    this.bookDate = bookDate;
    this.bookHoleInfo = bookHoleInfo;
    this.bookPerson = bookPerson;
    this.btPay1nBg = btPay1nBg;
    this.btnConfirm = btnConfirm;
    this.btnHome = btnHome;
    this.btnPaymentFail = btnPaymentFail;
    this.btnPaymentFailAgain = btnPaymentFailAgain;
    this.btnPaymentFailResultmsg = btnPaymentFailResultmsg;
    this.btnReservationAgain = btnReservationAgain;
    this.cancelAvailableDate = cancelAvailableDate;
    this.clEventLink = clEventLink;
    this.clWrapper = clWrapper;
    this.container = container;
    this.couponImage = couponImage;
    this.couponInGfPopup = couponInGfPopup;
    this.cpGuideLink = cpGuideLink;
    this.defaultToolbar = defaultToolbar;
    this.ivEventLink = ivEventLink;
    this.ivTooptip = ivTooptip;
    this.joinChangeWrapper = joinChangeWrapper;
    this.joinTooltip = joinTooltip;
    this.linkTopMargin = linkTopMargin;
    this.llLine = llLine;
    this.llPaymentResultType = llPaymentResultType;
    this.llPaymentResultWrapperBtn = llPaymentResultWrapperBtn;
    this.llTitle = llTitle;
    this.pay1nWrapper = pay1nWrapper;
    this.payAvailableDate = payAvailableDate;
    this.payAvailableDateWrapper = payAvailableDateWrapper;
    this.payerName = payerName;
    this.payerWrapper = payerWrapper;
    this.paymentFailWrapper = paymentFailWrapper;
    this.paymentResultBtnHome = paymentResultBtnHome;
    this.paymentResultBtnMybook = paymentResultBtnMybook;
    this.paymentResultCashSave = paymentResultCashSave;
    this.paymentResultCashSaveWrapper = paymentResultCashSaveWrapper;
    this.paymentResultEvent = paymentResultEvent;
    this.paymentResultGfname = paymentResultGfname;
    this.paymentResultLabel = paymentResultLabel;
    this.paymentResultPaymethod = paymentResultPaymethod;
    this.paymentResultPrice = paymentResultPrice;
    this.paymentResultTitle = paymentResultTitle;
    this.paymentResultType = paymentResultType;
    this.paymentResultWrapper = paymentResultWrapper;
    this.prepaymentResultLabel = prepaymentResultLabel;
    this.prepaymentResultLabel2 = prepaymentResultLabel2;
    this.prepaymentResultPrice = prepaymentResultPrice;
    this.prepaymentResultPrice2 = prepaymentResultPrice2;
    this.prepaymentWrapper = prepaymentWrapper;
    this.svPayment = svPayment;
    this.toolbarBack = toolbarBack;
    this.toolbarClose = toolbarClose;
    this.toolbarTitle = toolbarTitle;
    this.webView = webView;
    this.webViewEvent = webViewEvent;
  }

  /**
   * Abstract: the concrete subclass defines how the new view model is stored in vm and what
   * rebinding follows. The annotation permits null.
   */
  public abstract void setVm(@Nullable PaymentWebViewModel vm);

  @Nullable
  public PaymentWebViewModel getVm() {
    return vm;
  }

  @NonNull
  public static PaymentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PaymentWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached. Layout_
    // attributes on the layout's root element are ignored, because no parent was available to
    // produce layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the activity_payment_web layout id along with the caller's root and attach flag. The
    // root supplies layout params for the inflated root even when attachToRoot is false.
    return ViewDataBinding.<PaymentWebBinding>inflateInternal(inflater, R.LayoutIds.activity_payment_web, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PaymentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PaymentWebBinding>inflateInternal(inflater, R.LayoutIds.activity_payment_web, null, false, component);
  }

  public static PaymentWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call is given the activity_payment_web id, and its ViewDataBinding result is
    // cast to PaymentWebBinding.
    return (PaymentWebBinding)bind(component, view, R.LayoutIds.activity_payment_web);
  }
}
