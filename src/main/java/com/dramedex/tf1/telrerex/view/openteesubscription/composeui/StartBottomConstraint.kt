/*
 * A reusable ConstraintLayout constrain block that links the element's start and bottom edges to
 * the parent's.
 */
package com.dramedex.tf1.telrerex.view.openteesubscription.composeui

import androidx.constraintlayout.compose.ConstrainScope

// 부모의 시작(start)과 하단(bottom)에 맞춰 배치
internal object StartBottomConstraint : Function1<ConstrainScope, Unit> {

    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.bottom.linkTo(scope.parent.bottom)
    }

}
