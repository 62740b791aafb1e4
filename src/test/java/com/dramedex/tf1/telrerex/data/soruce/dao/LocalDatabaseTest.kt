/*
 * Robolectric tests of the Room database through the app's own helpers and tasks. The helpers are
 * singletons, so every test must share one database held by MainApplication. app() reuses the
 * running app's database or builds an in-memory one and places it there by reflection. setUp
 * clears all tables before each test, so tests do not depend on each other's rows while sharing
 * that instance.
 */
package com.dramedex.tf1.telrerex.data.soruce.dao

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.mutableStateOf
import androidx.room.Room
import app.news.ui.insertNews
import com.dramedex.tf1.telrerex.data.model.MyNews
import com.dramedex.tf1.telrerex.data.model.SearchCondition
import com.dramedex.tf1.telrerex.data.model.UserInfo
import com.dramedex.tf1.telrerex.data.model.departure.Departure
import com.dramedex.tf1.telrerex.data.model.scoreplus.ScorePlusGfRecentSearchHistory
import com.dramedex.tf1.telrerex.data.model.search_v2.KeywordSearchData
import com.dramedex.tf1.telrerex.data.model.search_v2.eKeywordSearchDataType
import com.dramedex.tf1.telrerex.data.model.tag.Tag
import com.dramedex.tf1.telrerex.data.model.teetimesubscriptionpopup.MidazoSubscriptionPopupGolfInfo
import com.dramedex.tf1.telrerex.helper.UserInfoManager
import com.dramedex.tf1.telrerex.view.search_v2.common.SearchResultFilterType
import com.google.gson.JsonParser
import com.telrerex.MainApplication
import com.telrerex.helper.DepartureHelper
import com.telrerex.helper.ReadDoneHelper
import com.telrerex.helper.SearchHelper
import com.telrerex.helper.StaticDataHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The local database as the jobs use it: the checked-in AppDatabase_Impl opened over Room, and each
 * table written and read back through the helper or task that the app calls.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class LocalDatabaseTest {

    companion object {
        // The helpers are singletons that keep the DAOs of the first database they see, so the
        // sandbox keeps one database where MainApplication holds it: the app's own when it has
        // started, else an in-memory one put there.
        fun app(): MainApplication {
            // The app's own database is reused if it already exists, so helpers that have already
            // taken its DAOs keep working.
            MainApplication.getMainApplication()?.let { if (it.database != null) return it }
            val context: Context = RuntimeEnvironment.getApplication()
            // Room rejects queries on the main thread unless allowed, and the tests call DAOs
            // directly on the test thread.
            val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java)
                .allowMainThreadQueries()
                .build()
            val app = MainApplication()
            // attachBaseContext is protected, so reflection attaches Robolectric's application
            // context to the new MainApplication.
            ContextWrapper::class.java.getDeclaredMethod("attachBaseContext", Context::class.java)
                .apply { isAccessible = true }.invoke(app, context)
            // instance is a static field, hence the null receiver; getMainApplication then returns
            // this object.
            MainApplication::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, app)
            MainApplication::class.java.getDeclaredField("database").apply { isAccessible = true }.set(app, db)
            return app
        }
    }

    private lateinit var db: AppDatabase

    @Before
    fun setUp() {
        db = app().database
        // Rows from earlier tests are removed; the database object itself stays shared.
        db.clearAllTables()
    }

    @Test
    fun userInfoIsSeededOnceAndPreferencesKeepTheirTags() {
        // ensureUserInfo is private and is called twice to show that seeding adds only one row.
        val ensure = MainApplication::class.java.getDeclaredMethod("ensureUserInfo").apply { isAccessible = true }
        ensure.invoke(app())
        ensure.invoke(app())

        val rows = db.userInfoDAO.itemAll
        assertEquals(1, rows.size)
        // The seeded user is a first-run placeholder and not logged in.
        assertEquals(UserInfo.Status.FIRST_DUMMY, UserInfoManager.getInstance().userInfo!!.getStatus())
        assertFalse(UserInfoManager.getInstance().isLogin)

        UserInfoManager.getInstance().insertPreferenceInfo(arrayListOf(Tag("잔디"), Tag("야간")))
        val names = UserInfoManager.getInstance().selectPreferenceInfoAll().map { it.getTag().tagName }
        // Preference tags come back in the order they were inserted.
        assertEquals(listOf("잔디", "야간"), names)
    }

    @Test
    fun staticDataKeepsVersionsSigunguAndStickers() {
        val helper = StaticDataHelper.getInstance()
        helper.insertConfiguration("{\"nowDate\":\"2024-05-01 10:00:00\",\"list\":[]}")
        helper.insertConfiguration("{\"nowDate\":\"2024-05-02 10:00:00\",\"list\":[]}")
        // A second configuration replaces the first, leaving one version row that holds the later
        // nowDate.
        assertEquals(1, db.versionDAO.itemsAll.size)
        assertEquals("2024-05-02 10:00:00", helper.getConfigurationFromDB().nowDate)

        helper.insertSigungu(JsonParser.parseString(
            "{\"list\":[{\"seq\":11,\"sidoSeq\":1,\"name\":\"강남구\",\"sidoName\":\"서울\",\"latitude\":\"37.5\",\"longitude\":\"127.0\"}]}").asJsonObject)
        // Seq 11 picks the sigungu row inserted above, while the given dong name becomes its
        // address.
        helper.initLocation(37.5, 127.0, "역삼동", 11)
        assertEquals("강남구", helper.currentSiGunGu.name)
        assertEquals("역삼동", helper.currentSiGunGu.address)

        helper.insertStickerInfo(JsonParser.parseString(
            "{\"stickerlist\":[{\"categoryName\":\"버디\",\"list\":[{\"seq\":3,\"stickerName\":\"star\"}]}]}").asJsonObject)
        val stickers = db.scoreCardStickerInfoDao.getItemsAll()
        assertEquals("버디", stickers[0].categoryName)
        // A category's stickers are stored together in jList, which must contain the sticker name.
        assertTrue(stickers[0].jList!!.contains("star"))
    }

    @Test
    fun recentSearchIsStoredOncePerKeywordWithItsFilterType() {
        val condition = SearchCondition()
        condition.keywordSearchData = KeywordSearchData("서울", eKeywordSearchDataType.REGION_SEARCH, 7)

        SearchHelper.getInstance().insertRecentSearchHistory(condition, SearchResultFilterType.SEARCH_FILTER_CASH_BACK)
        // The same keyword saved with a second filter type replaces the first entry instead of
        // adding a row.
        SearchHelper.getInstance().insertRecentSearchHistory(condition, SearchResultFilterType.SEARCH_FILTER_TIMEZONE)

        val list = SearchHelper.getInstance().selectRecentSearchHistoryList(0, false)
        assertEquals(1, list.size)
        assertEquals(SearchResultFilterType.SEARCH_FILTER_TIMEZONE, list[0].type)
        assertEquals("서울", list[0].searchCondition.keywordSearchData.inputText)
    }

    @Test
    fun departuresComeBackNewestFirst() {
        val helper = DepartureHelper.getInstance()
        helper.insert(departure("집", "역삼동"))
        // The pause keeps the two inserts apart in time, so the newest-first order is clear.
        Thread.sleep(5)
        helper.insert(departure("회사", "판교동"))

        assertEquals(listOf("회사", "집"), helper.departureList.map { it.name })
    }

    @Test
    fun readMarkersNewsAndScoreSearchesRoundTrip() {
        assertFalse(ReadDoneHelper.getInstance().isMyNewsReadDone("news-1"))
        ReadDoneHelper.getInstance().myNewsRead("news-1")
        assertTrue(ReadDoneHelper.getInstance().isMyNewsReadDone("news-1"))

        val news = MyNews().apply { seq = 5; regMills = 1000L; newsType = "notice"; title = "t" }
        val state = mutableStateOf<List<MyNews>?>(listOf(news))
        insertNews(state, db.newsDao)
        // On the first call the news item is not yet stored, so it is marked new and inserted.
        assertTrue(news.newItem)
        insertNews(state, db.newsDao)
        // On the second call it is already stored, so it is no longer new and no duplicate row is
        // added.
        assertFalse(news.newItem)
        assertEquals(1, db.newsDao.getItemsAll().size)

        val info = MidazoSubscriptionPopupGolfInfo(golfInfoSeq = 42, golfInfoName = "레이크")
        db.scorePlusGfRecentSearchHistoryDao.insert(ScorePlusGfRecentSearchHistory(info))
        val stored = db.scorePlusGfRecentSearchHistoryDao.itemsAll[0].getMidazoSubscriptionPopupGolfInfo()
        assertNotNull(stored)
        // The golf info put into the history entity reads back with its seq, 42.
        assertEquals(42, stored.golfInfoSeq)
    }

    private fun departure(name: String, address: String) = Departure().apply {
        this.name = name
        this.address = address
    }
}
