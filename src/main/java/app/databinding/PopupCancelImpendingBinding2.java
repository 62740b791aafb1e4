/*
 * Declares the typed fields of the popup_cancel_impending2 layout: a close image, a divider image,
 * a title, a next button inside a button box, the wrapper layout, and four bindings of included
 * layouts, a top bar and three page layouts. There is no bindable variable, so the class has no
 * setters; PopupCancelImpendingBindingImpl below fills the fields and forwards rebinding and
 * lifecycle to the four included bindings. Static factories inflate or bind the layout, with the
 * non-deprecated ones supplying DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.R;

public abstract class PopupCancelImpendingBinding2 extends ViewDataBinding {
  /**
   * impending1, impending2 and impending3 each have a different binding type, one per included
   * page layout; the implementation registers each as a contained binding so their changes trigger
   * rebinding of this popup.
   */
  @NonNull
  public final PopupCancelImpendingBinding impending1;

  @NonNull
  public final CancelImpendingPopupBinding impending2;

  @NonNull
  public final FragmentPopupCancelImpendingAlertBinding impending3;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final LinearLayout popupBtnBox;

  @NonNull
  public final TextView popupNext;

  @NonNull
  public final TextView popupTitle;

  @NonNull
  public final RelativeLayout popupWrapper;

  @NonNull
  public final ImpendingPopupTopBinding topWrapper;

  /**
   * Arguments are assigned by position and several share a type, so their order must match how
   * PopupCancelImpendingBindingImpl passes its slots, where for example popupTitle comes from slot
   * 8 but is passed after popupNext from slot 11.
   */
  protected PopupCancelImpendingBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      PopupCancelImpendingBinding impending1, CancelImpendingPopupBinding impending2,
      FragmentPopupCancelImpendingAlertBinding impending3, ImageView ivClose, ImageView ivLine,
      LinearLayout popupBtnBox, TextView popupNext, TextView popupTitle,
      RelativeLayout popupWrapper, ImpendingPopupTopBinding topWrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.impending1 = impending1;
    this.impending2 = impending2;
    this.impending3 = impending3;
    this.ivClose = ivClose;
    this.ivLine = ivLine;
    this.popupBtnBox = popupBtnBox;
    this.popupNext = popupNext;
    this.popupTitle = popupTitle;
    this.popupWrapper = popupWrapper;
    this.topWrapper = topWrapper;
  }

  @NonNull
  public static PopupCancelImpendingBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupCancelImpendingBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated popup_cancel_impending2 view rather than inflating a new one.
   */
  @NonNull
  public static PopupCancelImpendingBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupCancelImpendingBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.popup_cancel_impending2 with the given component and returns it typed as
    // this class; attachToRoot true also adds the view to root.
    return ViewDataBinding.<PopupCancelImpendingBinding2>inflateInternal(inflater, R.layout.popup_cancel_impending2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PopupCancelImpendingBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupCancelImpendingBinding2>inflateInternal(inflater, R.layout.popup_cancel_impending2, null, false, component);
  }

  @Deprecated
  @NonNull
  public static PopupCancelImpendingBinding2 bind(@NonNull View view, @Nullable Object component) {
    return (PopupCancelImpendingBinding2)bind(component, view, R.layout.popup_cancel_impending2);
  }
}
