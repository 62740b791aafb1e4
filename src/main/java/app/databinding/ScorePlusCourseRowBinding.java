/*
 * Binds a single text view from the row_scoreplus_course layout and declares two variables, a
 * ScorePlusCourse item and a CourseSelectViewModel. The subclass implements both setters, and this
 * class only stores and returns the values. The static inflate and bind methods create or wrap the
 * layout. The overloads without a component pass DataBindingUtil's default component on to the
 * deprecated forms, which ask ViewDataBinding for this layout id's binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrerex.view.scoreplus.viewmodel.CourseSelectViewModel;
import com.dramedex.tf1.telrerex.data.model.scoreplus.ScorePlusCourse;

import app.resources.LayoutIds;

public abstract class ScorePlusCourseRowBinding extends ViewDataBinding {
  /**
   * The only view field; it is assigned once from the constructor argument.
   */
  @NonNull
  public final AppCompatTextView txtCourseName;

  /**
   * The row's item. It is written only by the subclass setter and is null until set.
   */
  @Bindable
  protected ScorePlusCourse mItem;

  /**
   * Written only by the subclass setter; null until set.
   */
  @Bindable
  protected CourseSelectViewModel mVm;

  /**
   * Stores the text view as given; the local field count is forwarded to ViewDataBinding.
   */
  protected ScorePlusCourseRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView txtCourseName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtCourseName = txtCourseName;
  }

  /**
   * Implemented by the subclass, which decides what the row shows for the item.
   */
  public abstract void setItem(@Nullable ScorePlusCourse item);

  @Nullable
  public ScorePlusCourse getItem() {
    return mItem;
  }

  /**
   * Implemented by the subclass; getVm returns what it stored.
   */
  public abstract void setVm(@Nullable CourseSelectViewModel vm);

  @Nullable
  public CourseSelectViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ScorePlusCourseRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScorePlusCourseRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScorePlusCourseRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id; when attachToRoot is true, the tree is added to root.
    return ViewDataBinding.<ScorePlusCourseRowBinding>inflateInternal(inflater, LayoutIds.row_scoreplus_course, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ScorePlusCourseRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller places the returned root.
    return ViewDataBinding.<ScorePlusCourseRowBinding>inflateInternal(inflater, LayoutIds.row_scoreplus_course, null, false, component);
  }

  public static ScorePlusCourseRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScorePlusCourseRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout for the cast to hold.
    return (ScorePlusCourseRowBinding)bind(component, view, LayoutIds.row_scoreplus_course);
  }
}
