/*
 * Handles a booking deeplink response. On error it waits a second and hands the error to
 * ErrorCodes, which retries the deeplink redirect for server errors. Then, error or not, it waits
 * DeepLinkHelper.DELAY_TIME and switches the main screen to the My Booking tab for this booking.
 */
package com.telrerex.helper

import com.telrerex.base.Response
import com.telrerex.view.custom.base.BaseActivity
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import com.dramedex.tf1.telrerex.view.main.MainActivityKt
import com.telrerex.view.main.composeui.mybook.BookingTab
import com.google.gson.JsonObject
import kotlinx.coroutines.delay
import com.dramedex.tf1.telrerex.helper.DeepLinkHelper

suspend fun delayedBookingRedirect(
        response: Response,
        activity: BaseActivity,
        bookingId: String,
        mAction: Any?,
        it: JsonObject?,
        returnUrl: Boolean
) {
    if (response.isError()) {
        delay(1000)
        ErrorCodes.takeAction(activity, response.error, { _ ->
           if(ErrorCodes.isServerError(response.error)) {
               // This runs inside the ErrorCodes callback; mAction must be a String or the cast
               // throws.
               DeepLinkHelper.redirectDeeplink(
                       activity,
                       mAction as String, it, returnUrl
               )
           }
        })
    }
    delay(DeepLinkHelper.DELAY_TIME)
    // Reached on every call, including after an error; does nothing if no main instance is set.
    MainActivityKt.mainInstance?.setScreenMyBooking(
            bookingTab = BookingTab.MY_BOOKING,
            bookingId = bookingId,
            dontRefresh = true
    )
}
