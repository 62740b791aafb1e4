/*
 * Delivers the result of a main-list request, read from a shared Ref, along one of three paths. A
 * success goes to the consumer. An error response goes to ErrorCodes, with a retry for server
 * errors only. A missing response goes to ErrorCodes with a retry that always re-requests. Each
 * retry calls requestMainList again with the same query and consumer.
 */
package com.telrerex.base

import io.reactivex.functions.Consumer
import com.telrerex.view.custom.base.BaseActivity
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import com.google.gson.JsonObject
import kotlin.jvm.internal.Ref
import com.dramedex.tf1.telrerex.base.CommonViewModel

class MainListCoroutine(
    private val result: Ref.ObjectRef<Response?>,
    private val activity: BaseActivity,
    private val consumer: Consumer<Response>,
    private val model: CommonViewModel,
    private val query: String?
) {
    fun run() {
        if (result.element != null) {
            // Error responses never reach the consumer from this method. Only the else branch
            // below hands a Response over.
            if ((result.element as Response).isError) {
                ErrorCodes.takeAction(
                    activity,
                    (result.element as Response).error
                ) {
                    if (ErrorCodes.isServerError((result.element as Response).error)) {
                        model.requestMainList(
                            activity,
                            query,
                            consumer
                        )
                    }
                }
            } else {
                consumer.accept((result.element as Response?)!!)
            }
        } else {
            // No response at all: let ErrorCodes offer a retry
            ErrorCodes.takeAction(activity, JsonObject()) {
                model.requestMainList(activity, query, consumer)
            }
        }
    }
}
