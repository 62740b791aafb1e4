/*
 * Declares the typed handle for the bookmark list layout: a final field for each view it exposes,
 * a vm slot, and static factories that inflate or bind LayoutIds.fragment_bookmark_gf_list. Each
 * factory without a component argument forwards to its deprecated twin, passing
 * DataBindingUtil.getDefaultComponent(). The twins call ViewDataBinding directly. A subclass
 * supplies setVm and hands the resolved views to the protected constructor; after that the view
 * fields never change.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;

import com.telrerex.view.custom.calendar.VXCalendarDayAndWeek;
import com.dramedex.tf1.telrerex.view.drawer.bookmark.viewmodel.BookmarkCalendarClickListener;

/**
 * Typed view holder for LayoutIds.fragment_bookmark_gf_list. mVm is a BookmarkCalendarClickListener
 * that receives the month and arrow clicks; it holds no displayed data.
 */
public abstract class BookmarkGfListBinding extends ViewDataBinding {
  public final ConstraintLayout clAll;

  public final ConstraintLayout clCalendar;

  public final ConstraintLayout clMonth;

  public final ImageView ivArrow;

  public final ImageView ivLine;

  public final ImageView ivLineTop;

  public final ImageView ivLineTop2;

  public final ImageView ivNothingGolf;

  public final ConstraintLayout nothingCover;

  public final RecyclerView recyclerView;

  public final TextView textView;

  public final TextView tvMonth;

  public final TextView tvNothingGolf;

  public final VXCalendarDayAndWeek vxWeekcalendarView;

  /**
   * getVm returns this field unchanged, so it reads null until setVm has stored a listener.
   */
  protected BookmarkCalendarClickListener mVm;

  /**
   * The fourteen views must arrive in this parameter order. Many of them share a type, so a
   * swapped argument still compiles but binds the wrong view. _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected BookmarkGfListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAll, ConstraintLayout clCalendar, ConstraintLayout clMonth,
      ImageView ivArrow, ImageView ivLine, ImageView ivLineTop, ImageView ivLineTop2,
      ImageView ivNothingGolf, ConstraintLayout nothingCover, RecyclerView recyclerView,
      TextView textView, TextView tvMonth, TextView tvNothingGolf,
      VXCalendarDayAndWeek vxWeekcalendarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAll = clAll;
    this.clCalendar = clCalendar;
    this.clMonth = clMonth;
    this.ivArrow = ivArrow;
    this.ivLine = ivLine;
    this.ivLineTop = ivLineTop;
    this.ivLineTop2 = ivLineTop2;
    this.ivNothingGolf = ivNothingGolf;
    this.nothingCover = nothingCover;
    this.recyclerView = recyclerView;
    this.textView = textView;
    this.tvMonth = tvMonth;
    this.tvNothingGolf = tvNothingGolf;
    this.vxWeekcalendarView = vxWeekcalendarView;
  }

  /**
   * Implemented by the subclass, which stores mVm; this class only reads it back through getVm.
   */
  public abstract void setVm(BookmarkCalendarClickListener vm);

  public BookmarkCalendarClickListener getVm() {
    return mVm;
  }

  public static BookmarkGfListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // the layout params for the new root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookmarkGfListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<BookmarkGfListBinding>inflateInternal(inflater, LayoutIds.fragment_bookmark_gf_list, root, attachToRoot, component);
  }

  public static BookmarkGfListBinding inflate(LayoutInflater inflater) {
    // With no parent, the layout root's own width and height attributes are not applied as layout
    // params until it is added to some container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookmarkGfListBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<BookmarkGfListBinding>inflateInternal(inflater, LayoutIds.fragment_bookmark_gf_list, null, false, component);
  }

  /**
   * view must be the root of an inflated LayoutIds.fragment_bookmark_gf_list.
   */
  public static BookmarkGfListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookmarkGfListBinding bind(View view,
      Object component) {
    // The layout id is passed along with the view so ViewDataBinding picks the binding for that
    // layout; the cast then narrows the result to this type.
    return (BookmarkGfListBinding)bind(component, view, LayoutIds.fragment_bookmark_gf_list);
  }
}
