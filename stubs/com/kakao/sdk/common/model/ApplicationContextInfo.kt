// Stand-in for the Kakao SDK v2 (com.kakao.sdk.common.model.ApplicationContextInfo).
package com.kakao.sdk.common.model

import android.content.Context

class ApplicationContextInfo(val applicationContext: Context, val appKey: String, val customScheme: String)
