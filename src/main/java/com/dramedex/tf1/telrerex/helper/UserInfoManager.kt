/*
 * Keeps the current user's profile and tag preferences in the application's database, and copies
 * the profile into a Preferences DataStore that callers read by key. The first row of the user
 * table counts as the current user. initUserInfo resets that table to one default row, and
 * updateUserInfo(PartnerUser) merges Kakao account fields into it. The write paths that go through
 * updateUserInfo save to the table first and then start an asynchronous copy to the DataStore. The
 * key getters block until the DataStore emits, so a read made right after an update may still
 * return the old values.
 */
package com.dramedex.tf1.telrerex.helper

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import app.util.AppUtils
import com.telrerex.MainApplication
import com.kakao.sdk.auth.TokenManager
import com.kakao.sdk.partner.user.model.PartnerUser
import com.kakao.sdk.user.model.Gender
import com.dramedex.tf1.telrerex.data.model.UserInfo
import com.dramedex.tf1.telrerex.data.model.UserInfo.Status
import com.dramedex.tf1.telrerex.data.model.UserPreference
import com.dramedex.tf1.telrerex.data.model.tag.Tag
import com.dramedex.tf1.telrerex.data.soruce.dao.UserInfoDao
import com.dramedex.tf1.telrerex.data.soruce.dao.UserPreferenceDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * One shared instance is created in the companion object, and the private constructor blocks any
 * other.
 */
