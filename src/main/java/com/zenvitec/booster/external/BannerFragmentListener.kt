package com.zenvitec.booster.external

/** Told how the booster banner's loading goes. */
interface BannerFragmentListener {
    fun onLoading()
    fun onSuccess()
    fun onError()
}
