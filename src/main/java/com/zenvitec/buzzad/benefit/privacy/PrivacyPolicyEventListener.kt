package com.zenvitec.buzzad.benefit.privacy

/** Told when the user accepts or declines the privacy policy. */
interface PrivacyPolicyEventListener {
    fun onUpdated(isAccepted: Boolean)
}
