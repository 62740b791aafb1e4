/*
 * Backs the profile edit screen. requestProfile pulls the stored profile and its code lists, fills
 * both the layout's observable fields and the activity's views, and snapshots the loaded values so
 * that isDataChange can compare the edited state against them. Edits reach the cur* fields through
 * click handling, the text watchers from initTextChange and selectSchool. requestSetProfile sends
 * those fields back, updates the cached user info and closes the screen. Every coroutine call goes
 * through request, which posts JSON off the main thread, then returns to the main thread to hide
 * progress and either run the success block or hand the error to ErrorCodes.
 */
package com.dramedex.tf1.telrerex.view.profile.viewmodel

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.resources.ViewIds
import app.util.AppUtils
import com.dramedex.tf1.telrerex.data.model.profile.Profile
import com.dramedex.tf1.telrerex.data.model.profile.ProfileCode
import com.dramedex.tf1.telrerex.data.model.profile.SchoolData
import com.dramedex.tf1.telrerex.data.soruce.http.HttpVXService
import com.dramedex.tf1.telrerex.helper.UserInfoManager
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import com.dramedex.tf1.telrerex.view.login.PhoneAddActivity
import com.dramedex.tf1.telrerex.view.profile.ProfileActivity
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.telrerex.base.BaseViewModel2
import com.telrerex.base.Response
import com.telrerex.view.custom.base.BaseActivity
import io.reactivex.functions.Consumer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

/**
 * Loads the profile (/user/getprofile), keeps the values being edited, and saves them
 * (/user/setprofile) together with the thumbnail (/user/setthumbnailimg/json).
 */
class ProfileViewModel(context: Context, val act: ProfileActivity) : BaseViewModel2(context) {
    /**
     * Request codes for runtime permission prompts; openAlbum passes the storage one to
     * requestPermissions.
     */
    val REQUEST_PERMISSION_CAMERA = 100
    val REQUEST_RERMISSION_READ_STORAGE = 101

    var nickName: ObservableField<String> = ObservableField()
    var modifyNickname: ObservableField<Boolean> = ObservableField(false)
    var errorNicknameOF: ObservableField<String> = ObservableField()
    var showPopupSchoolOF: ObservableField<Boolean> = ObservableField(false)
    var introTextOF: ObservableField<String> = ObservableField()
    var thumbnailOF: ObservableField<String> = ObservableField()
    var phoneNumber: MutableLiveData<String?> = MutableLiveData()

    // Read by ProfileBinding (profile.xml).
    val memberID = ObservableField<String>()
    val photoUrl = ObservableField<String>()
    val selectIntroText = ObservableField<String>()
    val guideTvLength = ObservableField<Int>()
    val setNickNameTextLengthSize = ObservableField<Int>()
    val error552IntroTextOF = ObservableField<Boolean>()
    val genderMen = ObservableField<Boolean>()
    val genderWomen = ObservableField<Boolean>()
    val genderGuideText = ObservableField<Boolean>()
    val setShowGenderLayout = ObservableField<Boolean>()
    val showAgeList = ObservableArrayList<String>()
    val selectAge = ObservableField<Int>()
    val selectRegion = ObservableField<Int>()
    val showStrokeList = ObservableArrayList<String>()
    val selectStroke = ObservableField<Int>()
    val setSchoolTypeTextOF = ObservableField<String>()
    val setShowSchoolTypeSpinnerOF = ObservableField<Boolean>()
    val setCurrentSchoolSearchText = ObservableField<String>()
    val setShowNoSchoolData = ObservableField<Boolean>()
    val setSchool1TypeAlphaOF = ObservableField<Float>()
    val setSchool2TypeAlphaOF = ObservableField<Float>()
    val setSchool3TypeAlphaOF = ObservableField<Float>()
    val setSchool4TypeAlphaOF = ObservableField<Float>()

    /**
     * Working copies of the edited values. requestProfile seeds them from the reply and
     * requestSetProfile sends them; 0 stands for an age or stroke value that was missing or not
     * numeric.
     */
    var curNickName: String? = null
    var curAge: Int = 0
    var curGender: String? = null
    var curRegion: String? = null
    var curstrokeMin: Int = 0
    var curstrokeMax: Int = 0
    var curRoundTagList: ArrayList<Int>? = ArrayList()
    var curSchool: SchoolData? = null

    val showRegionList = ObservableArrayList<String>()
    var strokeCodeList: ArrayList<ProfileCode>? = null
    var schoolList: ArrayList<SchoolData> = ArrayList()

