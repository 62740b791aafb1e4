/*
 * Declares the typed handle for the hole picker layout: six view fields, a NormevelViewModel slot,
 * and static factories that inflate or bind LayoutIds.activity_hole_picker. The factories without
 * a component pass DataBindingUtil.getDefaultComponent() to their deprecated twins, which call
 * ViewDataBinding directly. A subclass implements setVm and passes the resolved views to the
 * protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;
import app.normevel.NormevelViewModel;

/**
 * Typed view holder for LayoutIds.activity_hole_picker. Each final field is a view from that layout
 * and is fixed once the constructor runs. mVm is the only bound variable.
 */
public abstract class HolePickerActivityBinding extends ViewDataBinding {
  public final ConstraintLayout bottomSheetContentsWrapper;

  public final ConstraintLayout header;

  public final View headerLine;

  public final LinearLayoutCompat rootView;

  public final RecyclerView rvHoles;

  public final AppCompatImageView tvCloseBtn;

  /**
   * getVm returns this field unchanged, so it reads null until setVm has stored a view model.
   */
  protected NormevelViewModel mVm;

  /**
   * The views must come in this parameter order. bottomSheetContentsWrapper and header share a
   * type, so swapping them would compile and bind the wrong view.
   */
  protected HolePickerActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomSheetContentsWrapper, ConstraintLayout header, View headerLine,
      LinearLayoutCompat rootView, RecyclerView rvHoles, AppCompatImageView tvCloseBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetContentsWrapper = bottomSheetContentsWrapper;
    this.header = header;
    this.headerLine = headerLine;
    this.rootView = rootView;
    this.rvHoles = rvHoles;
    this.tvCloseBtn = tvCloseBtn;
  }

  public abstract void setVm(NormevelViewModel vm);

  public NormevelViewModel getVm() {
    return mVm;
  }

  public static HolePickerActivityBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new tree is added to root or root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolePickerActivityBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<HolePickerActivityBinding>inflateInternal(inflater, LayoutIds.activity_hole_picker, root, attachToRoot, component);
  }

  public static HolePickerActivityBinding inflate(LayoutInflater inflater) {
    // With no parent, the layout root's width and height attributes are not applied as layout
    // params until the view is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolePickerActivityBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<HolePickerActivityBinding>inflateInternal(inflater, LayoutIds.activity_hole_picker, null, false, component);
  }

  /**
   * view must be the root of an inflated LayoutIds.activity_hole_picker.
   */
  public static HolePickerActivityBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolePickerActivityBinding bind(View view,
      Object component) {
    return (HolePickerActivityBinding)bind(component, view, LayoutIds.activity_hole_picker);
  }
}
