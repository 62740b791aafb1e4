/*
 * Serves canned mission pack data in place of the network for every method of
 * MissionPackRemoteDataSource. A running point total, seeded at random when the instance is
 * created, ties the calls together: each task completion raises it, and the detail response
 * reports it as the reward, so a detail fetched after completions shows the larger sum. Every call
 * except the hub entry waits three seconds before answering, and no argument changes any result.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.data.remote

import kotlin.random.Random
import kotlinx.coroutines.delay

class MissionPackRemoteDataSourceStub: MissionPackRemoteDataSource {

    /**
     * Random.nextInt excludes the until bound, so the start value is 1 to 99; it lives only as
     * long as this instance.
     */
    private var completedPoints = Random.nextInt(from = 1, until = 100)
    /**
     * Returns at once with status NOT_STARTED, so toModel yields claimable and claimed both false;
     * unitId is ignored.
     */
    override suspend fun getMissionPackHubEntry(unitId: Long): MissionPackFromFeedDto {
        return MissionPackFromFeedDto(
            missionId = 1,
            unitId = 1,
            title = "특별 상금",
            redeemableMissions = 4,
            iconUrl = "",
            startTime = "2024-09-01T00:00:00Z",
            status = MissionPackStatusDto.NOT_STARTED,
        )
    }

    override suspend fun getMissionPackDetail(missionId: Long): MissionPackDetailDto {
        // delay suspends the coroutine without blocking a thread, so the caller sees roughly a
        // three-second wait.
        delay(3000)
        // reward is read from completedPoints at call time, so it includes every earlier
        // completeMissionTask on this instance. The six missions mix NOT_STARTED, IN_PROGRESS and
        // CLAIMED, some with currentLevel equal to targetLevel, and their ids run 1, 2, 3, 6, 4,
        // 5, so screens receive varied states and unsorted ids.
        return MissionPackDetailDto(
            id = 1,
            missionInfo = MissionPackDetailDto.MissionInfoDto(
                promotionTitle = "이번 주 보너스 포인트 챌린지인데요 어디까지 길이까지 되나 보려고 합니다.",
                reward = completedPoints,
                rewardCtaText = "reward cta text",
                status = MissionPackStatusDto.NOT_STARTED,
            ),
            missionTasks = MissionPackDetailDto.MissionTaskDto(
                title = "도전 중 미션",
                subTitle = "",
                statusText = "참여 완료",
                description = "미션에 참여할수록 특별 상금이 커져요.\n완료한 미션의 최대 10%까지 상금을 드려요.",
                missions = listOf(
                    MissionPackDetailDto.MissionDto(
                        id = 1,
                        title = "mission 1 타이틀 인데요, 어느정도 길이까지 되는지 보려고 하는데 이 정도로 적당할까요?",
                        currentLevel = 0,
                        targetLevel = 2,
                        revenueTypes = listOf("cpa", "cpm"),
                        status = MissionPackStatusDto.NOT_STARTED,
                        ctaText = "참여하기",
                    ),
                    MissionPackDetailDto.MissionDto(
                        id = 2,
                        title = "mission 2",
                        currentLevel = 1,
                        targetLevel = 2,
                        revenueTypes = listOf("type1", "type2"),
                        status = MissionPackStatusDto.NOT_STARTED,
                        ctaText = "참여하기",
                    ),
                    MissionPackDetailDto.MissionDto(
                        id = 3,
                        title = "mission 3 타이틀 인데요, 어느정도 길이까지 되는지 보려고 하는데 이 정도로 적당할까요?",
                        currentLevel = 2,
                        targetLevel = 2,
                        revenueTypes = listOf("type1", "type2"),
                        status = MissionPackStatusDto.IN_PROGRESS,
                        ctaText = "참여하기",
                    ),
                    MissionPackDetailDto.MissionDto(
                        id = 6,
                        title = "mission 6",
                        currentLevel = 2,
                        targetLevel = 2,
                        revenueTypes = listOf("type1", "type2"),
                        status = MissionPackStatusDto.IN_PROGRESS,
                        ctaText = "참여하기",
                    ),
                    MissionPackDetailDto.MissionDto(
                        id = 4,
                        title = "mission 4",
                        currentLevel = 2,
                        targetLevel = 2,
                        revenueTypes = listOf("type1", "type2"),
                        status = MissionPackStatusDto.CLAIMED,
                        ctaText = "완료하기",
                    ),
                    MissionPackDetailDto.MissionDto(
                        id = 5,
                        title = "mission 5",
                        currentLevel = 2,
                        targetLevel = 2,
                        revenueTypes = listOf("type1", "type2"),
                        status = MissionPackStatusDto.CLAIMED,
                        ctaText = "완료하기",
                    ),
                ),
            ),
            notice = listOf("유", "의", "사 ", "항"),
            luckyBox = MissionPackDetailDto.LuckyBoxDto(
                title = "선물 상자가 도착 했어요! 근데 어디까지 길이까지 되는건지 궁금해서 보려구요.",
                ctaText = "확인하기",
                iconUrl = "icon url",
            ),
            banner = MissionPackDetailDto.BannerDto(
                size = "50",
                placementId = "placement id",
            ),
        )
    }

    override suspend fun completeMissionPack(missionPackId: Int): MissionPackCompleteDto {
        delay(3000)
        // Always the same message; unlike task completion, it neither reads nor changes
        // completedPoints.
        return MissionPackCompleteDto(message = "9999P")
    }


    override suspend fun completeMissionTask(
        missionId: Long,
        missionTaskId: Int,
    ): MissionTaskCompleteDto {
        delay(3000)
        // Adds 1 to 999 on each call, and both message and reward carry the new running total
        // rather than the increment: a total of 40 plus a draw of 500 returns "540P" and 540.
        completedPoints += Random.nextInt(from = 1, until = 1000)
        return MissionTaskCompleteDto(
            message = "${completedPoints}P",
            reward = completedPoints
        )
    }
}