class UserInfoManager private constructor() {
    // Read from the application's database on each use, so a new application (as each test
    // starts one) is never served through the closed database of an earlier one.
    private val userInfoDao: UserInfoDao
        get() = MainApplication.getMainApplication().database.userInfoDAO
    private val userPreferenceDao: UserPreferenceDao
        get() = MainApplication.getMainApplication().database.userPreferenceDAO
    /**
     * Created lazily on first use from the given context, under the file name "dataStore"; every
     * read and write in this class goes through this one delegate.
     */
    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "dataStore")
    private fun getDataStore2(context: Context): DataStore<Preferences> {
        return context.dataStore
    }

    // 사용자정보 불러오기 (Dao)
    val userInfo: UserInfo
        get() {
            val userInfo: UserInfo
            // Reads the whole table and uses row 0 as the current user; an empty table gives a new
            // default UserInfo that is not stored.
            if (userInfoDao.itemAll.size > 0) {
                userInfo = userInfoDao.itemAll[0]
                return userInfo
            } else {
                userInfo = UserInfo()
            }
            return userInfo
        }

    /**
     * runBlocking holds the calling thread until the DataStore emits its first snapshot; a key
     * never written returns 0, so an unset "mileage" reads as 0.
     */
    fun getUserInfoIntValue(context: Context, key : String) = runBlocking {
        getDataStore2(context).data.map {
            it[intPreferencesKey(key)] ?: 0
        }.first()
    }
    /**
     * Same blocking read as the int variant, returning 0L for a missing key, for example "uid"
     * before any profile copy.
     */
    fun getUserInfoLongValue(context: Context,key : String) = runBlocking {
        getDataStore2(context).data.map {
            it[longPreferencesKey(key)] ?: 0L
        }.first()
    }
    /**
     * A missing key returns an empty string instead of null, so callers cannot tell an unset key
     * from a stored empty one.
     */
    fun getUserInfoStringValue(context: Context,key : String) = runBlocking {
        getDataStore2(context).data
            .map {
                it[stringPreferencesKey(key)] ?: ""
            }
            .first()
    }
    // 계정 상태 정보 가져오기
    val userStatus: Status?
        get() = userInfo?.getStatus()

    // 계정 상태 정보 갱신하기
    fun setRecentUserStatus(statusNow: Status): Status {
        val userInfo = userInfo
        // Logs the old status next to the new one before overwriting it.
        AppUtils.logcat_print("BEFORE: " + userInfo!!.getStatus(), "NOW: " + statusNow)
        userInfo.setStatus(statusNow)
        // Writes only to the database, so the DataStore "status" key keeps its old value until
        // setUserInfoDataStore runs again.
        userInfoDao.update(userInfo)
        return userInfo.getStatus()
    }

    /**
     * Database only, with no DataStore copy, unlike updateUserInfo(UserInfo).
     */
    fun setUserInfo(userInfo: UserInfo) {
        userInfoDao.update(userInfo)
    }

    // 강제로 세팅
    fun setUserStatusForce(status: Status?): Status? {
        // Unlike setRecentUserStatus, this accepts a null status and stores it as given.
        val userInfo = userInfo
        userInfo?.setStatus(status)
        userInfoDao.update(userInfo)
        return userInfo?.getStatus()
    }

    // 초기 데이터 입력하기
    fun initUserInfo() {
        // Clearing first leaves exactly one row, which the userInfo getter then reads as row 0.
        userInfoDao.deleteAll()
        val userInfo = UserInfo()
        userInfo.setTutorialOpenedOnMain(true)
        // A fresh install starts in FIRST_DUMMY with the main tutorial flag set to true.
        userInfo.setStatus(Status.FIRST_DUMMY)
        userInfoDao.insert(userInfo)
    }

    // 로그인 체크 하기
    val isLogin: Boolean
        get() = if (userInfo == null) {
            // Logged in means a non-zero userId; after a Kakao merge with id 12345, userId is
            // 12345L and this returns true.
            false
        } else userInfo?.userId != 0L

    // 사용자정보 수정하기
    fun updateUserInfo(info: UserInfo?) {
        // Any exception is swallowed, so a failed database update also skips the DataStore copy
        // without telling the caller.
        try {
            userInfoDao.update(info)
            setUserInfoDataStore(MainApplication.getMainApplication().applicationContext, info)
        } catch (e: Exception) {
        }
    }

    // 카카오 정보 사용자 수정하기
    fun updateUserInfo(user: PartnerUser): UserInfo? {
        // Works on the loaded row and overwrites a field only when Kakao supplies a non-null
        // value, so existing values survive missing account data.
        val userInfo = userInfo
        try {
            // The Kakao id becomes both uid and userId, and this is what makes isLogin true.
            if (user.id != null) {
                userInfo!!.uid = java.lang.Long.valueOf(user.id!!)
                userInfo.userId = java.lang.Long.valueOf(user.id!!)
            }
            if (user.forPartner != null && userInfo != null) {
                userInfo.uuid = user.forPartner?.uuid
            }
            if (user.kakaoAccount != null && user.kakaoAccount!!.birthday != null && userInfo != null) {
                userInfo.birth = user.kakaoAccount!!.birthday
            }
            // Email, gender, phone and profile fields each depend on the account consenting to
            // share them, so each is checked on its own.
            if (user.kakaoAccount != null) {
                if (user.kakaoAccount!!.birthday != null && userInfo != null) {
                    userInfo.birth = user.kakaoAccount!!.birthday
                }
                if (user.kakaoAccount!!.email != null && userInfo != null) {
                    userInfo.email = user.kakaoAccount!!.email
                }
                if (user.kakaoAccount!!.gender != null && userInfo != null) {
                    // Maps the SDK enum to a stored integer: MALE gives 1, FEMALE gives 2, and any
                    // other value gives 0.
                    val userGender = if (user.kakaoAccount!!.gender === Gender.MALE) 1 else if (user.kakaoAccount!!.gender === Gender.FEMALE) 2 else 0
                    userInfo.gender = userGender
                }
                if (user.kakaoAccount!!.phoneNumber != null && userInfo != null) {
                    userInfo.phone = user.kakaoAccount!!.phoneNumber
                }
                if (user.kakaoAccount!!.profile != null && user.kakaoAccount!!
                        .profile!!.nickname != null && userInfo != null
                ) {
                    userInfo.nickname = user.kakaoAccount!!.profile!!.nickname
                }
                if (user.kakaoAccount!!.profile != null && user.kakaoAccount!!
                        .profile!!.profileImageUrl != null && userInfo != null
                ) {
                    userInfo.profileImage = user.kakaoAccount!!.profile!!.profileImageUrl
                }
                if (user.kakaoAccount!!.profile != null && user.kakaoAccount!!
                        .profile!!.thumbnailImageUrl != null && userInfo != null
                ) {
                    userInfo.thumbnail = user.kakaoAccount!!.profile!!.thumbnailImageUrl
                }
            }
            // The token comes from the Kakao SDK's TokenManager; with no token stored, accessToken
            // is set to null here.
            if (userInfo != null) userInfo.accessToken = TokenManager.instance.token?.accessToken
            if (TokenManager.instance.token != null && TokenManager.instance.token!!
                    .accessTokenExpiresAt != null
            ) {
                // The expiry instant in milliseconds is formatted as a 14-digit yyyyMMddHHmmss
                // string.
                val mills = TokenManager.instance.token!!.accessTokenExpiresAt!!.time
                userInfo?.expires = AppUtils.milliSecondToString(mills, "yyyyMMddHHmmss")
            }
            // The merged row is saved before the DataStore copy starts, so the database is written
            // first.
            userInfoDao.update(userInfo)
            setUserInfoDataStore(MainApplication.getMainApplication().applicationContext, userInfo)
        } catch (e: Exception) {
        }
        // Returns the in-memory object even when the try block failed, so it may hold changes that
        // were never saved.
        return userInfo
    }

    // 선호도 정보 불러오기 (Dao)
    fun selectPreferenceInfoAll(): List<UserPreference> {
        // Returns every stored preference row as the DAO supplies it.
        val itums = userPreferenceDao.itemsAll
        return itums
    }

    // 선호도 정보 입력하기 (Dao)
    fun insertPreferenceInfo(tagArrayList: ArrayList<Tag>) {
        // 기존 유저 선호도 태그 모두 삭제
        userPreferenceDao.deleteAll()

        // One UserPreference per tag, in list order; an empty list leaves the table empty after
        // deleteAll.
        val userPrefereceArrayList: MutableList<UserPreference> =
            ArrayList<UserPreference>()
        for (tag in tagArrayList) {
            val existUserPreference = UserPreference()
            existUserPreference.setTag(tag)
            userPrefereceArrayList.add(existUserPreference)
        }
        // All rows go in through one list insert.
        userPreferenceDao.insertList(userPrefereceArrayList)
    }

    // DataStore에 사용자정보 저장하기 (IO 스레드에서 비동기 실행)
    fun setUserInfoDataStore(context: Context, userInfo: UserInfo?) {
        // Starts a fire-and-forget coroutine on a new IO scope; the method returns before the
        // write happens, and failures never reach the caller.
        CoroutineScope(Dispatchers.IO).launch {
            // edit applies every assignment below as a single atomic update of the file.
            getDataStore2(context = context).edit { preferences ->
                userInfo?.let { preferences[longPreferencesKey("uid")] = it.uid }
                userInfo?.let { preferences[longPreferencesKey("userId")] = it.userId }
                userInfo?.let { userInfo.nickname?.let { value -> preferences[stringPreferencesKey("nickname")] = value } }
                userInfo?.let { userInfo.profileImage?.let { value -> preferences[stringPreferencesKey("profileImage")] = value } }
                userInfo?.let { userInfo.thumbnail?.let { value -> preferences[stringPreferencesKey("thumbnail")] = value } }
                userInfo?.let { userInfo.profileUri?.let { value -> preferences[stringPreferencesKey("profileUri")] = value } }
                userInfo?.let { preferences[intPreferencesKey("mileage")] = it.mileage }
                userInfo?.let { preferences[intPreferencesKey("status")] = it.status }
                userInfo?.let { it.email?.let { value -> preferences[stringPreferencesKey("email")] = value } }
                userInfo?.let { it.age?.let { value -> preferences[stringPreferencesKey("age")] = value } }
                userInfo?.let { preferences[intPreferencesKey("gender")] = it.gender }
                userInfo?.let { it.jtendency?.let { value -> preferences[stringPreferencesKey("jtendency")] = value } }
                userInfo?.let { it.bookName?.let { value -> preferences[stringPreferencesKey("bookName")] = value } }
                userInfo?.let {
                    it.bookPhone?.let { value ->
                        preferences[stringPreferencesKey("bookPhone")] =
                            value
                    }
                }
                userInfo?.let { it.uuid?.let { value -> preferences[stringPreferencesKey("uuid")] = value } }
                userInfo?.let {
                    it.departureYN?.let { value ->
                        preferences[stringPreferencesKey("departureYN")] =
                            value
                    }
                }
                userInfo?.let {
                    it.preferenceType?.let { value ->
                        preferences[stringPreferencesKey("preferenceType")] =
                            value
                    }
                }
                userInfo?.let {
                    it.preferenceDay?.let { value ->
                        preferences[stringPreferencesKey("preferenceDay")] =
                            value
                    }
                }
                userInfo?.let { it.birth?.let { value -> preferences[stringPreferencesKey("birth")] = value } }
                userInfo?.let {
                    // A null accessToken, as set when no Kakao token exists, leaves the earlier
                    // stored token unchanged.
                    it.accessToken?.let { value ->
                        preferences[stringPreferencesKey("accessToken")] =
                            value
                    }
                }
                userInfo?.let { it.phone?.let { value -> preferences[stringPreferencesKey("phone")] = value } }
                userInfo?.let { it.grade?.let { value -> preferences[stringPreferencesKey("grade")] = value } }
                userInfo?.let {
                    it.expires?.let { value ->
                        preferences[stringPreferencesKey("expires")] = value
                    }
                }
                userInfo?.let {
                    it.receiveYN?.let { value ->
                        preferences[stringPreferencesKey("receiveYN")] =
                            value
                    }
                }
                userInfo?.let {
                    it.marketingYN?.let { value ->
                        preferences[stringPreferencesKey("marketingYN")] =
                            value
                    }
                }
                userInfo?.let {
                    it.pushNDate?.let { value ->
                        preferences[stringPreferencesKey("pushNDate")] =
                            value
                    }
                }
                userInfo?.let {
                    it.appPushToken?.let { value ->
                        preferences[stringPreferencesKey("appPushToken")] =
                            value
                    }
                }
                userInfo?.let {
                    preferences[intPreferencesKey("characterStatus")] = it.characterStatus
                }
                userInfo?.let {
                    it.location?.let { value ->
                        preferences[stringPreferencesKey("location")] =
                            value
                    }
                }
                userInfo?.let { preferences[intPreferencesKey("sigunguId")] = it.sigunguId }
                userInfo?.let {
                    // The two tutorial flags are stored as booleans, so reading them needs a
                    // boolean key; the int, long and string getters cannot read them.
                    preferences[booleanPreferencesKey("isTutorialOpenedOnMain")] =
                        it.isTutorialOpenedOnMain
                }
                userInfo?.let {
                    preferences[booleanPreferencesKey("isNeedTutorialOpenOnMain")] =
                        it.isNeedTutorialOpenOnMain
                }
                userInfo?.let {
                    it.joinProfileYN?.let { value ->
                        preferences[stringPreferencesKey("joinProfileYN")] =
                            value
                    }
                }
                // joinPoint is the only field stored under a float key.
                userInfo?.let { preferences[floatPreferencesKey("joinPoint")] = it.joinPoint }
                userInfo?.let {
                    it.selfAuthYN?.let { value ->
                        preferences[stringPreferencesKey("selfAuthYN")] =
                            value
                    }
                }
                userInfo?.let {
                    it.selfAuthCardFinishYN?.let { value ->
                        preferences[stringPreferencesKey("selfAuthCardFinishYN")] =
                            value
                    }
                }
                userInfo?.let {
                    it.selfAuthCardIniServiceYN?.let { value ->
                        preferences[stringPreferencesKey("selfAuthCardIniServiceYN")] =
                            value
                    }
                }
                userInfo?.let {
                    // The thumbnail is written a second time under "thumbnailImgUrl", so both key
                    // names hold the same value.
                    it.thumbnail?.let { value ->
                        preferences[stringPreferencesKey("thumbnailImgUrl")] =
                            value
                    }
                }
            }
        }
    }


    /**
     * Gives Kotlin and Java callers access to the same single instance.
     */
    companion object {
        /**
         * From Java, the property getter is named instanceOf() instead of getInstance(), because
         * that name belongs to the static method below.
         */
        @get:JvmName("instanceOf")
        val instance: UserInfoManager
            get() = INSTANCE

        /**
         * A static accessor for Java that returns the same object as instance.
         */
        @JvmStatic
        fun getInstance(): UserInfoManager = INSTANCE

        /**
         * Created eagerly when the companion is initialized, before any call to instance or
         * getInstance.
         */
        private var INSTANCE = UserInfoManager()
    }
}
