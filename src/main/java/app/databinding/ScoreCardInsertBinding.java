/*
 * Declares the binding type for the scorecard insert fragment layout. It exposes the root
 * constraint layout, nested scroll view and content linear layout as public fields that a concrete
 * subclass fills through the protected constructor, and it leaves setVm for the item view model
 * abstract. The static factories pass DataBindingUtil's default component and the
 * fragment_scorecard_insert layout id to ViewDataBinding's inflateInternal or bind, so inflating
 * and binding an existing view yield the same type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

import com.telrerex.view.scorecard.viewmodel.ScoreCardItemViewModel;

public abstract class ScoreCardInsertBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
public final LinearLayout llContent;

  @NonNull
public final ConstraintLayout clAll;

  @NonNull
public final NestedScrollView nvAll;

/**
 * Last item view model given to the subclass; getVm returns it, and it is null until assigned.
 */
protected ScoreCardItemViewModel vm;

  /**
   * The parameter order (clAll, llContent, nvAll) differs from the field declaration order, so
   * subclasses must pass views by position.
   */
  protected ScoreCardInsertBinding(Object _bindingComponent, View _root, int _localFieldCount, 
ConstraintLayout clAll,LinearLayout llContent,NestedScrollView nvAll) {
    super(_bindingComponent, _root, _localFieldCount);
  this.clAll = clAll;
this.llContent = llContent;
this.nvAll = nvAll;
}


  public abstract void setVm(@Nullable ScoreCardItemViewModel vm);

@Nullable
  public ScoreCardItemViewModel getVm() {
    return vm;
  }

  @NonNull
    public static ScoreCardInsertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
    public static ScoreCardInsertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
    public static ScoreCardInsertBinding bind(@NonNull View view) {
    // The view must be the root of fragment_scorecard_insert, because binding is checked against
    // that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
@NonNull
  @Deprecated
    public static ScoreCardInsertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScoreCardInsertBinding>inflateInternal(inflater, LayoutIds.fragment_scorecard_insert, root, attachToRoot, component);
  }
@NonNull
  @Deprecated
    public static ScoreCardInsertBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<ScoreCardInsertBinding>inflateInternal(inflater, LayoutIds.fragment_scorecard_insert, null, false, component);
  }
@NonNull
  @Deprecated
    public static ScoreCardInsertBinding bind(@NonNull View view, @Nullable Object component) {
    return (ScoreCardInsertBinding)bind(component, view, LayoutIds.fragment_scorecard_insert);
  }
}
