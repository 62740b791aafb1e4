// Stand-in for the Kakao SDK v2 talk models (com.kakao.sdk.talk.model): a page of friends and the
// sort orders.
package com.kakao.sdk.talk.model

data class Friends<T>(val totalCount: Int, val elements: List<T>?)

enum class FriendOrder { NICKNAME, FAVORITE }

enum class Order { ASC, DESC }
