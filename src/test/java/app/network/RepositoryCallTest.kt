/*
 * Robolectric tests that send repository calls through the app's Retrofit services to a
 * MockWebServer and check both the request and the Response that comes back. Each test points the
 * server-address system property at the mock server, and some override it with a closed port. api
 * builds the helpers from the NetworkModule and ApiHelperModule providers over one plain
 * OkHttpClient. The error cases check the resultCode inside response.error: the server's own code,
 * -599 for an HTTP failure, -500 for an unreachable server and -501 when there is no network.
 */
package app.network

import android.app.Application
import android.net.ConnectivityManager
import app.di.ApiHelperModule
import app.di.NetworkModule
import com.dramedex.tf1.telrerex.data.model.insurance.InsuranceBottomInfo
import com.dramedex.tf1.telrerex.data.remote.BusReservationRepository
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.telrerex.helper.ApiHelper
import insurance.InsuranceApiHelper
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * One repository call (the liability-insurance terms) sent through the app's Retrofit setup to a
 * local server chosen by the server-address setting, and the reply read back as the screen reads it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class RepositoryCallTest {

    private val server = MockWebServer()

    @Before
    fun setUp() {
        // The server must be started before url() can give its address.
        server.start()
        // The services read this property, so calls go to the mock server's root.
        System.setProperty(ServerAddress.PROPERTY, server.url("/").toString())
    }

    @After
    fun tearDown() {
        // The property is cleared so later tests in the same JVM do not reach a stopped server.
        System.clearProperty(ServerAddress.PROPERTY)
        server.shutdown()
    }

    // Built as ApiHelperModule joins it; the plain client leaves out the header interceptor,
    // which reads the signed-in user of the running app.
    private fun <T> api(provide: (ApiHelper, SuspendJsonApi) -> T): T {
        // One client is shared by every Retrofit instance built below, so every call in a test
        // goes through the same client.
        val client = OkHttpClient()
        val suspendApi = NetworkModule.provideAwaitApiService(NetworkModule.provideRetrofitAwait(client))
        val apiHelper = ApiHelperModule.provideApiHelper(
            NetworkModule.provideApiService(NetworkModule.provideRetrofit(client)),
            NetworkModule.provideApiServiceLong(NetworkModule.provideRetrofitLong(client)),
            suspendApi,
            RuntimeEnvironment.getApplication()
        )
        // provide picks which helper or repository to build from the joined ApiHelper and the
        // suspend API.
        return provide(apiHelper, suspendApi)
    }

    /**
     * The function reference matches the provide parameter, so insuranceApi returns the module's
     * insurance helper.
     */
    private fun insuranceApi(): InsuranceApiHelper = api(ApiHelperModule::provideInsuranceApiHelper)

    /**
     * Error payloads are JsonObjects carrying an int resultCode; any other type fails the cast.
     */
    private fun resultCode(error: Any?): Int = (error as JsonObject).get("resultCode").asInt

    @Test
    fun termsArePostedAndParsed() = runBlocking {
        server.enqueue(
            MockResponse().setBody(
                """{"resultCode":200,"resultMsg":"OK","title":"Liability","terms":[{"title":"Terms","termUrl":"/t/1"}]}"""
            )
        )

        val response = insuranceApi().requestKPInsuranceInfo()

        val request = server.takeRequest()
        assertEquals("POST", request.method)
        assertEquals("/v1/usermembership/kpinsurance/terms", request.path)
        // The call has no arguments, so it posts an empty JSON object as its body.
        assertEquals("{}", request.body.readUtf8())
        assertFalse(response.isError)
        // data is turned back into JSON text and parsed with Gson into the screen's model, as the
        // screen reads it.
        val info = Gson().fromJson(response.data.toString(), InsuranceBottomInfo::class.java)
        assertEquals("Liability", info.title)
        assertEquals("Terms", info.terms[0].title)
    }

    @Test
    fun otherResultCodeIsAnError() = runBlocking {
        // resultCode 8003 is not 200, so the reply is an error that keeps the server's code.
        server.enqueue(MockResponse().setBody("""{"resultCode":8003,"resultMsg":"not a member"}"""))

        val response = insuranceApi().requestKPInsuranceInfo()

        assertTrue(response.isError)
        assertEquals(8003, resultCode(response.error))
    }

    @Test
    fun httpFailureIsServerUnavailable() = runBlocking {
        // An HTTP 503 with no body is reported as -599, not as the HTTP status.
        server.enqueue(MockResponse().setResponseCode(503))

        val response = insuranceApi().requestKPInsuranceInfo()

        assertTrue(response.isError)
        assertEquals(-599, resultCode(response.error))
    }

    @Test
    fun unreachableServerIsCallFailure() = runBlocking {
        // Port 1 on localhost refuses the connection, so the call fails before any reply.
        System.setProperty(ServerAddress.PROPERTY, "http://127.0.0.1:1")

        val response = insuranceApi().requestKPInsuranceInfo()

        assertTrue(response.isError)
        assertEquals(-500, resultCode(response.error))
    }

    @Test
    fun noNetworkIsNetworkNotAvailable() = runBlocking {
        // With no active network the result is -501 rather than the -500 of the same closed port,
        // so the network check decides the outcome before the unreachable server does.
        System.setProperty(ServerAddress.PROPERTY, "http://127.0.0.1:1")
        val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        shadowOf(manager).setActiveNetworkInfo(null)

        val response = insuranceApi().requestKPInsuranceInfo()

        assertTrue(response.isError)
        assertEquals(-501, resultCode(response.error))
    }

    @Test
    fun queryValueLeftEmptyIsNotSent() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"resultCode":200,"resultMsg":"OK","data":{}}"""))

        // The recruitment query value is null, so Retrofit leaves the parameter out; the
        // repository's result is nullable, hence the !!.
        val response = api(::BusReservationRepository).requestRecruitment(null)!!

        assertFalse(response.isError)
        // The path has no query string at all, not even an empty one.
        assertEquals("/v1/bus/recruitment", server.takeRequest().path)
    }
}
