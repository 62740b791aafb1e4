package com.zenvitec.buzzad.benefit.util

import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase

internal object ZenvitecSdkDeeplink {
    const val scheme = "buzzvilsdk"
    fun getHost(): String = BuzzAdBenefitBase.getInstance().core.applicationContext.packageName

    // Built once when the object is first used
    val prefix = "$scheme://${getHost()}"
}
