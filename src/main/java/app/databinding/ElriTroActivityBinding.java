/*
 * Holds typed references to the views of the gf_detail_activity layout and to one
 * ElriTroViewModel, so screen code reaches views through fields instead of looking them up by id.
 * The inflate methods build a new view tree from that layout, and the bind methods attach to a
 * view tree that already exists. Every variant without a component argument forwards to one that
 * takes DataBindingUtil's default component. The view fields are final and set once in the
 * constructor; the view model is the one value that changes later, through the abstract setVm that
 * a concrete subclass supplies.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.dramedex.tf1.telrerex.view.custom.CustomSwipeRefreshLayout;
import com.dramedex.tf1.telrerex.view.custom.VXTabLayout;
import com.dramedex.tf1.telrerex.view.custom.VXViewPager;
import com.dramedex.tf1.telrerex.view.elritro.viewmodel.ElriTroViewModel;

@SuppressWarnings("unchecked")
public abstract class ElriTroActivityBinding extends ViewDataBinding {
    /**
     * Every view field is marked non-null, but the constructor stores its arguments without
     * checks, so the guarantee rests on the caller passing a view from the layout for each one.
     */
    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final ConstraintLayout clMembershipBanner;

    @NonNull
    public final ConstraintLayout clToolbar;

    @NonNull
    public final ConstraintLayout clTwoMidazo;

    @NonNull
    public final ConstraintLayout clTypeMidazo;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final Toolbar defaultToolbar;

    @NonNull
    public final FrameLayout divider2;

    @NonNull
    public final FrameLayout flBorder;

    @NonNull
    public final ConstraintLayout gfdRootView;

    @NonNull
    public final ImageView elritroBtnBookmark;

    /**
     * includeElritroWeekCalendarWrapper and includeToolbarTop are bindings themselves, so views
     * inside those included layouts are reached one level down, through that binding's own fields.
     */
    @NonNull
    public final VxCalendarHorizontalBinding includeElritroWeekCalendarWrapper;

    @NonNull
    public final ElriTroToolbarTopBinding includeToolbarTop;

    @NonNull
    public final FrameLayout itemMove;

    @NonNull
    public final ImageView ivElritroShare;

    @NonNull
    public final ImageView ivMembershipBanner;

    @NonNull
    public final ImageView ivMembershipBannerClose;

    @NonNull
    public final ImageView ivToolbarBack;

    @NonNull
    public final LinearLayout llElritroBtnBookmark;

    /**
     * progressBar is typed as ConstraintLayout, so code that uses it gets a container's methods,
     * such as visibility and children, and no progress API.
     */
    @NonNull
    public final ConstraintLayout progressBar;

    @NonNull
    public final CustomSwipeRefreshLayout refreshLayout;

    @NonNull
    public final RelativeLayout rlToolbar;

    @NonNull
    public final VXTabLayout tabLayout;

    @NonNull
    public final TabLayout timeTabLayout;

    @NonNull
    public final FrameLayout toolbarBack;

    @NonNull
    public final FrameLayout topMarginLayout;

    @NonNull
    public final TextView tvCheckTwo;

    @NonNull
    public final TextView tvElritroTitle;

    @NonNull
    public final VXViewPager viewPagerContent;

    @NonNull
    public final LinearLayout viewWeekCalendarWrapper;

    /**
     * The constructor leaves this unset, so it stays null until a subclass stores a model through
     * setVm; getVm returns whatever is stored at the moment of the call.
     */
    protected ElriTroViewModel vm;

    /**
     * The base class takes the binding component, the root view and the number of observable local
     * fields it must track. The other arguments are the layout's views in a fixed order, and each
     * must match the field it is assigned to. Many share a type, such as the five ConstraintLayout
     * arguments, so swapping two of them would still compile and would wire the wrong view.
     */
    protected ElriTroActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBarLayout, ConstraintLayout clMembershipBanner,
            ConstraintLayout clToolbar, ConstraintLayout clTwoMidazo,
            ConstraintLayout clTypeMidazo, CollapsingToolbarLayout collapsingToolbarLayout,
            CoordinatorLayout coordinatorLayout, Toolbar defaultToolbar, FrameLayout divider2,
            FrameLayout flBorder, ConstraintLayout gfdRootView, ImageView elritroBtnBookmark,
            VxCalendarHorizontalBinding includeElritroWeekCalendarWrapper,
            ElriTroToolbarTopBinding includeToolbarTop, FrameLayout itemMove,
            ImageView ivElritroShare, ImageView ivMembershipBanner,
            ImageView ivMembershipBannerClose, ImageView ivToolbarBack,
            LinearLayout llElritroBtnBookmark, ConstraintLayout progressBar,
            CustomSwipeRefreshLayout refreshLayout, RelativeLayout rlToolbar,
            VXTabLayout tabLayout, TabLayout timeTabLayout, FrameLayout toolbarBack,
            FrameLayout topMarginLayout, TextView tvCheckTwo, TextView tvElritroTitle,
            VXViewPager viewPagerContent, LinearLayout viewWeekCalendarWrapper) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.clMembershipBanner = clMembershipBanner;
        this.clToolbar = clToolbar;
        this.clTwoMidazo = clTwoMidazo;
        this.clTypeMidazo = clTypeMidazo;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.defaultToolbar = defaultToolbar;
        this.divider2 = divider2;
        this.flBorder = flBorder;
        this.gfdRootView = gfdRootView;
        this.elritroBtnBookmark = elritroBtnBookmark;
        this.includeElritroWeekCalendarWrapper = includeElritroWeekCalendarWrapper;
        this.includeToolbarTop = includeToolbarTop;
        this.itemMove = itemMove;
        this.ivElritroShare = ivElritroShare;
        this.ivMembershipBanner = ivMembershipBanner;
        this.ivMembershipBannerClose = ivMembershipBannerClose;
        this.ivToolbarBack = ivToolbarBack;
        this.llElritroBtnBookmark = llElritroBtnBookmark;
        this.progressBar = progressBar;
        this.refreshLayout = refreshLayout;
        this.rlToolbar = rlToolbar;
        this.tabLayout = tabLayout;
        this.timeTabLayout = timeTabLayout;
        this.toolbarBack = toolbarBack;
        this.topMarginLayout = topMarginLayout;
        this.tvCheckTwo = tvCheckTwo;
        this.tvElritroTitle = tvElritroTitle;
        this.viewPagerContent = viewPagerContent;
        this.viewWeekCalendarWrapper = viewWeekCalendarWrapper;
    }

    /**
     * Abstract, so the concrete subclass decides how a new model is stored and applied; a null
     * argument is allowed.
     */
    public abstract void setVm(@Nullable ElriTroViewModel vm);

    @Nullable
    public ElriTroViewModel getVm() {
        return vm;
    }

    /**
     * Forwards with DataBindingUtil's default component, which is null unless the app has set one.
     */
    @NonNull
    public static ElriTroActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the new tree is added to root; with false, root only supplies layout
     * parameters for the top view.
     */
    @NonNull
    @Deprecated
    public static ElriTroActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ElriTroActivityBinding>inflateInternal(inflater, app.databinding.Layout.gf_detail_activity, root, attachToRoot, component);
    }

    /**
     * Passes no parent, so the layout_width and layout_height set on the layout's top element are
     * ignored.
     */
    @NonNull
    public static ElriTroActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ElriTroActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ElriTroActivityBinding>inflateInternal(inflater, app.databinding.Layout.gf_detail_activity, null, false, component);
    }

    /**
     * Wraps views that were already inflated, for example by setContentView, and creates no new
     * views.
     */
    public static ElriTroActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ElriTroActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns the general ViewDataBinding type, and the cast narrows it to this
        // class.
        return (ElriTroActivityBinding)bind(component, view, app.databinding.Layout.gf_detail_activity);
    }
}
