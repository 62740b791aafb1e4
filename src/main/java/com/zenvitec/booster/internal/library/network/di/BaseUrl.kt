package com.zenvitec.booster.internal.library.network.di

import javax.inject.Qualifier

/** The address the booster API calls are made against. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class BaseUrl
