/*
 * Walks the settings screens under Robolectric against StubServer, and reads the server's user
 * data to see what each tap sent. The notification tests reach their screen the way a user does:
 * launcher, My info, Settings, then the 알림 설정 row. They then lay the window out at 1080 x 2340 so
 * that positions and sizes can be compared. A tap goes straight to performClick, or, where it
 * matters which view lies on top, through tap, which hits the window at a view's centre. The
 * remaining tests start the terms and version screens directly and inspect the intents those
 * screens start.
 */
package com.telrerex.view.drawer.setting

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.test.core.app.ApplicationProvider
import app.resources.R
import com.dramedex.tf1.telrerex.data.soruce.http.HttpVXService
import com.dramedex.tf1.telrerex.helper.UserInfoManager
import com.dramedex.tf1.telrerex.view.main.MainActivityKt
import com.dramedex.tf1.telrerex.view.main.follow
import com.dramedex.tf1.telrerex.view.main.launcher
import com.telrerex.Screen
import com.telrerex.stubserver.StubServer
import com.telrerex.view.common.KakaoWebActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The settings screens against the stand-in server: notification switches, and the terms,
 * version and Q&A pages.
 */
@RunWith(RobolectricTestRunner::class)
class SettingJobsTest {

    /** Closes the windows that a test leaves open (see Screen.endTest). */
    @org.junit.After
    fun endTest() = com.telrerex.Screen.endTest()

    /**
     * Static hooks: one server serves the whole class, started before the first test and stopped
     * after the last.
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

    private val app get() = ApplicationProvider.getApplicationContext<Application>()
    /**
     * A getter, so each read goes through StubServer.current() and sees what the app has sent
     * since the last read; the settle conditions below depend on that.
     */
    private val push get() = StubServer.current().data().user.getAsJsonObject("push")

    @Before
    fun signedIn() {
        // Resets the stored user; unlike the partner web tests, no user id is set here.
        UserInfoManager.getInstance().initUserInfo()
    }

    /**
     * Starts any screen with a bare intent and returns it once setup() has taken it to visible.
     */
    private fun <T : Activity> open(type: Class<T>): T = Robolectric.buildActivity(type, Intent(app, type)).setup().get()

    /** My info › Settings › 알림 설정, tapped from the launcher. */
    private fun notificationSettings(): NotificationSettingActivity {
        // Compose's dispatcher is made afresh before the main screen is built.
        Screen.composeAfresh()
        val main = follow(launcher()) as MainActivityKt
        main.binding.tbLayout.getTabAt(MainActivityKt.TAB.MYINFO.ordinal)!!.select()
        main.myInfoFragment.binding.includeEtc.tvService.performClick()
        // Screen.nextStarted() gives the intent that the tapped row started, which is then run as
        // the settings screen.
        val settings = Robolectric.buildActivity(SettingActivity::class.java, Screen.nextStarted()).setup().get()
        // findViewsWithText matches every view whose text contains the words, ignoring case;
        // single() fails if the row is missing or is found twice.
        val row = ArrayList<View>().also { settings.window.decorView.findViewsWithText(it, "알림 설정", View.FIND_VIEWS_WITH_TEXT) }
        row.single().performClick()
        return Robolectric.buildActivity(NotificationSettingActivity::class.java, Screen.nextStarted()).setup().get()
    }

