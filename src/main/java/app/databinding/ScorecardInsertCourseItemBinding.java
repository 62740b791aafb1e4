/*
 * Declares the typed handle for a scorecard course item layout: seven view fields, a
 * ScoreCardItemViewModel slot, and static factories that inflate or bind
 * LayoutIds.layout_scorecard_insert_course_item. Each factory without a component forwards to its
 * deprecated twin with the default component. A subclass implements setVm and supplies the views
 * through the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;

import com.telrerex.view.scorecard.viewmodel.ScoreCardItemViewModel;

/**
 * Typed view holder for LayoutIds.layout_scorecard_insert_course_item. clall and clTitle are
 * distinct fields despite their similar names.
 */
public abstract class ScorecardInsertCourseItemBinding extends ViewDataBinding {
  public final ConstraintLayout clTitle;

  public final ConstraintLayout clall;

  /**
   * No code here sets an adapter or layout manager on rvScoreCard, so it stays empty until a
   * caller does.
   */
  public final RecyclerView rvScoreCard;

  public final TextView tvCourseDetailName;

  public final TextView tvCourseName;

  public final TextView tvPuttingTitle;

  public final TextView tvScoreTitle;

  /**
   * getVm returns this field unchanged, so it reads null until setVm runs.
   */
  protected ScoreCardItemViewModel mVm;

  /**
   * The two ConstraintLayouts and four TextViews are matched purely by position. Passing clall
   * before clTitle would compile and swap them.
   */
  protected ScorecardInsertCourseItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTitle, ConstraintLayout clall,
      RecyclerView rvScoreCard, TextView tvCourseDetailName, TextView tvCourseName,
      TextView tvPuttingTitle, TextView tvScoreTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.clall = clall;
    this.rvScoreCard = rvScoreCard;
    this.tvCourseDetailName = tvCourseDetailName;
    this.tvCourseName = tvCourseName;
    this.tvPuttingTitle = tvPuttingTitle;
    this.tvScoreTitle = tvScoreTitle;
  }

  public abstract void setVm(ScoreCardItemViewModel vm);

  public ScoreCardItemViewModel getVm() {
    return mVm;
  }

  public static ScorecardInsertCourseItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScorecardInsertCourseItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ScorecardInsertCourseItemBinding>inflateInternal(inflater, LayoutIds.layout_scorecard_insert_course_item, root, attachToRoot, component);
  }

  public static ScorecardInsertCourseItemBinding inflate(LayoutInflater inflater) {
    // With no parent, the layout root's width and height attributes are not applied as layout
    // params until it is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScorecardInsertCourseItemBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ScorecardInsertCourseItemBinding>inflateInternal(inflater, LayoutIds.layout_scorecard_insert_course_item, null, false, component);
  }

  /**
   * view must be the root of an inflated LayoutIds.layout_scorecard_insert_course_item.
   */
  public static ScorecardInsertCourseItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScorecardInsertCourseItemBinding bind(View view,
      Object component) {
    return (ScorecardInsertCourseItemBinding)bind(component, view, LayoutIds.layout_scorecard_insert_course_item);
  }
}
