/*
 * Converts objects by Gson round-trips and reads values with JsonPath queries. A ConvertChain
 * holds a value, each with call wraps the converter's result in a new chain, and get returns it.
 * Each finder builds a Gson-backed JsonPath configuration, parses JSON, and reads the query result
 * as the requested type.
 */
package translation

import com.google.gson.Gson
import com.jayway.jsonpath.Configuration
import com.jayway.jsonpath.JsonPath
import com.jayway.jsonpath.TypeRef
import com.jayway.jsonpath.spi.json.GsonJsonProvider
import com.jayway.jsonpath.spi.mapper.GsonMappingProvider

class TranslateHelper{

    /**
     * The chain is immutable: with never changes input but returns a new chain.
     */
    class ConvertChain(val input:Any) {
        companion object {
            fun create(input: Any): ConvertChain {
                return ConvertChain(input)
            }
        }
        /**
         * OUT is reified so its Class can be handed to the converter.
         */
        inline fun <IN:Any, reified OUT:Any>with(cvt: Converter):ConvertChain {
            return ConvertChain(cvt.apply(input as IN, OUT::class.java))
        }

        fun get():Any{
            return input
        }
    }

    companion object
    {
        inline fun <reified I:Any, reified R:Any> byName(input: Any):ConvertChain{
            return ConvertChain.create(input)
                    .with<I, R>(GsonConverter())
        }

        // A fresh Gson first turns content into JSON text, so the query matches serialised field
        // names.
        fun <T>findJava(query:String, clazz: Class<T>, content: Any): T{
            val mConfig = Configuration
                    .defaultConfiguration()
                    .jsonProvider(GsonJsonProvider())
                    .mappingProvider(GsonMappingProvider())

            return with (Gson()){
                JsonPath.using(mConfig).parse(this.toJson(content)).read(query, clazz)
            }

        }

        // The TypeRef carries an element type that a Class cannot, such as List<Foo>.
        fun findList(query: String, content: Any, listType: TypeRef<*>):List<*>{
            val mConfig = Configuration
                .defaultConfiguration()
                .jsonProvider(GsonJsonProvider())
                .mappingProvider(GsonMappingProvider())
            return with(Gson()){
                JsonPath.using(mConfig).parse(this.toJson(content)).read(query, listType) as List<*>
            }
        }

        inline fun <reified T:Any>findT(query:String, content: Any): T {
            val mConfig = Configuration
                    .defaultConfiguration()
                    .jsonProvider(GsonJsonProvider())
                    .mappingProvider(GsonMappingProvider())

            return with (Gson()){
                JsonPath.using(mConfig).parse(this.toJson(content)).read(query, T::class.java)
            }
        }

        // Parses the given string directly, without the Gson serialisation the other finders do.
        inline fun <reified T:Any>findTStr(query:String, jStr: String): T {
            val mConfig = Configuration
                .defaultConfiguration()
                .jsonProvider(GsonJsonProvider())
                .mappingProvider(GsonMappingProvider())

            return JsonPath.using(mConfig)
                .parse(jStr)
                .read(query, T::class.java)
        }
    }
}
