/*
 * Abstract binding for one score-card row. It exposes the row's seven views and two bound
 * variables, a Scores item and a ScoreCardItemViewModel, whose setters subclasses implement.
 * Static bind and inflate methods resolve the row_sc_scorecard_insert layout through the
 * ViewDataBinding helpers, filling in DataBindingUtil.getDefaultComponent() when no component is
 * given.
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

import app.resources.LayoutIds;

import com.telrerex.view.scorecard.viewmodel.ScoreCardItemViewModel;
import com.dramedex.tf1.telrerex.data.model.scorecard.Scores;

public abstract class ScoreRowBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRow;

  @NonNull
  public final TextView tvHole;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvPutting;

  @NonNull
  public final TextView tvPuttingDescript;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScoreDescript;

  /**
   * The current row data. Subclasses assign it in setItem and read it when binding.
   */
  protected Scores mItem;

  /**
   * Supplies the row's formatted texts, which the subclass computes from mItem.
   */
  protected ScoreCardItemViewModel mVm;

  protected ScoreRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRow, TextView tvHole, TextView tvInfo, TextView tvPutting,
      TextView tvPuttingDescript, TextView tvScore, TextView tvScoreDescript) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRow = clRow;
    this.tvHole = tvHole;
    this.tvInfo = tvInfo;
    this.tvPutting = tvPutting;
    this.tvPuttingDescript = tvPuttingDescript;
    this.tvScore = tvScore;
    this.tvScoreDescript = tvScoreDescript;
  }

  @NonNull
  public static ScoreRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScoreRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Null is allowed. The implementation shown stores the item, sets a dirty bit and requests a
   * rebind.
   */
  public abstract void setItem(@Nullable Scores item);

  @Nullable
  public Scores getItem() {
    return mItem;
  }

  public abstract void setVm(@Nullable ScoreCardItemViewModel vm);

  @Nullable
  public ScoreCardItemViewModel getVm() {
    return mVm;
  }

  @Deprecated
  @NonNull
  public static ScoreRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view. The cast expects that view to come from the score-row layout.
    return (ScoreRowBinding)bind(component, view, LayoutIds.row_sc_scorecard_insert);
  }

  @Deprecated
  @NonNull
  public static ScoreRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the row layout. attachToRoot true adds it to root, while false only takes layout
    // parameters from root.
    return (ScoreRowBinding)inflateInternal(inflater, LayoutIds.row_sc_scorecard_insert, root, attachToRoot, component);
  }

  @NonNull
  public static ScoreRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScoreRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout with no parent, for callers that attach the view themselves.
    return (ScoreRowBinding)inflateInternal(inflater, LayoutIds.row_sc_scorecard_insert, null, false, component);
  }
}
