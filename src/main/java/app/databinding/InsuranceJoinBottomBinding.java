/*
 * Abstract data binding for the activity_insurance_join_bottom layout. It exposes a
 * ConstraintLayout, a ComposeView and a LinearLayoutCompat as final fields and declares no binding
 * variables. The static inflate and bind factories either create the views or attach to an
 * existing root. The short overloads pass DataBindingUtil's default component to the deprecated
 * ones.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.R;

public abstract class InsuranceJoinBottomBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout bottomSheetContentsWrapper;

  @NonNull
  public final ComposeView cvAll;

  /**
   * A final field set from the constructor argument; the binding's root is passed separately to
   * the superclass as _root.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * _localFieldCount is the number of observables the subclass will register. The three views are
   * non-null by annotation and are stored unchanged.
   */
  protected InsuranceJoinBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomSheetContentsWrapper, ComposeView cvAll,
      LinearLayoutCompat rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetContentsWrapper = bottomSheetContentsWrapper;
    this.cvAll = cvAll;
    this.rootView = rootView;
  }

  @NonNull
  public static InsuranceJoinBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing DataBindingUtil.getDefaultComponent() yourself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InsuranceJoinBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null parent means the root's layout params are not applied, and the returned root is
    // attached to nothing.
    return ViewDataBinding.<InsuranceJoinBottomBinding>inflateInternal(inflater, R.layout.activity_insurance_join_bottom, null, false, _bindingComponent);
  }

  @NonNull
  public static InsuranceJoinBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InsuranceJoinBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object _bindingComponent) {
    // With attachToParent true, LayoutInflater adds the root to parent, so parent must not be null
    // in that case.
    return ViewDataBinding.<InsuranceJoinBottomBinding>inflateInternal(inflater, R.layout.activity_insurance_join_bottom, parent, attachToParent, _bindingComponent);
  }

  @NonNull
  public static InsuranceJoinBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InsuranceJoinBottomBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The cast holds only when view is the root of activity_insurance_join_bottom.
    return (InsuranceJoinBottomBinding)bind(_bindingComponent, view, R.layout.activity_insurance_join_bottom);
  }
}
