// Stand-in for the Kakao SDK v2 (com.kakao.sdk.talk.TalkApiClient): the entry point whose rx
// extension gives the Rx talk API.
package com.kakao.sdk.talk

class TalkApiClient {
    companion object {
        @JvmStatic
        val instance by lazy { TalkApiClient() }
    }
}

/** The Rx flavour of the talk API. */
val TalkApiClient.Companion.rx: RxTalkApiClient
    get() = RxTalkApiClient.instance
