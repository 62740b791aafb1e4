package com.dramedex.tf1.telrerex.data.model.bookingmanager

import io.reactivex.functions.Consumer
import com.dramedex.tf1.telrerex.data.model.aicall.BMMatchTimeInfo

/**
 * Pairs a BMMatchTimeInfo with an optional Consumer, which defaults to null.
 */
data class ResRequestConsumer(
    var bmMatchTimeInfo: BMMatchTimeInfo = BMMatchTimeInfo(),
    var consumer: Consumer<Any>? = null,
)
