package com.zenvitec.booster.internal.library.sentrylight.di

import javax.inject.Scope

/** One instance per error-report component. */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class SentryScope
