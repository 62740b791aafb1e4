/*
 * Adapts a coupon-discount step to an RxJava Consumer<String>: it captures the request, a delegate
 * consumer, the coupon, payment info, activity, view model and UI state, and on each emitted
 * string forwards all of them plus that string to
 * CouponSelectAction.Companion.applyCouponDiscount.
 */
package com.telrerex.view.payment.composeui;

import androidx.compose.runtime.MutableState;

import com.dramedex.tf1.telrerex.data.model.payment.Coupon;
import com.dramedex.tf1.telrerex.data.model.payment.PaymentInfo;
import com.dramedex.tf1.telrerex.data.model.payment.PaymentRequest;
import com.telrerex.view.custom.base.BaseActivity;
import com.dramedex.tf1.telrerex.view.payment.viewmodel.PaymentViewModel;
import io.reactivex.functions.Consumer;

public final class PaymentRequestConsumer implements Consumer<String> {
    public final PaymentRequest request;

    /**
     * Raw Consumer type, passed through unchanged.
     */
    public final Consumer delegate;

    public final Coupon coupon;

    public final PaymentInfo paymentInfo;

    public final BaseActivity activity;

    public final PaymentViewModel viewModel;

    public final MutableState uiState;

    public PaymentRequestConsumer(PaymentRequest request, Consumer delegate, Coupon coupon,
                                  PaymentInfo paymentInfo, BaseActivity activity, PaymentViewModel viewModel,
                                  MutableState uiState) {
        this.request = request;
        this.delegate = delegate;
        this.coupon = coupon;
        this.paymentInfo = paymentInfo;
        this.activity = activity;
        this.viewModel = viewModel;
        this.uiState = uiState;
    }

    /**
     * Runs once per emission and keeps no state between calls; any exception from
     * applyCouponDiscount propagates to the Rx caller through the throws clause.
     */
    @Override public void accept(String value) throws Exception {
        CouponSelectAction.Companion.applyCouponDiscount(
            request, 
            delegate, 
            coupon, 
            paymentInfo, 
            activity, 
            viewModel, 
            uiState, 
            value
        );
    }
}
