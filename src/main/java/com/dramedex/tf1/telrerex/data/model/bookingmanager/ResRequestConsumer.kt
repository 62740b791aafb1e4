package com.dramedex.tf1.telrerex.data.model.bookingmanager

import io.reactivex.functions.Consumer as Consumer2
import com.dramedex.tf1.telrerex.data.model.aicall.BMMatchTimeInfo

/**
 * Pairs a BMMatchTimeInfo with an optional Consumer2, which defaults to null.
 */
data class ResRequestConsumer(
    var bmMatchTimeInfo: BMMatchTimeInfo = BMMatchTimeInfo(),
    var consumer: Consumer2<Any>? = null,
)
