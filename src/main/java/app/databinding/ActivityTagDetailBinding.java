/*
 * Gives typed, non-null access to the fifteen views of the activity_tag_detail layout and static
 * ways to create that access, either by inflating the layout or by binding an existing view tree.
 * The short inflate overloads and the one-argument bind fall through to the deprecated overloads
 * with DataBindingUtil's default component. Those hand the layout id to ViewDataBinding's
 * inflateInternal or bind, which build the binding and return it to be cast to this type. Every
 * field is final and set once in the constructor, so a binding refers to the same views for its
 * whole life.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

/**
 * Declares no bindable variables, so the binding only exposes views and has no setters.
 */
public abstract class ActivityTagDetailBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clMonth;
    @NonNull
    public final com.dramedex.tf1.telrerex.view.custom.FullDrawerLayout drawerLayout;
    @NonNull
    public final android.widget.FrameLayout itemMove;
    @NonNull
    public final android.widget.ImageView ivArrow;
    @NonNull
    public final android.widget.ImageView ivLine;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mainContainer;
    @NonNull
    public final android.widget.LinearLayout nothingCover;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.FrameLayout tagsListWrapper;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.FrameLayout toolbarBack;
    @NonNull
    public final android.widget.TextView toolbarTitle;
    @NonNull
    public final android.widget.TextView tvMonth;
    @NonNull
    public final com.telrerex.view.custom.calendar.VXCalendarDayAndWeek vxWeekcalendarView;

    /**
     * _localFieldCount is forwarded to ViewDataBinding, which sizes its observer slots by it; the
     * view arguments must come in the same order as the fields they fill.
     */
    protected ActivityTagDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.google.android.material.appbar.AppBarLayout appBarLayout
            , androidx.constraintlayout.widget.ConstraintLayout clMonth
            , com.dramedex.tf1.telrerex.view.custom.FullDrawerLayout drawerLayout
            , android.widget.FrameLayout itemMove
            , android.widget.ImageView ivArrow
            , android.widget.ImageView ivLine
            , androidx.coordinatorlayout.widget.CoordinatorLayout mainContainer
            , android.widget.LinearLayout nothingCover
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , android.widget.FrameLayout tagsListWrapper
            , androidx.appcompat.widget.Toolbar toolbar
            , android.widget.FrameLayout toolbarBack
            , android.widget.TextView toolbarTitle
            , android.widget.TextView tvMonth
            , com.telrerex.view.custom.calendar.VXCalendarDayAndWeek vxWeekcalendarView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.clMonth = clMonth;
        this.drawerLayout = drawerLayout;
        this.itemMove = itemMove;
        this.ivArrow = ivArrow;
        this.ivLine = ivLine;
        this.mainContainer = mainContainer;
        this.nothingCover = nothingCover;
        this.recyclerView = recyclerView;
        this.tagsListWrapper = tagsListWrapper;
        this.toolbar = toolbar;
        this.toolbarBack = toolbarBack;
        this.toolbarTitle = toolbarTitle;
        this.tvMonth = tvMonth;
        this.vxWeekcalendarView = vxWeekcalendarView;
    }

    @NonNull
    public static ActivityTagDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters for the top view.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTagDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // view hierarchy itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTagDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only if the binding the library builds for this layout id is of this
        // type.
        return (ActivityTagDetailBinding) inflateInternal(inflater, LayoutIds.activity_tag_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ActivityTagDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityTagDetailBinding) inflateInternal(inflater, LayoutIds.activity_tag_detail, null, false, bindingComponent);
    }

    /**
     * Reads the views out of a tree already inflated from activity_tag_detail instead of inflating
     * a new one; a view from another layout is rejected by the library's lookup.
     */
    public static ActivityTagDetailBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTagDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the lookup which binding to build for this view.
        return (ActivityTagDetailBinding) bind(bindingComponent, view, LayoutIds.activity_tag_detail);
    }
}
