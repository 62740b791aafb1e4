/*
 * Wraps the layout_vxscore_numberpicker layout, whose single exposed view is a
 * GravitySnapRecyclerView. There is no model variable. Inflate overloads without a component use
 * DataBindingUtil's default component and delegate to overloads that call
 * ViewDataBinding.inflateInternal with the layout id. bind wraps a view that is already inflated.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.R;

import com.github.rubensousa.gravitysnaphelper.GravitySnapRecyclerView;

public abstract class VxScoreNumberPickerBinding extends ViewDataBinding {
  @NonNull
  public final GravitySnapRecyclerView vxNumerPicker;

  protected VxScoreNumberPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GravitySnapRecyclerView vxNumerPicker) {
    super(_bindingComponent, _root, _localFieldCount);
    // The only view reference; the binding sets no adapter or items, so the caller configures the
    // list.
    this.vxNumerPicker = vxNumerPicker;
  }

  @NonNull
  public static VxScoreNumberPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VxScoreNumberPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VxScoreNumberPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both component-taking overloads inflate R.layout.layout_vxscore_numberpicker.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_vxscore_numberpicker, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VxScoreNumberPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root unattached for the caller to add.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_vxscore_numberpicker, null, false, component);
  }

  public static VxScoreNumberPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VxScoreNumberPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a root of layout_vxscore_numberpicker.
    return (VxScoreNumberPickerBinding)bind(component, view, R.layout.layout_vxscore_numberpicker);
  }
}
