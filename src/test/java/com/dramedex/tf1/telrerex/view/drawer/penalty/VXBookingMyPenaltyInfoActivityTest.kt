package com.dramedex.tf1.telrerex.view.drawer.penalty

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.telrerex.Screen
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
import rx.Scheduler
import rx.plugins.RxJavaPlugins
import rx.plugins.RxJavaSchedulersHook
import rx.schedulers.TestScheduler

/** The cancellation-penalty info (D6), opened as My info opens it, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class VXBookingMyPenaltyInfoActivityTest {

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
     * RxJava 1 makes its computation scheduler by asking the system class loader for the Android
     * version, which under Robolectric fails; its schedulers (the screen's click throttling) run on
     * a test clock.
     */
    @Before
    fun computationOnATestClock() {
        try {
            RxJavaPlugins.getInstance().registerSchedulersHook(object : RxJavaSchedulersHook() {
                override fun getComputationScheduler(): Scheduler = TestScheduler()
                override fun getIOScheduler(): Scheduler = TestScheduler()
                override fun getNewThreadScheduler(): Scheduler = TestScheduler()
            })
        } catch (e: IllegalStateException) {
            // registered by an earlier test of this class
        }
    }

    @Test
    fun penaltyInfoListsTheUsersPenalties() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val intent = Intent(app, VXBookingMyPenaltyInfoActivity::class.java)
        val screen = Robolectric.buildActivity(VXBookingMyPenaltyInfoActivity::class.java, intent).setup().get()

        assertTrue(Screen.settle { Screen.texts(screen.window.decorView).any { it.contains("Soyang Lakeside") } })
        assertEquals(1, screen.binding.vm!!.cancelCount.value)
    }
}
