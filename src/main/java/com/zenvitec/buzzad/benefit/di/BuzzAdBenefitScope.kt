package com.zenvitec.buzzad.benefit.di

import javax.inject.Scope

/** One instance for the whole started SDK. */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class BuzzAdBenefitScope
