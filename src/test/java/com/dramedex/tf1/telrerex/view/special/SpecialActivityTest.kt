package com.dramedex.tf1.telrerex.view.special

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.dramedex.tf1.telrerex.view.main.follow
import com.dramedex.tf1.telrerex.view.main.launcher
import com.telrerex.Screen
import com.telrerex.stubserver.StubServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** B6: the special-price list (/search/specialgolflist) of its first day, nearest course first, with each discount. */
@RunWith(RobolectricTestRunner::class)
class SpecialActivityTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startServer() {
            StubServer.start()
        }

        @AfterClass @JvmStatic
        fun stopServer() {
            StubServer.stop()
        }
    }

    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Test
    fun specialListShowsTheDiscountedCoursesNearestFirst() {
        follow(launcher())
        val special = Robolectric.buildActivity(SpecialActivity::class.java, Intent(app, SpecialActivity::class.java)).setup().get()
        assertTrue(Screen.settle { special.listManager?.arrayList?.size == 3 })

        val rows = special.listManager.arrayList.map { it.content }.filterIsInstance<com.dramedex.tf1.telrerex.data.model.Earlybird>()
        assertEquals(listOf(1002, 1004), rows.map { it.golfInfoSeq })
        assertEquals(listOf(20, 30), rows.map { it.discountRate })
    }
}
