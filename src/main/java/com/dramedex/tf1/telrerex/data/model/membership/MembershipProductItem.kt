package com.dramedex.tf1.telrerex.data.model.membership

/**
 * Each row is a sub-code within the code group named by codeMst.
 */
data class MembershipProductItem(
    /**
     * CODE 종류
     */
    val codeMst: String = "",

    /**
     * 하위코드
     */
    val code: String = "",

    /**
     * 코드 명
     */
    val name: String = ""

)
