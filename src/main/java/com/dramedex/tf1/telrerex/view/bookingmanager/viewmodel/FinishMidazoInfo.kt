/*
 * Ends a midazo info load by clearing the progress flag, then giving the consumer whatever
 * response the shared Ref holds at that moment.
 */
package com.dramedex.tf1.telrerex.view.bookingmanager.viewmodel

import com.telrerex.base.Response
import kotlin.jvm.internal.Ref
import io.reactivex.functions.Consumer

suspend fun BMMyMidazoListViewModel.finishMidazoInfo(
    consumer: Consumer<Response>,
    responseRef: Ref.ObjectRef<Response>
) {
    isProgress.value = false
    consumer.accept(responseRef.element)
}
