/*
 * Declares the binding for the view_score_hole layout, which exposes no view fields and instead
 * carries two bindable variables, a score string and a ScoreCardViewModel. The setters are
 * abstract so the implementation can raise its dirty bits and schedule rebinds, while the getters
 * here just return the stored values. The short static inflate and bind overloads add the default
 * binding component, and the deprecated ones pass the layout resource to ViewDataBinding.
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

import com.telrerex.view.scorecard.viewmodel.ScoreCardViewModel;

@SuppressWarnings("unchecked")
public abstract class ViewScoreHoleBinding extends ViewDataBinding {
  /**
   * Protected so the implementation writes it directly inside setScore; getScore returns null
   * until a score is set.
   */
  @Bindable
  protected String score;

  @Bindable
  protected ScoreCardViewModel vm;

  /**
   * Takes no view parameters; the implementation keeps the root text view in its own field.
   */
  protected ViewScoreHoleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the value and mark it dirty so the next executeBindings writes it
   * to the view.
   */
  public abstract void setScore(@Nullable String score);

  @Nullable
  public String getScore() {
    return score;
  }

  @NonNull
  public static ViewScoreHoleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Implementations store the model in vm, which getVm then returns.
   */
  public abstract void setVm(@Nullable ScoreCardViewModel vm);

  @Nullable
  public ScoreCardViewModel getVm() {
    return vm;
  }

  @NonNull
  public static ViewScoreHoleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent (null, false), so the caller must attach the root and give it layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewScoreHoleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewScoreHoleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @NonNull Object component) {
    return ViewDataBinding.<ViewScoreHoleBinding>inflateInternal(inflater, ResourceIds.Layout.view_score_hole, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewScoreHoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewScoreHoleBinding>inflateInternal(inflater, ResourceIds.Layout.view_score_hole, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ViewScoreHoleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from view_score_hole.
    return (ViewScoreHoleBinding)bind(component, view, ResourceIds.Layout.view_score_hole);
  }
}
