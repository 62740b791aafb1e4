package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.R;

/**
 * Abstract binding for fragment_popup_cancel_impending1. It has no variables, so the check box,
 * web view and progress bar are driven from code through these fields.
 */
public abstract class PopupCancelImpendingBinding extends ViewDataBinding {

    public final android.widget.CheckBox popupCancelAgree;

    public final android.webkit.WebView popupCancelTermWeb;

    public final android.widget.TextView popupMsg;

    public final android.widget.LinearLayout popupMsgBox;

    public final androidx.constraintlayout.widget.ConstraintLayout popupWrapper;

    public final android.widget.ProgressBar progressBar;

    public final android.widget.FrameLayout webviewWrapper;

    protected PopupCancelImpendingBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.CheckBox popupCancelAgree
            , android.webkit.WebView popupCancelTermWeb
            , android.widget.TextView popupMsg
            , android.widget.LinearLayout popupMsgBox
            , androidx.constraintlayout.widget.ConstraintLayout popupWrapper
            , android.widget.ProgressBar progressBar
            , android.widget.FrameLayout webviewWrapper
    ) {
        // localFieldCount is passed through unchanged.
        super(bindingComponent, root, localFieldCount);
        this.popupCancelAgree = popupCancelAgree;
        this.popupCancelTermWeb = popupCancelTermWeb;
        this.popupMsg = popupMsg;
        this.popupMsgBox = popupMsgBox;
        this.popupWrapper = popupWrapper;
        this.progressBar = progressBar;
        this.webviewWrapper = webviewWrapper;
    }

    public static PopupCancelImpendingBinding bind(@NonNull View view) {
        // Uses the default component, which is null unless one was installed through
        // DataBindingUtil.setDefaultComponent.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PopupCancelImpendingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument inflate with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    /**
     * This method receives DataBindingComponent instance as type Object and is used by the
     * DataBinding library to avoid compilation errors.
     * @param view The root view.
     * @param bindingComponent The bindingComponent.
     * @return The bound PopupCancelImpendingBinding.
     *
     * @Deprecated Use {@link DataBindingUtil#bind(View)} instead.
     */

    @Deprecated
    public static PopupCancelImpendingBinding bind(@NonNull View view, Object bindingComponent) {
        // view must be the root of fragment_popup_cancel_impending1 for this cast to hold.
        return (PopupCancelImpendingBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_popup_cancel_impending1);
    }

    /**
     * This method receives DataBindingComponent instance as type Object and is used by the
     * DataBinding library to avoid compilation errors.
     * @param inflater The LayoutInflater used to inflate the view.
     * @param bindingComponent The bindingComponent.
     * @return The bound PopupCancelImpendingBinding.
     * @Deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean)}.
     */
    @Deprecated
    public static PopupCancelImpendingBinding inflate(@NonNull LayoutInflater inflater, Object bindingComponent) {
        // With no root and attachToRoot false, the view is inflated detached, so no parent layout
        // params are applied.
        return (PopupCancelImpendingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_popup_cancel_impending1, null, false, bindingComponent);
    }
    /**
     * Inflates the layout with the default binding component.
     * @param inflater The LayoutInflater used to inflate the view.
     * @return The bound PopupCancelImpendingBinding.
     */
    public static PopupCancelImpendingBinding inflate(@NonNull LayoutInflater inflater) {

        // Same as the two-argument inflate, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object and is used by the
     * DataBinding library to avoid compilation errors.
     * @param inflater The LayoutInflater used to inflate the view.
     * @param root The root view the binding is attached to.
     * @param attachToRoot True if the inflated view should be attached to its root view.
     * @param bindingComponent The bindingComponent.
     * @return The bound PopupCancelImpendingBinding.
     * @Deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean)}.
     *
     */
    @Deprecated
    public static PopupCancelImpendingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // When root is non-null its layout params are applied. When attachToRoot is also true, the
        // view is added to root.
        return (PopupCancelImpendingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_popup_cancel_impending1, root, attachToRoot, bindingComponent);
    }
}
