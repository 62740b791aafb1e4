package com.dramedex.tf1.telrerex.data.model

/**
 * Holds one suggested keyword; data class equality compares only relationKeyword.
 */
data class SearchRelationKeyword(
    //추천검색어 > 추천 검색어명
    val relationKeyword: String
)
