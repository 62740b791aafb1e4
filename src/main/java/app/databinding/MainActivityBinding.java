/*
 * Declares typed fields for the views of the activity_main layout plus one bindable GuideViewModel
 * variable. The views include a tab layout, a ViewPager2, a slide-down area with title and
 * message, popup and bottom sheet containers, and a ComposeView. The constructor only stores the
 * views handed to it. The inflate overloads and bind route to activity_main through
 * inflateInternal or bind, using the default component when none is given. setVm is abstract, so
 * how a new view model reaches the views is left to a concrete subclass, while getVm simply
 * returns mVm.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dramedex.tf1.telrerex.view.custom.ExpandableLayout;
import com.dramedex.tf1.telrerex.view.main.viewmodel.GuideViewModel;

import app.resources.R;

public abstract class MainActivityBinding extends ViewDataBinding {
    //views
    @NonNull
    public final View blankView;
    @NonNull
    public final ImageView bvBg;
    @NonNull
    public final ConstraintLayout clSlidedown;
    @NonNull
    public final ComposeView cvToast;
    @NonNull
    public final ExpandableLayout elSlidedown;
    @NonNull
    public final View event7PopupWrapper;
    @NonNull
    public final FrameLayout eventPopupWrapper;
    @NonNull
    public final FrameLayout flBottomSheetEvent;
    @NonNull
    public final ImageView ivLine;
    @NonNull
    public final TabLayout tbLayout;
    @NonNull
    public final TextView tvNotiMsg;
    @NonNull
    public final TextView tvNotiTitle;
    @NonNull
    public final ViewPager2 vpLayout;
    //variables
    @Bindable
    protected GuideViewModel mVm;
    /**
     * The views arrive already found; this constructor does no lookup and passes _localFieldCount
     * on for the superclass's observer slots.
     */
    protected MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View blankView, ImageView bvBg, ConstraintLayout clSlidedown, ComposeView cvToast,
        ExpandableLayout elSlidedown, View event7PopupWrapper, FrameLayout eventPopupWrapper,
        FrameLayout flBottomSheetEvent, ImageView ivLine, TabLayout tbLayout, TextView tvNotiMsg,
        TextView tvNotiTitle, ViewPager2 vpLayout) {
        super(_bindingComponent, _root, _localFieldCount)
        ;
        this.blankView = blankView;
        this.bvBg = bvBg;
        this.clSlidedown = clSlidedown;
        this.cvToast = cvToast;
        this.elSlidedown = elSlidedown;
        this.event7PopupWrapper = event7PopupWrapper;
        this.eventPopupWrapper = eventPopupWrapper;
        this.flBottomSheetEvent = flBottomSheetEvent;
        this.ivLine = ivLine;
        this.tbLayout = tbLayout;
        this.tvNotiMsg = tvNotiMsg;
        this.tvNotiTitle = tvNotiTitle;
        this.vpLayout = vpLayout;
    }
    /**
     * Has no body here; a concrete subclass must implement it.
     */
    public abstract void setVm(@Nullable GuideViewModel vm);
    /**
     * Returns null until a view model has been stored in mVm.
     */
    @Nullable
    public GuideViewModel getVm() {
        return mVm;
    }
    /**
     * Inflates without a parent, so nothing is attached and the root's layout params are not
     * matched to any container.
     */
    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Both deprecated overloads use the same layout id, so every inflate path yields a binding for
     * activity_main.
     */
    @NonNull
    @Deprecated
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
        return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, R.layout.activity_main, parent, attachToParent,
        component);
    }
    @NonNull
    @Deprecated
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
        return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }
    public static MainActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The generic bind result is cast to this type, with the activity_main layout id as the key.
     */
    @Deprecated
    public static MainActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (MainActivityBinding)bind(component, view, R.layout.activity_main);
    }
}
