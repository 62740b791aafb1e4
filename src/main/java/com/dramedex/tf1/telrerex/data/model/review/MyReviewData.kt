/*
 * Bundles one MyReView with a nickname; both default to null.
 */
package com.dramedex.tf1.telrerex.data.model.review

data class MyReviewData(
    val maskingNickName: String? = null,
    val info: MyReView? = null,
) {

}
