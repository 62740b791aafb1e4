/*
 * Holds the eight views of the popup_cancel_impending_select layout as public final fields and
 * offers static bind and inflate entry points for it. It declares no bound variables, so a
 * concrete subclass only has to map views into these fields. The overloads without a component
 * fill in DataBindingUtil.getDefaultComponent() and defer to the component-taking ones. Those call
 * the ViewDataBinding helpers with the layout id and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

public abstract class PopupCancelImpendingBinding3 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView popupDefaultCancelBtn;

  @NonNull
  public final TextView popupDefaultOkBtn;

  /**
   * The popup's outer container. PopupDefaultBindingImpl fills it with the root view from slot 0.
   */
  @NonNull
  public final RelativeLayout popupWrapper;

  @NonNull
  public final TextView tvGuide;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor only stores the views it is given, and finding them is left to the subclass.
   */
  protected PopupCancelImpendingBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, LinearLayout llBtn, LinearLayout llContent,
      TextView popupDefaultCancelBtn, TextView popupDefaultOkBtn, RelativeLayout popupWrapper,
      TextView tvGuide, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.llBtn = llBtn;
    this.llContent = llContent;
    this.popupDefaultCancelBtn = popupDefaultCancelBtn;
    this.popupDefaultOkBtn = popupDefaultOkBtn;
    this.popupWrapper = popupWrapper;
    this.tvGuide = tvGuide;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PopupCancelImpendingBinding3 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupCancelImpendingBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupCancelImpendingBinding3 bind(@NonNull View view,
      @Nullable Object component) {
    return (PopupCancelImpendingBinding3)bind(component, view, LayoutIds.popup_cancel_impending_select);
  }

  @Deprecated
  @NonNull
  public static PopupCancelImpendingBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PopupCancelImpendingBinding3)inflateInternal(inflater, LayoutIds.popup_cancel_impending_select, root, attachToRoot, component);
  }

  @NonNull
  public static PopupCancelImpendingBinding3 inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupCancelImpendingBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PopupCancelImpendingBinding3)inflateInternal(inflater, LayoutIds.popup_cancel_impending_select, null, false, component);
  }
}
