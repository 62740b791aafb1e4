/*
 * Abstract data binding for the fragment_elritro_review layout. It exposes the inflated
 * ComposeView as a final field and keeps the ElriTroViewModel in a protected field that only a
 * subclass's setVm can fill. The static factories either inflate the layout or attach to an
 * already inflated root. The short overloads hand DataBindingUtil's default component to the
 * deprecated overloads that take one explicitly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.R;

import com.dramedex.tf1.telrerex.view.elritro.viewmodel.ElriTroViewModel;

/**
 * Binding for fragment_elritro_review: one ComposeView plus the vm variable.
 */
public abstract class ElriTroReviewBinding extends ViewDataBinding {

  @NonNull
  public final ComposeView composeView;

  /**
   * There is no initializer, so this stays null until a subclass assigns it; getVm returns it
   * unchanged.
   */
  protected ElriTroViewModel vm;

  protected ElriTroReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
  }

  /**
   * Abstract, so storing the model and scheduling any rebind belong to the concrete binding.
   */
  public abstract void setVm(@Nullable ElriTroViewModel vm);

  @Nullable
  public ElriTroViewModel getVm() {
    return vm;
  }

  @NonNull
  public static ElriTroReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing DataBindingUtil.getDefaultComponent() yourself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ElriTroReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Parent is null and attachToParent is false, so the new root is detached and the caller must
    // add binding.getRoot() to a view group.
    return ViewDataBinding.<ElriTroReviewBinding>inflateInternal(inflater, R.layout.fragment_elritro_review, null, false, _bindingComponent);
  }

  @NonNull
  public static ElriTroReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ElriTroReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object _bindingComponent) {
    // With attachToParent false, parent only supplies layout params for the root and the view is
    // not added to it.
    return ViewDataBinding.<ElriTroReviewBinding>inflateInternal(inflater, R.layout.fragment_elritro_review, parent, attachToParent, _bindingComponent);
  }

  @NonNull
  public static ElriTroReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ElriTroReviewBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The cast assumes the view is the root of fragment_elritro_review.
    return (ElriTroReviewBinding)bind(_bindingComponent, view, R.layout.fragment_elritro_review);
  }
}
