/*
 * Default HttpClient that opens a connection directly from the URL and casts it with
 * asHttpURLConnection, adding no other setup.
 */
package co.ab180.airbridge.internal.network

import co.ab180.airbridge.internal.util.asHttpURLConnection
import java.net.HttpURLConnection
import java.net.URL

internal class DefaultHttpClient: HttpClient {
    override fun openConnection(url: URL): HttpURLConnection {
        return url.openConnection().asHttpURLConnection()
    }
}
