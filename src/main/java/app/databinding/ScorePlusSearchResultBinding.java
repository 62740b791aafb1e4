/*
 * Gives typed access to the views of the activity_scoreplus_search_result_list layout and holds
 * the ScorePlusViewModel that drives them. ScorePlusSearchResultBindingImpl extends it, gets the
 * view references from an array of mapped views and passes them to this constructor, and
 * implements setVm so that a new view model marks its values for rebinding. The static inflate
 * overloads inflate the layout through ViewDataBinding.inflateInternal, and the bind overloads
 * wrap an existing root view. Overloads without a component forward DataBindingUtil's default
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

import com.telrerex.view.scoreplus.viewmodel.ScorePlusViewModel;

public abstract class ScorePlusSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clActionbar;

  @NonNull
  public final ConstraintLayout clProgressBar;

  @NonNull
  public final ConstraintLayout clRoundTitle;

  @NonNull
  public final FrameLayout flToolbarBack;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvEroundCnt;

  @NonNull
  public final TextView tvEroundTitle;

  @NonNull
  public final AppCompatImageView tvSortIcon;

  @NonNull
  public final AppCompatTextView tvSortTxt;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Null until setVm assigns it; the concrete subclass reads it during each binding pass and again
   * whenever one of the two clickable views is clicked.
   */
  @Bindable
  protected ScorePlusViewModel vm;

  /**
   * ScorePlusSearchResultBindingImpl passes the mapped views in exactly this parameter order.
   * Several parameters share a type, such as the three ConstraintLayouts and three TextViews, so
   * reordering them here without changing that call still compiles but assigns views to the wrong
   * fields.
   */
  protected ScorePlusSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clActionbar, ConstraintLayout clProgressBar, ConstraintLayout clRoundTitle,
      FrameLayout flToolbarBack, ImageView ivBack, ProgressBar progressBar, TextView tvEroundCnt,
      TextView tvEroundTitle, AppCompatImageView tvSortIcon, AppCompatTextView tvSortTxt,
      TextView tvToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clActionbar = clActionbar;
    this.clProgressBar = clProgressBar;
    this.clRoundTitle = clRoundTitle;
    this.flToolbarBack = flToolbarBack;
    this.ivBack = ivBack;
    this.progressBar = progressBar;
    this.tvEroundCnt = tvEroundCnt;
    this.tvEroundTitle = tvEroundTitle;
    this.tvSortIcon = tvSortIcon;
    this.tvSortTxt = tvSortTxt;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  public abstract void setVm(@Nullable ScorePlusViewModel vm);

  @Nullable
  public ScorePlusViewModel getVm() {
    return vm;
  }

  @NonNull
  public static ScorePlusSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScorePlusSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the root view is added to root; with false root only supplies layout
    // parameters.
    return ViewDataBinding.<ScorePlusSearchResultBinding>inflateInternal(inflater, LayoutIds.activity_scoreplus_search_result_list, root, attachToRoot, component);
  }

  @NonNull
  public static ScorePlusSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScorePlusSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller gets a detached view that has no parent layout
    // parameters.
    return ViewDataBinding.<ScorePlusSearchResultBinding>inflateInternal(inflater, LayoutIds.activity_scoreplus_search_result_list, null, false, component);
  }

  public static ScorePlusSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScorePlusSearchResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects view to be the root of an activity_scoreplus_search_result_list layout.
    return (ScorePlusSearchResultBinding)bind(component, view, LayoutIds.activity_scoreplus_search_result_list);
  }
}
