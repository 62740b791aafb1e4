/*
 * Holds typed references to the sixteen views of the cancel-impending-alert popup layout, and
 * offers static factories that inflate or bind that layout. Each overload that takes no component
 * passes DataBindingUtil.getDefaultComponent() to its sibling. Every path ends in inflateInternal
 * or ViewDataBinding.bind with the same layout id, and the result is cast to this type. The class
 * declares no bindable variables, so callers use it only to reach the views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentPopupCancelImpendingAlertBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout Content;
    @NonNull
    public final android.widget.RadioButton alertBtn1;
    @NonNull
    public final android.widget.RadioButton alertBtn2;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat alertWrapper1;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat alertWrapper2;
    @NonNull
    public final android.widget.TextView impendingCnt;
    @NonNull
    public final android.widget.TextView impendingCnt2;
    @NonNull
    public final android.widget.LinearLayout impendingCntWrapper;
    @NonNull
    public final android.view.View ivLine;
    @NonNull
    public final android.widget.LinearLayout llContent;
    @NonNull
    public final android.widget.TextView msg1;
    @NonNull
    public final android.widget.TextView msg2;
    @NonNull
    public final android.widget.TextView msg3;
    @NonNull
    public final android.widget.TextView title1;
    @NonNull
    public final android.widget.TextView title2;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * The views arrive already resolved and are only stored here. _localFieldCount tells
     * ViewDataBinding how many observable local fields the concrete binding tracks.
     */
    protected FragmentPopupCancelImpendingAlertBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout Content, android.widget.RadioButton alertBtn1
        , android.widget.RadioButton alertBtn2, androidx.appcompat.widget.LinearLayoutCompat alertWrapper1
        , androidx.appcompat.widget.LinearLayoutCompat alertWrapper2, android.widget.TextView impendingCnt
        , android.widget.TextView impendingCnt2, android.widget.LinearLayout impendingCntWrapper
        , android.view.View ivLine, android.widget.LinearLayout llContent, android.widget.TextView msg1
        , android.widget.TextView msg2, android.widget.TextView msg3, android.widget.TextView title1
        , android.widget.TextView title2, android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.Content = Content;
        this.alertBtn1 = alertBtn1;
        this.alertBtn2 = alertBtn2;
        this.alertWrapper1 = alertWrapper1;
        this.alertWrapper2 = alertWrapper2;
        this.impendingCnt = impendingCnt;
        this.impendingCnt2 = impendingCnt2;
        this.impendingCntWrapper = impendingCntWrapper;
        this.ivLine = ivLine;
        this.llContent = llContent;
        this.msg1 = msg1;
        this.msg2 = msg2;
        this.msg3 = msg3;
        this.title1 = title1;
        this.title2 = title2;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static FragmentPopupCancelImpendingAlertBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload, using the default component held by
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentPopupCancelImpendingAlertBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout against root and attaches it only when attachToRoot
        // is true. The cast assumes that the binding created for this layout id is of this type.
        return (FragmentPopupCancelImpendingAlertBinding) inflateInternal(inflater, app.databinding.ResourceIds.Layout.fragment_popup_cancel_impending_alert, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPopupCancelImpendingAlertBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Same as the three-argument form without a parent: it forwards with the default
        // component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentPopupCancelImpendingAlertBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and false, the view is inflated with no parent layout params and is
        // attached nowhere; the caller must add it to a hierarchy.
        return (FragmentPopupCancelImpendingAlertBinding) inflateInternal(inflater, app.databinding.ResourceIds.Layout.fragment_popup_cancel_impending_alert, null, false, component);
    }
    @NonNull
    public static FragmentPopupCancelImpendingAlertBinding bind(@NonNull android.view.View view) {
        // Binds an existing view with the default component instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentPopupCancelImpendingAlertBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must be the root of a tree inflated from this layout, otherwise the binding
        // returned for it will not match this type.
        return (FragmentPopupCancelImpendingAlertBinding)bind(component, view, app.databinding.ResourceIds.Layout.fragment_popup_cancel_impending_alert);
    }
}
