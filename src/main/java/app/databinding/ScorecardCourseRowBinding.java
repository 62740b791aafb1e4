/*
 * Declares typed fields for the row_sc_scorecard_course layout: four ConstraintLayout lines, five
 * LinearLayoutCompat containers and eight text views. Three bindable variables, position, vm and
 * item, each pair an abstract setter with a getter that returns the protected field, so the
 * concrete binding decides how values are stored and rebound. The non-deprecated static factories
 * pass DataBindingUtil's default component on to deprecated overloads that call inflateInternal or
 * bind with the layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramedex.tf1.telrerex.data.model.scorecard.CourseDetailItem;
import com.telrerex.view.scorecard.viewmodel.ScoreCardViewModel;

import app.resources.R;

public abstract class ScorecardCourseRowBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHoleLine;

  @NonNull
  public final ConstraintLayout clParLine;

  @NonNull
  public final ConstraintLayout clPuttLine;

  @NonNull
  public final ConstraintLayout clScoreLine;

  @NonNull
  public final LinearLayoutCompat llCourse;

  @NonNull
  public final LinearLayoutCompat llHoles;

  @NonNull
  public final LinearLayoutCompat llPars;

  @NonNull
  public final LinearLayoutCompat llPutts;

  @NonNull
  public final LinearLayoutCompat llScores;

  @NonNull
  public final AppCompatTextView tvHoleText;

  @NonNull
  public final AppCompatTextView tvParText;

  @NonNull
  public final AppCompatTextView tvParTotalScore;

  @NonNull
  public final AppCompatTextView tvPuttText;

  @NonNull
  public final AppCompatTextView tvPuttTotal;

  @NonNull
  public final AppCompatTextView tvScoreText;

  @NonNull
  public final AppCompatTextView tvScoreTotal;

  @NonNull
  public final AppCompatTextView tvTotalText;

  /**
   * Boxed so it can be null before setPosition runs; unboxing getPosition() into an int while it
   * is unset throws NullPointerException.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * getVm and getItem return these fields unchanged, so each reads null until its concrete setter
   * stores a value.
   */
  @Bindable
  protected ScoreCardViewModel mVm;

  @Bindable
  protected CourseDetailItem mItem;

  /**
   * Seventeen views are assigned by parameter position; with many sharing a type, a swapped order
   * still compiles but points fields at the wrong views.
   */
  protected ScorecardCourseRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHoleLine, ConstraintLayout clParLine, ConstraintLayout clPuttLine,
      ConstraintLayout clScoreLine, LinearLayoutCompat llCourse, LinearLayoutCompat llHoles,
      LinearLayoutCompat llPars, LinearLayoutCompat llPutts, LinearLayoutCompat llScores,
      AppCompatTextView tvHoleText, AppCompatTextView tvParText, AppCompatTextView tvParTotalScore,
      AppCompatTextView tvPuttText, AppCompatTextView tvPuttTotal, AppCompatTextView tvScoreText,
      AppCompatTextView tvScoreTotal, AppCompatTextView tvTotalText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHoleLine = clHoleLine;
    this.clParLine = clParLine;
    this.clPuttLine = clPuttLine;
    this.clScoreLine = clScoreLine;
    this.llCourse = llCourse;
    this.llHoles = llHoles;
    this.llPars = llPars;
    this.llPutts = llPutts;
    this.llScores = llScores;
    this.tvHoleText = tvHoleText;
    this.tvParText = tvParText;
    this.tvParTotalScore = tvParTotalScore;
    this.tvPuttText = tvPuttText;
    this.tvPuttTotal = tvPuttTotal;
    this.tvScoreText = tvScoreText;
    this.tvScoreTotal = tvScoreTotal;
    this.tvTotalText = tvTotalText;
  }

  /**
   * Abstract like setVm and setItem, so storing and rebinding each variable is left to the
   * concrete binding; null is accepted for all three.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setVm(@Nullable ScoreCardViewModel vm);

  @Nullable
  public ScoreCardViewModel getVm() {
    return mVm;
  }

  public abstract void setItem(@Nullable CourseDetailItem item);

  @Nullable
  public CourseDetailItem getItem() {
    return mItem;
  }

  /**
   * root gives the inflated row its layout parameters, and attachToRoot true also adds the row to
   * root.
   */
  @NonNull
  public static ScorecardCourseRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScorecardCourseRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated row_sc_scorecard_course view rather than inflating a new one.
   */
  @NonNull
  public static ScorecardCourseRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScorecardCourseRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.row_sc_scorecard_course with the given component and returns the binding
    // typed as this class.
    return ViewDataBinding.<ScorecardCourseRowBinding>inflateInternal(inflater, R.layout.row_sc_scorecard_course, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ScorecardCourseRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScorecardCourseRowBinding>inflateInternal(inflater, R.layout.row_sc_scorecard_course, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ScorecardCourseRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (ScorecardCourseRowBinding)bind(component, view, R.layout.row_sc_scorecard_course);
  }
}
