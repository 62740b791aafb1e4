/*
 * Abstract binding for the row_calendar_picker_month layout, holding a MaterialCalendarView and
 * month and year labels plus two bindable variables: the CalendarPickerMonth item shown in the row
 * and the CalendarPickerController vm. Callers create it through the static inflate or bind
 * factories, then hand in data through setItem and setVm, which the concrete subclass must
 * implement. The getters read the protected fields directly, so they return null until the
 * matching setter has stored a value.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;
import calendar.CalendarPickerController;
import com.dramedex.tf1.telrerex.data.model.calendar.CalendarPickerMonth;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public abstract class CalendarPickerMonthBinding extends ViewDataBinding {
  public final MaterialCalendarView calendarView;

  public final TextView tvMonth;

  public final TextView tvYear;

  protected CalendarPickerMonth item;

  protected CalendarPickerController vm;

  protected CalendarPickerMonthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCalendarView calendarView, TextView tvMonth, TextView tvYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.tvMonth = tvMonth;
    this.tvYear = tvYear;
  }

  public static CalendarPickerMonthBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarPickerMonthBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // Both inflate paths resolve to inflateInternal with row_calendar_picker_month; here the
    // parent and attach flag pass through unchanged.
    return ViewDataBinding.<CalendarPickerMonthBinding>inflateInternal(inflater, LayoutIds.row_calendar_picker_month, parent, attachToParent, component);
  }

  public static CalendarPickerMonthBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarPickerMonthBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<CalendarPickerMonthBinding>inflateInternal(inflater, LayoutIds.row_calendar_picker_month, null, false, component);
  }

  public static CalendarPickerMonthBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarPickerMonthBinding bind(View view, Object component) {
    // The base bind result is cast to this abstract type.
    return (CalendarPickerMonthBinding)bind(component, view, LayoutIds.row_calendar_picker_month);
  }

  public CalendarPickerMonth getItem() {
    return item;
  }

  /**
   * The implementation must assign the protected item field, since getItem returns that field as
   * is.
   */
  public abstract void setItem(CalendarPickerMonth item);

  public CalendarPickerController getVm() {
    return vm;
  }

  /**
   * Likewise, the implementation must assign vm for getVm to return it.
   */
  public abstract void setVm(CalendarPickerController vm);
}
