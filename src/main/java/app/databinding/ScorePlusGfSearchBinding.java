/*
 * Gives typed access to the views of the activity_score_plus_gf_search layout. The layout has a
 * search field with clear and search icons, and two RecyclerViews with separate containers for
 * normal and recent results. It also holds the ScorePlusGfSearchViewModel that the layout reads. A
 * caller creates the binding with inflate or bind, then attaches the view model through setVm. The
 * view fields are final and fixed at construction, while mVm can be replaced at any time by
 * calling setVm again.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.R;

import com.telrerex.view.scoreplus.viewmodel.ScorePlusGfSearchViewModel;

public abstract class ScorePlusGfSearchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomSheetContentsWrapper;

  /**
   * clLine is declared as an ImageView, so only ImageView methods apply despite the cl prefix the
   * ConstraintLayout fields use.
   */
  @NonNull
  public final ImageView clLine;

  @NonNull
  public final ConstraintLayout clSearchNormal;

  @NonNull
  public final ConstraintLayout clSearchRecent;

  @NonNull
  public final ConstraintLayout clSearchRecentTop;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final TextView deleteAllTv;

  /**
   * etSearch is a plain EditText. This class reads no text from it and attaches no listeners, so
   * any query handling happens elsewhere.
   */
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearchdelete;

  @NonNull
  public final ImageView ivSearchicon;

  /**
   * This LinearLayout is separate from rvRecent, so an empty-history state and the recent list can
   * be shown or hidden independently.
   */
  @NonNull
  public final LinearLayout llRecentSearchHistoryNothing;

  /**
   * Unlike the field of the same name in MyInfoFragmentBinding, this progressBar is a real android
   * ProgressBar widget.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * rvNormal and rvRecent are independent RecyclerViews, and each needs its own adapter and layout
   * manager set by the caller.
   */
  @NonNull
  public final RecyclerView rvNormal;

  @NonNull
  public final RecyclerView rvRecent;

  @NonNull
  public final ImageView searchKeywordTitleIcon;

  @NonNull
  public final TextView searchKeywordTitleTv;

  @Bindable
  protected ScorePlusGfSearchViewModel mVm;

  /**
   * Stores each of the seventeen view arguments in its matching final field after handing the
   * binding component, root and observable-field count to ViewDataBinding.
   */
  protected ScorePlusGfSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomSheetContentsWrapper, ImageView clLine,
      ConstraintLayout clSearchNormal, ConstraintLayout clSearchRecent,
      ConstraintLayout clSearchRecentTop, ConstraintLayout clTitle, TextView deleteAllTv,
      EditText etSearch, ImageView ivBack, ImageView ivSearchdelete, ImageView ivSearchicon,
      LinearLayout llRecentSearchHistoryNothing, ProgressBar progressBar, RecyclerView rvNormal,
      RecyclerView rvRecent, ImageView searchKeywordTitleIcon, TextView searchKeywordTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetContentsWrapper = bottomSheetContentsWrapper;
    this.clLine = clLine;
    this.clSearchNormal = clSearchNormal;
    this.clSearchRecent = clSearchRecent;
    this.clSearchRecentTop = clSearchRecentTop;
    this.clTitle = clTitle;
    this.deleteAllTv = deleteAllTv;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivSearchdelete = ivSearchdelete;
    this.ivSearchicon = ivSearchicon;
    this.llRecentSearchHistoryNothing = llRecentSearchHistoryNothing;
    this.progressBar = progressBar;
    this.rvNormal = rvNormal;
    this.rvRecent = rvRecent;
    this.searchKeywordTitleIcon = searchKeywordTitleIcon;
    this.searchKeywordTitleTv = searchKeywordTitleTv;
  }

  public abstract void setVm(@Nullable ScorePlusGfSearchViewModel vm);

  @Nullable
  public ScorePlusGfSearchViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ScorePlusGfSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent(), which is null unless a default component was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScorePlusGfSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScorePlusGfSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_score_plus_gf_search under root. With attachToRoot true and a
    // non-null root, the new views are added to root as part of this call.
    return ViewDataBinding.<ScorePlusGfSearchBinding>inflateInternal(inflater, R.layout.activity_score_plus_gf_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ScorePlusGfSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScorePlusGfSearchBinding>inflateInternal(inflater, R.layout.activity_score_plus_gf_search, null, false, component);
  }

  public static ScorePlusGfSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScorePlusGfSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_score_plus_gf_search. The cast narrows the
    // base-class result to this type.
    return (ScorePlusGfSearchBinding)bind(component, view, R.layout.activity_score_plus_gf_search);
  }
}
