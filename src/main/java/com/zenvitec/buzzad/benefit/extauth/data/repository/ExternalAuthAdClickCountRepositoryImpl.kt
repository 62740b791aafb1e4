/*
 * Repository that hands ad-click count increments and reads straight to the datasource, with no
 * caching or changes of its own.
 */
package com.zenvitec.buzzad.benefit.extauth.data.repository

import com.zenvitec.buzzad.benefit.extauth.data.ExternalAuthAdClickCountDatasource
import com.zenvitec.buzzad.benefit.extauth.domain.repository.ExternalAuthAdClickCountRepository

class ExternalAuthAdClickCountRepositoryImpl(
    private val datasource: ExternalAuthAdClickCountDatasource
): ExternalAuthAdClickCountRepository {
    override fun incrementAdClickCount() {
        datasource.incrementAdClickCount()
    }

    /**
     * Gives back whatever count the datasource reports, so any storage or accumulation happens
     * there.
     */
    override fun loadAdClickCount(): Long {
        return datasource.loadAdClickCount()
    }
}
