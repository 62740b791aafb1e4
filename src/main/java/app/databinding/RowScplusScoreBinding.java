/*
 * Declares the abstract view holder for row_scplus_score, one score row. It keeps final references
 * to fifteen views and three bindable values: an edit flag, the Score shown and a
 * ScorePlusViewModel. All three setters are abstract, so a concrete subclass decides how each
 * value schedules rebinding. The getters just return the stored fields, which are null until set.
 * The static factories follow the usual pattern: short forms add DataBindingUtil's default
 * component, and long forms pass the row_scplus_score layout id to ViewDataBinding.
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

import com.dramedex.tf1.telrerex.data.model.scorecard.Score;
import com.telrerex.view.scoreplus.viewmodel.ScorePlusViewModel;

public abstract class RowScplusScoreBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat clStamp;

  @NonNull
  public final AppCompatTextView courseName;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatTextView gfName;

  @NonNull
  public final LinearLayoutCompat llDots;

  @NonNull
  public final AppCompatTextView roundMeno;

  @NonNull
  public final ConstraintLayout rowScplusRoot;

  @NonNull
  public final AppCompatTextView tvCaddiescore;

  @NonNull
  public final AppCompatTextView tvEditScore;

  @NonNull
  public final AppCompatTextView tvFirstAchieve;

  @NonNull
  public final AppCompatTextView tvFirstRound;

  @NonNull
  public final AppCompatTextView tvGroupYear;

  @NonNull
  public final AppCompatTextView tvLifeBest;

  @NonNull
  public final AppCompatTextView tvScoreTotal;

  @NonNull
  public final AppCompatTextView tvZenvotix;

  /**
   * This is a boxed Boolean, so it can be true, false, or null before setEdit runs. Code that
   * unboxes getEdit must handle null.
   */
  @Bindable
  protected Boolean mEdit;

  /**
   * Holds the Score the row displays. It is assigned only through a subclass's setItem.
   */
  @Bindable
  protected Score mItem;

  /**
   * Holds the model shared with the row. It is null until setSVm is called.
   */
  @Bindable
  protected ScorePlusViewModel mSVm;

  /**
   * Views come in alphabetical order of field name and are assigned by position. A subclass must
   * pass its located views in this same order.
   */
  protected RowScplusScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat clStamp, AppCompatTextView courseName, AppCompatTextView date,
      AppCompatTextView gfName, LinearLayoutCompat llDots, AppCompatTextView roundMeno,
      ConstraintLayout rowScplusRoot, AppCompatTextView tvCaddiescore,
      AppCompatTextView tvEditScore, AppCompatTextView tvFirstAchieve,
      AppCompatTextView tvFirstRound, AppCompatTextView tvGroupYear,
      AppCompatTextView tvLifeBest, AppCompatTextView tvScoreTotal,
      AppCompatTextView tvZenvotix) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clStamp = clStamp;
    this.courseName = courseName;
    this.date = date;
    this.gfName = gfName;
    this.llDots = llDots;
    this.roundMeno = roundMeno;
    this.rowScplusRoot = rowScplusRoot;
    this.tvCaddiescore = tvCaddiescore;
    this.tvEditScore = tvEditScore;
    this.tvFirstAchieve = tvFirstAchieve;
    this.tvFirstRound = tvFirstRound;
    this.tvGroupYear = tvGroupYear;
    this.tvLifeBest = tvLifeBest;
    this.tvScoreTotal = tvScoreTotal;
    this.tvZenvotix = tvZenvotix;
  }

  public abstract void setEdit(@Nullable Boolean edit);

  @Nullable
  public Boolean getEdit() {
    return mEdit;
  }

  public abstract void setItem(@Nullable Score item);

  @Nullable
  public Score getItem() {
    return mItem;
  }

  public abstract void setSVm(@Nullable ScorePlusViewModel sVm);

  @Nullable
  public ScorePlusViewModel getSVm() {
    return mSVm;
  }

  @NonNull
  public static RowScplusScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component. With attachToRoot false, root only supplies layout parameters
    // for the row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowScplusScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed explicitly instead of taking the default.
    return ViewDataBinding.<RowScplusScoreBinding>inflateInternal(inflater, app.resources.R.layout.row_scplus_score, root, attachToRoot, component);
  }

  @NonNull
  public static RowScplusScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowScplusScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the row's layout parameters are not taken
    // from any parent.
    return ViewDataBinding.<RowScplusScoreBinding>inflateInternal(inflater, app.resources.R.layout.row_scplus_score, null, false, component);
  }

  public static RowScplusScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowScplusScoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from row_scplus_score.
    return (RowScplusScoreBinding)bind(component, view, app.resources.R.layout.row_scplus_score);
  }
}
