/*
 * Returns a deferred category logger, skipped entirely when collectorClientId is null.
 */
package com.telrerex.helper

fun categoryLogThree(
        collectorClientId: String?,
        mAction: String?,
        clLive: String?
): () -> Unit = {
    collectorClientId?.let {
        // The fixed key "prodCode" is sent, and null action or live values become "".
        LogHelper.getInstance().setLog(
                it,
                "category",
                mAction?:"",
                "prodCode",
                clLive?:""
        )
    }
}
