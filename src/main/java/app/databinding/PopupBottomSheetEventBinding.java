/*
 * Declares the typed holder for the event bottom-sheet popup, exposing eight views (wrapper,
 * circle indicator, two images, an image container, a progress bar and two labels) as final
 * fields. It declares no bindable variables, so whatever the views show is set through these
 * fields by other code. The bind and inflate overloads all resolve through
 * LayoutIds.popup_bottom_sheet_event and cast the result. The forms without a component pass
 * DataBindingUtil's default one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.relex.circleindicator.CircleIndicator;
import app.resources.LayoutIds;

public abstract class PopupBottomSheetEventBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPopupWrapper;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llImages;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvNoshow;

  @NonNull
  public final TextView tvPaging;

  protected PopupBottomSheetEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPopupWrapper, CircleIndicator indicator, ImageView ivAd, ImageView ivClose,
      LinearLayout llImages, ProgressBar progressBar, TextView tvNoshow, TextView tvPaging) {
    // _localFieldCount sizes the observer slots the base class keeps; the subclass passes 0
    // because nothing here is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.clPopupWrapper = clPopupWrapper;
    this.indicator = indicator;
    this.ivAd = ivAd;
    this.ivClose = ivClose;
    this.llImages = llImages;
    this.progressBar = progressBar;
    this.tvNoshow = tvNoshow;
    this.tvPaging = tvPaging;
  }

  @NonNull
  public static PopupBottomSheetEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupBottomSheetEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the root is used only for layout params; with true the new view is
    // also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupBottomSheetEventBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PopupBottomSheetEventBinding)bind(component, view, LayoutIds.popup_bottom_sheet_event);
  }

  @Deprecated
  @NonNull
  public static PopupBottomSheetEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PopupBottomSheetEventBinding)inflateInternal(inflater, LayoutIds.popup_bottom_sheet_event, root, attachToRoot, component);
  }

  @NonNull
  public static PopupBottomSheetEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupBottomSheetEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument inflate with a null parent and attachToRoot false, but with an
    // explicit component.
    return (PopupBottomSheetEventBinding)inflateInternal(inflater, LayoutIds.popup_bottom_sheet_event, null, false, component);
  }
}
