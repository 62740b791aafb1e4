/*
 * Provides a typed view holder for the activity_scorecard_modify layout. Twenty-five final fields
 * hold its views, and a protected vm field holds the ScoreCardModifyViewModel. toolbarWrapper is a
 * nested ToolbarDefaultBinding for an included layout rather than a plain view. The constructor
 * stores every view once, setVm is abstract, and getVm reads the field back. inflate builds a new
 * tree from the layout and bind wraps an existing one, with the shorter overloads passing
 * DataBindingUtil.getDefaultComponent() to the longer ones.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramedex.tf1.telrerex.view.custom.HintHideEditText;
import com.telrerex.view.scorecard.viewmodel.ScoreCardModifyViewModel;

public abstract class ScoreCardModifyBinding extends ViewDataBinding {
  /**
   * The root of the layout tree.
   */
  @NonNull
  public final ConstraintLayout clAll;

  @NonNull
  public final ConstraintLayout clDate;

  @NonNull
  public final ConstraintLayout clGolfinfo;

  @NonNull
  public final ConstraintLayout clIncourse;

  @NonNull
  public final ConstraintLayout clOutcourse;

  @NonNull
  public final ConstraintLayout clRoundmemo;

  @NonNull
  public final ConstraintLayout clTeebox;

  @NonNull
  public final ConstraintLayout clTime;

  /**
   * Typed as HintHideEditText, so callers reach that class's own methods through this field
   * without a cast.
   */
  @NonNull
  public final HintHideEditText etRoundmemo;

  /**
   * Typed as ConstraintLayout despite its name, so code using this field gets layout methods, not
   * ProgressBar ones.
   */
  @NonNull
  public final ConstraintLayout progressBar;

  /**
   * A nested binding, not a view. Its views and its variables are reached through this object.
   */
  @NonNull
  public final ToolbarDefaultBinding toolbarWrapper;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateTitle;

  @NonNull
  public final TextView tvGolfname;

  @NonNull
  public final TextView tvGolfnameTitle;

  @NonNull
  public final TextView tvIncourse;

  @NonNull
  public final TextView tvIncourseTitle;

  /**
   * Callers attach their own handling to this view; nothing in this class sets a listener on it.
   */
  @NonNull
  public final TextView tvModifybtn;

  @NonNull
  public final TextView tvOutcourse;

  @NonNull
  public final TextView tvOutcourseTitle;

  @NonNull
  public final TextView tvRoundmemoTitle;

  @NonNull
  public final TextView tvTeebox;

  @NonNull
  public final TextView tvTeeboxTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTitle;

  /**
   * Null until set. getVm returns it as stored.
   */
  protected ScoreCardModifyViewModel vm;

  /**
   * All 25 views are stored in parameter order, so a subclass must pass them in exactly this
   * sequence; a mismatch would put a view in the wrong field or fail a cast.
   */
  protected ScoreCardModifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAll, ConstraintLayout clDate, ConstraintLayout clGolfinfo,
      ConstraintLayout clIncourse, ConstraintLayout clOutcourse, ConstraintLayout clRoundmemo,
      ConstraintLayout clTeebox, ConstraintLayout clTime, HintHideEditText etRoundmemo,
      ConstraintLayout progressBar, ToolbarDefaultBinding toolbarWrapper, TextView tvDate,
      TextView tvDateTitle, TextView tvGolfname, TextView tvGolfnameTitle, TextView tvIncourse,
      TextView tvIncourseTitle, TextView tvModifybtn, TextView tvOutcourse,
      TextView tvOutcourseTitle, TextView tvRoundmemoTitle, TextView tvTeebox,
      TextView tvTeeboxTitle, TextView tvTime, TextView tvTimeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAll = clAll;
    this.clDate = clDate;
    this.clGolfinfo = clGolfinfo;
    this.clIncourse = clIncourse;
    this.clOutcourse = clOutcourse;
    this.clRoundmemo = clRoundmemo;
    this.clTeebox = clTeebox;
    this.clTime = clTime;
    this.etRoundmemo = etRoundmemo;
    this.progressBar = progressBar;
    this.toolbarWrapper = toolbarWrapper;
    this.tvDate = tvDate;
    this.tvDateTitle = tvDateTitle;
    this.tvGolfname = tvGolfname;
    this.tvGolfnameTitle = tvGolfnameTitle;
    this.tvIncourse = tvIncourse;
    this.tvIncourseTitle = tvIncourseTitle;
    this.tvModifybtn = tvModifybtn;
    this.tvOutcourse = tvOutcourse;
    this.tvOutcourseTitle = tvOutcourseTitle;
    this.tvRoundmemoTitle = tvRoundmemoTitle;
    this.tvTeebox = tvTeebox;
    this.tvTeeboxTitle = tvTeeboxTitle;
    this.tvTime = tvTime;
    this.tvTimeTitle = tvTimeTitle;
  }

  /**
   * getVm reads the protected vm field, so an implementation must write that field for getVm to
   * see the value.
   */
  public abstract void setVm(@Nullable ScoreCardModifyViewModel vm);

  @Nullable
  public ScoreCardModifyViewModel getVm() {
    return vm;
  }

  @NonNull
  public static ScoreCardModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScoreCardModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated tree is added to root.
    return ViewDataBinding.<ScoreCardModifyBinding>inflateInternal(inflater, app.databinding.Layout.activity_scorecard_modify, root, attachToRoot, component);
  }

  @NonNull
  public static ScoreCardModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScoreCardModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the caller must add getRoot() to a hierarchy.
    return ViewDataBinding.<ScoreCardModifyBinding>inflateInternal(inflater, app.databinding.Layout.activity_scorecard_modify, null, false, component);
  }

  public static ScoreCardModifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScoreCardModifyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from activity_scorecard_modify.
    return (ScoreCardModifyBinding)bind(component, view, app.databinding.Layout.activity_scorecard_modify);
  }
}
