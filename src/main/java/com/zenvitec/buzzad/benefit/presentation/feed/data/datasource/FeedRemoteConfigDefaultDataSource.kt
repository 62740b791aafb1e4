/*
 * Supplies a fixed, built-in feed remote config that is used where no fetched or cached one is
 * available. load wraps a freshly built FeedRemoteConfigRecord in Single.just and ignores any unit
 * ID. The record is always tagged "DEFAULT_UNIT_ID" and holds one tab with seven filters. Each
 * filter pairs a label with a FeedRequestData made of an ad query, a content flag, a
 * rewarded-content config and an endpoint path.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.data.datasource

import com.zenvitec.buzzad.benefit.presentation.feed.data.dto.FeedAdQueryParamsConfig
import com.zenvitec.buzzad.benefit.presentation.feed.data.dto.FeedFilterConfig
import com.zenvitec.buzzad.benefit.presentation.feed.data.dto.FeedRemoteConfig
import com.zenvitec.buzzad.benefit.presentation.feed.data.dto.FeedRequestAdConfig
import com.zenvitec.buzzad.benefit.presentation.feed.data.dto.FeedRequestContentConfig
import com.zenvitec.buzzad.benefit.presentation.feed.data.dto.FeedRequestData
import com.zenvitec.buzzad.benefit.presentation.feed.data.dto.FeedRequestRewardedContentConfig
import com.zenvitec.buzzad.benefit.presentation.feed.data.dto.FeedTabConfig
import com.zenvitec.buzzad.benefit.presentation.feed.data.valueobject.FeedRemoteConfigRecord
import io.reactivex.Single

/**
 * Read-only, so it offers no save, and its constructor takes no dependencies.
 */
internal class FeedRemoteConfigDefaultDataSource constructor() : FeedRemoteConfigReadOnlyDataSource {

    /**
     * Every call returns the same config shape, so subscribers never see an error or an empty
     * result.
     */
    override fun load(): Single<FeedRemoteConfigRecord> {
        // The record is built before the Single is created, so each call to load allocates a new
        // object tree that no other caller shares.
        val config = getDefaultConfig()
        return Single.just(config)
    }

    /**
     * Only the first filter, labelled as the all-items view, sets the content flag to true, and it
     * lists "-cps" as its single revenue-type entry. The click, all-items and content filters list
     * rewarded-content values 0 through 3 or 2 and 3. The participation, SNS, video and shopping
     * filters list only 0 and 1.
     */
    private fun getDefaultConfig(): FeedRemoteConfigRecord {
        // The content filter is the only one that sends its request to "api/v3/contents" and
        // passes a second list, "cpcquiz", to FeedRequestRewardedContentConfig. The other six
        // filters all use "api/v3/ads". Wallet and history are left null, so this default config
        // defines no settings for them. The two null arguments in every FeedAdQueryParamsConfig
        // leave those query params unset, and only the first list of revenue-type strings differs
        // between the filters. Changing a label or a revenue list here changes what a feed shows
        // whenever this default is the config in use.
        return FeedRemoteConfigRecord(
            "DEFAULT_UNIT_ID",
            FeedRemoteConfig(
                enabled = true,
                wallet = null,
                history = null,
                tabs = listOf(
                    FeedTabConfig(
                        "광고 적립",
                        filters = listOf(
                            FeedFilterConfig(
                                "전체",
                                FeedRequestData(
                                    FeedRequestAdConfig(
                                        FeedAdQueryParamsConfig(
                                            listOf("-cps"),
                                            null,
                                            null
                                        )
                                    ),
                                    FeedRequestContentConfig(true),
                                    FeedRequestRewardedContentConfig(listOf(0, 1, 2, 3)),
                                    "api/v3/ads"
                                )
                            ),
                            FeedFilterConfig(
                                "클릭적립",
                                FeedRequestData(
                                    FeedRequestAdConfig(
                                        FeedAdQueryParamsConfig(
                                            listOf("cpm", "cpc"),
                                            null,
                                            null
                                        )
                                    ),
                                    FeedRequestContentConfig(false),
                                    FeedRequestRewardedContentConfig(listOf(0, 1, 2, 3)),
                                    "api/v3/ads"
                                )
                            ),
                            FeedFilterConfig(
                                "참여적립",
                                FeedRequestData(
                                    FeedRequestAdConfig(
                                        FeedAdQueryParamsConfig(
                                            listOf("cpi", "cpa", "cpq", "cpe", "cpqlite", "cpcquiz"),
                                            null,
                                            null
                                        )
                                    ),
                                    FeedRequestContentConfig(false),
                                    FeedRequestRewardedContentConfig(listOf(0, 1)),
                                    "api/v3/ads"
                                )
                            ),
                            FeedFilterConfig(
                                "SNS적립",
                                FeedRequestData(
                                    FeedRequestAdConfig(
                                        FeedAdQueryParamsConfig(
                                            listOf("cpk", "cpl", "cpinsta", "cpyoutube", "cpylike", "cptiktok", "cpnstore"),
                                            null,
                                            null
                                        )
                                    ),
                                    FeedRequestContentConfig(false),
                                    FeedRequestRewardedContentConfig(listOf(0, 1)),
                                    "api/v3/ads"
                                )
                            ),
                            FeedFilterConfig(
                                "영상적립",
                                FeedRequestData(
                                    FeedRequestAdConfig(
                                        FeedAdQueryParamsConfig(
                                            listOf("cpy"),
                                            null,
                                            null
                                        )
                                    ),
                                    FeedRequestContentConfig(false),
                                    FeedRequestRewardedContentConfig(listOf(0, 1)),
                                    "api/v3/ads"
                                )
                            ),
                            FeedFilterConfig(
                                "콘텐츠적립",
                                FeedRequestData(
                                    FeedRequestAdConfig(
                                        FeedAdQueryParamsConfig(
                                            listOf("cpm", "cpc", "cpcquiz"),
                                            null,
                                            null
                                        )
                                    ),
                                    FeedRequestContentConfig(false),
                                    FeedRequestRewardedContentConfig(listOf(2, 3), listOf("cpcquiz")),
                                    "api/v3/contents"
                                )
                            ),
                            FeedFilterConfig(
                                "쇼핑적립",
                                FeedRequestData(
                                    FeedRequestAdConfig(
                                        FeedAdQueryParamsConfig(
                                            listOf("cps"),
                                            null,
                                            null
                                        )
                                    ),
                                    FeedRequestContentConfig(false),
                                    FeedRequestRewardedContentConfig(listOf(0, 1)),
                                    "api/v3/ads"
                                )
                            ),
                        )
                    )
                ),
            )
        )
    }

    companion object {
    }
}
