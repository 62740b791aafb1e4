package com.zenvitec.booster.internal.library.network.di

import javax.inject.Qualifier

/** The unit id the host app gave at init. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class UnitId
