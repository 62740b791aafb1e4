package com.zenvitec.booster.internal.di

import javax.inject.Scope

/** One instance for the whole booster component. */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class BuzzBoosterScope
