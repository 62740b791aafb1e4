package com.dramedex.tf1.telrerex.view.guide

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.telrerex.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The guide pages (K9): "다음" steps through the pages, the last one reads "닫기" and closes the guide. */
@RunWith(RobolectricTestRunner::class)
class GuideActivityTest {

    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun stepsThroughThePagesAndClosesOnTheLast() {
        // Picasso's provider, which the device creates at the app's start
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider::class.java, "com.telrerex.com.squareup.picasso")
        // as GuideActivity.startActivity(context, urls, false) from the payment screen
        val urls = arrayListOf("https://img.example/guide1.png", "https://img.example/guide2.png", "https://img.example/guide3.png")
        val intent = Intent(app, GuideActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .putExtra("list", urls).putExtra("callByMyBooking", false)
        val act = Robolectric.buildActivity(GuideActivity::class.java, intent).setup().get()
        Screen.settle { act.binding.vpLayout.adapter != null }

        assertEquals(3, act.binding.vpLayout.adapter!!.itemCount)
        assertEquals("다음", act.binding.tvNextclose.text.toString())
        act.binding.tvNextclose.performClick()
        Screen.settle { act.binding.vpLayout.currentItem == 1 }
        act.binding.tvNextclose.performClick()
        Screen.settle { act.binding.vpLayout.currentItem == 2 }
        assertEquals("닫기", act.binding.tvNextclose.text.toString())
        assertFalse(act.isFinishing)
        act.binding.tvNextclose.performClick()
        assertTrue(act.isFinishing)
    }
}
