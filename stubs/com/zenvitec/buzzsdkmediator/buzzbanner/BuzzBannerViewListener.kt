// Stand-in for the banner ad mediation SDK (buzzsdkmediator): what a banner view tells its host.
package com.zenvitec.buzzsdkmediator.buzzbanner

interface BuzzBannerViewListener {
    fun onLoaded()

    fun onFailed(adError: AdError)

    fun onClicked()
}
