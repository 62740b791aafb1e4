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
}
