/*
 * Holds the views of the view_scorecard_last_round layout as final fields, along with two
 * variables: a CourseLastRound item and a ScorePlusViewModel. The fields are four ConstraintLayout
 * rows, five LinearLayoutCompat containers and eight AppCompatTextView labels and totals. They are
 * assigned once by the constructor from whatever the subclass passes. The subclass implements both
 * setters, and this class only returns the stored values. The static inflate and bind methods
 * either create the layout or wrap an inflated root. Each one without a component forwards
 * DataBindingUtil's default component to a deprecated overload, which asks ViewDataBinding for
 * this layout id's binding.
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

import com.telrerex.view.scoreplus.viewmodel.ScorePlusViewModel;
import com.dramedex.tf1.telrerex.data.model.scorecard.CourseLastRound;

import app.resources.LayoutIds;

public abstract class ScorecardLastRoundBinding extends ViewDataBinding {
  /**
   * The constructor's view parameters follow the field order here, so a subclass must pass its
   * views in this order.
   */
  @NonNull
  public final ConstraintLayout clHoleLine;

  @NonNull
  public final ConstraintLayout clParLine;

  @NonNull
  public final ConstraintLayout clPuttLine;

  @NonNull
  public final ConstraintLayout clScoreLine;

  /**
   * The LinearLayoutCompat containers are exposed only as references; this class adds nothing to
   * them.
   */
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

  /**
   * Each text view is assigned once and is never replaced for the life of this binding.
   */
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
   * Written only by the subclass setItem and null until then.
   */
  @Bindable
  protected CourseLastRound mItem;

  /**
   * Written only by the subclass setVm and null until then.
   */
  @Bindable
  protected ScorePlusViewModel mVm;

  /**
   * Stores all seventeen views as given; the local field count goes to ViewDataBinding.
   */
  protected ScorecardLastRoundBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * Implemented by the subclass, which stores the value in mItem.
   */
  public abstract void setItem(@Nullable CourseLastRound item);

  @Nullable
  public CourseLastRound getItem() {
    // Returns null before the first setItem call or after setItem(null).
    return mItem;
  }

  /**
   * Implemented by the subclass, which stores the value in mVm.
   */
  public abstract void setVm(@Nullable ScorePlusViewModel vm);

  @Nullable
  public ScorePlusViewModel getVm() {
    // Returns null before the first setVm call or after setVm(null).
    return mVm;
  }

  @NonNull
  public static ScorecardLastRoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScorecardLastRoundBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScorecardLastRoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id; when attachToRoot is true, the tree is added to root.
    return ViewDataBinding.<ScorecardLastRoundBinding>inflateInternal(inflater, LayoutIds.view_scorecard_last_round, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ScorecardLastRoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attach false leave the tree detached for the caller to place.
    return ViewDataBinding.<ScorecardLastRoundBinding>inflateInternal(inflater, LayoutIds.view_scorecard_last_round, null, false, component);
  }

  public static ScorecardLastRoundBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScorecardLastRoundBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this type fails.
    return (ScorecardLastRoundBinding)bind(component, view, LayoutIds.view_scorecard_last_round);
  }
}
