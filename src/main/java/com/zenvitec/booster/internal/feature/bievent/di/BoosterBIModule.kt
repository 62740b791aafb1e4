/*
 * Wires the BI event feature into Dagger: one Room database, a local data source over it, and a
 * repository that combines that source with the remote one. Each is held once per BoosterBIScope
 * component. The BIEvent qualifier keeps these local source and repository bindings apart from
 * other bindings of the same types.
 */
package com.zenvitec.booster.internal.feature.bievent.di

import android.content.Context
import com.zenvitec.booster.internal.feature.bievent.infrastructure.BIEventDatabase
import com.zenvitec.booster.internal.feature.bievent.infrastructure.BIEventRepositoryImpl
import com.zenvitec.booster.internal.feature.event.domain.EventRepository
import com.zenvitec.booster.internal.feature.event.infrastructure.LocalEventDataSource
import com.zenvitec.booster.internal.feature.event.infrastructure.RemoteEventDataSource
import dagger.Module
import dagger.Provides

@Module
internal abstract class BoosterBIModule {
    @Module
    companion object {
        @Provides
        @BoosterBIScope
        fun providesBIEventDatabase(context: Context): BIEventDatabase {
            // getDatabase returns the shared instance after building it, so this non-null
            // assertion throws only if that call returns null.
            return BIEventDatabase.getDatabase(context)!!
        }

        @Provides
        @BIEvent
        @BoosterBIScope
        fun providesLocalBIEventDataSource(bIEventDatabase: BIEventDatabase): LocalEventDataSource {
            return LocalEventDataSource(bIEventDatabase)
        }

        @Provides
        @BIEvent
        @BoosterBIScope
        fun providesBIEventRepositoryImpl(
            remoteEventDataSource: RemoteEventDataSource,
            @BIEvent localEventDataSource: LocalEventDataSource
        ): EventRepository {
            return BIEventRepositoryImpl(remoteEventDataSource, localEventDataSource)
        }
    }
}
