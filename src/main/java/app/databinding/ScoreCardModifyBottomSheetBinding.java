/*
 * Abstract data binding for the layout_scorecard_modify_bottom_sheet layout. It exposes two
 * ConstraintLayouts, two ImageViews, a RecyclerView and two TextViews as final fields, and holds a
 * ScoreCardModifyViewModel in a protected field. setVm is abstract, so the subclass stores the
 * model and drives any rebinding; getVm only returns the field. Static inflate and bind factories
 * create or attach the binding, with the default-component overloads delegating to the deprecated
 * ones.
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
import androidx.recyclerview.widget.RecyclerView;

import app.resources.R;

import com.telrerex.view.scorecard.viewmodel.ScoreCardModifyViewModel;

public abstract class ScoreCardModifyBottomSheetBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clAll;

  @NonNull
  public final ConstraintLayout clBottomsheet;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Typed as an ImageView, so it has no text and the subclass must pass an ImageView here.
   */
  @NonNull
  public final ImageView tvClose;

  @NonNull
  public final TextView tvOkbtn;

  @NonNull
  public final TextView tvTitle;

  /**
   * There is no initializer, so this stays null until the subclass's setVm assigns it.
   */
  protected ScoreCardModifyViewModel vm;

  /**
   * Views arrive in this parameter order and are stored unchanged. A subclass swapping two views
   * of the same type would compile and bind the wrong one.
   */
  protected ScoreCardModifyBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clAll, ConstraintLayout clBottomsheet,
      ImageView ivLine, RecyclerView rvList, ImageView tvClose, TextView tvOkbtn,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAll = clAll;
    this.clBottomsheet = clBottomsheet;
    this.ivLine = ivLine;
    this.rvList = rvList;
    this.tvClose = tvClose;
    this.tvOkbtn = tvOkbtn;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract, so whether a new model sets dirty bits or requests a rebind depends on the subclass.
   */
  public abstract void setVm(@Nullable ScoreCardModifyViewModel vm);

  @Nullable
  public ScoreCardModifyViewModel getVm() {
    return vm;
  }

  @NonNull
  public static ScoreCardModifyBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the deprecated overload called with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScoreCardModifyBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null parent with attach false returns a detached root, without parent-derived layout
    // params.
    return ViewDataBinding.<ScoreCardModifyBottomSheetBinding>inflateInternal(inflater, R.layout.layout_scorecard_modify_bottom_sheet, null, false, _bindingComponent);
  }

  @NonNull
  public static ScoreCardModifyBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScoreCardModifyBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object _bindingComponent) {
    // If attachToParent is true, LayoutInflater adds the root to parent, which then must not be
    // null.
    return ViewDataBinding.<ScoreCardModifyBottomSheetBinding>inflateInternal(inflater, R.layout.layout_scorecard_modify_bottom_sheet, parent, attachToParent, _bindingComponent);
  }

  @NonNull
  public static ScoreCardModifyBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScoreCardModifyBottomSheetBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast holds only when view is the root of layout_scorecard_modify_bottom_sheet.
    return (ScoreCardModifyBottomSheetBinding)bind(_bindingComponent, view, R.layout.layout_scorecard_modify_bottom_sheet);
  }
}
