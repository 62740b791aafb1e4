package util

import com.jayway.jsonpath.Configuration
import com.jayway.jsonpath.JsonPath
import com.jayway.jsonpath.ParseContext
import com.jayway.jsonpath.spi.json.GsonJsonProvider
import com.jayway.jsonpath.spi.mapper.GsonMappingProvider

/** JsonPath parsing through Gson, so replies read back into the app's Gson models. */
object JsonProviderFactory {
    fun createProvider(): ParseContext = JsonPath.using(
        Configuration.defaultConfiguration()
            .jsonProvider(GsonJsonProvider())
            .mappingProvider(GsonMappingProvider())
    )
}
