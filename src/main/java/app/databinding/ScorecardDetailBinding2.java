/*
 * Gives typed access to the RecyclerView of the fragment_scorecard_detail layout and holds the
 * ScoreCardViewModel bound to it. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a root view that already exists.
 * The shorter overloads forward DataBindingUtil's default component. Storing the view model and
 * applying it to views is left to a concrete subclass through the abstract setVm.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;

import com.telrerex.view.scorecard.viewmodel.ScoreCardViewModel;

public abstract class ScorecardDetailBinding2 extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvScoreCardDetail;

  /**
   * Null until a setVm implementation assigns it; getVm only returns this field.
   */
  @Bindable
  protected ScoreCardViewModel vm;

  protected ScorecardDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvScoreCardDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvScoreCardDetail = rvScoreCardDetail;
  }

  public abstract void setVm(@Nullable ScoreCardViewModel vm);

  @Nullable
  public ScoreCardViewModel getVm() {
    return vm;
  }

  @NonNull
  public static ScorecardDetailBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScorecardDetailBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false only uses root for layout
    // parameters.
    return ViewDataBinding.<ScorecardDetailBinding2>inflateInternal(inflater, LayoutIds.fragment_scorecard_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ScorecardDetailBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScorecardDetailBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root is detached and must be added to a view hierarchy
    // before it is shown.
    return ViewDataBinding.<ScorecardDetailBinding2>inflateInternal(inflater, LayoutIds.fragment_scorecard_detail, null, false, component);
  }

  public static ScorecardDetailBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScorecardDetailBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a fragment_scorecard_detail layout.
    return (ScorecardDetailBinding2)bind(component, view, LayoutIds.fragment_scorecard_detail);
  }
}
