package com.zenvitec.booster.internal.library.network.di

import javax.inject.Qualifier

/** The install's device id. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class BuzzUUID
