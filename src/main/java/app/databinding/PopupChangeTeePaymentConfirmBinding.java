/*
 * Binds the popup_change_tee_payment_confirm layout to one PaymentRequest held in contents, and
 * exposes its text views, two text buttons and the wrapper layout as final fields. Callers inflate
 * or bind an instance, then hand it the request through setContents; getContents only reads back
 * what is stored. The inflate and bind overloads without a component argument forward to those
 * that take DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramedex.tf1.telrerex.data.model.payment.PaymentRequest;

@SuppressWarnings("unchecked")
public abstract class PopupChangeTeePaymentConfirmBinding extends ViewDataBinding {
    @NonNull
    public final TextView dot1;

    @NonNull
    public final TextView dot2;

    @NonNull
    public final TextView dot3;

    @NonNull
    public final TextView dot4;

    /**
     * Both buttons are TextView fields, so click handling is attached to them as plain views, with
     * no Button-specific API.
     */
    @NonNull
    public final TextView popupDefaultCancelBtn;

    @NonNull
    public final TextView popupDefaultOkBtn;

    @NonNull
    public final TextView popupGolfCourseNameTv;

    @NonNull
    public final TextView popupRoundDateTv;

    @NonNull
    public final TextView popupMidazoNCourseTv;

    @NonNull
    public final TextView popupTitle;

    @NonNull
    public final TextView popupUserContactTv;

    @NonNull
    public final TextView popupUserNameLabel;

    @NonNull
    public final TextView popupUserNameTv;

    @NonNull
    public final RelativeLayout popupWrapper;

    @NonNull
    public final TextView tvPopupMidazoNCourseTitle;

    @NonNull
    public final TextView tvTitle;

    /**
     * The request shown in the popup; it stays null until a subclass stores one through
     * setContents, and getContents returns it as it is.
     */
    protected PaymentRequest contents;

    /**
     * Sixteen views follow the three base arguments, and fifteen of them are TextView, so the
     * compiler cannot catch two swapped arguments. The order here must match the assignments
     * below.
     */
    protected PopupChangeTeePaymentConfirmBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView dot1, TextView dot2, TextView dot3, TextView dot4,
            TextView popupDefaultCancelBtn, TextView popupDefaultOkBtn,
            TextView popupGolfCourseNameTv, TextView popupRoundDateTv,
            TextView popupMidazoNCourseTv, TextView popupTitle, TextView popupUserContactTv,
            TextView popupUserNameLabel, TextView popupUserNameTv, RelativeLayout popupWrapper,
            TextView tvPopupMidazoNCourseTitle, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dot1 = dot1;
        this.dot2 = dot2;
        this.dot3 = dot3;
        this.dot4 = dot4;
        this.popupDefaultCancelBtn = popupDefaultCancelBtn;
        this.popupDefaultOkBtn = popupDefaultOkBtn;
        this.popupGolfCourseNameTv = popupGolfCourseNameTv;
        this.popupRoundDateTv = popupRoundDateTv;
        this.popupMidazoNCourseTv = popupMidazoNCourseTv;
        this.popupTitle = popupTitle;
        this.popupUserContactTv = popupUserContactTv;
        this.popupUserNameLabel = popupUserNameLabel;
        this.popupUserNameTv = popupUserNameTv;
        this.popupWrapper = popupWrapper;
        this.tvPopupMidazoNCourseTitle = tvPopupMidazoNCourseTitle;
        this.tvTitle = tvTitle;
    }

    /**
     * Abstract, so storing the request and refreshing the views are left to the concrete subclass;
     * a null request is allowed.
     */
    public abstract void setContents(@Nullable PaymentRequest contents);

    @Nullable
    public PaymentRequest getContents() {
        return contents;
    }

    /**
     * root and attachToRoot keep their LayoutInflater meaning: the parent that supplies layout
     * parameters, and whether the new tree is added to it.
     */
    @NonNull
    public static PopupChangeTeePaymentConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupChangeTeePaymentConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PopupChangeTeePaymentConfirmBinding>inflateInternal(inflater, app.databinding.Layout.popup_change_tee_payment_confirm, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the wrapper's own layout_width and layout_height attributes are
     * ignored.
     */
    @NonNull
    public static PopupChangeTeePaymentConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupChangeTeePaymentConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<PopupChangeTeePaymentConfirmBinding>inflateInternal(inflater, app.databinding.Layout.popup_change_tee_payment_confirm, null, false, component);
    }

    /**
     * Use on a view already inflated from this layout; it creates no views.
     */
    public static PopupChangeTeePaymentConfirmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopupChangeTeePaymentConfirmBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (PopupChangeTeePaymentConfirmBinding)bind(component, view, app.databinding.Layout.popup_change_tee_payment_confirm);
    }
}
