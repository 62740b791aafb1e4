// Stand-in for the Kakao SDK v2 (com.kakao.sdk.common.util.KakaoJson): JSON through Gson with
// snake_case field names, as the API writes them.
package com.kakao.sdk.common.util

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.lang.reflect.Type

object KakaoJson {
    @JvmStatic
    val base: Gson = GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()

    @JvmStatic
    fun toJson(src: Any?): String = base.toJson(src)

    @JvmStatic
    fun <T> fromJson(json: String, clazz: Class<T>): T = base.fromJson(json, clazz)

    @JvmStatic
    fun <T> fromJson(json: String, type: Type): T = base.fromJson(json, type)
}
