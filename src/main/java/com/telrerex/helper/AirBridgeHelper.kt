/*
 * Maps each constant to the event name string in value, some in a dotted "airbridge." namespace
 * and others equal to the constant's own name. Nothing in this class sends events; callers read
 * value when reporting.
 */
package com.telrerex.helper

class AirBridgeHelper {

    enum class EventCode(val value: String) {
        home_viewed("airbridge.ecommerce.home.viewed"),
        sign_up("airbridge.user.signup"),
        paymentdetail_book_result("airbridge.ecommerce.order.completed"),
        pre_paymentdetail_enter("pre_paymentdetail_enter"),
        post_paymentdetail_enter("post_paymentdetail_enter"),
        main_plusReserv_tab_enter("main_plusReserv_tab_enter"),
        mem_pay_completion_tap("mem_pay_completion_tap"),
        openrun_subscription_complete("openrun_subscription_complete"),
        lefttee_subscription_complete("lefttee_subscription_complete"),
        searchview_enter("searchview_enter"),
        airbridge_ecommerce_product_viewed("airbridge.ecommerce.product.viewed"),
        airbridge_ecommerce_product_addedToCard("airbridge.ecommerce.product.addedToCart"),
        mem_pay_cancelation_tap("mem_pay_cancelation_tap"),
    }

}
