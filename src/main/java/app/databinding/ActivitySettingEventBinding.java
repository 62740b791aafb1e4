/*
 * Gives typed access to the views of the activity_setting_event layout and holds the
 * NotificationSettingPresenter the layout reads. An instance comes from one of the inflate
 * overloads, which inflate R.layout.activity_setting_event, or from bind, which wraps a view tree
 * already inflated from that layout. Both paths end in ViewDataBinding's inflateInternal or bind,
 * using DataBindingUtil's default component unless one is passed in. A subclass supplies the view
 * references to the constructor and implements setVm, and getVm returns whatever mVm holds.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.notification.NotificationSettingPresenter;
import app.resources.R;

public abstract class ActivitySettingEventBinding extends ViewDataBinding {
    /**
     * Every view reference is final and assigned once in the constructor, so it stays fixed for
     * the life of the binding; the subclass must pass the views in the constructor's parameter
     * order.
     */
    @NonNull
    public final androidx.appcompat.widget.Toolbar defaultToolbar;
    @NonNull
    public final View disableView;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat infoAlarmWrapper;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat scAlarmAll;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat scAlarmEvent;
    @NonNull
    public final FrameLayout toolbarBack;
    @NonNull
    public final TextView toolbarTitle;
    @NonNull
    public final TextView tvAllMsg;
    @NonNull
    public final TextView tvAllTitle;
    @NonNull
    public final TextView tvDetailTitle;
    @NonNull
    public final TextView tvEventMsg;
    @NonNull
    public final TextView tvEventTitle;
    @NonNull
    public final TextView tvMarketingMsg1;
    @NonNull
    public final TextView tvMarketingMsg2;
    @NonNull
    public final TextView tvMarketingMsg3;
    @NonNull
    public final TextView tvMarketingMsg4;
    @NonNull
    public final TextView tvMarketingTitle;
    /**
     * Presenter the layout reads; it is null by Java default until something stores one, and getVm
     * then returns null.
     */
    @Nullable
    protected NotificationSettingPresenter mVm;

    /**
     * localFieldCount goes straight to ViewDataBinding as the number of observable slots the
     * subclass tracks; each view argument is stored as given, without checks.
     */
    protected ActivitySettingEventBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , androidx.appcompat.widget.Toolbar defaultToolbar
        , View disableView
        , androidx.appcompat.widget.LinearLayoutCompat infoAlarmWrapper
        , androidx.appcompat.widget.SwitchCompat scAlarmAll
        , androidx.appcompat.widget.SwitchCompat scAlarmEvent
        , FrameLayout toolbarBack
        , TextView toolbarTitle
        , TextView tvAllMsg
        , TextView tvAllTitle
        , TextView tvDetailTitle
        , TextView tvEventMsg
        , TextView tvEventTitle
        , TextView tvMarketingMsg1
        , TextView tvMarketingMsg2
        , TextView tvMarketingMsg3
        , TextView tvMarketingMsg4
        , TextView tvMarketingTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.defaultToolbar = defaultToolbar;
        this.disableView = disableView;
        this.infoAlarmWrapper = infoAlarmWrapper;
        this.scAlarmAll = scAlarmAll;
        this.scAlarmEvent = scAlarmEvent;
        this.toolbarBack = toolbarBack;
        this.toolbarTitle = toolbarTitle;
        this.tvAllMsg = tvAllMsg;
        this.tvAllTitle = tvAllTitle;
        this.tvDetailTitle = tvDetailTitle;
        this.tvEventMsg = tvEventMsg;
        this.tvEventTitle = tvEventTitle;
        this.tvMarketingMsg1 = tvMarketingMsg1;
        this.tvMarketingMsg2 = tvMarketingMsg2;
        this.tvMarketingMsg3 = tvMarketingMsg3;
        this.tvMarketingMsg4 = tvMarketingMsg4;
        this.tvMarketingTitle = tvMarketingTitle;
    }
    /**
     * The only public way to change the presenter, since mVm is protected; the signature accepts
     * null.
     */
    public abstract void setVm(@Nullable NotificationSettingPresenter Vm);
    @Nullable
    public NotificationSettingPresenter getVm() {
        return mVm;
    }

    /**
     * Uses the default component. When attachToRoot is false, root only supplies layout parameters
     * and the inflated view is not added to it.
     */
    @NonNull
    public static ActivitySettingEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The fixed layout id is what makes the cast to this binding type hold; the component argument
     * is passed through unchanged.
     */
    @NonNull
    @Deprecated
    public static ActivitySettingEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySettingEventBinding>inflateInternal(inflater, R.layout.activity_setting_event, root, attachToRoot, component);
    }
    /**
     * No parent is given, so the inflated root view is detached and gets no parent layout
     * parameters.
     */
    @NonNull
    public static ActivitySettingEventBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySettingEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySettingEventBinding>inflateInternal(inflater, R.layout.activity_setting_event, null, false, component);
    }
    /**
     * Wraps an existing view tree inflated from activity_setting_event instead of inflating a new
     * one.
     */
    public static ActivitySettingEventBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySettingEventBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id ties the view to this layout, and the returned binding is cast to this
        // type.
        return (ActivitySettingEventBinding) bind(component, view, R.layout.activity_setting_event);
    }
}
