/*
 * Drives the partner web screen under Robolectric against StubServer, with one server for the
 * class and a signed-in user whose id is 1001. Each test either follows the real path from the
 * launcher through My info's tour row, or starts the screen directly with a url extra. It then
 * reads what the WebView shadow last loaded and compares it with an address built from the
 * server's own cert values, so the expected sign-in addresses follow whatever certs the server
 * data holds. Bridge tests call the page's JavaScript interface and also check which loads carry
 * the common Authorization header.
 */
package com.telrerex.view.common

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.dramedex.tf1.telrerex.helper.UserInfoManager
import com.dramedex.tf1.telrerex.view.main.MainActivityKt
import com.dramedex.tf1.telrerex.view.main.follow
import com.dramedex.tf1.telrerex.view.main.launcher
import com.telrerex.Screen
import com.telrerex.helper.StaticDataHelper
import com.telrerex.stubserver.StubServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The partner web pages: the login answer names the tour page, which My info's tour row opens signed in with a cert value that the app's server issued. */
@RunWith(RobolectricTestRunner::class)
class KakaoWebActivityTest {

    /** Closes the windows that a test leaves open (see Screen.endTest). */
    @org.junit.After
    fun endTest() = com.telrerex.Screen.endTest()

    /**
     * Static hooks, so one server runs for the whole class: it starts before the first test and
     * stops after the last, not once per test.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StubServer.start()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            StubServer.stop()
        }
    }

    /**
     * A getter, so the application context is fetched on each use rather than held across tests.
     */
    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun signedIn() {
        UserInfoManager.getInstance().initUserInfo()
        val user = UserInfoManager.getInstance().userInfo
        // Every expected address carries this id, as kakao_id=1001 or providerUserId=1001.
        user.userId = 1001L
        UserInfoManager.getInstance().setUserInfo(user)
    }

