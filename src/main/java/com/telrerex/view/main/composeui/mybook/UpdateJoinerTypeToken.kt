/*
 * Captures the List<KakaoFriend> generic type so Gson can deserialize such lists.
 */
package com.telrerex.view.main.composeui.mybook

import com.google.gson.reflect.TypeToken
import com.dramedex.tf1.telrerex.data.model.KakaoFriend

class UpdateJoinerTypeToken : TypeToken<List<KakaoFriend>>()
