// Stand-in for the Gson copy that the Airbridge SDK shades into co.ab180.dependencies: hands on
// to Gson itself (com.google.gson).
package co.ab180.dependencies.com.google.gson

import java.lang.reflect.Type

class Gson {
    private val gson = com.google.gson.Gson()

    fun toJson(src: Any?): String = gson.toJson(src)

    fun <T> fromJson(json: String?, typeOfT: Type): T = gson.fromJson(json, typeOfT)
}
