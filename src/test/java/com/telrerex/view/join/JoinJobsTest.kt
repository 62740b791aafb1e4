package com.telrerex.view.join

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.join.page.UIJoinViewerPage
import com.dramedex.tf1.telrerex.data.model.join.JoinInfoData
import com.dramedex.tf1.telrerex.data.model.join.JoinInfoFriendData
import com.dramedex.tf1.telrerex.data.remote.createDelFriends
import com.dramedex.tf1.telrerex.data.remote.createNewFriends
import com.dramedex.tf1.telrerex.view.join.page.UIJoinEditorPage
import com.dramedex.tf1.telrerex.view.join.page.UIJoinRequestPage
import com.dramedex.tf1.telrerex.data.model.join.JoinSearchCondition
import com.google.gson.Gson
import app.util.ActivityIntentBuilder
import app.joinlist.JoinListState
import com.telrerex.JobServer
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
import org.robolectric.Shadows.shadowOf

/**
 * G. Join: recruiting partners for a booking, viewing a post and applying; each
 * screen started as the app starts it, against a local server.
 */
@RunWith(RobolectricTestRunner::class)
class JoinJobsTest {

    companion object {
        private val server = JobServer()

        @BeforeClass @JvmStatic
        fun startServer() {
            server.start()
        }

        @AfterClass @JvmStatic
        fun stopServer() {
            server.stop()
        }

        private const val CONDITIONS = """
            "userConditionInfo":{"userID":"7","reservJoinStroke":2},
            "userConditionFilterList":[{"codeMst":"reservJoinStroke","list":[{"code":2,"name":"90s"}]}],
            "requestConditionFilterList":[
              {"codeMst":"reservJoinAge","list":[{"code":1,"name":"Any age"}]},
              {"codeMst":"reservJoinGenderOp","list":[{"code":4,"name":"Any gender"}]},
              {"codeMst":"reservJoinStroke","list":[{"code":1,"name":"Any stroke"}]}]"""

        private fun post(myOwner: String, friendId: String) = """{"resultCode":200,"myOwner":"$myOwner",
            "myUserInfo":{"userID":"7"},$CONDITIONS,
            "info":{"resSeq":"77","golfInfoSeq":"1001","golfInfoName":"Hanul CC","joinResStatus":"1",
                    "maxVisitorCnt":"4","realVisitorCnt":2,"bookDateStr":"12.20","bookTimeStr":"07:10"},
            "friends":[{"userID":"$friendId","nickName":"host"}]}"""
    }

    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun clear() {
        server.calls.clear()
        server.replies.clear()
    }

    @Test
    fun recruitingAsksTheBookingThenChecksItBeforeThePaymentPage() {
        server.replies["/v1/join/booktime/reginfo"] = post("Y", "7")
        server.replies["/v1/join/booktime/payinfo"] = """{"resultCode":200,"paymentInfo":{}}"""
        val intent = Intent(app, JoinEditorActivity::class.java)
            .putExtra("s", "77").putExtra("c", "2").putExtra("m", "Create")

        val activity = Robolectric.buildActivity(JoinEditorActivity::class.java, intent).setup().get()
        server.settle { activity.mViewModel.uiState.value!!.subPage == UIJoinEditorPage.SubPage.Recruit }
        assertEquals("77", server.body("/v1/join/booktime/reginfo")!!.get("resSeq").asString)
        assertEquals("2", server.body("/v1/join/booktime/reginfo")!!.get("playerCnt").asString)

        activity.mViewModel.onRecruitDone()
        server.settle { activity.mViewModel.uiState.value!!.subPage == UIJoinEditorPage.SubPage.Payment }

        val check = server.body("/v1/join/booktime/regist/valid/check")!!
        assertEquals("77", check.get("resSeq").asString)
        // create mode starts each condition at the first of its list
        assertEquals(4, check.getAsJsonObject("condition").get("genderBit").asInt)

        activity.mViewModel.onPaymentDone(false)
        server.settle { activity.mViewModel.uiState.value!!.subPage == UIJoinEditorPage.SubPage.Result }
        assertEquals("77", server.body("/v1/join/booktime/regist")!!.get("resSeq").asString)
    }

