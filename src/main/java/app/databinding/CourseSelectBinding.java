/*
 * Abstract binding for the activity_course_select layout: a bottom sheet with a header, a course
 * RecyclerView, a close icon and a confirm text, plus one CourseSelectViewModel variable.
 * CourseSelectBindingImpl supplies the view-mapping constructor and setVm, which records the vm
 * and requests a rebind so the list and the title are wired from it. The static factories inflate
 * or bind with LayoutIds.activity_course_select, using DataBindingUtil.getDefaultComponent() when
 * no component is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;
import com.telrerex.view.scoreplus.viewmodel.CourseSelectViewModel;

public abstract class CourseSelectBinding extends ViewDataBinding {
  public final ConstraintLayout bottomSheetContentsWrapper;

  public final ConstraintLayout header;

  public final View headerLine;

  /**
   * rootView is the LinearLayoutCompat root of the layout and comes from slot 0 in the Impl's
   * mapping.
   */
  public final LinearLayoutCompat rootView;

  public final RecyclerView rvCourses;

  public final AppCompatImageView tvCloseBtn;

  public final AppCompatTextView txtConfirm;

  /**
   * Written by setVm in the subclass; getVm returns null until then.
   */
  protected CourseSelectViewModel vm;

  /**
   * The seven views are stored as given; CourseSelectBindingImpl casts each one from its bindings
   * array before calling this.
   */
  protected CourseSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomSheetContentsWrapper, ConstraintLayout header, View headerLine,
      LinearLayoutCompat rootView, RecyclerView rvCourses, AppCompatImageView tvCloseBtn,
      AppCompatTextView txtConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetContentsWrapper = bottomSheetContentsWrapper;
    this.header = header;
    this.headerLine = headerLine;
    this.rootView = rootView;
    this.rvCourses = rvCourses;
    this.tvCloseBtn = tvCloseBtn;
    this.txtConfirm = txtConfirm;
  }

  public static CourseSelectBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseSelectBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.<CourseSelectBinding>inflateInternal(inflater, LayoutIds.activity_course_select, parent, attachToParent, component);
  }

  public static CourseSelectBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseSelectBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflated without a parent and without attaching; the caller places the returned root itself.
    return ViewDataBinding.<CourseSelectBinding>inflateInternal(inflater, LayoutIds.activity_course_select, null, false, component);
  }

  public static CourseSelectBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseSelectBinding bind(View view, Object component) {
    // The base bind result is cast to this abstract type.
    return (CourseSelectBinding)bind(component, view, LayoutIds.activity_course_select);
  }

  public CourseSelectViewModel getVm() {
    return vm;
  }

  /**
   * CourseSelectBindingImpl implements this by setting dirty bit 0x2, so its next executeBindings
   * re-reads initDataRV, initView and the course title from the new vm.
   */
  public abstract void setVm(CourseSelectViewModel vm);
}
