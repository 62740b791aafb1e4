/*
 * Gives typed access to the views of the activity_bookmark layout and to one BookmarkViewModel
 * variable, as an abstract base that a concrete binding class extends. Every static inflate
 * overload ends in ViewDataBinding.inflateInternal and every bind overload ends in
 * ViewDataBinding.bind, both keyed by LayoutIds.activity_bookmark, so each returns the subclass
 * registered for that layout. That subclass passes views it has already located to the protected
 * constructor and implements setVm. This class itself only stores the views and exposes the
 * variable through getVm.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dramedex.tf1.telrerex.view.custom.ExpandableLayout;
import com.dramedex.tf1.telrerex.view.custom.VXTabLayout;
import com.dramedex.tf1.telrerex.view.custom.VXViewPager;
import com.dramedex.tf1.telrerex.view.drawer.bookmark.viewmodel.BookmarkViewModel;

import app.resources.LayoutIds;

public abstract class ActivityBookmarkBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout bottomSheetContentsWrapper;

  @NonNull
  public final FrameLayout btnEdit;

  @NonNull
  public final ImageView bvBg;

  @NonNull
  public final ConstraintLayout clSlidedown;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final Toolbar defaultToolbar;

  /**
   * Unlike the other fields, this is a binding rather than a view, so the views of the nested
   * searched edit layout are reached through it, for example editView.getRoot().
   */
  @NonNull
  public final SearchedEditLayoutBinding editView;

  @NonNull
  public final ExpandableLayout elSlidedown;

  @NonNull
  public final LinearLayout normalView;

  @NonNull
  public final FrameLayout progressBar;

  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final VXTabLayout tabLayout;

  @NonNull
  public final FrameLayout toolbarBack;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvNotiMsg;

  @NonNull
  public final TextView tvNotiTitle;

  @NonNull
  public final VXViewPager viewPagerContent;

  /**
   * Read by getVm, but no code in this class assigns it, so any non-null value can only come from
   * a subclass.
   */
  protected BookmarkViewModel vm;

  /**
   * The super call must come first and hands _localFieldCount to ViewDataBinding, which sizes its
   * table of observed local fields from it; each view argument is then stored unchanged in the
   * final field of the same name.
   */
  protected ActivityBookmarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ConstraintLayout bottomSheetContentsWrapper, FrameLayout btnEdit,
      ImageView bvBg, ConstraintLayout clSlidedown, CollapsingToolbarLayout collapsingToolbarLayout,
      LinearLayout content, Toolbar defaultToolbar, SearchedEditLayoutBinding editView,
      ExpandableLayout elSlidedown, LinearLayout normalView, FrameLayout progressBar,
      LinearLayoutCompat rootView, VXTabLayout tabLayout, FrameLayout toolbarBack,
      TextView toolbarTitle, TextView tvNotiMsg, TextView tvNotiTitle,
      VXViewPager viewPagerContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.bottomSheetContentsWrapper = bottomSheetContentsWrapper;
    this.btnEdit = btnEdit;
    this.bvBg = bvBg;
    this.clSlidedown = clSlidedown;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.content = content;
    this.defaultToolbar = defaultToolbar;
    this.editView = editView;
    this.elSlidedown = elSlidedown;
    this.normalView = normalView;
    this.progressBar = progressBar;
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.toolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
    this.tvNotiMsg = tvNotiMsg;
    this.tvNotiTitle = tvNotiTitle;
    this.viewPagerContent = viewPagerContent;
  }

  public abstract void setVm(@Nullable BookmarkViewModel vm);

  @Nullable
  public BookmarkViewModel getVm() {
    return vm;
  }

  @NonNull
  public static ActivityBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches the two-argument overload with the default component, which inflates with no parent
    // and attachToRoot false, so the returned root is detached until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets the root's layout_ attributes be resolved against it, and attachToRoot
    // true also adds the inflated root to that parent right away; the binding still wraps the
    // layout's own root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBookmarkBinding>inflateInternal(inflater, LayoutIds.activity_bookmark, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBookmarkBinding>inflateInternal(inflater, LayoutIds.activity_bookmark, null, false, component);
  }

  public static ActivityBookmarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBookmarkBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds a binding over a view tree that already exists, with no inflation; the view must be
    // the root of an activity_bookmark tree, and the cast relies on the class registered for that
    // layout id extending this one.
    return (ActivityBookmarkBinding)bind(component, view, LayoutIds.activity_bookmark);
  }
}
