// Stand-in for the Kakao SDK v2 (com.kakao.sdk.friend.client.RxPickerClient): the Rx picker; its
// screens are the extensions in com.kakao.sdk.partner.friend.client.
package com.kakao.sdk.friend.client

class RxPickerClient {
    companion object {
        @JvmStatic
        val instance by lazy { RxPickerClient() }
    }
}
