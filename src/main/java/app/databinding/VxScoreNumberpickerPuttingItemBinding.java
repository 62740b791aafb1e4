/*
 * Gives typed access to the LinearLayout and TextView of one
 * layout_vxscore_numberpicker_putting_item entry. It carries two independent bindable variables:
 * the ScoreCardInsertBottomSheetViewModel and the Scores item for this entry. Each getter returns
 * its field as stored, so it is null until the matching setter is called. The two setters can be
 * called in either order.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.R;

import com.dramedex.tf1.telrerex.data.model.scorecard.Scores;
import com.telrerex.view.scorecard.viewmodel.ScoreCardInsertBottomSheetViewModel;

public abstract class VxScoreNumberpickerPuttingItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llWp;

  @NonNull
  public final TextView tvWpItem;

  @Bindable
  protected ScoreCardInsertBottomSheetViewModel mVm;

  @Bindable
  protected Scores mItem;

  /**
   * Stores llWp and tvWpItem after passing the binding component, root and observable-field count
   * to ViewDataBinding.
   */
  protected VxScoreNumberpickerPuttingItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llWp, TextView tvWpItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llWp = llWp;
    this.tvWpItem = tvWpItem;
  }

  public abstract void setVm(@Nullable ScoreCardInsertBottomSheetViewModel vm);

  @Nullable
  public ScoreCardInsertBottomSheetViewModel getVm() {
    return mVm;
  }

  /**
   * setItem is independent of setVm, and calling one does not change the value the other getter
   * returns.
   */
  public abstract void setItem(@Nullable Scores item);

  @Nullable
  public Scores getItem() {
    return mItem;
  }

  @NonNull
  public static VxScoreNumberpickerPuttingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VxScoreNumberpickerPuttingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VxScoreNumberpickerPuttingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_vxscore_numberpicker_putting_item under root. Passing the picker's
    // container with attachToRoot false applies its layout params without adding the view.
    return ViewDataBinding.<VxScoreNumberpickerPuttingItemBinding>inflateInternal(inflater, R.layout.layout_vxscore_numberpicker_putting_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VxScoreNumberpickerPuttingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns an unattached root, and layout params from the
    // layout's root element are not resolved.
    return ViewDataBinding.<VxScoreNumberpickerPuttingItemBinding>inflateInternal(inflater, R.layout.layout_vxscore_numberpicker_putting_item, null, false, component);
  }

  public static VxScoreNumberpickerPuttingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VxScoreNumberpickerPuttingItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view from layout_vxscore_numberpicker_putting_item. The cast narrows the
    // base-class result to this type.
    return (VxScoreNumberpickerPuttingItemBinding)bind(component, view, R.layout.layout_vxscore_numberpicker_putting_item);
  }
}
