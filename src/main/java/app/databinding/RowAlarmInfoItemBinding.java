/*
 * Gives typed access to the switch and message text of row_setting_info_alarm_item, either by
 * inflating that layout or by wrapping a view already inflated from it. The class declares no
 * bindable variables, so callers set the switch state and the text directly. The short overloads
 * supply DataBindingUtil's default component to the deprecated ones.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

public abstract class RowAlarmInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat scAlarmInfo;

  @NonNull
  public final TextView tvInformationMsg;

  /**
   * Only a subclass can create an instance; it stores the two views exactly as passed.
   */
  protected RowAlarmInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat scAlarmInfo, TextView tvInformationMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scAlarmInfo = scAlarmInfo;
    this.tvInformationMsg = tvInformationMsg;
  }

  @NonNull
  public static RowAlarmInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowAlarmInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAlarmInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is row_setting_info_alarm_item; with attachToRoot false, root only supplies
    // layout parameters.
    return ViewDataBinding.<RowAlarmInfoItemBinding>inflateInternal(inflater, LayoutIds.row_setting_info_alarm_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowAlarmInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view starts detached.
    return ViewDataBinding.<RowAlarmInfoItemBinding>inflateInternal(inflater, LayoutIds.row_setting_info_alarm_item, null, false, component);
  }

  public static RowAlarmInfoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowAlarmInfoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of row_setting_info_alarm_item for this cast to hold.
    return (RowAlarmInfoItemBinding)bind(component, view, LayoutIds.row_setting_info_alarm_item);
  }
}
