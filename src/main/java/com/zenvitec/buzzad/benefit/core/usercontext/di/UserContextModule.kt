/*
 * All three use cases hold this one UserContext, so a map set through one is what the get use case
 * returns and what clear empties.
 */
package com.zenvitec.buzzad.benefit.core.usercontext.di

import com.zenvitec.buzzad.benefit.core.usercontext.domain.model.UserContext
import com.zenvitec.buzzad.benefit.core.usercontext.domain.usecase.ClearUserContextUsecase
import com.zenvitec.buzzad.benefit.core.usercontext.domain.usecase.GetUserContextUsecase
import com.zenvitec.buzzad.benefit.core.usercontext.domain.usecase.SetPointInfoUsecase

/** The use cases of one user context, which they share. */
class UserContextModule(private val userContext: UserContext = UserContext()) {
    /**
     * Each provide call makes a new use case object, but every one of them works on the same
     * context.
     */
    fun provideGetPointInfoUsecase() = GetUserContextUsecase(userContext)

    fun provideSetPointInfoUsecase() = SetPointInfoUsecase(userContext)

    fun provideClearUserContextUsecase() = ClearUserContextUsecase(userContext)
}
