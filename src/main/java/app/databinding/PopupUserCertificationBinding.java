/*
 * Holds typed references to the thirteen views of the layout LayoutIds.popup_user_certification
 * and offers static factories that create or wrap that binding. No variable field or setter is
 * declared here, so this class puts no text, listener or state on these views; callers work with
 * them through the public fields. The short inflate and bind overloads add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those pass the
 * fixed layout id to ViewDataBinding and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

/**
 * All view fields are final and non-null, and each is assigned exactly once by the constructor.
 */
public abstract class PopupUserCertificationBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ConstraintLayout clContent;
    @NonNull
    public final EditText etConfirmNumberBox;
    @NonNull
    public final EditText etUserName;
    @NonNull
    public final EditText etUserPhone;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final RelativeLayout popupWrapper;
    @NonNull
    public final TextView tvCertificationBtn;
    @NonNull
    public final TextView tvConfirmBtn;
    @NonNull
    public final TextView tvCountdown;
    @NonNull
    public final TextView tvMsg;
    @NonNull
    public final TextView tvPhoneNumber;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvUserName;

    /**
     * Passes bindingComponent, root and localFieldCount straight to ViewDataBinding, then copies
     * the thirteen view arguments into the matching fields. A subclass has to pass the views in
     * this exact parameter order, since several share the same type and a swap would not be caught
     * by the compiler.
     */
    protected PopupUserCertificationBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull androidx.constraintlayout.widget.ConstraintLayout clContent
            , @NonNull android.widget.EditText etConfirmNumberBox
            , @NonNull android.widget.EditText etUserName
            , @NonNull android.widget.EditText etUserPhone
            , @NonNull android.widget.ImageView ivClose
            , @NonNull android.widget.RelativeLayout popupWrapper
            , @NonNull android.widget.TextView tvCertificationBtn
            , @NonNull android.widget.TextView tvConfirmBtn
            , @NonNull android.widget.TextView tvCountdown
            , @NonNull android.widget.TextView tvMsg
            , @NonNull android.widget.TextView tvPhoneNumber
            , @NonNull android.widget.TextView tvTitle
            , @NonNull android.widget.TextView tvUserName
    ) {
        super(bindingComponent, root, localFieldCount);
        this.clContent = clContent;
        this.etConfirmNumberBox = etConfirmNumberBox;
        this.etUserName = etUserName;
        this.etUserPhone = etUserPhone;
        this.ivClose = ivClose;
        this.popupWrapper = popupWrapper;
        this.tvCertificationBtn = tvCertificationBtn;
        this.tvConfirmBtn = tvConfirmBtn;
        this.tvCountdown = tvCountdown;
        this.tvMsg = tvMsg;
        this.tvPhoneNumber = tvPhoneNumber;
        this.tvTitle = tvTitle;
        this.tvUserName = tvUserName;
    }

    @NonNull
    public static PopupUserCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout becomes a child of root. With false, root
        // only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopupUserCertificationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the result unattached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopupUserCertificationBinding bind(@NonNull View view) {
        // Builds the binding around an existing view of this layout rather than inflating a new
        // one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static PopupUserCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast is to this abstract type; the layout id popup_user_certification is fixed for
        // every factory here.
        return (PopupUserCertificationBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.popup_user_certification, root, attachToRoot, bindingComponent);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static PopupUserCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Behaves like the four-argument overload called with a null root and attachToRoot false.
        return (PopupUserCertificationBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.popup_user_certification, null, false, bindingComponent);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static PopupUserCertificationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Uses the same fixed layout id as the inflate factories, so the view passed in must come
        // from that layout.
        return (PopupUserCertificationBinding) bind(bindingComponent, view, LayoutIds.popup_user_certification);
    }
}
