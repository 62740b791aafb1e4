/*
 * Abstract binding for the scorecard celebration bottom sheet layout, exposing its close button
 * and title text and carrying two variables, a Scores item and a ScoreCardCelebrationViewModel.
 * The inflate overloads and bind resolve to layout_scorecard_celebration_bottom_sheet, filling in
 * DataBindingUtil.getDefaultComponent() when no component is given. Values enter through the
 * abstract setters and are read back from the protected fields by the getters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;
import com.telrerex.view.scorecard.viewmodel.ScoreCardCelebrationViewModel;
import com.dramedex.tf1.telrerex.data.model.scorecard.Scores;

public abstract class CelebrationBottomSheetBinding extends ViewDataBinding {
  public final ImageButton btnClose;

  public final TextView celebrationTitle;

  protected Scores item;

  protected ScoreCardCelebrationViewModel vm;

  /**
   * Only stores the two views; item and vm start out null.
   */
  protected CelebrationBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnClose, TextView celebrationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.celebrationTitle = celebrationTitle;
  }

  public static CelebrationBottomSheetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CelebrationBottomSheetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // With attachToParent true the inflated root is added to parent before being returned.
    return ViewDataBinding.<CelebrationBottomSheetBinding>inflateInternal(inflater, LayoutIds.layout_scorecard_celebration_bottom_sheet, parent, attachToParent, component);
  }

  public static CelebrationBottomSheetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CelebrationBottomSheetBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<CelebrationBottomSheetBinding>inflateInternal(inflater, LayoutIds.layout_scorecard_celebration_bottom_sheet, null, false, component);
  }

  public static CelebrationBottomSheetBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CelebrationBottomSheetBinding bind(View view, Object component) {
    return (CelebrationBottomSheetBinding)bind(component, view, LayoutIds.layout_scorecard_celebration_bottom_sheet);
  }

  public Scores getItem() {
    return item;
  }

  /**
   * Implementations must assign item, since getItem returns that field as is.
   */
  public abstract void setItem(Scores item);

  public ScoreCardCelebrationViewModel getVm() {
    return vm;
  }

  /**
   * Implementations must assign vm for getVm to see it.
   */
  public abstract void setVm(ScoreCardCelebrationViewModel vm);
}
