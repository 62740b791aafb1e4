/*
 * Parses an account-check response into BMAccountCheckInfo and opens manager registration for
 * members who have not joined as managers.
 */
package com.telrerex.helper

import com.telrerex.base.Response
import com.telrerex.view.bookingmanager.BMAccountRegistActivity
import com.telrerex.view.custom.base.BaseActivity
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.dramedex.tf1.telrerex.data.model.bookingmanager.BMAccountCheckInfo

fun accountCheckRedirect(
        response: Response,
        activity: BaseActivity
) {
    // response.data must be a JsonObject or the cast throws; it is re-serialized and parsed
    // through the TypeToken subclass.
    val result: BMAccountCheckInfo = Gson().fromJson(
            (response.data as JsonObject).toString(),
            BMAccountCheckInfoType().type
    )
    val memberInfo = result

    // Only the exact value "N" opens registration; any other value, or null, does nothing.
    if (memberInfo.managerJoinYN == "N") {
        BMAccountRegistActivity.startActivity(
                activity = activity,
                managerAccountInfo = memberInfo
        )
    }
}
