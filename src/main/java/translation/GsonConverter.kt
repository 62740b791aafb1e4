/*
 * Converts any object by serialising it to JSON with a Gson that registers AutoCastAdapter's
 * factory, then parsing that JSON as the target class.
 */
package translation

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.dramedex.tf1.telrerex.common.translation.AutoCastAdapter

class GsonConverter : Converter(){
    val gson:Gson = GsonBuilder().registerTypeAdapterFactory(AutoCastAdapter.UNRELIABLE_INTEGER_FACTORY).create()
    override fun <I, O> apply(source: I, klass: Class<O>): O {
        val mapper = object : Mapper<I, O> {
            override fun apply(t: I): O {
                val jsonStr = gson.toJson(t)
                // The !! throws when Gson yields null, such as for JSON null.
                return gson.fromJson(jsonStr, klass)!!
            }
        }
        return mapper.apply(source)
    }

}
