/*
 * Exposes the views of the layout_elritro_toolbar_top_all layout together with one bindable
 * variable, an ElriTroViewModel held in vm. Callers create the binding through inflate or bind,
 * then hand it a model with setVm. ElriTroToolbarTopBindingImpl stores the model, marks the
 * binding dirty and schedules a rebind, while getVm just reads the protected field back. The
 * static factories differ only in whether they inflate a new tree or attach to an existing one,
 * and in which binding component they pass on; the short forms use DataBindingUtil's default.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dramedex.tf1.telrerex.view.elritro.viewmodel.ElriTroViewModel;

import app.resources.LayoutIds;

/**
 * Typed access to the views of layout_elritro_toolbar_top_all. Each public field is final and
 * assigned once in the constructor.
 */
public abstract class ElriTroToolbarTopBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clGolfTitle;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clImages;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clToolbarInfos;
    @NonNull
    public final androidx.compose.ui.platform.ComposeView cvDetailCoupon;
    @NonNull
    public final androidx.compose.ui.platform.ComposeView cvDetailReview;
    @NonNull
    public final androidx.compose.ui.platform.ComposeView cvDetailTopInfo;
    @NonNull
    public final android.widget.FrameLayout flGradation;
    @NonNull
    public final me.relex.circleindicator.CircleIndicator indicator;
    @NonNull
    public final android.widget.ImageView ivGolfinfoDefault;
    @NonNull
    public final android.widget.ImageView ivGradientBottom;
    @NonNull
    public final android.widget.ImageView ivMidazoSubscription;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout topRootView;
    @NonNull
    public final android.widget.TextView tvGolfTitle;
    @NonNull
    public final android.widget.TextView tvIndicator;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPagerThumbnail;
    @Bindable
    protected ElriTroViewModel vm;

    /**
     * _localFieldCount counts the observable fields the binding watches; the view arguments are
     * stored in declaration order.
     */
    protected ElriTroToolbarTopBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout clGolfTitle
            , androidx.constraintlayout.widget.ConstraintLayout clImages
            , androidx.constraintlayout.widget.ConstraintLayout clToolbarInfos
            , androidx.compose.ui.platform.ComposeView cvDetailCoupon
            , androidx.compose.ui.platform.ComposeView cvDetailReview
            , androidx.compose.ui.platform.ComposeView cvDetailTopInfo
            , android.widget.FrameLayout flGradation
            , me.relex.circleindicator.CircleIndicator indicator
            , android.widget.ImageView ivGolfinfoDefault
            , android.widget.ImageView ivGradientBottom
            , android.widget.ImageView ivMidazoSubscription
            , androidx.constraintlayout.widget.ConstraintLayout topRootView
            , android.widget.TextView tvGolfTitle
            , android.widget.TextView tvIndicator
            , androidx.viewpager.widget.ViewPager viewPagerThumbnail
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clGolfTitle = clGolfTitle;
        this.clImages = clImages;
        this.clToolbarInfos = clToolbarInfos;
        this.cvDetailCoupon = cvDetailCoupon;
        this.cvDetailReview = cvDetailReview;
        this.cvDetailTopInfo = cvDetailTopInfo;
        this.flGradation = flGradation;
        this.indicator = indicator;
        this.ivGolfinfoDefault = ivGolfinfoDefault;
        this.ivGradientBottom = ivGradientBottom;
        this.ivMidazoSubscription = ivMidazoSubscription;
        this.topRootView = topRootView;
        this.tvGolfTitle = tvGolfTitle;
        this.tvIndicator = tvIndicator;
        this.viewPagerThumbnail = viewPagerThumbnail;
    }

    /**
     * Abstract so the implementation can pair the assignment with dirty marking and a rebind
     * request; null is allowed and makes taps on ivMidazoSubscription do nothing.
     */
    public abstract void setVm(@Nullable ElriTroViewModel vm);

    @Nullable
    public ElriTroViewModel getVm() {
        return vm;
    }

    @NonNull
    public static ElriTroToolbarTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; attachToRoot true adds the new tree to root at
        // once.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ElriTroToolbarTopBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the caller places getRoot() in its hierarchy.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ElriTroToolbarTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on the layout id mapping to a binding of this type.
        return (ElriTroToolbarTopBinding) inflateInternal(inflater, LayoutIds.layout_elritro_toolbar_top_all, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ElriTroToolbarTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ElriTroToolbarTopBinding) inflateInternal(inflater, LayoutIds.layout_elritro_toolbar_top_all, null, false, bindingComponent);
    }

    /**
     * For a view already inflated from layout_elritro_toolbar_top_all. The layout id passed on
     * ties the lookup to that layout.
     */
    public static ElriTroToolbarTopBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ElriTroToolbarTopBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Reuses the view tree as it is; views are found from their binding tags and ids rather
        // than inflated again.
        return (ElriTroToolbarTopBinding) bind(bindingComponent, view, LayoutIds.layout_elritro_toolbar_top_all);
    }
}
