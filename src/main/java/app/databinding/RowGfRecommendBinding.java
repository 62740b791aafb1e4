/*
 * Abstract data binding for row_gf_recommend. It keeps six layout views as final fields and an
 * ElriTroViewModel in a protected field. setViewmodel is abstract, so the subclass stores the
 * model and decides what rebinding follows, while getViewmodel only reads the field. Static
 * factories inflate the layout or attach to an existing root, and the default-component overloads
 * delegate to the deprecated ones.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.R;

import com.dramedex.tf1.telrerex.view.elritro.viewmodel.ElriTroViewModel;

/**
 * Binding for row_gf_recommend: a ComposeView, a recommendation list with its border, two texts
 * and a ElriTroViewModel.
 */
public abstract class RowGfRecommendBinding extends ViewDataBinding {

  @NonNull
  public final ComposeView joinListWrapper;

  /**
   * Declared as a LinearLayout, so the subclass must hand over a view of that type at this
   * position.
   */
  @NonNull
  public final LinearLayout llRecommend;

  @NonNull
  public final RecyclerView recommendGf;

  @NonNull
  public final FrameLayout recommendGfBorder;

  @NonNull
  public final TextView recommendGfMessage;

  @NonNull
  public final TextView recommendGfText;

  /**
   * There is no initializer, so this is null until the subclass's setter assigns it.
   */
  protected ElriTroViewModel viewModel;

  /**
   * This parameter order fixes the order in which a subclass passes its mapped views; views of the
   * same type in the wrong place would compile.
   */
  protected RowGfRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView joinListWrapper, LinearLayout llRecommend, RecyclerView recommendGf,
      FrameLayout recommendGfBorder, TextView recommendGfMessage, TextView recommendGfText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.joinListWrapper = joinListWrapper;
    this.llRecommend = llRecommend;
    this.recommendGf = recommendGf;
    this.recommendGfBorder = recommendGfBorder;
    this.recommendGfMessage = recommendGfMessage;
    this.recommendGfText = recommendGfText;
  }

  /**
   * The accessors are spelled setViewmodel and getViewmodel, while the field is viewModel; callers
   * use the accessor spelling.
   */
  public abstract void setViewmodel(@Nullable ElriTroViewModel viewModel);

  @Nullable
  public ElriTroViewModel getViewmodel() {
    return viewModel;
  }

  @NonNull
  public static RowGfRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, the same value the deprecated overload would
    // receive explicitly.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowGfRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Parent is null and attach is false, so the row is returned detached, without layout params
    // from a parent.
    return ViewDataBinding.<RowGfRecommendBinding>inflateInternal(inflater, R.layout.row_gf_recommend, null, false, _bindingComponent);
  }

  @NonNull
  public static RowGfRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowGfRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object _bindingComponent) {
    // For a RecyclerView row, parent is usually the list with attachToParent false, so layout
    // params apply but the view is not added.
    return ViewDataBinding.<RowGfRecommendBinding>inflateInternal(inflater, R.layout.row_gf_recommend, parent, attachToParent, _bindingComponent);
  }

  @NonNull
  public static RowGfRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowGfRecommendBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The cast holds only when view is the root of row_gf_recommend.
    return (RowGfRecommendBinding)bind(_bindingComponent, view, R.layout.row_gf_recommend);
  }
}