    /** The profile as loaded, compared with the edited values by isDataChange. */
    private var loaded: Profile? = null
    /**
     * Baselines for isDataChange: the tag codes as loaded, whether a new thumbnail was uploaded,
     * and the school selected when the profile arrived.
     */
    private var loadedRoundTags: List<Int> = emptyList()
    private var photoChanged = false
    private var loadedSchool: SchoolData? = null

    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            ViewIds.toolbar_back, ViewIds.toolbar_close -> act.onBackPressed()
            // a nickname the screen shows as wrong (errorNicknameOF) is not offered for saving
            ViewIds.tv_profile_save -> if (errorNicknameOF.get() == null) act.showPopupProfileSave()
            // Pending bindings run first so the layout applies modifyNickname before the nickname
            // field is asked to take focus.
            ViewIds.tv_nickname -> { modifyNickname.set(true); act.binding.executePendingBindings(); act.binding.etNickname.requestFocus() }
            ViewIds.cl_profile_image -> openAlbum()
            ViewIds.et_phonenum_change -> changePhoneNumber()
        }
    }

    /** Opens the phone change screen once the server allows the contact to be changed. */
    fun changePhoneNumber() {
        // Only "ok" opens the phone screen in modify mode; any other result leaves this screen as
        // it is.
        requestIsChangeableUserContact(act, Consumer { result ->
            if (result == "ok") PhoneAddActivity.startActivityForResult(act, isModify = true)
        })
    }

    /** Keeps curNickName, the length counters and the school search in step with what is typed. */
    fun initTextChange() {
        act.binding.etNickname.addTextChangedListener(SimpleWatcher { text ->
            curNickName = text
            setNickNameTextLengthSize.set(text.length)
            // A nickname shorter than two characters gets error "1001", which also blocks the save
            // popup in onClick. For example, "a" sets "1001" and "ab" clears it.
            errorNicknameOF.set(if (text.length >= 2) null else "1001")
        })
        act.binding.etGuide.addTextChangedListener(SimpleWatcher { text -> guideTvLength.set(text.length) })
        act.binding.etSchool.addTextChangedListener(SimpleWatcher { text ->
            if (text.isNotEmpty() && text != curSchool?.schoolName) requestSchoolList(text)
        })
    }

    /** True when any edited value differs from the profile as loaded. */
    fun isDataChange(): Boolean {
        // Before the first profile reply there is nothing to compare against, so nothing counts as
        // changed.
        val p = loaded ?: return false
        // Values are compared the way requestProfile derived them. Age and strokes use the same 0
        // fallback for unparsable text, the school is compared by seq only, and the intro text is
        // read straight from the view and compared against "" when none was loaded. Tags are
        // compared as ordered lists, so the same tags picked in another order count as a change.
        return photoChanged ||
                curNickName != p.nickName ||
                curGender != p.gender ||
                curAge != (p.ageRange?.toIntOrNull() ?: 0) ||
                curRegion != p.area ||
                curstrokeMin != (p.strokeLow?.toIntOrNull() ?: 0) ||
                curstrokeMax != (p.strokeHigh?.toIntOrNull() ?: 0) ||
                curSchool?.seq != loadedSchool?.seq ||
                act.binding.etGuide.text.toString() != (p.introText ?: "") ||
                curRoundTagList.orEmpty() != loadedRoundTags
    }

    fun selectSchool(pos: Int) {
        // A position outside the latest search result is ignored.
        val school = schoolList.getOrNull(pos) ?: return
        curSchool = school
        act.binding.etSchool.setText(school.schoolName)
        showPopupSchoolOF.set(false)
    }

    fun requestProfile() {
        request(HttpVXService.URIs.getprofile, JsonObject()) { json ->
            val gson = Gson()
            // When the reply has no "profile" member, the whole reply is parsed as the profile.
            val profile = gson.fromJson(json.get("profile") ?: json, Profile::class.java)
            loaded = profile
            // curSchool is not set from this reply, so the baseline is whichever school was
            // selected when the reply arrived.
            loadedSchool = curSchool
            strokeCodeList = json.getAsJsonArray("strokeCodeList")?.let { gson.fromJson(it, StrokeCodeListToken().type) }
            val roundTags: ArrayList<ProfileCode> = json.getAsJsonArray("roundTagList")?.let { gson.fromJson(it, RoundTagListToken().type) } ?: ArrayList()
            val myTags: ArrayList<ProfileCode> = json.getAsJsonArray("myRoundTagList")?.let { gson.fromJson(it, MyRoundTagListToken().type) } ?: ArrayList()
            showRegionList.clear()
            json.getAsJsonArray("regionList")?.let { showRegionList.addAll(gson.fromJson<ArrayList<String>>(it, StringListToken().type)) }

            curNickName = profile.nickName
            nickName.set(profile.nickName)
            curGender = profile.gender
            curAge = profile.ageRange?.toIntOrNull() ?: 0
            curRegion = profile.area
            curstrokeMin = profile.strokeLow?.toIntOrNull() ?: 0
            curstrokeMax = profile.strokeHigh?.toIntOrNull() ?: 0
            introTextOF.set(profile.introText)
            thumbnailOF.set(profile.thumbnailImgUrl)
            phoneNumber.value = profile.userContact
            // Tag codes that are missing or not integers are dropped.
            curRoundTagList = ArrayList(myTags.mapNotNull { it.code?.toIntOrNull() })
            // A separate copy, so later edits to curRoundTagList do not move the baseline.
            loadedRoundTags = curRoundTagList.orEmpty().toList()
            // the layout's fields; each spinner list ends with its hint (HintArrayAdapter)
            memberID.set(profile.userID)
            photoUrl.set(profile.thumbnailImgUrl)
            selectIntroText.set(profile.introText)
            error552IntroTextOF.set(false)
            genderMen.set(profile.gender == "1")
            genderWomen.set(profile.gender == "2")
            genderGuideText.set(profile.gender.isNullOrEmpty())
            setShowGenderLayout.set(true)
            showAgeList.clear()
            // Nine entries: "10대" to "80대", with the hint last at index 8.
            showAgeList.addAll((1..8).map { "${it * 10}대" } + "연령대")
            // An age maps to its decade's index: 35 gives 35 / 10 - 1 = 2, the third entry.
            // Anything below 10, including the 0 fallback, selects the hint at index 8.
            selectAge.set(if (curAge >= 10) curAge / 10 - 1 else showAgeList.size - 1)
            // A region that is not in the list selects the last entry.
            selectRegion.set(showRegionList.indexOf(curRegion).takeIf { it >= 0 } ?: (showRegionList.size - 1))
            showStrokeList.clear()
            // Stroke names appear in server order, with a missing name shown as "" and the hint
            // appended last.
            showStrokeList.addAll(strokeCodeList.orEmpty().map { it.name ?: "" } + "타수")
            // The stroke entry is matched on strokeLow's code; when nothing matches, the hint is
            // selected.
            selectStroke.set(strokeCodeList?.indexOfFirst { it.code == profile.strokeLow }?.takeIf { it >= 0 } ?: (showStrokeList.size - 1))
            setSchoolTypeTextOF.set(curSchool?.schoolName ?: "")
            setShowSchoolTypeSpinnerOF.set(false)
            setCurrentSchoolSearchText.set(curSchool?.schoolName ?: "")
            setShowNoSchoolData.set(false)
            listOf(setSchool1TypeAlphaOF, setSchool2TypeAlphaOF, setSchool3TypeAlphaOF, setSchool4TypeAlphaOF).forEach { it.set(1f) }

            // the fields' watchers (initTextChange) set their counters from these
            act.binding.etNickname.setText(profile.nickName)
            act.binding.etGuide.setText(profile.introText)
            act.binding.rbMen.isChecked = profile.gender == "1"
            act.binding.rbWomen.isChecked = profile.gender == "2"
            // A spinner is only moved when a match exists; otherwise it keeps its current
            // selection.
            if (curAge >= 10) act.binding.spAges.setSelection(curAge / 10 - 1)
            showRegionList.indexOf(curRegion).takeIf { it >= 0 }?.let { act.binding.spRegion.setSelection(it) }
            strokeCodeList?.indexOfFirst { it.code == profile.strokeLow }?.takeIf { it >= 0 }?.let { act.binding.spStroke.setSelection(it) }
            act.roundTagRecyclerViewSetData(roundTags)
            // Each of the user's own tags that has a code is marked selected after the full tag
            // list has been set.
            myTags.forEach { tag -> tag.code?.let { act.selectRoundTag(it) } }
        }
    }

    /**
     * Sends every edited value in one call. On success it stores the new nickname and
     * joinProfileYN "Y" in the cached user info, then closes the screen.
     */
    fun requestSetProfile() {
        val params = JsonObject()
        params.addProperty("nickName", curNickName)
        params.addProperty("gender", curGender)
        // Numbers are sent as strings, so a missing value goes out as "0".
        params.addProperty("ageRange", curAge.toString())
        params.addProperty("area", curRegion)
        params.addProperty("strokeLow", curstrokeMin.toString())
        params.addProperty("strokeHigh", curstrokeMax.toString())
        params.addProperty("introText", act.binding.etGuide.text.toString())
        // schoolSeq is left out entirely when no school with a seq is selected.
        curSchool?.seq?.let { params.addProperty("schoolSeq", it) }
        val tags = JsonArray()
        // A null tag list sends an empty array.
        curRoundTagList?.forEach { tags.add(it) }
        params.add("roundTagList", tags)
        request(HttpVXService.URIs.setprofile, params) {
            val userInfo = UserInfoManager.instance.userInfo
            userInfo.nickname = curNickName
            userInfo.joinProfileYN = "Y"
            UserInfoManager.instance.updateUserInfo(userInfo)
            act.finish()
        }
    }

    /** Sends the picked or captured image, Base64-encoded, as the new thumbnail. */
    fun requestSavePhoto(path: String) {
        val file = File(path)
        // When the file is missing, nothing is sent and only the progress bar is hidden.
        if (!file.exists()) {
            act.hideProgressBar()
            return
        }
        val params = JsonObject()
        params.addProperty("fileName", file.name)
        // The whole file is read into memory; NO_WRAP keeps the encoded text on a single line.
        params.addProperty("thumbnailImg", Base64.encodeToString(file.readBytes(), Base64.NO_WRAP))
        request(HttpVXService.URIs.setprofilethumbnail, params) { json ->
            photoChanged = true
            // The shown thumbnail is replaced only when the reply carries the URL as a primitive.
            json.get("thumbnailImgUrl")?.takeIf { it.isJsonPrimitive }?.let { thumbnailOF.set(it.asString) }
        }
    }

    /** Asks whether the contact may be changed; the consumer gets "ok" or "error". */
    fun requestIsChangeableUserContact(activity: BaseActivity, consumer: Consumer<String?>) {
        // This path uses RxJava and the activity's apiHelper instead of request. Results are
        // delivered on the main thread, and the same consumer is handed to both the response
        // handler and the error handler.
        activity.showProgressBar()
        disposables.add(
            activity.apiHelper.requestIsChangeableUserContact()
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(ResponseHandler(activity, consumer, this), ErrorHandler(activity, this, consumer))
        )
    }

    private fun requestSchoolList(name: String) {
        val params = JsonObject()
        params.addProperty("searchSchoolName", name)
        // Searches run without the progress bar. Each reply replaces schoolList and refreshes the
        // adapter, and the popup shows only when there are results.
        request(HttpVXService.URIs.getschoollist, params, showProgress = false) { json ->
            schoolList = json.getAsJsonArray("schoolList")?.let { Gson().fromJson(it, SchoolDataListToken().type) } ?: ArrayList()
            act.notifySchooladapter(schoolList)
            showPopupSchoolOF.set(schoolList.isNotEmpty())
        }
    }

    private fun openAlbum() {
        // API 33 and later asks for READ_MEDIA_IMAGES; earlier versions ask for
        // READ_EXTERNAL_STORAGE.
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE
        if (ContextCompat.checkSelfPermission(act, permission) == PackageManager.PERMISSION_GRANTED) {
            act.takeAlbum()
        } else {
            // The answer arrives in the activity's permission result callback under
            // REQUEST_RERMISSION_READ_STORAGE.
            ActivityCompat.requestPermissions(act, arrayOf(permission), REQUEST_RERMISSION_READ_STORAGE)
        }
    }

    /** POSTs params to path; success hands the reply's JSON on, an error goes to ErrorCodes. */
    private fun request(path: String, params: JsonObject, showProgress: Boolean = true, onSuccess: (JsonObject) -> Unit) {
        if (showProgress) act.showProgressBar()
        val helper = act.apiHelper
        // The network call runs on the IO dispatcher, and the result is handled back on the main
        // thread.
        CoroutineScope(Dispatchers.IO).launch {
            val response: Response = try {
                helper.processNetworkingCoroutine(helper.context) {
                    helper.apiServiceCoroutine.requestJsonToPost(path, params.toString().toRequestBody(JSON))
                }
            } catch (e: Exception) {
                Response.createServerNotAvailableError()
            }
            withContext(Dispatchers.Main) {
                // Hidden in every case, including when showProgress was false.
                act.hideProgressBar()
                if (response.isError()) {
                    ErrorCodes.takeAction(act, response.error) {
                        // For a server error, the callback repeats the request with the same path,
                        // params, progress flag and success block.
                        if (ErrorCodes.isServerError(response.error)) request(path, params, showProgress, onSuccess)
                    }
                } else {
                    try {
                        // Data that is not a JsonObject throws here. That exception, or any thrown
                        // by onSuccess, is logged with the path, and the rest of the success block
                        // is skipped.
                        onSuccess(response.data as JsonObject)
                    } catch (e: Exception) {
                        AppUtils.logcat_print("ProfileViewModel", "$path : ${e.message}")
                    }
                }
            }
        }
    }

    /**
     * Forwards only the final text after each change, passing a null Editable as "".
     */
    private class SimpleWatcher(val onChanged: (String) -> Unit) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) = onChanged(s?.toString() ?: "")
    }

    companion object {
        /**
         * Media type of every request body that request builds.
         */
        private val JSON = "application/json".toMediaType()
    }
}
