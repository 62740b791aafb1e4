/*
 * Mission-pack data is fetched and completed through the remote source, and each response is
 * turned into a domain model with toModel, except completeMissionPack, which returns only the
 * response message. Visit flags are read and written through the local source, and no state is
 * kept here beyond the two injected sources. The two completion calls turn an HTTP 409 into
 * AlreadyParticipatedError and let every other exception through unchanged.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.data

import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.data.local.LocalDataSource
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.data.remote.MissionPackRemoteDataSource
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.model.AlreadyParticipatedError
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.model.MissionPackDetail
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.model.MissionPackHubEntry
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.model.MissionTaskCompleteDetail
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.repository.MissionPackRepository
import retrofit2.HttpException

internal class MissionPackRepositoryImpl(
    private val localDataSource: LocalDataSource,
    private val missionPackRemoteDataSource: MissionPackRemoteDataSource,
) : MissionPackRepository {
    override suspend fun getMissionPackHubEntry(unitId: Long): MissionPackHubEntry =
        missionPackRemoteDataSource.getMissionPackHubEntry(unitId).toModel()

    override suspend fun getMissionPackDetail(missionId: Long): MissionPackDetail =
        missionPackRemoteDataSource.getMissionPackDetail(missionId).toModel()

    // A 409 response means the user has already participated
    override suspend fun completeMissionPack(missionPackId: Int): String = try {
        // Only the message field of the completion response reaches the caller.
        missionPackRemoteDataSource.completeMissionPack(missionPackId).message
    } catch (e: Exception) {
        // A 409 is replaced by a new AlreadyParticipatedError built with no arguments, so the
        // original HttpException and its response details are not passed on. Non-HTTP failures and
        // other status codes are rethrown as they are.
        if (e is HttpException && e.code() == 409) {
            throw AlreadyParticipatedError()
        } else {
            throw e
        }
    }

    override suspend fun completeMissionTask(
        missionId: Long,
        missionTaskId: Int,
    ): MissionTaskCompleteDetail = try {
        // toModel runs inside the try, so any failure while converting the response is also
        // rethrown unchanged by the catch below.
        missionPackRemoteDataSource.completeMissionTask(missionId, missionTaskId).toModel()
    } catch (e: Exception) {
        if (e is HttpException && e.code() == 409) {
            throw AlreadyParticipatedError()
        } else {
            throw e
        }
    }

    override fun getHasVisitedMissionPackDuringTheWholeTime() =
        localDataSource.getHasVisitedMissionPackDuringTheWholeTime()

    override fun setHasVisitedMissionPackDuringTheWholeTime() =
        localDataSource.setHasVisitedMissionPackDuringTheWholeTime()

    /**
     * The local source counts the hub as visited only when its stored start date equals this one.
     */
    override fun getHasVisitedBenefitHubInThisMissionPackPeriod(startDate: String) =
        localDataSource.getHasVisitedBenefitHubInThisMissionPackPeriod(startDate)

    override fun setHasVisitedBenefitHubInThisMissionPackPeriod(startDate: String) =
        localDataSource.setHasVisitedBenefitHubInThisMissionPackPeriod(startDate)
}
