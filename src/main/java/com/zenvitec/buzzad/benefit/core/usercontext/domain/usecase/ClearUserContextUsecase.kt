/*
 * Replaces the shared context's point info with an empty map, so a later get returns empty.
 */
package com.zenvitec.buzzad.benefit.core.usercontext.domain.usecase

import com.zenvitec.buzzad.benefit.core.usercontext.domain.model.UserContext

class ClearUserContextUsecase(private val userContext: UserContext) {
    operator fun invoke() {
        userContext.pointInfo = emptyMap()
    }
}
