/*
 * Builds the event-tracking object graph by hand, with no framework. Constructing it opens the
 * database for the given instance name, creates one event filter and opens a private preferences
 * file. buildEventTracker then chains the tracker, the save-event use case, the repository, the
 * local and remote data sources and the mappers. The app id, header and parameter builders and
 * network blocker come from BIConfig.
 */
package com.zenvitec.bi.internal.di

import android.content.Context
import android.content.SharedPreferences

import com.zenvitec.bi.BIConfig
import com.zenvitec.bi.internal.data.EventsRepositoryImpl
import com.zenvitec.bi.internal.data.filter.EventFilter
import com.zenvitec.bi.internal.data.model.mapper.EventDtoMapper
import com.zenvitec.bi.internal.data.model.mapper.EventEntityMapper
import com.zenvitec.bi.internal.data.source.event.EventsLocalDataSource
import com.zenvitec.bi.internal.data.source.event.EventsRemoteDataSource
import com.zenvitec.bi.internal.data.source.event.local.BIDatabase
import com.zenvitec.bi.internal.data.source.event.local.EventsLocalDataSourceImpl
import com.zenvitec.bi.internal.data.source.event.remote.EventsRemoteDataSourceImpl
import com.zenvitec.bi.internal.domain.repository.EventsRepository
import com.zenvitec.bi.internal.domain.usecase.SaveEventUseCase
import com.zenvitec.bi.presentation.EventTracker

class Injection(private val context: Context,
                instanceName: String,
                private val biConfig: BIConfig) {
    /**
     * One filter instance is handed to both the local and the remote data source, so the two share
     * it.
     */
    private val eventFilter: EventFilter = EventFilter()
    /**
     * Created once per Injection, so every local data source built here reads the event DAO of the
     * same database.
     */
    private val database = BIDatabase.createInstance(context, instanceName)
    private val sharedPreferences: SharedPreferences =
            context.getSharedPreferences("com.zenvitec.bi.SharedPreference", Context.MODE_PRIVATE)

    private fun eventDtoMapper(): EventDtoMapper {
        return EventDtoMapper()
    }

    private fun eventEntityMapper(): EventEntityMapper {
        return EventEntityMapper()
    }

    private fun localDataSource(): EventsLocalDataSource {
        return EventsLocalDataSourceImpl(database.eventDao(), eventFilter)
    }

    private fun remoteDataSource(): EventsRemoteDataSource {
        return EventsRemoteDataSourceImpl(biConfig.headersBuilder, biConfig.paramsBuilder, eventFilter)
    }

    private fun repository(): EventsRepository {
        return EventsRepositoryImpl(
                biConfig.appId,
                localDataSource(),
                remoteDataSource(),
                eventEntityMapper(),
                eventDtoMapper(),
                biConfig.networkBlocker
        )
    }

    private fun saveEventUseCase(): SaveEventUseCase {
        return SaveEventUseCase(repository())
    }

    /**
     * Each call builds a fresh use case, repository, data sources and mappers, but all of them sit
     * on the fields above.
     */
    fun buildEventTracker(): EventTracker {
        return EventTracker(saveEventUseCase())
    }

    companion object
}
