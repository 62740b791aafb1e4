/*
 * Each inflate overload without a component argument forwards DataBindingUtil's default component
 * to a deprecated overload. That overload asks ViewDataBinding.inflateInternal to inflate
 * normevel_hole_item and returns the binding produced. bind does the same lookup for views that
 * already exist, so both paths end with the six view fields filled.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

/**
 * Typed view references for normevel_hole_item. The layout declares no variables, so callers set
 * content on these views directly.
 */
public abstract class NormevelHoleItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView courseName;

  @NonNull
  public final TextView holeNo;

  @NonNull
  public final LinearLayoutCompat holeSelect;

  @NonNull
  public final View lineFirst;

  @NonNull
  public final ConstraintLayout paddingFirst;

  @NonNull
  public final ConstraintLayout paddingLast;

  /**
   * Only a subclass can create an instance; _localFieldCount goes to ViewDataBinding unchanged,
   * and the views are stored as given.
   */
  protected NormevelHoleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView courseName, TextView holeNo, LinearLayoutCompat holeSelect, View lineFirst,
      ConstraintLayout paddingFirst, ConstraintLayout paddingLast) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courseName = courseName;
    this.holeNo = holeNo;
    this.holeSelect = holeSelect;
    this.lineFirst = lineFirst;
    this.paddingFirst = paddingFirst;
    this.paddingLast = paddingLast;
  }

  @NonNull
  public static NormevelHoleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged and only fills in the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NormevelHoleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NormevelHoleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<NormevelHoleItemBinding>inflateInternal(inflater, LayoutIds.normevel_hole_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NormevelHoleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root view to a hierarchy.
    return ViewDataBinding.<NormevelHoleItemBinding>inflateInternal(inflater, LayoutIds.normevel_hole_item, null, false, component);
  }

  /**
   * Binds a view already inflated from normevel_hole_item without inflating it again.
   */
  public static NormevelHoleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NormevelHoleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from normevel_hole_item.
    return (NormevelHoleItemBinding)bind(component, view, LayoutIds.normevel_hole_item);
  }
}
