package com.dramedex.tf1.telrerex.data.model.benefit

/**
 * Benefit card states; of the three, only NORMAL means the benefit is usable.
 */
enum class BenefitCardType {
    NORMAL, // 사용 가능
    PREPARE, // 준비 중
    CLOSED
}
