/*
 * Turns a successful match-time response into a BMMatchTimeInfo and passes it to the callback
 * after clearing the progress flag.
 */
package com.dramedex.tf1.telrerex.view.nordalix.viewmodel

import io.reactivex.functions.Consumer
import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.data.model.aicall.BMMatchTimeInfo
import com.jayway.jsonpath.JsonPath
import kotlin.jvm.internal.Ref

fun NordaLixDetailViewModel.MatchTimeInfoCallback(response: Ref.ObjectRef<Response>,
                                    callback: Consumer<BMMatchTimeInfo?>) {

    isProgress.value = false
    // The "$" path maps the whole data document onto the class, and a null data field throws here
    // through !! before the callback runs.
    val bmMatchTimeInfo = JsonPath.parse(response.element.data!!)
            .read("$", BMMatchTimeInfo::class.java)

    callback.accept(bmMatchTimeInfo)
}