    @Test
    fun infoAlarmSwitchesShowTheStoredOnesAndSendTheSumOfThoseOn() {
        val screen = notificationSettings()
        val rows = screen.binding.infoAlarmWrapper
        // The three info rows are added from the server's answer, so the test waits until all of
        // them are present.
        assertTrue(Screen.settle { rows.childCount == 3 })
        val switches = (0 until 3).map { rows.getChildAt(it).findViewById<SwitchCompat>(R.id.sc_alarm_info)!! }
        // stored sum 5: codes 1 and 4 on
        assertEquals(listOf(true, false, true), switches.map { it.isChecked })
        assertTrue(Screen.texts(rows).contains("Benefits and events"))
        // the page's title and each section's words; the rows one under the other, each its words beside its switch
        val shown = Screen.texts(screen.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("알림 설정", "전체 알림", "정보 알림", "마케팅 알림", "마케팅 정보 수신 안내")))
        val root = screen.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 2340)
        for (i in 0 until 3) {
            val row = rows.getChildAt(i)
            // Each row spans the wrapper's full width and starts no higher than the previous row's
            // bottom.
            assertTrue(row.width == rows.width && (i == 0 || row.top >= rows.getChildAt(i - 1).bottom))
            val words = row.findViewById<View>(R.id.tv_information_msg)
            // The words end left of the switch and overlap it vertically, so they sit beside it
            // rather than above it.
            assertTrue(words.width > 0 && words.right <= switches[i].left && switches[i].top < words.bottom)
        }
        assertTrue(screen.binding.tvAllMsg.bottom <= screen.binding.scAlarmAll.top && screen.binding.tvEventMsg.bottom <= screen.binding.scAlarmEvent.top)
        // the last words keep their room on the page
        assertTrue(screen.binding.tvMarketingMsg4.height > 0 && screen.binding.tvMarketingMsg4.bottom <= (screen.binding.tvMarketingMsg4.parent as View).height)

        switches[1].performClick()

        // 5 + 2 = 7: the stored sum gains the code of the switch just turned on, so the middle
        // switch's code is 2.
        assertTrue(Screen.settle { push.get("infoAlarms").asInt == 7 })
        // Turning an info alarm on also sets the local user's receive flag to Y.
        assertEquals("Y", UserInfoManager.getInstance().userInfo.receiveYN)
    }

    /** The page laid out on a 1080 x 2340 phone. */
    private fun laidOut(screen: Activity): View = screen.window.decorView.apply {
        // EXACTLY specs force the decor view to the phone's size before layout assigns the
        // coordinates.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 2340)
    }

    /** A tap as a finger gives it: down and up at the middle of target, through the window's views (the one on top takes it). */
    private fun tap(screen: Activity, target: View) {
        val root = laidOut(screen)
        val at = IntArray(2).also { target.getLocationInWindow(it) }
        // Window coordinates plus half the size give the centre: a view at (40, 600) that is 100 x
        // 50 is tapped at (90.0, 625.0).
        val x = at[0] + target.width / 2f
        val y = at[1] + target.height / 2f
        Screen.tapAt(root, x, y)
    }

    @Test
    fun withThePhonesNotificationsOffTheSettingsShowDimmedUnderACoverAndAllAlarmsLeadsToThePhonesSetting() {
        // The phone's notifications are turned off before the screen opens, so the screen finds
        // them off when it starts.
        org.robolectric.Shadows.shadowOf(app.getSystemService(android.app.NotificationManager::class.java)).setNotificationsEnabled(false)
        val screen = notificationSettings()
        val rows = screen.binding.infoAlarmWrapper
        assertTrue(Screen.settle { rows.childCount == 3 })
        val info = rows.getChildAt(0).findViewById<SwitchCompat>(R.id.sc_alarm_info)!!
        val cover = screen.binding.disableView
        laidOut(screen)
        // the settings still show, beneath the cover, which lies over them all with a see-through wash
        assertEquals(View.VISIBLE, cover.visibility)
        for (v in listOf(screen.binding.tvDetailTitle, info, screen.binding.scAlarmEvent, screen.binding.tvMarketingMsg4)) {
            val at = IntArray(2).also { v.getLocationInWindow(it) }
            val over = IntArray(2).also { cover.getLocationInWindow(it) }
            // Each control is shown, has height and lies vertically within the cover's span, so
            // the cover sits over it.
            assertTrue(v.isShown && v.height > 0 && at[1] >= over[1] && at[1] + v.height <= over[1] + cover.height)
        }
        // ushr 24 keeps the alpha byte of the colour.
        val wash = (cover.background as android.graphics.drawable.ColorDrawable).color ushr 24
        // Neither 0 nor 255: the cover is tinted, yet the settings still show through it.
        assertTrue(wash in 1..254)
        // the page has told the stand-in the phone's state; then their taps land on the cover: nothing changes, nothing is sent
        assertTrue(Screen.settle { push.get("pushYN").asString == "N" })
        // The push object's JSON text before the taps; anything the taps sent would change it.
        val stored = push.toString()
        tap(screen, info)
        tap(screen, screen.binding.scAlarmEvent)
        // Both switches keep the states they had before the taps.
        assertTrue(info.isChecked && !screen.binding.scAlarmEvent.isChecked)
        assertEquals(stored, push.toString())

        // 전체 알림 stays within reach: its switch asks, and OK opens the phone's notification setting for the app
        assertFalse(screen.binding.scAlarmAll.isChecked)
        // Unlike the others, this switch receives a tap through the cover.
        tap(screen, screen.binding.scAlarmAll)
        var popup: android.widget.PopupWindow? = null
        // The popup is read inside the condition, so the window kept is the one seen showing.
        assertTrue(Screen.settle { popup = org.robolectric.Shadows.shadowOf(app).latestPopupWindow; popup?.isShowing == true })
        assertTrue(Screen.texts(popup!!.contentView).contains(screen.getString(R.string.device_alert_msg)))
        popup!!.contentView.findViewById<View>(R.id.popup_default_ok_btn).performClick()
        // The OK button's start of the app notification setting is the next intent started.
        assertEquals(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS, Screen.nextStarted()?.action)
    }

    @Test
    fun marketingSwitchTappedOnIsStored() {
        val screen = open(NotificationSettingActivity::class.java)
        assertTrue(Screen.settle { screen.binding.infoAlarmWrapper.childCount == 3 })
        assertFalse(screen.binding.scAlarmEvent.isChecked)

        // The switch is marked pressed first, as a finger's touch leaves it, before the click
        // toggles it.
        screen.binding.scAlarmEvent.isPressed = true
        screen.binding.scAlarmEvent.performClick()

        // The tap reaches the server and is stored there as marketingYN Y.
        assertTrue(Screen.settle { push.get("marketingYN").asString == "Y" })
        assertTrue(screen.binding.scAlarmEvent.isChecked)
    }

    @Test
    fun termsRowOpensItsPageAndQnaOpensTheHelpPage() {
        val terms = open(TermActivity::class.java)
        assertTrue(Screen.texts(terms.window.decorView).containsAll(listOf("Terms of service", "Privacy policy", "Join terms")))

        // The first and last rows must both have height above zero, so the last one is not
        // squeezed off the page.
        assertTrue(terms.binding.settingBtnPolicyVx.height > 0)
        // the rows scroll: the last one keeps its room on a small screen too
        assertTrue(terms.binding.joinBtnReview.height > 0)
        terms.binding.settingBtnPolicyVx.performClick()
        val page = Screen.nextStarted()

        // The row starts the shared web screen with the agreement address and its title as extras.
        assertEquals(KakaoWebActivity::class.java.name, page?.component?.className)
        assertEquals(HttpVXService.URIs.agreementWebUrl, page!!.getStringExtra(KakaoWebActivity.KEY_DATA_URL))
        assertEquals("Terms of service", page.getStringExtra(KakaoWebActivity.KEY_DATA_TITLE))

        // The Q&A page starts from its static helper, and its address begins with the faq page and
        // carries a url parameter.
        KakaoWebActivity.startQnaActivity(terms)
        val qna = Screen.nextStarted()
        assertEquals(KakaoWebActivity::class.java.name, qna?.component?.className)
        assertTrue(qna!!.getStringExtra(KakaoWebActivity.KEY_DATA_URL)!!.startsWith("https://webview.teeoff.example/etc/faq?url="))
    }

    @Test
    fun versionScreenShowsTheInstalledVersion() {
        val version = open(AppVersionActivity::class.java)

        val shown = Screen.texts(version.window.decorView)

        // The installed version appears in the text, and no text reads exactly 업데이트.
        assertTrue(shown.toString(), shown.contains("현재 버전 1.0.0"))
        assertFalse(shown.contains("업데이트"))
    }
}