    @Test
    fun aPostOfAnotherGolferShowsAndItsButtonOpensTheApplication() {
        server.replies["/v1/join/booktime/info"] = post("N", "9")
        val intent = Intent(app, JoinViewerActivity::class.java).putExtra("s", "77")

        val viewer = Robolectric.buildActivity(JoinViewerActivity::class.java, intent).setup().get()
        server.settle { viewer.mViewModel.uiState.value!!.hasData }
        val shown: UIJoinViewerPage.State2 = viewer.mViewModel.uiState.value!!
        assertEquals("Hanul CC", shown.clubTitle)
        assertEquals("2명", shown.friendRemainCount)

        viewer.mViewModel.onPrimaryButton()
        val next = shadowOf(app).nextStartedActivity
        assertEquals(JoinRequestActivity::class.java.name, next.component!!.className)

        val request = Robolectric.buildActivity(JoinRequestActivity::class.java, next).setup().get()
        server.settle { request.mViewModel.uiState.value!!.subPage == UIJoinRequestPage.SubPage.Participation }
        request.mViewModel.onParticipationDone()
        server.settle { server.paths().contains("/v1/join/booktime/payinfo") }

        assertEquals("77", server.body("/v1/join/booktime/request/valid/check")!!.get("resSeq").asString)
        assertEquals("RE", server.body("/v1/join/booktime/payinfo")!!.get("paymentType").asString)
    }

    @Test
    fun theButtonsOfAPostFollowWhoIsLookingAndItsStatus() {
        val recruiter = Gson().fromJson(post("Y", "7"), JoinInfoData::class.java)
        val joined = Gson().fromJson(post("R", "7"), JoinInfoData::class.java)
        val other = Gson().fromJson(post("N", "9"), JoinInfoData::class.java)
        val closed = Gson().fromJson(post("N", "9").replace("\"joinResStatus\":\"1\"", "\"joinResStatus\":\"3\""), JoinInfoData::class.java)

        assertTrue(recruiter.canRecruitmentComplete)
        assertFalse(recruiter.canParticipationRequest)
        assertTrue(joined.canParticipationCancel)
        assertTrue(other.canParticipationRequest)
        assertFalse(other.canParticipationCancel)
        assertFalse(closed.canParticipationRequest)
        assertTrue(closed.cannotRecruitmentComplete)
    }

    @Test
    fun anEditSendsOnlyTheCompanionsAddedAndRemoved() {
        val kept = JoinInfoFriendData(userID = "1")
        val removed = JoinInfoFriendData(userID = "2")
        val added = JoinInfoFriendData(userID = "3")
        val info = JoinInfoData(friends = mutableListOf(kept, added)).apply { friendsOrigin = listOf(kept, removed) }

        assertEquals("2", createDelFriends(info).asJsonArray.single().asJsonObject.get("userID").asString)
        assertEquals("3", createNewFriends(info).asJsonArray.single().asJsonObject.get("userID").asString)
    }

    @Test
    fun theJoinPostsOfACourseAndDayAreSearchedWithTheirFilters() {
        server.replies["/v1/join/search/filter"] = """{"resultCode":200,
            "filter":[{"codeMst":"reservJoinStroke","name":"Stroke","list":[{"code":2,"name":"90s"}]}]}"""
        server.replies["/v1/join/search/list"] = """{"resultCode":200,"eventBottomPopupYN":"N","time":{
            "joinTimeList":[{"resSeq":77,"bookTime":"0710","golfInfoName":"Hanul CC","leftCount":2}],
            "managerTimeList":[]}}"""
        server.replies["/v1/join/search/list/count"] = """{"resultCode":200,"count":1}"""
        // as a search result row's join button starts it
        val condition = JoinSearchCondition().apply { golfInfoSeq = 1001; date = "20261220" }
        server.replies["/v1/join/sigungu/${condition.sigunguSeq}"] = """{"resultCode":200,"code":1}"""
        val builder = ActivityIntentBuilder().context(app).recevier(JoinListActivity::class.java)
            .with(JoinListActivity.Payload(condition))
        val intent = Intent(app, JoinListActivity::class.java).putExtras(builder.bundle)
        val activity = Robolectric.buildActivity(JoinListActivity::class.java, intent).setup().get()
        val state = { activity.vm.container.stateFlow.value as JoinListState }
        server.settle { state().joinInfo.isNotEmpty() && state().joinFilter.isNotEmpty() }

        val sent = server.body("/v1/join/search/list")!!
        assertEquals(1001, sent.get("golfInfoSeq").asInt)
        assertEquals("20261220", sent.get("date").asString)
        assertEquals("Hanul CC", state().joinInfo.single().golfInfoName)
        assertEquals("reservJoinStroke", state().joinFilter.single().codeMst)

        var count = -1
        activity.vm.requestJoinListCount(state(), JoinSearchCondition(condition).apply { strokeBit = 2 }) { count = it }
        server.settle { count >= 0 }
        assertEquals(1, count)
        assertEquals(2, server.body("/v1/join/search/list/count")!!.get("strokeBit").asInt)
    }
}
