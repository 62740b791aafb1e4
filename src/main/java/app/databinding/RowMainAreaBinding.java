/*
 * Declares the binding type for the row_main_area layout. It holds public final references to its
 * containers, five type groups that each have a ConstraintLayout, a TextView and an ImageView
 * line, a week-calendar include, a title and a RecyclerView. It also keeps a protected slot for a
 * MainGolfResFgViewModel. A concrete subclass supplies the views and setVm. The static inflate and
 * bind methods create or attach instances through ViewDataBinding and DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dramedex.tf1.telrerex.view.main.viewmodel.MainGolfResFgViewModel;
import app.resources.LayoutIds;

public abstract class RowMainAreaBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAll;

  @NonNull
  public final ConstraintLayout clTypeAfternoon;

  @NonNull
  public final ConstraintLayout clTypeAll;

  @NonNull
  public final ConstraintLayout clTypeDawn;

  @NonNull
  public final ConstraintLayout clTypeMorning;

  @NonNull
  public final ConstraintLayout clTypeNight;

  @NonNull
  public final FrameLayout flVxweekcalendar;

  /**
   * Holds the binding of an included layout rather than a view; the included views are reached
   * through it.
   */
  @NonNull
  public final VxCalendarHorizontalBinding icVxweekcalendar;

  @NonNull
  public final ImageView ivTypeAfternoonLine;

  @NonNull
  public final ImageView ivTypeAllLine;

  @NonNull
  public final ImageView ivTypeDawnLine;

  @NonNull
  public final ImageView ivTypeMorningLine;

  @NonNull
  public final ImageView ivTypeNightLine;

  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTypeAfternoon;

  @NonNull
  public final TextView tvTypeAll;

  @NonNull
  public final TextView tvTypeDawn;

  @NonNull
  public final TextView tvTypeMorning;

  @NonNull
  public final TextView tvTypeNight;

  /**
   * Set only through the subclass's setVm, and returned by getVm. It is null until set.
   */
  protected MainGolfResFgViewModel vm;

  /**
   * Only stores the views it is given, so each argument must be the view meant for its field.
   * _localFieldCount goes to ViewDataBinding as the number of observable slots the subclass uses.
   */
  protected RowMainAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAll, ConstraintLayout clTypeAfternoon, ConstraintLayout clTypeAll,
      ConstraintLayout clTypeDawn, ConstraintLayout clTypeMorning, ConstraintLayout clTypeNight,
      FrameLayout flVxweekcalendar, VxCalendarHorizontalBinding icVxweekcalendar,
      ImageView ivTypeAfternoonLine, ImageView ivTypeAllLine, ImageView ivTypeDawnLine,
      ImageView ivTypeMorningLine, ImageView ivTypeNightLine, RecyclerView rvItem,
      TextView tvTitle1, TextView tvTypeAfternoon, TextView tvTypeAll, TextView tvTypeDawn,
      TextView tvTypeMorning, TextView tvTypeNight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAll = clAll;
    this.clTypeAfternoon = clTypeAfternoon;
    this.clTypeAll = clTypeAll;
    this.clTypeDawn = clTypeDawn;
    this.clTypeMorning = clTypeMorning;
    this.clTypeNight = clTypeNight;
    this.flVxweekcalendar = flVxweekcalendar;
    this.icVxweekcalendar = icVxweekcalendar;
    this.ivTypeAfternoonLine = ivTypeAfternoonLine;
    this.ivTypeAllLine = ivTypeAllLine;
    this.ivTypeDawnLine = ivTypeDawnLine;
    this.ivTypeMorningLine = ivTypeMorningLine;
    this.ivTypeNightLine = ivTypeNightLine;
    this.rvItem = rvItem;
    this.tvTitle1 = tvTitle1;
    this.tvTypeAfternoon = tvTypeAfternoon;
    this.tvTypeAll = tvTypeAll;
    this.tvTypeDawn = tvTypeDawn;
    this.tvTypeMorning = tvTypeMorning;
    this.tvTypeNight = tvTypeNight;
  }

  /**
   * Implemented by the concrete binding, which stores vm and decides what it rebinds.
   */
  public abstract void setVm(@Nullable MainGolfResFgViewModel vm);

  @Nullable
  public MainGolfResFgViewModel getVm() {
    return vm;
  }

  @NonNull
  public static RowMainAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowMainAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMainAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates row_main_area and returns the binding created for it. root and
    // attachToRoot act as they do in LayoutInflater.inflate.
    return ViewDataBinding.<RowMainAreaBinding>inflateInternal(inflater, LayoutIds.row_main_area, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowMainAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned view is not attached and gets no
    // layout params from a parent.
    return ViewDataBinding.<RowMainAreaBinding>inflateInternal(inflater, LayoutIds.row_main_area, null, false, component);
  }

  /**
   * For a view that was already inflated from row_main_area.
   */
  public static RowMainAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowMainAreaBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view against the row_main_area layout id.
    return (RowMainAreaBinding)bind(component, view, LayoutIds.row_main_area);
  }
}
