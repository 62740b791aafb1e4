package com.zenvitec.booster.internal.library.network.di

import javax.inject.Qualifier

/** The app key the host app gave at init. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AppKey
