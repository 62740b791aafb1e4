/*
 * Lists the two review tab kinds, each with its label text.
 */
package com.dramedex.tf1.telrerex.view.elritro.composeui

enum class ElriTroReviewTab(val text: String) {
    VISITOR_REVIEW("방문자 리뷰"),
    BLOG_REVIEW("블로그 리뷰");
}
