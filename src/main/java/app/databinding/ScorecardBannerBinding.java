/*
 * Declares the binding for the scorecard banner row: a root ConstraintLayout and a banner
 * ImageView, plus two variables, a UserScore item and a ScoreCardViewModel. The subclass
 * implements setItem and setVm, which store into mItem and mVm, and the getters return those
 * fields. The static bind and inflate overloads resolve through LayoutIds.row_sc_scorecard_banner
 * and cast the result. The shorter forms use DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramedex.tf1.telrerex.data.model.scorecard.UserScore;
import com.telrerex.view.scorecard.viewmodel.ScoreCardViewModel;
import app.resources.LayoutIds;

public abstract class ScorecardBannerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBanner;

  @NonNull
  public final ImageView ivBanner;

  /**
   * Row data whose banner the subclass reads during the binding pass; it is null until setItem is
   * called.
   */
  protected UserScore mItem;

  /**
   * Target of banner clicks in the subclass, read when a click occurs rather than when the row is
   * bound.
   */
  protected ScoreCardViewModel mVm;

  protected ScorecardBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBanner, ImageView ivBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBanner = clBanner;
    this.ivBanner = ivBanner;
  }

  @NonNull
  public static ScorecardBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScorecardBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setItem(@Nullable UserScore item);

  @Nullable
  public UserScore getItem() {
    return mItem;
  }

  public abstract void setVm(@Nullable ScoreCardViewModel vm);

  @Nullable
  public ScoreCardViewModel getVm() {
    return mVm;
  }

  @Deprecated
  @NonNull
  public static ScorecardBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ScorecardBannerBinding)bind(component, view, LayoutIds.row_sc_scorecard_banner);
  }

  @Deprecated
  @NonNull
  public static ScorecardBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ScorecardBannerBinding)inflateInternal(inflater, LayoutIds.row_sc_scorecard_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ScorecardBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached row; the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScorecardBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ScorecardBannerBinding)inflateInternal(inflater, LayoutIds.row_sc_scorecard_banner, null, false, component);
  }
}
