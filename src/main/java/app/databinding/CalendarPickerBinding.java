/*
 * Gives typed access to the views of the popup_calendar_picker layout and holds the
 * CalendarPickerController bound to it. The inflate overloads create that layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view already inflated from it.
 * The overloads without a component argument forward DataBindingUtil's default component to the
 * ones that take one. Storing the controller and pushing it to the views is left to a concrete
 * subclass through the abstract setter; the getter only reads the protected field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import calendar.CalendarPickerController;
import app.resources.LayoutIds;

public abstract class CalendarPickerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final AppCompatImageView ivCloseButton;

  @NonNull
  public final ConstraintLayout popupWrapper;

  @NonNull
  public final RecyclerView rvTimeSet;

  @NonNull
  public final AppCompatTextView txtConfirm;

  /**
   * Stays null until a setDialogVM implementation assigns it, and getDialogVM returns it
   * unchanged.
   */
  @Bindable
  protected CalendarPickerController dialogVM;

  /**
   * The five views are stored in parameter order, so a subclass must pass each view in the slot
   * whose field it belongs to; two ConstraintLayout parameters could be swapped without any type
   * error.
   */
  protected CalendarPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout header, AppCompatImageView ivCloseButton, ConstraintLayout popupWrapper,
      RecyclerView rvTimeSet, AppCompatTextView txtConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.ivCloseButton = ivCloseButton;
    this.popupWrapper = popupWrapper;
    this.rvTimeSet = rvTimeSet;
    this.txtConfirm = txtConfirm;
  }

  public abstract void setDialogVM(@Nullable CalendarPickerController dialogVM);

  @Nullable
  public CalendarPickerController getDialogVM() {
    return dialogVM;
  }

  @NonNull
  public static CalendarPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CalendarPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated view only takes its layout parameters from root; with
    // true it is also added to root.
    return ViewDataBinding.<CalendarPickerBinding>inflateInternal(inflater, LayoutIds.popup_calendar_picker, root, attachToRoot, component);
  }

  @NonNull
  public static CalendarPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CalendarPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned view is detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<CalendarPickerBinding>inflateInternal(inflater, LayoutIds.popup_calendar_picker, null, false, component);
  }

  public static CalendarPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a popup_calendar_picker layout.
    return (CalendarPickerBinding)bind(component, view, LayoutIds.popup_calendar_picker);
  }
}
