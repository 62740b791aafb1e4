/*
 * Exposes the views of the popup_change_tee_time_with_2_btn layout as final fields: a title and
 * subtitle texts, a HorizontalScrollView, a LinearLayout, four groups named dawn, morning,
 * afternoon and night that each pair a VXLinearLayout wrapper with a RecyclerView and two title
 * TextViews, a bottom info text, and cancel and OK TextViews. The short static inflate and bind
 * overloads add the default binding component and defer to deprecated overloads. Those pass the
 * single layout resource to ViewDataBinding, which returns the implementation whose constructor
 * sets all 26 fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dramedex.tf1.telrerex.view.custom.VXLinearLayout;

/**
 * Abstract so ViewDataBinding picks the implementation at inflate or bind time; callers hold this
 * type and reach the 25 id-bearing views plus the root popupWrapper through its fields.
 */
@SuppressWarnings("unchecked")
public abstract class PopupChangeMidaZoWith2BtnBinding extends ViewDataBinding {
  @NonNull
  public final HorizontalScrollView clGolfinfo;

  @NonNull
  public final RecyclerView elritroAfternoonRecycleview;

  @NonNull
  public final VXLinearLayout elritroAfternoonWrapper;

  @NonNull
  public final TextView elritroBottomCourseInfoTv;

  @NonNull
  public final RecyclerView elritroDawnRecycleview;

  @NonNull
  public final VXLinearLayout elritroDawnWrapper;

  @NonNull
  public final RecyclerView elritroMorningRecycleview;

  @NonNull
  public final VXLinearLayout elritroMorningWrapper;

  @NonNull
  public final RecyclerView elritroNightRecycleview;

  @NonNull
  public final VXLinearLayout elritroNightWrapper;

  @NonNull
  public final LinearLayout elritroTimesWrapper;

  @NonNull
  public final TextView popupDefaultCancelBtn;

  @NonNull
  public final TextView popupDefaultOkBtn;

  @NonNull
  public final TextView popupSubTitle;

  @NonNull
  public final TextView popupSubTitleGfName;

  @NonNull
  public final TextView popupSubTitleTime;

  @NonNull
  public final TextView popupTitle;

  @NonNull
  public final RelativeLayout popupWrapper;

  @NonNull
  public final TextView tvAfternoonTitle;

  @NonNull
  public final TextView tvAfternoonTitle1;

  @NonNull
  public final TextView tvDawnTitle;

  @NonNull
  public final TextView tvDawnTitle1;

  @NonNull
  public final TextView tvMorningTitle;

  @NonNull
  public final TextView tvMorningTitle1;

  @NonNull
  public final TextView tvNightTitle;

  @NonNull
  public final TextView tvNightTitle1;

  /**
   * Parameters run in the fields' alphabetical order, not the layout's order, so the
   * implementation must pass its slots in this same sequence. Many are TextViews, so swapping two
   * of them would still compile and silently exchange, for example, popupDefaultOkBtn and
   * popupDefaultCancelBtn.
   */
  protected PopupChangeMidaZoWith2BtnBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HorizontalScrollView clGolfinfo,
      RecyclerView elritroAfternoonRecycleview, VXLinearLayout elritroAfternoonWrapper,
      TextView elritroBottomCourseInfoTv, RecyclerView elritroDawnRecycleview,
      VXLinearLayout elritroDawnWrapper, RecyclerView elritroMorningRecycleview,
      VXLinearLayout elritroMorningWrapper, RecyclerView elritroNightRecycleview,
      VXLinearLayout elritroNightWrapper, LinearLayout elritroTimesWrapper,
      TextView popupDefaultCancelBtn, TextView popupDefaultOkBtn, TextView popupSubTitle,
      TextView popupSubTitleGfName, TextView popupSubTitleTime, TextView popupTitle,
      RelativeLayout popupWrapper, TextView tvAfternoonTitle, TextView tvAfternoonTitle1,
      TextView tvDawnTitle, TextView tvDawnTitle1, TextView tvMorningTitle,
      TextView tvMorningTitle1, TextView tvNightTitle, TextView tvNightTitle1) {
    // The count is forwarded to the base class, which sizes its tracking of observed fields from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.clGolfinfo = clGolfinfo;
    this.elritroAfternoonRecycleview = elritroAfternoonRecycleview;
    this.elritroAfternoonWrapper = elritroAfternoonWrapper;
    this.elritroBottomCourseInfoTv = elritroBottomCourseInfoTv;
    this.elritroDawnRecycleview = elritroDawnRecycleview;
    this.elritroDawnWrapper = elritroDawnWrapper;
    this.elritroMorningRecycleview = elritroMorningRecycleview;
    this.elritroMorningWrapper = elritroMorningWrapper;
    this.elritroNightRecycleview = elritroNightRecycleview;
    this.elritroNightWrapper = elritroNightWrapper;
    this.elritroTimesWrapper = elritroTimesWrapper;
    this.popupDefaultCancelBtn = popupDefaultCancelBtn;
    this.popupDefaultOkBtn = popupDefaultOkBtn;
    this.popupSubTitle = popupSubTitle;
    this.popupSubTitleGfName = popupSubTitleGfName;
    this.popupSubTitleTime = popupSubTitleTime;
    this.popupTitle = popupTitle;
    this.popupWrapper = popupWrapper;
    this.tvAfternoonTitle = tvAfternoonTitle;
    this.tvAfternoonTitle1 = tvAfternoonTitle1;
    this.tvDawnTitle = tvDawnTitle;
    this.tvDawnTitle1 = tvDawnTitle1;
    this.tvMorningTitle = tvMorningTitle;
    this.tvMorningTitle1 = tvMorningTitle1;
    this.tvNightTitle = tvNightTitle;
    this.tvNightTitle1 = tvNightTitle1;
  }

  @NonNull
  public static PopupChangeMidaZoWith2BtnBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component, null unless the app installed one, and defers to
    // the deprecated overload that does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupChangeMidaZoWith2BtnBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent (null, false), so the popup root has no layout params yet and the
    // caller must place it, for example as the content of a dialog or popup window.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupChangeMidaZoWith2BtnBinding bind(@NonNull View view) {
    // Binds an existing view instead of inflating; the view must come from this layout for the
    // cast in the deprecated overload to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupChangeMidaZoWith2BtnBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @NonNull Object component) {
    // With attachToRoot true the tree is added to root, yet the returned binding still wraps the
    // inflated layout's views rather than root itself.
    return ViewDataBinding.<PopupChangeMidaZoWith2BtnBinding>inflateInternal(inflater, ResourceIds.Layout.popup_change_tee_time_with_2_btn, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PopupChangeMidaZoWith2BtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout resource as every other overload here, so all entry points yield the same
    // binding class.
    return ViewDataBinding.<PopupChangeMidaZoWith2BtnBinding>inflateInternal(inflater, ResourceIds.Layout.popup_change_tee_time_with_2_btn, null, false, component);
  }

  @Deprecated
  @NonNull
  public static PopupChangeMidaZoWith2BtnBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when the binding found for view belongs to
    // popup_change_tee_time_with_2_btn.
    return (PopupChangeMidaZoWith2BtnBinding)bind(component, view, ResourceIds.Layout.popup_change_tee_time_with_2_btn);
  }
}
