/*
 * Abstract binding for the normevel_tee_info_item layout, holding the teeColor view and the
 * teeDistance text. The inflate overloads end in ViewDataBinding.inflateInternal with
 * LayoutIds.normevel_tee_info_item, and bind uses the base bind with the same id. Overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

/**
 * Binding for one tee entry in the normevel info list: a colour swatch view and a distance label,
 * with no variables.
 */
public abstract class NormevelTeeInfoItemBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  public final View teeColor;

  public final TextView teeDistance;

  /**
   * Both views are stored exactly as the subclass passes them.
   */
  protected NormevelTeeInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View teeColor, TextView teeDistance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.teeColor = teeColor;
    this.teeDistance = teeDistance;
  }

  public static NormevelTeeInfoItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NormevelTeeInfoItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // The parent supplies layout parameters; the root is added to it only when attachToParent is
    // true.
    return ViewDataBinding.<NormevelTeeInfoItemBinding>inflateInternal(inflater, LayoutIds.normevel_tee_info_item, parent, attachToParent, component);
  }

  public static NormevelTeeInfoItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NormevelTeeInfoItemBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent is given, so the returned root is not attached to any hierarchy.
    return ViewDataBinding.<NormevelTeeInfoItemBinding>inflateInternal(inflater, LayoutIds.normevel_tee_info_item, null, false, component);
  }

  public static NormevelTeeInfoItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result of the base bind is cast to this abstract type.
   */
  @Deprecated
  public static NormevelTeeInfoItemBinding bind(View view, Object component) {
    // Wraps an existing normevel_tee_info_item view tree.
    return (NormevelTeeInfoItemBinding)bind(component, view, LayoutIds.normevel_tee_info_item);
  }
}
