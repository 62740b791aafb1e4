/*
 * Gives typed access to the views of the view_drawer_myscore layout and holds the
 * MyInfoFgViewModel bound to it. The inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a root view that already exists.
 * The shorter overloads forward DataBindingUtil's default component. The view model is stored
 * through an abstract setter that a concrete subclass implements, while getVm only returns the
 * protected field.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

import com.dramedex.tf1.telrerex.view.main.viewmodel.MyInfoFgViewModel;

public abstract class MyScoreDrawerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDrawerMyscore;

  @NonNull
  public final ConstraintLayout clMidazoMyscore;

  @NonNull
  public final ImageView ivMyscore;

  @NonNull
  public final ImageView ivMyscoreArrow;

  @NonNull
  public final TextView tvMyscore;

  /**
   * Null until a setVm implementation assigns it; getVm returns it as is.
   */
  @Bindable
  protected MyInfoFgViewModel vm;

  /**
   * Fields are filled in parameter order; the two ConstraintLayout and the two ImageView
   * parameters share types, so a subclass that swaps them compiles but wires the wrong views.
   */
  protected MyScoreDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDrawerMyscore, ConstraintLayout clMidazoMyscore, ImageView ivMyscore,
      ImageView ivMyscoreArrow, TextView tvMyscore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDrawerMyscore = clDrawerMyscore;
    this.clMidazoMyscore = clMidazoMyscore;
    this.ivMyscore = ivMyscore;
    this.ivMyscoreArrow = ivMyscoreArrow;
    this.tvMyscore = tvMyscore;
  }

  public abstract void setVm(@Nullable MyInfoFgViewModel vm);

  @Nullable
  public MyInfoFgViewModel getVm() {
    return vm;
  }

  @NonNull
  public static MyScoreDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyScoreDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only takes root's layout
    // parameters.
    return ViewDataBinding.<MyScoreDrawerBinding>inflateInternal(inflater, LayoutIds.view_drawer_myscore, root, attachToRoot, component);
  }

  @NonNull
  public static MyScoreDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyScoreDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached and without parent layout parameters.
    return ViewDataBinding.<MyScoreDrawerBinding>inflateInternal(inflater, LayoutIds.view_drawer_myscore, null, false, component);
  }

  public static MyScoreDrawerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyScoreDrawerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a view_drawer_myscore layout.
    return (MyScoreDrawerBinding)bind(component, view, LayoutIds.view_drawer_myscore);
  }
}
