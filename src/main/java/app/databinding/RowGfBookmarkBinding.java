/*
 * Declares the typed handle for one bookmark row layout: final fields for 28 of its views, a
 * BookmarkGfRVViewModel slot, and static factories that inflate or bind LayoutIds.row_gf_bookmark.
 * Each factory without a component forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(). A subclass implements setVm and passes every view through
 * the protected constructor, so the view fields are set once and never reassigned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;

import com.dramedex.tf1.telrerex.view.custom.VXCheckBox;
import com.dramedex.tf1.telrerex.view.drawer.bookmark.viewmodel.BookmarkGfRVViewModel;

/**
 * Typed view holder for one LayoutIds.row_gf_bookmark row. Suffixed twins such as gfName and
 * gfName1, or gfRating and gfRating1, are separate views, and each must be updated on its own.
 */
public abstract class RowGfBookmarkBinding extends ViewDataBinding {
  public final VXCheckBox checkbox;

  public final FrameLayout checkboxWrapper;

  public final ConstraintLayout clEdit;

  public final TextView discountRate;

  public final FrameLayout discountRateWrapper;

  public final TextView gfAddress;

  public final TextView gfAddress1;

  public final TextView gfDistance;

  public final TextView gfDistance1;

  public final TextView gfEvent;

  public final RelativeLayout gfItemWrapper;

  public final TextView gfName;

  public final TextView gfName1;

  public final TextView gfPrepay;

  public final TextView gfPrice;

  public final TextView gfRating;

  public final TextView gfRating1;

  public final TextView gfTimeRest;

  public final LinearLayout gfTimeRestWrapper;

  public final ImageView ivGfTimeRest;

  public final LinearLayout llAll;

  public final LinearLayout llGfInfo;

  public final LinearLayout llNormal;

  public final FrameLayout marginLeft;

  /**
   * No code here gives this nested recyclerView an adapter or a layout manager, so it shows
   * nothing until a caller sets them.
   */
  public final RecyclerView recyclerView;

  public final TextView midazoAllOpenText;

  public final LinearLayout midazoAllOpenWrapper;

  public final LinearLayout midazoInfoBtn;

  /**
   * getVm returns this field unchanged, so it reads null before the first setVm.
   */
  protected BookmarkGfRVViewModel mVm;

  /**
   * After the three base arguments come 28 views in the same order as the field list. Many of them
   * are TextViews or LinearLayouts side by side, so a swapped pair compiles and silently binds the
   * wrong view.
   */
  protected RowGfBookmarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VXCheckBox checkbox, FrameLayout checkboxWrapper, ConstraintLayout clEdit,
      TextView discountRate, FrameLayout discountRateWrapper, TextView gfAddress,
      TextView gfAddress1, TextView gfDistance, TextView gfDistance1, TextView gfEvent,
      RelativeLayout gfItemWrapper, TextView gfName, TextView gfName1, TextView gfPrepay,
      TextView gfPrice, TextView gfRating, TextView gfRating1, TextView gfTimeRest,
      LinearLayout gfTimeRestWrapper, ImageView ivGfTimeRest, LinearLayout llAll,
      LinearLayout llGfInfo, LinearLayout llNormal, FrameLayout marginLeft,
      RecyclerView recyclerView, TextView midazoAllOpenText, LinearLayout midazoAllOpenWrapper,
      LinearLayout midazoInfoBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.checkboxWrapper = checkboxWrapper;
    this.clEdit = clEdit;
    this.discountRate = discountRate;
    this.discountRateWrapper = discountRateWrapper;
    this.gfAddress = gfAddress;
    this.gfAddress1 = gfAddress1;
    this.gfDistance = gfDistance;
    this.gfDistance1 = gfDistance1;
    this.gfEvent = gfEvent;
    this.gfItemWrapper = gfItemWrapper;
    this.gfName = gfName;
    this.gfName1 = gfName1;
    this.gfPrepay = gfPrepay;
    this.gfPrice = gfPrice;
    this.gfRating = gfRating;
    this.gfRating1 = gfRating1;
    this.gfTimeRest = gfTimeRest;
    this.gfTimeRestWrapper = gfTimeRestWrapper;
    this.ivGfTimeRest = ivGfTimeRest;
    this.llAll = llAll;
    this.llGfInfo = llGfInfo;
    this.llNormal = llNormal;
    this.marginLeft = marginLeft;
    this.recyclerView = recyclerView;
    this.midazoAllOpenText = midazoAllOpenText;
    this.midazoAllOpenWrapper = midazoAllOpenWrapper;
    this.midazoInfoBtn = midazoInfoBtn;
  }

  /**
   * The subclass stores the new vm and decides which views refresh from it.
   */
  public abstract void setVm(BookmarkGfRVViewModel vm);

  public BookmarkGfRVViewModel getVm() {
    return mVm;
  }

  public static RowGfBookmarkBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // For a row created in a RecyclerView adapter, attachToRoot must be false, because
    // RecyclerView attaches item views itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowGfBookmarkBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<RowGfBookmarkBinding>inflateInternal(inflater, LayoutIds.row_gf_bookmark, root, attachToRoot, component);
  }

  public static RowGfBookmarkBinding inflate(LayoutInflater inflater) {
    // With no parent, the row root's width and height attributes are not applied as layout params
    // until a list or container adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowGfBookmarkBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<RowGfBookmarkBinding>inflateInternal(inflater, LayoutIds.row_gf_bookmark, null, false, component);
  }

  /**
   * view must be the root of an inflated LayoutIds.row_gf_bookmark.
   */
  public static RowGfBookmarkBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowGfBookmarkBinding bind(View view,
      Object component) {
    return (RowGfBookmarkBinding)bind(component, view, LayoutIds.row_gf_bookmark);
  }
}
