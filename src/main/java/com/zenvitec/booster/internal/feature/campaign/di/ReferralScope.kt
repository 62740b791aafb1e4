package com.zenvitec.booster.internal.feature.campaign.di

import javax.inject.Scope

/** One instance per referral screen component. */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ReferralScope
