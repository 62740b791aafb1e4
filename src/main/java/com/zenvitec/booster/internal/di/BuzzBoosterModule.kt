/*
 * Wires the SDK's internal services for Dagger within `BuzzBoosterScope`, so each binding is
 * created once per component of that scope. The abstract `@Binds` methods map interfaces to their
 * implementations. The companion's `@Provides` methods build the values that need code: the device
 * UUID, preferences, the event database and the event repository. The event chain runs from
 * `Context` through `EventDatabaseImpl` and `LocalEventDataSource`, which joins the bound
 * `RemoteEventDataSource` inside `EventRepositoryImpl`.
 */
package com.zenvitec.booster.internal.di

import android.content.Context
import android.content.SharedPreferences
import com.zenvitec.booster.internal.feature.config.domain.repository.BuzzBoosterConfigRepository
import com.zenvitec.booster.internal.feature.config.infrastructure.repository.BuzzBoosterConfigRepositoryImpl
import com.zenvitec.booster.internal.feature.event.domain.EventRepository
import com.zenvitec.booster.internal.feature.event.domain.SendEventService
import com.zenvitec.booster.internal.feature.event.infrastructure.EventDatabaseImpl
import com.zenvitec.booster.internal.feature.event.infrastructure.EventRepositoryImpl
import com.zenvitec.booster.internal.feature.event.infrastructure.EventSender
import com.zenvitec.booster.internal.feature.event.infrastructure.LocalEventDataSource
import com.zenvitec.booster.internal.feature.event.infrastructure.RemoteEventDataSource
import com.zenvitec.booster.internal.feature.event.infrastructure.RemoteEventDataSourceImpl
import com.zenvitec.booster.internal.feature.notification.domain.FCMService
import com.zenvitec.booster.internal.feature.notification.domain.MessageRenderer
import com.zenvitec.booster.internal.feature.notification.infrastructure.FCMServiceImpl
import com.zenvitec.booster.internal.feature.notification.presentation.NotificationRenderer
import com.zenvitec.booster.internal.feature.reward.domain.service.MyRewardsService
import com.zenvitec.booster.internal.feature.reward.infrastructure.service.MyRewardsServiceImpl
import com.zenvitec.booster.internal.library.android.SharedPreferenceHelper
import com.zenvitec.booster.internal.library.network.di.BuzzUUID
import com.zenvitec.lib.header.UuidUtil
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
internal abstract class BuzzBoosterModule {
    @BuzzBoosterScope
    @Binds
    abstract fun bindsBuzzBoosterConfigRepository(buzzBoosterConfigRepositoryImpl: BuzzBoosterConfigRepositoryImpl): BuzzBoosterConfigRepository

    @BuzzBoosterScope
    @Binds
    abstract fun bindsFCMService(fcmServiceImpl: FCMServiceImpl): FCMService

    @BuzzBoosterScope
    @Binds
    abstract fun bindsSendEventService(eventSender: EventSender): SendEventService

    @BuzzBoosterScope
    @Binds
    abstract fun bindsMessageRenderer(notificationRenderer: NotificationRenderer): MessageRenderer

    @BuzzBoosterScope
    @Binds
    abstract fun bindsMyRewardsService(myRewardsServiceImpl: MyRewardsServiceImpl): MyRewardsService

    @BuzzBoosterScope
    @Binds
    abstract fun bindsRemoteEventDataSource(remoteEventDataSourceImpl: RemoteEventDataSourceImpl): RemoteEventDataSource

    @Module()
    companion object {
        private const val sharedPrefsName = "BuzzBoosterPrefs"

        @BuzzBoosterScope
        @BuzzUUID
        @Provides
        fun providesBuzzUuid(context: Context): String {
            return UuidUtil.getUuid(context)
        }

        @BuzzBoosterScope
        @Provides
        fun providesSharedPreferences(context: Context): SharedPreferences {
            // Injected `SharedPreferences` come from the file named by `sharedPrefsName`.
            return SharedPreferenceHelper.getPrefs(context, sharedPrefsName)
        }

        @BuzzBoosterScope
        @Provides
        fun providesLocalEventDataSource(
            eventDatabaseImpl: EventDatabaseImpl
        ): LocalEventDataSource =
            LocalEventDataSource(eventDatabaseImpl)

        /**
         * The `!!` turns a null database from `getDatabase` into a `NullPointerException` when the
         * graph first builds this binding.
         */
        @BuzzBoosterScope
        @Provides
        fun providesEventDatabaseImpl(
            context: Context
        ): EventDatabaseImpl =
            EventDatabaseImpl.getDatabase(context)!!

        @BuzzBoosterScope
        @Provides
        fun bindsEventRepository(
            remoteDataSource: RemoteEventDataSource,
            localDataSource: LocalEventDataSource
        ): EventRepository =
            EventRepositoryImpl(remoteDataSource, localDataSource)
    }
}
