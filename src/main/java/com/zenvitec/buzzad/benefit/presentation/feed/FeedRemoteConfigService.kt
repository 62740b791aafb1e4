/*
 * Serves per-unit remote config values for the feed and pop screens as RxJava Singles that refresh
 * the config before reading. Each getter chains updateRemoteConfig, which refreshes the
 * RemoteConfig for unitId and then merges the "buzzad_feed_ui_config" JSON into configMap, and
 * only then reads one key. Boolean keys default to false and string keys default to "". Getters
 * with onErrorResumeNext still read the key when the refresh fails, and the others pass the
 * refresh error to the subscriber. The FeedRemoteConfig Single is taken from the use case once and
 * shared by its two accessors.
 */
package com.zenvitec.buzzad.benefit.presentation.feed

import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.presentation.feed.domain.FeedRemoteConfigUseCase
import com.zenvitec.buzzad.benefit.presentation.feed.domain.valueobject.FeedRemoteConfig
import com.zenvitec.dagger.base.qualifier.UnitId
import com.zenvitec.lib.BuzzLog
import com.zenvitec.lib.config.RemoteConfig
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class FeedRemoteConfigService(
    @UnitId private val unitId: String,
    remoteConfigUseCase: FeedRemoteConfigUseCase,
) {
    /**
     * load() is called only once, in the constructor, so feedRemoteConfig and
     * getFeedRemoteConfig() hand out this same Single instance.
     */
    private val feedRemoteConfigSingle: Single<FeedRemoteConfig> = remoteConfigUseCase.load()

    /**
     * The RemoteConfig is looked up on every call rather than stored, so each read uses whatever
     * instance BuzzAdBenefitBase holds for unitId at that moment.
     */
    private fun getRemoteConfig(): RemoteConfig {
        return BuzzAdBenefitBase.getInstance().getRemoteConfig(unitId)
    }

    // If the update fails, the currently cached value is emitted instead.
    val isOptInPopEnabled: Single<Boolean>
        get() {
            // The getter builds a new chain on each access, and Completable.create runs on
            // subscribe, so every subscription starts its own remote update before the key is
            // read.
            return updateRemoteConfig()
                .andThen(Single.create<Boolean> { emitter ->
                    emitter.onSuccess(
                        getRemoteConfig().getBoolean(FEED_OPT_IN_POP_ENABLED, false)
                    )
                })
                .onErrorResumeNext {
                    // This catches errors from the update and from the read, and it retries the
                    // same read with the same false default.
                    Single.create<Boolean> { emitter ->
                        emitter.onSuccess(
                            getRemoteConfig().getBoolean(FEED_OPT_IN_POP_ENABLED, false)
                        )
                    }
                }
        }
    /**
     * Same update-then-read pattern, and a refresh failure also falls back to reading the current
     * value.
     */
    val isFeedRouletteEnabled: Single<Boolean>
        get() =
            updateRemoteConfig().andThen(Single.create<Boolean> { emitter ->
                emitter.onSuccess(
                    getRemoteConfig().getBoolean(FEED_ROULETTE_ENABLED, false)
                )
            }).onErrorResumeNext {
                Single.create<Boolean> { emitter ->
                    emitter.onSuccess(
                        getRemoteConfig().getBoolean(FEED_ROULETTE_ENABLED, false)
                    )
                }
            }
    /**
     * Without onErrorResumeNext, a failed update reaches the subscriber as an error and no value
     * is read.
     */
    val isFeedBottomBannerEnabled: Single<Boolean>
        get() =
            updateRemoteConfig().andThen(Single.create<Boolean> { emitter ->
                emitter.onSuccess(
                    getRemoteConfig().getBoolean(
                        "buzzad_feed_bottom_banner_enabled",
                        false
                    )
                )
            })
    /**
     * Like the bottom banner flag, an update failure here surfaces as an error.
     */
    val isFeedBridgeBannerEnabled: Single<Boolean>
        get() = updateRemoteConfig().andThen(Single.create<Boolean> { emitter ->
            emitter.onSuccess(
                getRemoteConfig().getBoolean("buzzad_feed_bridge_banner_enabled", false)
            )
        })
    /**
     * A missing placement id arrives as "", so callers must treat an empty string as not
     * configured.
     */
    val feedDynamicBannerPlacementId: Single<String>
        get() = updateRemoteConfig().andThen(Single.create<String> { emitter ->
            emitter.onSuccess(
                getRemoteConfig().getString("buzzad_feed_dynamic_banner_placement_id", "")
            )
        }).onErrorResumeNext {
            Single.create<String> { emitter ->
                emitter.onSuccess(getRemoteConfig().getString("buzzad_feed_dynamic_banner_placement_id", ""))
            }
        }
    /**
     * No error fallback here, unlike the dynamic banner placement id above.
     */
    val feedBottomBannerPlacementId: Single<String>
        get() = updateRemoteConfig().andThen(Single.create<String> { emitter ->
            emitter.onSuccess(
                getRemoteConfig().getString("buzzad_feed_bottom_banner_placement_id", "")
            )
        })
    /**
     * If both the update and the fallback read succeed with no key present, the result is false.
     */
    val buzzBenefitUserProfileBannerEnabled: Single<Boolean>
        get() = updateRemoteConfig().andThen(Single.create<Boolean> { emitter ->
            emitter.onSuccess(
                getRemoteConfig().getBoolean("buzzbenefit_user_profile_banner_enabled", false)
            )
        }).onErrorResumeNext {
            Single.create<Boolean> { emitter ->
                emitter.onSuccess(getRemoteConfig().getBoolean("buzzbenefit_user_profile_banner_enabled", false))
            }
        }
    val buzzBenefitHeaderEnabled: Single<Boolean>
        get() = updateRemoteConfig().andThen(Single.create<Boolean> { emitter ->
            emitter.onSuccess(
                getRemoteConfig().getBoolean("buzzbenefit_header_enabled", false)
            )
        }).onErrorResumeNext {
            Single.create<Boolean> { emitter ->
                emitter.onSuccess(
                    getRemoteConfig().getBoolean(
                        "buzzbenefit_header_enabled",
                        false
                    )
                )
            }
        }
    val buzzBenefitPopActivationModalEnabled: Single<Boolean>
        get() = updateRemoteConfig().andThen(Single.create<Boolean> { emitter ->
            emitter.onSuccess(
                getRemoteConfig().getBoolean(
                    "buzzbenefit_pop_activation_modal_enabled",
                    false
                )
            )
        }).onErrorResumeNext {
            Single.create<Boolean> { emitter ->
                emitter.onSuccess(
                    getRemoteConfig().getBoolean(
                        "buzzbenefit_pop_activation_modal_enabled",
                        false
                    )
                )
            }
        }
    /**
     * An update error is propagated to the subscriber rather than replaced.
     */
    val isPopBottomBannerEnabled: Single<Boolean>
        get() = updateRemoteConfig().andThen(Single.create<Boolean> { emitter ->
            emitter.onSuccess(
                getRemoteConfig().getBoolean(
                    "buzzad_pop_bottom_banner_enabled",
                    false
                )
            )
        })
    val isPopBridgeBannerEnabled: Single<Boolean>
        get() = updateRemoteConfig().andThen(Single.create<Boolean> { emitter ->
            emitter.onSuccess(
                getRemoteConfig().getBoolean(
                    "buzzad_pop_bridge_banner_enabled",
                    false
                )
            )
        })
    /**
     * This reads the key "buzzad_pop_banner_placement_id", and errors are not caught.
     */
    val popBottomBannerPlacementId: Single<String>
        get() = updateRemoteConfig().andThen(Single.create<String> { emitter ->
            emitter.onSuccess(
                getRemoteConfig().getString("buzzad_pop_banner_placement_id", "")
            )
        })
    /**
     * Both this id and luckyBoxInterstitialUnitId fall back to reading after an update error,
     * defaulting to "".
     */
    val luckyBoxInterstitialBannerPlacementId: Single<String>
        get() = updateRemoteConfig().andThen(Single.create<String> { emitter ->
            emitter.onSuccess(
                getRemoteConfig().getString("lucky_box_interstitial_banner_placement_id", "")
            )
        }).onErrorResumeNext {
            Single.create<String> { emitter ->
                emitter.onSuccess(
                    getRemoteConfig().getString("lucky_box_interstitial_banner_placement_id", "")
                )
            }
        }
    val luckyBoxInterstitialUnitId: Single<String>
        get() = updateRemoteConfig().andThen(Single.create<String> { emitter ->
            emitter.onSuccess(
                getRemoteConfig().getString("lucky_box_interstitial_unit_id", "")
            )
        }).onErrorResumeNext {
            Single.create<String> { emitter ->
                emitter.onSuccess(
                    getRemoteConfig().getString("lucky_box_interstitial_unit_id", "")
                )
            }
        }

    /**
     * Without the JvmName, the property getter would compile to getFeedRemoteConfig(), which has
     * the same JVM signature as the function below.
     */
    @get:JvmName("feedRemoteConfigSingle")
    val feedRemoteConfig
        get() = feedRemoteConfigSingle

    fun getFeedRemoteConfig(): Single<FeedRemoteConfig> = feedRemoteConfigSingle

    private val gson = Gson()
    /**
     * loadConfigMap fills this map with putAll and never clears it, so a key dropped from newer
     * JSON keeps its old value.
     */
    private val configMap = HashMap<String, Any?>()

    // Fetches the latest remote config, then reloads the feed UI config map.
    private fun updateRemoteConfig(): Completable {
        // The update subscribes on the io scheduler and observes on the main thread, so
        // loadConfigMap, onComplete and the downstream Single.create reads all run on the main
        // thread.
        return Completable.create { emitter ->
            getRemoteConfig().update()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe({
                    // The map is reloaded only after the update succeeds, so on failure configMap
                    // keeps its previous contents.
                    loadConfigMap()
                    emitter.onComplete()
                }, emitter::tryOnError)
        }
    }

    private fun loadConfigMap() {
        val jsonStr = getRemoteConfig().getString(
            "buzzad_feed_ui_config",
            ""
        )
        // A blank or missing JSON string leaves configMap untouched.
        if (jsonStr.isBlank()) return
        try {
            // The TypeToken captures the generic Map type, which Gson cannot infer from a plain
            // class.
            val type = object : TypeToken<Map<String?, Any?>?>() {}.type
            // Gson parses untyped JSON numbers as Double, so {"size":3} stores 3.0 under "size".
            configMap.putAll(gson.fromJson(jsonStr, type))
        } catch (e: Exception) {
            // A parse failure is only logged, so updateRemoteConfig still completes and the caller
            // reads its key normally.
            BuzzLog.e("FeedRemoteConfigService", "Failed to parse remote config data", e)
        }
    }

    companion object {
        /**
         * These key names are public constants, and they are read both in the main chain and in
         * the error fallback of their getters.
         */
        const val FEED_OPT_IN_POP_ENABLED = "buzzad_feed_opt_in_pop_enabled"
        const val FEED_ROULETTE_ENABLED = "buzzad_feed_roulette_enabled"
    }
}
