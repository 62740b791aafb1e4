/*
 * Gives callers access to remote config values for the unit in configParams, delegating every
 * read, fetch and update to an injected ConfigUseCase. Construction builds the Dagger component
 * from the application context and these params and injects useCase, so every method can run
 * straight after the constructor returns. Each typed getter passes the caller's default through to
 * the use case along with the key and unitId.
 */
package com.zenvitec.lib.config

import android.content.Context
import com.zenvitec.lib.BuzzLog
import com.zenvitec.lib.config.domain.ConfigModule
import com.zenvitec.lib.config.domain.ConfigUseCase
import com.zenvitec.lib.config.domain.DaggerConfigComponent
import com.zenvitec.lib.config.domain.model.Config
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class RemoteConfig(
    context: Context,
    private val configParams: ConfigParams
) {
    private val unitId: String
        get() = configParams.unitId

    /**
     * The injection runs inside the constructor; useCase is lateinit with no initializer, so
     * declaring it after this block does not reset the injected value.
     */
    init {
        DaggerConfigComponent.builder()
            .configModule(ConfigModule(context.applicationContext, configParams))
            .build()
            .inject(this)
    }

    @Inject
    internal lateinit var useCase: ConfigUseCase

    fun fetchConfigs(): Single<Config> {
        return useCase.fetchConfigs(unitId)
    }

    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return useCase.getBoolean(unitId, key, defaultValue)
    }

    fun getDouble(key: String, defaultValue: Double): Double {
        return useCase.getDouble(unitId, key, defaultValue)
    }

    fun getLong(key: String, defaultValue: Long): Long {
        return useCase.getLong(unitId, key, defaultValue)
    }

    fun getSdkVersion(): String {
        // The returned string is fixed and does not read configParams.sdkVersion.
        return "5.21.2"
    }

    fun getString(key: String, defaultValue: String): String {
        return useCase.getString(unitId, key, defaultValue)
    }

    fun isUpdateRequired(): Boolean {
        return useCase.isUpdateRequired(configParams)
    }

    /**
     * subscribeOn moves the update work onto the io scheduler, while observeOn places everything
     * after it, including both log callbacks, on the main thread.
     */
    fun update(): Completable {
        return useCase.update(configParams)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doOnComplete { BuzzLog.i("RemoteConfig", "update remote config successfully") }
            .doOnError { e -> BuzzLog.e("RemoteConfig", "error", e) }
    }
}
