package com.zenvitec.booster.internal.feature.bievent.di

import javax.inject.Qualifier

/** Objects that belong to the BI event pipeline. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class BIEvent
