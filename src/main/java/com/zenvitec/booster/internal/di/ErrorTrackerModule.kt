/*
 * Provides one scoped `SentryLight` per component, initialized with a fixed endpoint and a debug
 * flag. It is then tagged with SDK, app and device details, so reported errors carry that context.
 */
package com.zenvitec.booster.internal.di

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import com.zenvitec.booster.internal.library.sentrylight.SentryLight
import dagger.Module
import dagger.Provides

@Module
class ErrorTrackerModule {
    companion object {
        @BuzzBoosterScope
        @Provides
        fun provideErrorTracker(context: Context): SentryLight {
            return SentryLight.init(
                "https://<SENTRY_PUBLIC_KEY>@<SENTRY_ORG>.ingest.sentry.io/<SENTRY_PROJECT_ID>",
                (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
            ).apply {
                addTag("sdk.name", "BuzzBooster")
                addTag("sdk.version", "4.23.1")
                addTag("sdk.code", "42311")
                addTag("sdk.build_type", "release")
                addTag("app.application_id", context.packageName)
                addTag("app.version", getAppVersionName(context))
                addTag("device.manufacturer", android.os.Build.MANUFACTURER)
                addTag("device.model", android.os.Build.MODEL)
                addTag("device.os_version", android.os.Build.VERSION.SDK_INT.toString())
            }
        }

        /**
         * Any lookup failure, or a null `versionName`, yields an empty string, so the tag always
         * gets a value.
         */
        private fun getAppVersionName(context: Context): String {
            return try {
                // API 33 and above need the `PackageInfoFlags` overload, while older releases use
                // the int-flag call.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                    context.packageManager.getPackageInfo(
                        context.packageName,
                        PackageManager.PackageInfoFlags.of(0)
                    ).versionName
                } else {
                    @Suppress("DEPRECATION")
                    context.packageManager.getPackageInfo(context.packageName, 0).versionName
                }
            } catch (e: Exception) {
                ""
            } ?: ""
        }
    }
}
