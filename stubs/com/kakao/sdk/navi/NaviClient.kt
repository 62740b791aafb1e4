// Stand-in for the Kakao SDK v2 (com.kakao.sdk.navi.NaviClient). Routing is done by the KakaoNavi
// app: installed-ness is asked of the package manager (on a device without it the caller opens
// the store page instead), and the share intent is a view intent for the app's scheme.
package com.kakao.sdk.navi

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import com.kakao.sdk.navi.model.Location
import com.kakao.sdk.navi.model.NaviOption

class NaviClient {
    fun isKakaoNaviInstalled(context: Context): Boolean = try {
        context.packageManager.getPackageInfo("com.locnall.KimGiSa", 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    fun shareDestinationIntent(destination: Location, option: NaviOption? = null, viaList: List<Location>? = null): Intent =
        Intent(Intent.ACTION_VIEW, Uri.Builder().scheme("kakaonavi-sdk").authority("navigate")
            .appendQueryParameter("name", destination.name).appendQueryParameter("x", destination.x)
            .appendQueryParameter("y", destination.y).appendQueryParameter("coord_type", option?.coordType?.name)
            .build())

    companion object {
        @JvmStatic
        val instance by lazy { NaviClient() }
    }
}
