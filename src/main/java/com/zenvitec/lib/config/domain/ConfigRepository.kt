package com.zenvitec.lib.config.domain

import com.zenvitec.lib.config.ConfigParams
import com.zenvitec.lib.config.domain.model.Config
import io.reactivex.Completable
import io.reactivex.Single

/**
 * getConfig returns stored values, which update writes. fetchConfigs returns a fresh Config
 * without storing it.
 */
internal interface ConfigRepository {
    /**
     * 유닛 ID를 기반으로 설정을 조회합니다.
     */
    fun fetchConfigs(unitId: String): Single<Config>

    /**
     * 업데이트가 필요한지 여부를 리턴합니다. 이미 업데이트가 완료된 경우에는 false를 리턴합니다.
     */
    fun isUpdateRequired(configParams: ConfigParams): Boolean

    /**
     * 설정을 업데이트 합니다.
     * 업데이트가 완료되면 로컬 데이터 소스에 설정을 저장하고 메타데이터를 갱신합니다.
     */
    fun update(configParams: ConfigParams): Completable

    /**
     * 유닛 ID와 키에 해당하는 저장된 설정값을 리턴합니다. 값이 없으면 null을 리턴할 수 있습니다.
     */
    fun getConfig(unitId: String, key: String): String?
}
