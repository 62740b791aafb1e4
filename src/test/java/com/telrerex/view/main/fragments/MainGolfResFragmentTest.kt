package com.telrerex.view.main.fragments

import com.dramedex.tf1.telrerex.data.model.main.Areas
import com.dramedex.tf1.telrerex.view.main.MainActivityKt
import com.dramedex.tf1.telrerex.view.main.adapter.home.HomeAdapter
import com.dramedex.tf1.telrerex.view.main.follow
import com.dramedex.tf1.telrerex.view.main.launcher
import com.dramedex.tf1.telrerex.view.main.viewmodel.MainGolfResFgViewModel
import com.telrerex.Screen
import com.telrerex.base.Response
import com.telrerex.stubserver.StubServer
import io.reactivex.functions.Consumer
import android.view.View
import com.dramedex.tf1.telrerex.view.departure.DepartureActivity
import com.dramedex.tf1.telrerex.view.drawer.news.MyNewsActivity
import com.dramedex.tf1.telrerex.view.search_v2.VXSearchMainActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** B1: the home page's view model loads the main list (v4/main) into HomeAdapter's rows, for the signed-in user. */
@RunWith(RobolectricTestRunner::class)
class MainGolfResFragmentTest {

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

    @Test
    fun mainListGivesTheHeaderRecommendationAreaTagAndBannerRows() {
        val main = follow(launcher()) as MainActivityKt
        val vm = MainGolfResFgViewModel(main)
        var answer: Response? = null

        vm.requestMainList(Consumer { answer = it })
        assertTrue(Screen.settle { answer != null })

        val rows = vm.mainRows.value!!
        val types = rows.map { it.viewType }
        assertEquals(HomeAdapter.VIEW_TYPE.HEADER.value, types[0])
        assertTrue(types.toString(), types.containsAll(listOf(HomeAdapter.VIEW_TYPE.RECOMMEND.value, HomeAdapter.VIEW_TYPE.AREA.value,
            HomeAdapter.VIEW_TYPE.VIEW_TYPE_CARD.value, HomeAdapter.VIEW_TYPE.EVENT_AUTOSWIPE.value)))
        @Suppress("UNCHECKED_CAST")
        val areas = rows.first { it.viewType == HomeAdapter.VIEW_TYPE.AREA.value }.content as ArrayList<Areas>
        assertEquals(listOf("Near me", "Seoul/Gyeonggi", "Gangwon", "Chungcheong"), areas.map { it.area1 })
    }

    @Test
    fun homePageListHasRoomItsSearchBarOpensTheSearchAndItsHeaderTheirScreens() {
        val main = follow(launcher()) as MainActivityKt
        val page = main.mainFragment.mainGolfResFragment!!
        val root = main.window.decorView
        assertTrue(Screen.settle {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 2340)
            page.binding.recyclerView.childCount > 0
        })
        assertTrue(page.binding.recyclerView.height > 1000)

        page.binding.clSearchBar.performClick()
        assertEquals(VXSearchMainActivity::class.java.name, Screen.nextStarted()?.component?.className)
        main.mainFragment.binding.ivLocation.performClick()
        assertEquals(DepartureActivity::class.java.name, Screen.nextStarted()?.component?.className)
        main.mainFragment.binding.iconAlarm.performClick()
        assertEquals(MyNewsActivity::class.java.name, Screen.nextStarted()?.component?.className)
    }
}
