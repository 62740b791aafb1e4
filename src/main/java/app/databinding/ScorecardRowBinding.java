/*
 * Gives typed access to four linear layouts of the row_sc_scorecard layout and holds three
 * bindable variables: a UserScore item, a ScoreCardViewModel and a ScoreCardDetailViewModel. Each
 * variable has an abstract setter for a concrete subclass and a getter that only reads its
 * protected field, so each getter returns null until its setter implementation assigns it. The
 * inflate overloads create the row layout through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap an existing row view. The shorter overloads forward DataBindingUtil's default
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

import com.dramedex.tf1.telrerex.data.model.scorecard.UserScore;
import com.telrerex.view.scorecard.viewmodel.ScoreCardDetailViewModel;
import com.telrerex.view.scorecard.viewmodel.ScoreCardViewModel;

public abstract class ScorecardRowBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat llCourses;

  @NonNull
  public final LinearLayoutCompat llScoreTopLayout;

  @NonNull
  public final LinearLayoutCompat scoreBody;

  @NonNull
  public final LinearLayout scoreEdit;

  /**
   * The row's data item, held apart from the two view models; the getters set no order in which
   * the three setters must be called.
   */
  @Bindable
  protected UserScore item;

  @Bindable
  protected ScoreCardViewModel vm;

  /**
   * Has a different type from vm, ScoreCardDetailViewModel rather than ScoreCardViewModel, so a
   * row can be given both at once through separate setters.
   */
  @Bindable
  protected ScoreCardDetailViewModel vm2;

  /**
   * Views are stored in parameter order; the three LinearLayoutCompat parameters share a type, so
   * a subclass that swaps them still compiles but fills the wrong fields.
   */
  protected ScorecardRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat llCourses, LinearLayoutCompat llScoreTopLayout,
      LinearLayoutCompat scoreBody, LinearLayout scoreEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCourses = llCourses;
    this.llScoreTopLayout = llScoreTopLayout;
    this.scoreBody = scoreBody;
    this.scoreEdit = scoreEdit;
  }

  public abstract void setItem(@Nullable UserScore item);

  @Nullable
  public UserScore getItem() {
    return item;
  }

  public abstract void setVm(@Nullable ScoreCardViewModel vm);

  @Nullable
  public ScoreCardViewModel getVm() {
    return vm;
  }

  public abstract void setVm2(@Nullable ScoreCardDetailViewModel vm2);

  @Nullable
  public ScoreCardDetailViewModel getVm2() {
    return vm2;
  }

  @NonNull
  public static ScorecardRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScorecardRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; with false root only provides layout
    // parameters, as a list adapter usually needs.
    return ViewDataBinding.<ScorecardRowBinding>inflateInternal(inflater, LayoutIds.row_sc_scorecard, root, attachToRoot, component);
  }

  @NonNull
  public static ScorecardRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScorecardRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the row comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<ScorecardRowBinding>inflateInternal(inflater, LayoutIds.row_sc_scorecard, null, false, component);
  }

  public static ScorecardRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScorecardRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a row_sc_scorecard layout.
    return (ScorecardRowBinding)bind(component, view, LayoutIds.row_sc_scorecard);
  }
}
