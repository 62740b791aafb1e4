package com.dramedex.tf1.telrerex.base

internal suspend fun usermembershipProductReadyinfoRetry(model: CommonViewModel, midazoId: String) {
    // The retry reissues the ready-info request for the same midazoId.
    model.requestUsermembershipProductReadyinfo(midazoId)
}
