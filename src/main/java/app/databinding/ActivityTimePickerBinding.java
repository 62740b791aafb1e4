/*
 * Declares the abstract view holder for the activity_time_picker layout. It keeps final references
 * to six views and the last TimePickerViewModel given to it. Static factories either inflate the
 * layout or attach to an existing view. Each shorter factory forwards to a longer one, adding
 * DataBindingUtil's default component, so every path ends in inflateInternal or bind with the same
 * layout id. Subclasses must supply setVm.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrerex.view.scoreplus.viewmodel.TimePickerViewModel;

public abstract class ActivityTimePickerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomSheetContentsWrapper;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TimePicker timePicker;

  @NonNull
  public final AppCompatImageView tvCloseBtn;

  @NonNull
  public final AppCompatTextView txtConfirm;

  /**
   * Holds the model last passed to a subclass's setVm. It stays null until then, and getVm returns
   * it unchanged.
   */
  @Bindable
  protected TimePickerViewModel mVm;

  /**
   * Views arrive already located, in alphabetical order of field name, and are assigned by
   * position, so a subclass must pass them in this same order. _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected ActivityTimePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomSheetContentsWrapper, ConstraintLayout header,
      LinearLayoutCompat rootView, TimePicker timePicker, AppCompatImageView tvCloseBtn,
      AppCompatTextView txtConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetContentsWrapper = bottomSheetContentsWrapper;
    this.header = header;
    this.rootView = rootView;
    this.timePicker = timePicker;
    this.tvCloseBtn = tvCloseBtn;
    this.txtConfirm = txtConfirm;
  }

  public abstract void setVm(@Nullable TimePickerViewModel vm);

  @Nullable
  public TimePickerViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTimePickerBinding>inflateInternal(inflater, app.resources.R.layout.activity_time_picker, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated root stays detached for the
    // caller to add.
    return ViewDataBinding.<ActivityTimePickerBinding>inflateInternal(inflater, app.resources.R.layout.activity_time_picker, null, false, component);
  }

  public static ActivityTimePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTimePickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_time_picker, the layout id passed here.
    return (ActivityTimePickerBinding)bind(component, view, app.resources.R.layout.activity_time_picker);
  }
}
