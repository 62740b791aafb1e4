/*
 * Binds the payment result layout by mapping fifty-eight views into the superclass. These include
 * the toolbar with back, title and close, the booking and payment summary rows, prepayment lines,
 * result and failure buttons, a coupon popup, a ComposeView tooltip, an event banner and two
 * WebViews. It accepts a PaymentWebViewModel through setVariable and setVm, but no expression
 * reads it, so executeBindings only clears the one dirty bit that invalidateAll sets. The layout's
 * visible content therefore comes from code that works on the exposed view fields, not from this
 * class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.R;

import com.dramedex.tf1.telrerex.view.payment.viewmodel.PaymentWebViewModel;

public class PaymentResultBinding extends PaymentWebBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id gets its own slot from 1 to 57 in the order listed; slot 0 is the root
        // container, which has no entry here and is cast from bindings[0] below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.default_toolbar, 1);
        sViewsWithIds.put(R.ViewIds.toolbar_back, 2);
        sViewsWithIds.put(R.ViewIds.toolbar_title, 3);
        sViewsWithIds.put(R.ViewIds.toolbar_close, 4);
        sViewsWithIds.put(R.ViewIds.payment_result_wrapper, 5);
        sViewsWithIds.put(R.ViewIds.sv_payment, 6);
        sViewsWithIds.put(R.ViewIds.payment_result_title, 7);
        sViewsWithIds.put(R.ViewIds.cl_wrapper, 8);
        sViewsWithIds.put(R.ViewIds.ll_line, 9);
        sViewsWithIds.put(R.ViewIds.ll_title, 10);
        sViewsWithIds.put(R.ViewIds.iv_tooptip, 11);
        sViewsWithIds.put(R.ViewIds.payment_result_gfname, 12);
        sViewsWithIds.put(R.ViewIds.book_date, 13);
        sViewsWithIds.put(R.ViewIds.book_course_name, 14);
        sViewsWithIds.put(R.ViewIds.book_hole_info, 15);
        sViewsWithIds.put(R.ViewIds.payment_result_event, 16);
        sViewsWithIds.put(R.ViewIds.book_person, 17);
        sViewsWithIds.put(R.ViewIds.join_change_wrapper, 18);
        sViewsWithIds.put(R.ViewIds.cancel_available_date, 19);
        sViewsWithIds.put(R.ViewIds.pay_available_date_wrapper, 20);
        sViewsWithIds.put(R.ViewIds.pay_available_date, 21);
        sViewsWithIds.put(R.ViewIds.payer_wrapper, 22);
        sViewsWithIds.put(R.ViewIds.payer_name, 23);
        sViewsWithIds.put(R.ViewIds.payment_result_paymethod, 24);
        sViewsWithIds.put(R.ViewIds.ll_payment_result_type, 25);
        sViewsWithIds.put(R.ViewIds.payment_result_type, 26);
        sViewsWithIds.put(R.ViewIds.payment_result_cash_save_wrapper, 27);
        sViewsWithIds.put(R.ViewIds.payment_result_cash_save, 28);
        sViewsWithIds.put(R.ViewIds.payment_result_label, 29);
        sViewsWithIds.put(R.ViewIds.payment_result_price, 30);
        sViewsWithIds.put(R.ViewIds.prepayment_wrapper, 31);
        sViewsWithIds.put(R.ViewIds.prepayment_result_label, 32);
        sViewsWithIds.put(R.ViewIds.prepayment_result_price, 33);
        sViewsWithIds.put(R.ViewIds.prepayment_result_label2, 34);
        sViewsWithIds.put(R.ViewIds.prepayment_result_price2, 35);
        sViewsWithIds.put(R.ViewIds.pay_1n_wrapper, 36);
        sViewsWithIds.put(R.ViewIds.bt_pay_1n_bg, 37);
        sViewsWithIds.put(R.ViewIds.link_top_margin, 38);
        sViewsWithIds.put(R.ViewIds.cp_guide_link, 39);
        sViewsWithIds.put(R.ViewIds.cl_event_link, 40);
        sViewsWithIds.put(R.ViewIds.iv_event_link, 41);
        sViewsWithIds.put(R.ViewIds.banner_image, 42);
        sViewsWithIds.put(R.ViewIds.joinTooltip, 43);
        sViewsWithIds.put(R.ViewIds.ll_payment_result_wrapper_btn, 44);
        sViewsWithIds.put(R.ViewIds.payment_result_btn_mybook, 45);
        sViewsWithIds.put(R.ViewIds.payment_result_btn_home, 46);
        sViewsWithIds.put(R.ViewIds.coupon_in_gf_popup, 47);
        sViewsWithIds.put(R.ViewIds.coupon_image, 48);
        sViewsWithIds.put(R.ViewIds.btn_confirm, 49);
        sViewsWithIds.put(R.ViewIds.webView, 50);
        sViewsWithIds.put(R.ViewIds.webViewEvent, 51);
        sViewsWithIds.put(R.ViewIds.payment_fail_wrapper, 52);
        sViewsWithIds.put(R.ViewIds.btn_payment_fail, 53);
        sViewsWithIds.put(R.ViewIds.btn_payment_fail_again, 54);
        sViewsWithIds.put(R.ViewIds.btn_payment_fail_resultmsg, 55);
        sViewsWithIds.put(R.ViewIds.btn_home, 56);
        sViewsWithIds.put(R.ViewIds.btn_reservation_again, 57);
    }

    private long dirtyFlags = -1L;

    public PaymentResultBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 58 is the 57 id slots plus the root; a new id added above needs its own slot and a
        // larger count here, or the lookup runs past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    private PaymentResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass's parameter order, not slot order: the first argument is
        // bindings[42], the banner image, and the root bindings[0] comes sixteenth as a
        // LinearLayout. Each cast must match the view type in the layout, such as ComposeView for
        // joinTooltip at 43 and FrameLayout for toolbar_back and toolbar_close at 2 and 4. Any
        // mismatch throws ClassCastException when the binding is built.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[42]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.RelativeLayout) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (com.dramedex.tf1.telrerex.view.custom.LimitedImageView) bindings[41]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.compose.ui.platform.ComposeView) bindings[43]
            , (android.view.View) bindings[38]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[52]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[35]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.ScrollView) bindings[6]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.webkit.WebView) bindings[50]
            , (android.webkit.WebView) bindings[51]
            );
        // The container's layout tag is cleared after mapping, and setRootTag links the root view
        // to this binding.
        this.container.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules the first rebind as soon as the binding is built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class raises; any nonzero value makes
                // hasPendingBindings return true.
                dirtyFlags = 0x2l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 11 is the vm variable; a value that is not a PaymentWebViewModel throws
        // ClassCastException, and any other id returns false.
        if (11 == variableId) {
            setVm((PaymentWebViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable PaymentWebViewModel Vm) {
        // Only stores the reference: no dirty bit is set, no property change is sent and no rebind
        // is requested, so no view changes when the model is replaced.
        this.vm = Vm;
    }

    @Override
    protected void executeBindings() {
        // With no bound expressions, a rebind only resets the flags.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
