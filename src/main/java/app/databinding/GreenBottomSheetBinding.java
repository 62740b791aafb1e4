/*
 * Gives typed access to the activity_green_bottom_sheet layout: a root linear layout, a header
 * with a divider line and a close icon, a contents wrapper and a GreenView. Besides the views it
 * carries one bindable input, a NormevelViewModel. Its setter is abstract, so the concrete binding
 * decides how a new value reaches the views, while getVm simply returns the stored field.
 * Instances come from the inflate overloads or from bind on an existing view, and all of these go
 * through ViewDataBinding with the default component unless one is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramedex.tf1.telrerex.view.normevel.GreenView;

import app.normevel.NormevelViewModel;

public abstract class GreenBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomSheetContentsWrapper;

  @NonNull
  public final GreenView greenView;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final View headerLine;

  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView tvCloseBtn;

  /**
   * Backing field written by the concrete setVm; getVm reads it directly, without first running
   * any pending rebind.
   */
  @Bindable
  protected NormevelViewModel vm;

  protected GreenBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomSheetContentsWrapper, GreenView greenView, ConstraintLayout header,
      View headerLine, LinearLayoutCompat rootView, AppCompatImageView tvCloseBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetContentsWrapper = bottomSheetContentsWrapper;
    this.greenView = greenView;
    this.header = header;
    this.headerLine = headerLine;
    this.rootView = rootView;
    this.tvCloseBtn = tvCloseBtn;
  }

  /**
   * The annotation allows null, so implementations must accept clearing the model.
   */
  public abstract void setVm(@Nullable NormevelViewModel vm);

  @Nullable
  public NormevelViewModel getVm() {
    return vm;
  }

  @NonNull
  public static GreenBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root only lends layout parameters unless attachToRoot is true, in which case the inflated
    // sheet is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GreenBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GreenBottomSheetBinding>inflateInternal(inflater, app.resources.LayoutIds.activity_green_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static GreenBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GreenBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller has to add the returned root view
    // itself.
    return ViewDataBinding.<GreenBottomSheetBinding>inflateInternal(inflater, app.resources.LayoutIds.activity_green_bottom_sheet, null, false, component);
  }

  public static GreenBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GreenBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_green_bottom_sheet.
    return (GreenBottomSheetBinding)bind(component, view, app.resources.LayoutIds.activity_green_bottom_sheet);
  }
}
