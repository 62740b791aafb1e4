/*
 * Returns the point info last set on the shared context; it is empty before any set and after a
 * clear.
 */
package com.zenvitec.buzzad.benefit.core.usercontext.domain.usecase

import com.zenvitec.buzzad.benefit.core.usercontext.domain.model.UserContext

class GetUserContextUsecase(private val userContext: UserContext) {
    operator fun invoke(): Map<String, String> = userContext.pointInfo
}
