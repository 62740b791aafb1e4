// Stand-in for the Airbridge SDK (co.ab180.airbridge.internal.network.HttpClient): opens
// connections for ApiService.
package co.ab180.airbridge.internal.network

import java.net.HttpURLConnection
import java.net.URL

interface HttpClient {
    fun openConnection(url: URL): HttpURLConnection
}
