/*
 * Declares the typed binding for the recent-round row layout, holding the round item and its view
 * model as bindable fields that a concrete subclass fills through the abstract setters. Every
 * static inflate and bind overload funnels into ViewDataBinding.inflateInternal or bind with
 * Layout.row_recent_round. The short forms supply DataBindingUtil's default component.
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

import app.databinding.Layout;
import com.telrerex.view.scoreplus.viewmodel.RecentRoundViewModel;

public abstract class RowRecentRoundBinding extends ViewDataBinding {
  /**
   * Read by the subclass when it rebinds and when a click is handled; null until setItem is
   * called.
   */
  @Bindable
  protected com.dramedex.tf1.telrerex.data.model.scorecard.RecentRound mItem;

  @Bindable
  protected RecentRoundViewModel mVm;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, and
   * RowRecentRoundBindingImpl passes 0.
   */
  protected RowRecentRoundBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable com.dramedex.tf1.telrerex.data.model.scorecard.RecentRound item);

  @Nullable
  public com.dramedex.tf1.telrerex.data.model.scorecard.RecentRound getItem() {
    return mItem;
  }

  public abstract void setVm(@Nullable RecentRoundViewModel vm);

  @Nullable
  public RecentRoundViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static RowRecentRoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the returned binding's root
    // view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowRecentRoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowRecentRoundBinding>inflateInternal(inflater, Layout.row_recent_round, root, attachToRoot, component);
  }

  @NonNull
  public static RowRecentRoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowRecentRoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<RowRecentRoundBinding>inflateInternal(inflater, Layout.row_recent_round, null, false, component);
  }

  public static RowRecentRoundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowRecentRoundBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind looks up the binding registered for Layout.row_recent_round on an already inflated
    // view, and the cast assumes the view came from that layout.
    return (RowRecentRoundBinding)bind(component, view, Layout.row_recent_round);
  }
}
