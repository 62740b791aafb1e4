package com.zenvitec.booster.internal.feature.bievent.di

import javax.inject.Scope

/** One instance per BI event component. */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class BoosterBIScope
