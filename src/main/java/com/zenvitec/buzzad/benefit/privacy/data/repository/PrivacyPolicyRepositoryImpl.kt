package com.zenvitec.buzzad.benefit.privacy.data.repository

import com.zenvitec.buzzad.benefit.privacy.data.PrivacyPolicyUiState
import com.zenvitec.buzzad.benefit.privacy.data.source.PrivacyPolicyDataSource
import com.zenvitec.buzzad.benefit.privacy.domain.repository.PrivacyPolicyRepository
import com.zenvitec.buzzad.benefit.remoteconfig.BuzzAdBenefitRemoteConfigService
import com.zenvitec.lib.BuzzLog
import io.reactivex.schedulers.Schedulers

/**
 * The consent as stored; the consent UI state is taken from the remote config when
 * initPrivacyPolicyUiState runs, and the stored one is kept when that fails.
 */
internal class PrivacyPolicyRepositoryImpl(
    private val dataSource: PrivacyPolicyDataSource,
    private val remoteConfigService: BuzzAdBenefitRemoteConfigService,
) : PrivacyPolicyRepository {
    override fun isAccepted(): Boolean = dataSource.isAccepted()

    override fun updateAcceptedStatus(isAccepted: Boolean) {
        dataSource.setAccepted(isAccepted)
    }

    override fun getPrivacyPolicyState(): PrivacyPolicyUiState = dataSource.getUiState()

    override fun initPrivacyPolicyUiState() {
        remoteConfigService.privacyUiEnabled()
            .subscribeOn(Schedulers.io())
            .subscribe(
                { dataSource.setUiState(it) },
                { BuzzLog.w("PrivacyPolicyRepository", "Failed to read the privacy UI state: $it") },
            )
    }
}
