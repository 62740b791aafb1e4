package com.zenvitec.booster.internal.feature.user.di

import javax.inject.Scope

/** One instance per logged-in user's component. */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class UserScope
