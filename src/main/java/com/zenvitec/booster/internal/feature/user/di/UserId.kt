package com.zenvitec.booster.internal.feature.user.di

import javax.inject.Qualifier

/** The logged-in user's id. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class UserId
