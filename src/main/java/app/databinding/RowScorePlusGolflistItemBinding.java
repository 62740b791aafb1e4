/*
 * Exposes the four views of the row_score_plus_golflist_item layout: a root ConstraintLayout, an
 * ImageView and two TextViews. The short static inflate and bind overloads add the default binding
 * component and defer to deprecated ones. Those pass the layout resource to ViewDataBinding, which
 * returns the implementation that fills the fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract so ViewDataBinding picks the implementation; callers such as list adapters hold this
 * type and use its fields directly.
 */
@SuppressWarnings("unchecked")
public abstract class RowScorePlusGolflistItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clGolfListRow;

  @NonNull
  public final ImageView ivNopartner;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvGolfname;

  /**
   * Parameters run in the fields' alphabetical order, so the implementation must supply its mapped
   * views in this sequence.
   */
  protected RowScorePlusGolflistItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clGolfListRow, ImageView ivNopartner, TextView tvArea,
      TextView tvGolfname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clGolfListRow = clGolfListRow;
    this.ivNopartner = ivNopartner;
    this.tvArea = tvArea;
    this.tvGolfname = tvGolfname;
  }

  @NonNull
  public static RowScorePlusGolflistItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the deprecated overload. For list rows the usual
    // call passes the parent with attachToRoot false, so the row gets the parent's layout params
    // without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowScorePlusGolflistItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent (null, false), so the row root has no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowScorePlusGolflistItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowScorePlusGolflistItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @NonNull Object component) {
    return ViewDataBinding.<RowScorePlusGolflistItemBinding>inflateInternal(inflater, ResourceIds.Layout.row_score_plus_golflist_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RowScorePlusGolflistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowScorePlusGolflistItemBinding>inflateInternal(inflater, ResourceIds.Layout.row_score_plus_golflist_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static RowScorePlusGolflistItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from row_score_plus_golflist_item.
    return (RowScorePlusGolflistItemBinding)bind(component, view, ResourceIds.Layout.row_score_plus_golflist_item);
  }
}