    private fun open(url: String): KakaoWebActivity {
        // as KakaoWebActivity.startActivity(activity, url, title)
        val intent = Intent(app, KakaoWebActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .putExtra(KakaoWebActivity.KEY_DATA_URL, url).putExtra(KakaoWebActivity.KEY_DATA_TITLE, "Partner")
        // setup() takes the activity through create, start, resume and becoming visible, so the
        // first page load has been requested before it returns.
        return Robolectric.buildActivity(KakaoWebActivity::class.java, intent).setup().get()
    }

    private fun loaded(act: KakaoWebActivity): String? {
        var url: String? = null
        // The condition both records the last loaded url and reports whether there is one, so url
        // keeps the value seen on the pass that satisfied settle; it stays null if nothing loaded.
        Screen.settle { url = shadowOf(act.binding.webView).lastLoadedUrl; url != null }
        return url
    }

    private fun cert(partner: String) = StubServer.current().data().user.getAsJsonObject("certs").get(partner).asString

    @Test
    fun tourPageOfTheLoginAnswerOpensWithTheTourCert() {
        // the sign-in keeps the tour page; My info shows its tour row, which opens it
        val main = follow(launcher()) as MainActivityKt
        val tour = StaticDataHelper.getInstance().overseaTourUrlBottomNavi
        assertEquals(StubServer.current().data().user.get("overseaTourUrlBottomNavi").asString, tour)
        main.binding.tbLayout.getTabAt(MainActivityKt.TAB.MYINFO.ordinal)!!.select()
        val row = main.myInfoFragment.binding.includeTour.clTour
        assertTrue(Screen.settle { row.isShown })
        row.performClick()
        val page = Screen.nextStarted()!!
        assertEquals(tour, page.getStringExtra(KakaoWebActivity.KEY_DATA_URL))
        val url = loaded(Robolectric.buildActivity(KakaoWebActivity::class.java, page).setup().get())
        // On this path the query is kakao_id first, then cert_value; the bridge path in
        // tourBridgeSignsInOnlyOnTheToursHost puts cert_value first.
        assertEquals("$tour?kakao_id=1001&cert_value=" + cert("tour"), url)
    }

    @Test
    fun shopPageOpensThroughTheShopSignIn() {
        val act = open("https://fairwaystore.example/goods/7")
        val url = loaded(act)
        assertEquals("https://fairwaystore.example/signup/redirect?providerUserId=1001&certValue=" + cert("golfshop")
            + "&target=https%3A%2F%2Ffairwaystore.example%2Fgoods%2F7", url)
    }

    @Test
    fun shopAddressWithoutAPathSignsInOnTheShopsHost() {
        val act = open("https://fairwaystore.example")
        assertEquals("https://fairwaystore.example/signup/redirect?providerUserId=1001&certValue=" + cert("golfshop")
            + "&target=https%3A%2F%2Ffairwaystore.example", loaded(act))
        // The same rule holds through the bridge on another shop host: a bare host address still
        // goes through that host's /signup/redirect.
        val (shop, _) = bridgeLoad(act) { it.redirectGolfShopAuth("https://www.shopsite.example") }
        assertEquals("https://www.shopsite.example/signup/redirect?providerUserId=1001&certValue=" + cert("golfshop")
            + "&target=https%3A%2F%2Fwww.shopsite.example", shop)
    }

    @Test
    fun eventPageOfTheAddressIsTheOneShown() {
        // The eventUrl query parameter is decoded and loaded in place of the notice address, while
        // the title extra still shows in the toolbar.
        val act = open("https://webview.teeoff.example/etc/notice?eventUrl=https%3A%2F%2Fwebview.teeoff.example%2Fevent%2F7")
        assertEquals("https://webview.teeoff.example/event/7", shadowOf(act.binding.webView).lastLoadedUrl)
        assertEquals("Partner", act.binding.toolbarTitle.text.toString())
    }

    // The url and headers that a bridge call of the page loads.
    private fun bridgeLoad(act: KakaoWebActivity, call: (BaseAndroidBridge) -> Unit): Pair<String?, Map<String, String>?> {
        val web = shadowOf(act.binding.webView)
        // Remembered so that settle waits for a new load; the bridge call must load a url
        // different from the previous one, or the assertion fails.
        val before = web.lastLoadedUrl
        // The page's bridge is the object registered under the JavaScript name AndroidApp.
        call(web.getJavascriptInterface("AndroidApp") as BaseAndroidBridge)
        assertTrue(Screen.settle { web.lastLoadedUrl != before })
        return web.lastLoadedUrl to web.lastAdditionalHttpHeaders
    }

    @Test
    fun shopBridgeSignsInOnlyOnTheShopsHost() {
        val act = open("https://webview.teeoff.example/etc/notice")
        loaded(act)
        val (shop, headers) = bridgeLoad(act) { it.redirectGolfShopAuth("https://www.shopsite.example/goods/7") }
        assertEquals("https://www.shopsite.example/signup/redirect?providerUserId=1001&certValue=" + cert("golfshop")
            + "&target=https%3A%2F%2Fwww.shopsite.example%2Fgoods%2F7", shop)
        // A signed-in load carries the same Authorization value as the app's common API headers.
        assertEquals(ApiHeaderProvider.getCommonHeader()["Authorization"], headers!!["Authorization"])
        val (other, otherHeaders) = bridgeLoad(act) { it.redirectGolfShopAuth("https://blog.example/post/7") }
        assertEquals("https://blog.example/post/7", other)
        // A host outside the partner's gets its address unchanged and no Authorization header; the
        // headers map may be null, hence the ?. call.
        assertEquals(null, otherHeaders?.get("Authorization"))
    }

    @Test
    fun tourBridgeSignsInOnlyOnTheToursHost() {
        val act = open("https://webview.teeoff.example/etc/notice")
        loaded(act)
        val (tour, headers) = bridgeLoad(act) { it.redirectAuth("https://tour.teeoff.example/oversea") }
        assertEquals("https://tour.teeoff.example/oversea?cert_value=" + cert("tour") + "&kakao_id=1001", tour)
        assertEquals(ApiHeaderProvider.getCommonHeader()["Authorization"], headers!!["Authorization"])
        val (other, otherHeaders) = bridgeLoad(act) { it.redirectAuth("https://blog.example/post/7") }
        assertEquals("https://blog.example/post/7", other)
        assertEquals(null, otherHeaders?.get("Authorization"))
    }
}
