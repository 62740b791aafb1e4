/*
 * Pairs a reassignable nickname with a nullable list of MyReView entries.
 */
package com.dramedex.tf1.telrerex.data.model.review

data class MyReviewListData(
    var maskingNickName: String? = null,
    val list: List<MyReView>? = null,
) {

}
