/*
 * Gives typed access to the views of the layout_score_top layout and declares four binding
 * variables: a Boolean edit flag, a Score item, a detail view model and an insert view model. The
 * static inflate overloads end in ViewDataBinding.inflateInternal and the bind overloads end in
 * ViewDataBinding.bind, both keyed by LayoutIds.layout_score_top. Each returns the concrete
 * subclass registered for that layout. That subclass supplies the located views to the protected
 * constructor and implements the four setters. This class only stores the views and returns the
 * variables through its getters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.dramedex.tf1.telrerex.data.model.scorecard.Score;
import com.telrerex.view.scorecard.viewmodel.ScoreCardDetailViewModel;
import com.telrerex.view.scorecard.viewmodel.ScoreCardInsertViewModel;

import app.resources.LayoutIds;

public abstract class LayoutScoreTopBinding extends ViewDataBinding {
  @NonNull
  public final TextView CcName;

  @NonNull
  public final AppBarLayout alBar;

  @NonNull
  public final LinearLayoutCompat clStamp;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final TextView courseNameTee;

  @NonNull
  public final CollapsingToolbarLayout ctToolbar;

  @NonNull
  public final FrameLayout flToolbarBack;

  @NonNull
  public final ConstraintLayout infoWrapper;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatImageView ivToolbar;

  @NonNull
  public final AppCompatImageView ivToolbarDimmed;

  @NonNull
  public final AppCompatImageView ivToolbarDimmed2;

  @NonNull
  public final TextView roundMidaZoDate;

  @NonNull
  public final TextView roundMidaZoHour;

  @NonNull
  public final LinearLayoutCompat scoreShareBtn;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar tbLayout;

  @NonNull
  public final TextView tvAppbarScoreCard;

  @NonNull
  public final AppCompatTextView tvCaddiescore;

  @NonNull
  public final AppCompatTextView tvFirstAchieve;

  @NonNull
  public final AppCompatTextView tvFirstRound;

  @NonNull
  public final AppCompatTextView tvLifeBest;

  @NonNull
  public final AppCompatTextView tvZenvotix;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * A boxed Boolean, so getEdit can return null, and a caller that unboxes it, as in if
   * (getEdit()), throws NullPointerException when it is null.
   */
  protected Boolean edit;

  /**
   * Like edit, item, vmDetail and vmInsert are only read in this class; no code here assigns them,
   * so any non-null value comes from a subclass.
   */
  protected Score item;

  /**
   * vmDetail and vmInsert are separate variables, and either may be null while the other is set.
   */
  protected ScoreCardDetailViewModel vmDetail;

  protected ScoreCardInsertViewModel vmInsert;

  /**
   * Calls super first with _localFieldCount, the number of observable local fields the subclass
   * tracks, then stores the twenty-four view arguments in their fields of the same name.
   */
  protected LayoutScoreTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView CcName, AppBarLayout alBar, LinearLayoutCompat clStamp, ConstraintLayout clToolbar,
      TextView courseNameTee, CollapsingToolbarLayout ctToolbar, FrameLayout flToolbarBack,
      ConstraintLayout infoWrapper, ImageView ivBack, AppCompatImageView ivToolbar,
      AppCompatImageView ivToolbarDimmed, AppCompatImageView ivToolbarDimmed2,
      TextView roundMidaZoDate, TextView roundMidaZoHour, LinearLayoutCompat scoreShareBtn,
      TabLayout tabLayout, Toolbar tbLayout, TextView tvAppbarScoreCard,
      AppCompatTextView tvCaddiescore, AppCompatTextView tvFirstAchieve,
      AppCompatTextView tvFirstRound, AppCompatTextView tvLifeBest, AppCompatTextView tvZenvotix,
      TextView tvToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CcName = CcName;
    this.alBar = alBar;
    this.clStamp = clStamp;
    this.clToolbar = clToolbar;
    this.courseNameTee = courseNameTee;
    this.ctToolbar = ctToolbar;
    this.flToolbarBack = flToolbarBack;
    this.infoWrapper = infoWrapper;
    this.ivBack = ivBack;
    this.ivToolbar = ivToolbar;
    this.ivToolbarDimmed = ivToolbarDimmed;
    this.ivToolbarDimmed2 = ivToolbarDimmed2;
    this.roundMidaZoDate = roundMidaZoDate;
    this.roundMidaZoHour = roundMidaZoHour;
    this.scoreShareBtn = scoreShareBtn;
    this.tabLayout = tabLayout;
    this.tbLayout = tbLayout;
    this.tvAppbarScoreCard = tvAppbarScoreCard;
    this.tvCaddiescore = tvCaddiescore;
    this.tvFirstAchieve = tvFirstAchieve;
    this.tvFirstRound = tvFirstRound;
    this.tvLifeBest = tvLifeBest;
    this.tvZenvotix = tvZenvotix;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  /**
   * All four setters are abstract, and this class has no code that reacts when a variable changes.
   */
  public abstract void setEdit(@Nullable Boolean edit);

  @Nullable
  public Boolean getEdit() {
    return edit;
  }

  public abstract void setItem(@Nullable Score item);

  @Nullable
  public Score getItem() {
    return item;
  }

  public abstract void setVmDetail(@Nullable ScoreCardDetailViewModel vmDetail);

  @Nullable
  public ScoreCardDetailViewModel getVmDetail() {
    return vmDetail;
  }

  public abstract void setVmInsert(@Nullable ScoreCardInsertViewModel vmInsert);

  @Nullable
  public ScoreCardInsertViewModel getVmInsert() {
    return vmInsert;
  }

  @NonNull
  public static LayoutScoreTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the returned root is detached and its own
    // layout_ attributes are dropped, because LayoutInflater needs a parent to build layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutScoreTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass a parent when those attributes matter; attachToRoot true also adds the root to that
    // parent at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutScoreTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The shorter overloads end here or in the next method, and both pass layout_score_top so that
    // the registered subclass is the one built.
    return ViewDataBinding.<LayoutScoreTopBinding>inflateInternal(inflater, LayoutIds.layout_score_top, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutScoreTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutScoreTopBinding>inflateInternal(inflater, LayoutIds.layout_score_top, null, false, component);
  }

  public static LayoutScoreTopBinding bind(@NonNull View view) {
    // Works on a view tree that is already inflated; nothing is inflated here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutScoreTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a layout_score_top tree, because the
    // binding class is chosen by that layout id.
    return (LayoutScoreTopBinding)bind(component, view, LayoutIds.layout_score_top);
  }
}
