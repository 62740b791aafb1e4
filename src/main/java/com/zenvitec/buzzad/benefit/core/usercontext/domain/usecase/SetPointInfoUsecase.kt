/*
 * Replaces the shared context's whole point info map; the volatile field makes the new map visible
 * to other threads.
 */
package com.zenvitec.buzzad.benefit.core.usercontext.domain.usecase

import com.zenvitec.buzzad.benefit.core.usercontext.domain.model.UserContext

class SetPointInfoUsecase(private val userContext: UserContext) {
    operator fun invoke(pointInfo: Map<String, String>) {
        userContext.pointInfo = pointInfo
    }
}
