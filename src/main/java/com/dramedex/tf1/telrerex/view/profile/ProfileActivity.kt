/*
 * Drives a profile editing screen. onCreate binds vm to the layout, then initLayout wires the
 * school search list, interest tag list, spinners, gender buttons and nickname field to vm fields,
 * calls initTextChange and requestProfile, and may open PersonalInformationActivity first. While
 * the school popup flag is set, dispatchTouchEvent filters touches; back presses peel off that
 * popup, then any PopupWindow, then ask before leaving with changes. Photos come from the camera,
 * an ACTION_PICK album or the photo picker; each route records a destination path in the shared
 * curPhotoPath and passes a file path to vm.requestSavePhoto. onActivityResult also turns
 * certification and phone-change results into alerts whose buttons write back into vm.
 */
package com.dramedex.tf1.telrerex.view.profile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.util.AndroidRuntimeException
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.CompoundButton
import android.widget.PopupWindow
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.util.ActivityIntentBuilder
import app.util.AppUtils
import app.util.ImageHelper

import app.binding.SearchResultAdapter
import app.binding.TagListAdapter
import app.databinding.ProfileActivityBinding
import app.common.model.SelectableItem
import app.resources.R

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.dramedex.tf1.telrerex.data.model.profile.ProfileCode
import com.dramedex.tf1.telrerex.data.model.profile.SchoolData
import com.telrerex.helper.ListAdapterManager
import com.telrerex.helper.LogHelper
import com.telrerex.helper.PopupHelper
import com.telrerex.helper.PreferencesHelper
import com.dramedex.tf1.telrerex.helper.UserInfoManager
import com.dramedex.tf1.telrerex.util.ClickUtil
import com.telrerex.view.common.KakaoWebActivity
import com.dramedex.tf1.telrerex.view.login.PhoneAddActivity
import com.dramedex.tf1.telrerex.view.profile.viewmodel.ProfileViewModel
import com.dramedex.tf1.telrerex.view.usercert.UserCertWebActivity

import java.io.File

class ProfileActivity : ProfileActivityBase() {
    val TAG = "ProfileActivity"

    /**
     * Both are lateinit and are not assigned in this class. performDataBinding reads them from
     * onCreate without a try, so they must already be set by then, or an
     * UninitializedPropertyAccessException ends onCreate.
     */
    lateinit var binding: ProfileActivityBinding
    lateinit var vm: ProfileViewModel

    /**
     * Single slot shared by the cancel-edit and save confirmation popups. Each builder dismisses a
     * showing popup here before replacing it, and onBackPressed dismisses it when it is showing.
     */
    var popupWindow: PopupWindow? = null

    /**
     * School search results adapter, created in initLayout and refilled through
     * notifySchooladapter; it stays null until initLayout runs.
     */
    var adapter: SearchResultAdapter? = null

    /**
     * Built in initLayout around rvRoundTags with a row-direction FlexboxLayoutManager.
     * roundTagRecyclerViewSetData replaces its item list, while the tag-handling methods read
     * items through roundTagAdapter.
     */
    var roundTagRecycleViewHelper: ListAdapterManager? = null
    var roundTagAdapter: TagListAdapter? = null

    /**
     * Request codes for startActivityForResult. onActivityResult tells the results apart only by
     * comparing against these three values, so they must stay distinct. The camera code has a
     * private setter but is not reassigned here.
     */
    var RESULT_FROM_CAMERA: Int = 0
        private set
    val RESULT_FROM_ALBUM: Int = 1
    val RESULT_PERSONAL_INFORMATION: Int = 2

    /**
     * Last decoded certification result. onActivityResult sets it before showing an alert, and the
     * alert callbacks onPassCertAccepted, onQnaButtonAccepted and logCertPopupAccept read it later
     * when a button is pressed.
     */
    var result: UserCertWebActivity.UserCertResult? = null
    val click by lazy { ClickUtil(lifecycle) }

    companion object {
        /**
         * Companion fields are static, so they survive the activity being recreated within the
         * same process. takePhoto and the pickers write curPhotoPath, and the camera branch of
         * onActivityResult reads it back after the capture app returns.
         */
        var imgUri: Uri? = null
        var curPhotoPath: String? = null

        /**
         * Set in onCreate and cleared in onDestroy. A second instance overwrites it, and the first
         * instance's later onDestroy then sets it to null even though the second is still alive.
         */
        var instance: ProfileActivity? = null

        /**
         * Tries a plain start first. A non-activity context can make startActivity throw
         * AndroidRuntimeException, and the retry adds FLAG_ACTIVITY_NEW_TASK. Any other exception
         * is only logged, so the caller never learns that nothing opened.
         */
        @JvmStatic
        fun startActivity(context: Context) {
            try {
                context.startActivity(Intent(context, ProfileActivity::class.java))

            } catch (e: AndroidRuntimeException) {
                val tmpIntent = Intent(context, ProfileActivity::class.java)
                tmpIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(tmpIntent)

            } catch(e: Exception) {
                AppUtils.logcat_print("ProfileActivity", "startActivity exception : ${e.message}")
            }
        }

        /**
         * Same fallback as startActivity, but puts personal = true into the intent. initLayout
         * reads that extra and then opens PersonalInformationActivity whatever joinProfileYN
         * holds.
         */
        @JvmStatic
        fun startActivityBeforePersonalInformation(context: Context) {
            try {
                val tmpIntent = Intent(context, ProfileActivity::class.java)
                tmpIntent.putExtra("personal", true)
                context.startActivity(tmpIntent)

            } catch (e: AndroidRuntimeException) {
                val tmpIntent = Intent(context, ProfileActivity::class.java)
                tmpIntent.putExtra("personal", true)
                tmpIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(tmpIntent)

            } catch(e: Exception) {
                AppUtils.logcat_print("ProfileActivity", "startActivityBeforePersonalInformation exception : ${e.message}")
            }
        }
    }

    /**
     * Registered as a property initialiser, so the registration happens before the activity
     * reaches STARTED, which registerForActivityResult requires. A null uri from a cancelled pick
     * skips everything. The callback reads vm, so it must only fire after vm is set.
     */
    val pickMedia = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->

        try {
            // Resolves the picker's content uri to a filesystem path. A null uri or a null path
            // skips the save entirely.
            val realPath = uri?.let { AppUtils.getRealFilePathFromPhotoPicker(this, uri) }
            if(realPath != null) {
                val srcFile = File(realPath)
                // Creates a new profile image file and records its path in curPhotoPath, while the
                // path handed to requestSavePhoto is the source file's own path.
                val destFile = ImageHelper.createProfileImage(this, ImageHelper.getDefaultImageFolder(this))
                curPhotoPath = destFile.absolutePath

                srcFile.absolutePath?.let { vm.requestSavePhoto(it) }
            }

        } catch (e: Exception) {
            // Failures here are only printed, and the screen gets no alert or progress change.
            e.printStackTrace()
        }
    }

    /**
     * Empty override: nothing on this screen reacts to reconnect.
     */
    override fun reconnect() {}

    /**
     * Runs in onCreate before initLayout so the layout's binding expressions already see vm.
     * executePendingBindings applies them immediately rather than on the next frame.
     */
    private fun performDataBinding() {
        binding.vm = vm
        binding.lifecycleOwner = this
        binding.executePendingBindings()
    }

    /**
     * 로컬 팝업 닫기
     */
    fun dismissPopup() {
        // Nothing happens when the field is null, and the field keeps its reference after
        // dismissal.
        popupWindow?.dismiss()
    }

    /**
     * 학교 리스트 팝업 오픈시 다른 뷰 disable 처리
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // A true showPopupSchoolOF swallows any touch outside clContent by returning false, so no
        // view gets it. Touches inside clContent disable the three spinners and go straight to
        // normal dispatch, which also skips the keyboard handling below. A false flag re-enables
        // the spinners on every event, and a null flag does neither.
        try {
            ev?.let { ev ->
                vm.showPopupSchoolOF.get()?.let { isShowPopup ->
                    if(isShowPopup) {
                        binding.apply {
                            val rect = Rect()
                            // getGlobalVisibleRect gives screen coordinates, matching rawX and
                            // rawY. Example: clContent visible at (0,300)-(1080,1500) and a touch
                            // at rawY 200 lies outside, so the event is dropped.
                            clContent.getGlobalVisibleRect(rect)
                            //팝업이 아닌 다른 영역 터치시 리턴
                            if (!rect.contains(
                                    ev.rawX.toInt(),
                                    ev.rawY.toInt()
                                )
                            ) return false
                            spAges.isEnabled = false
                            spRegion.isEnabled = false
                            spStroke.isEnabled = false
                            return super@ProfileActivity.dispatchTouchEvent(ev)
                        }
                    } else {
                        binding.apply {
                            spAges.isEnabled = true
                            spRegion.isEnabled = true
                            spStroke.isEnabled = true
                        }
                    }
                }

                // Reached only when the popup flag is not true. Because when checks etGuide first,
                // at most one branch runs for a given ACTION_DOWN.
                if (ev.action == MotionEvent.ACTION_DOWN) {

                    when {
                        binding.etGuide.isFocused -> {
                            val rect = Rect()
                            binding.etGuide.getGlobalVisibleRect(rect)
                            //포커스 영역외 터치시 키패드 down
                            if (!rect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                                AppUtils.hideKeyboard(binding.etNickname)
                            }
                        }

                        binding.etNickname.isFocused -> {
                            val rect = Rect()
                            binding.etNickname.getGlobalVisibleRect(rect)
                            //포커스 영역외 터치시 키패드 down
                            if (!rect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                                AppUtils.hideKeyboard(binding.etNickname)

                                // Leaving the nickname field with text copies curNickName into
                                // nickName and ends edit mode. Leaving it empty also copies
                                // curNickName back, but keeps edit mode on and sets
                                // errorNicknameOF to "1001".
                                if (binding.etNickname.text.isNotEmpty()) {
                                    binding.etNickname.clearFocus()
                                    vm.nickName.set(vm.curNickName)
                                    vm.modifyNickname.set(false)

                                } else {
                                    binding.etNickname.isFocusable = true
                                    vm.nickName.set(vm.curNickName)
                                    vm.modifyNickname.set(true)
                                    vm.errorNicknameOF.set("1001")
                                }
                            }
                        }
                    }
                }
            }

        } catch (e: Exception) {
        }

        // Any exception above is swallowed, and the event still goes to the normal dispatch.
        return super.dispatchTouchEvent(ev)
    }


    /**
     * 레이아웃 초기 설정
     */
    fun initLayout() {
        // Called once from onCreate after performDataBinding. All setup sits in one try, so an
        // exception at any step leaves every later listener unset, skips requestProfile, and only
        // logs the message.
        try {
            //Adapter, LayoutManager 등 초기화
            adapter = SearchResultAdapter()
            binding.rvSearch.layoutManager = LinearLayoutManager(applicationContext)
            binding.rvSearch.adapter = adapter

            // Listens without consuming: onInterceptTouchEvent always returns false, so scrolling
            // and the list's own touch handling still work.
            binding.rvSearch.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                    try {
                        val childView = rv.findChildViewUnder(e.x, e.y)
                        // A touch that lands on no child is left to the RecyclerView, so an
                        // ACTION_UP in empty space selects nothing.
                        val pos = childView?.run { rv.getChildAdapterPosition(childView) } ?: return false

                        when(e.action) {
                            MotionEvent.ACTION_UP -> {
                                // Selecting only when the list is idle keeps the ACTION_UP that
                                // ends a drag or fling from picking the school under the finger.
                                if (rv.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                                    vm.selectSchool(pos)
                                }
                            }
                        }
                    } catch (e: Exception) {
                    }

                    return false
                }

                override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
                override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
            })

            //관심태그 어댑터 설정
            roundTagAdapter = TagListAdapter()
            // ROW with FLEX_START lays the tags out left to right, starting at the leading edge.
            val fblm = FlexboxLayoutManager(applicationContext)
            fblm.flexDirection = FlexDirection.ROW
            fblm.justifyContent = JustifyContent.FLEX_START
            // setClickListener routes every tag tap to onRoundTagClicked, which toggles the tag
            // and rebuilds curRoundTagList.
            roundTagRecycleViewHelper = ListAdapterManager.Builder()
                                            .recyclerView(binding.rvRoundTags)
                                            .linearLayoutManager(fblm)
                                            .adapter(roundTagAdapter)
                                            .setClickListener { onRoundTagClicked(this, it) }
                                            .buildIn()

            // Returning true consumes every touch, so a tap never opens the age dropdown; only
            // ACTION_UP shows an explanatory alert. The selection can still be changed in code,
            // and the listener below handles that.
            binding.spAges.setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                    event?.let {
                        if (event.action == MotionEvent.ACTION_UP) {
                            showAlert("연령대는 본인인증한 연락처 기반으로 노출됩니다.", null)
                        }
                    }

                    return true
                }
            })

            //나이 선택
            binding.spAges.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                // Maps spinner position to a decade stored in curAge: position 0 gives 10, 3 gives
                // 40 and 7 gives 80. Any other position leaves curAge unchanged.
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
                    when (pos) {
                        0 -> {try {vm.curAge = 10} catch (e: Exception) {} }
                        1 -> {try {vm.curAge = 20} catch (e: Exception) {} }
                        2 -> {try {vm.curAge = 30} catch (e: Exception) {} }
                        3 -> {try {vm.curAge = 40} catch (e: Exception) {} }
                        4 -> {try {vm.curAge = 50} catch (e: Exception) {} }
                        5 -> {try {vm.curAge = 60} catch (e: Exception) {} }
                        6 -> {try {vm.curAge = 70} catch (e: Exception) {} }
                        7 -> {try {vm.curAge = 80} catch (e: Exception) {} }
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }

            //지역 선택
            binding.spRegion.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
                    try {
                        // Assumes showRegionList is in the same order as the spinner items. An
                        // out-of-range pos throws, and the catch keeps the previous curRegion.
                        vm.curRegion = vm.showRegionList[pos]

                    } catch (e: Exception) {
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }

            //타수대 선택
            binding.spStroke.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
                    try {
                        val strokeCodeList = vm.strokeCodeList
                        // Bounds check: with 4 codes, size - 1 is 3, so pos 0..3 pass and pos 4 is
                        // ignored. Min and max both get the same parsed code; for example, code
                        // "90" sets both to 90. A non-numeric code throws from toInt and is
                        // swallowed.
                        if( strokeCodeList != null && (strokeCodeList.size - 1) >= pos ) {
                            vm.strokeCodeList?.get(pos)?.let {
                                it.code?.let {
                                    vm.curstrokeMin = it.toInt()
                                    vm.curstrokeMax = it.toInt()
                                }
                            }
                        }

                    } catch (e: Exception) {
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }

            // Checking one gender button unchecks the other in code. That uncheck fires the other
            // listener with false, which does nothing, so the two never loop.
            binding.rbMen.setOnCheckedChangeListener { button, on -> onMenChecked(this, button, on) }
            binding.rbWomen.setOnCheckedChangeListener { button, on -> onWomenChecked(this, button, on) }
            binding.etNickname.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus -> onNicknameFocusChanged(this, v, hasFocus) }
            // On IME Done, curNickName is copied back into nickName and edit mode ends. Returning
            // false leaves the event unconsumed, so the TextView's default Done handling still
            // runs.
            binding.etNickname.setOnEditorActionListener(object : TextView.OnEditorActionListener {
                override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                    if ( actionId == EditorInfo.IME_ACTION_DONE) {
                        vm.nickName.set(vm.curNickName)
                        vm.modifyNickname.set(false)
                    }
                    return false
                }
            })

            vm.initTextChange()

            vm.requestProfile()


            val userInfo = UserInfoManager.instance.userInfo

            // Opens PersonalInformationActivity when the personal extra is set, or when
            // joinProfileYN is anything but "Y", null included; for example, "N" opens it. The
            // result returns under RESULT_PERSONAL_INFORMATION, and there a false personalKey
            // finishes this screen.
            if ( intent.getBooleanExtra("personal", false) || userInfo.joinProfileYN == null || (userInfo.joinProfileYN != null && userInfo.joinProfileYN != "Y")) PersonalInformationActivity.startActivityForResult(this, RESULT_PERSONAL_INFORMATION)

        } catch (e: Exception) {
            AppUtils.logcat_print(TAG, "initLayout Exception : ${e.message}")
        }
    }

    /**
     * Replaces the school results through setItems. Before initLayout the adapter is null, and the
     * call quietly does nothing.
     */
    fun notifySchooladapter(arrayList: ArrayList<SchoolData>) {
        try {
            adapter?.apply {
                setItems(arrayList)
            }

        } catch (e: Exception) {
        }
    }

    /**
     * Only one branch of the request-code chain runs. The certification and phone-change checks
     * after the chain run for every result, whichever branch matched.
     */
    protected override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        super.onActivityResult(requestCode, resultCode, data)

        // The capture app writes into the file that takePhoto recorded in curPhotoPath, so on
        // RESULT_OK that path goes to requestSavePhoto. Any other result code hides the progress
        // bar that takePhoto showed.
        if(requestCode == RESULT_FROM_CAMERA) {
            try {
                if (resultCode == Activity.RESULT_OK) curPhotoPath?.let {
                    vm.requestSavePhoto(it)
                }

                if (resultCode != Activity.RESULT_OK) {
                    hideProgressBar()
                }

            } catch(e: Exception) {
                hideProgressBar()
            }

        } else if(requestCode == RESULT_FROM_ALBUM) {
            // Reads the DATA column of the returned uri to get a filesystem path, and the finally
            // block closes the cursor even when reading throws. A null path makes File(null)
            // throw, which lands in the outer catch and hides the progress bar.
            if( data?.getData() != null ){
                try {
                    //앨범에서 가져오기
                    val cursor = data?.getData()?.let {
                        contentResolver.query(it, arrayOf(MediaStore.Images.Media.DATA), null, null, null)
                    }
                    try {
                        cursor?.moveToFirst()

                        val column_index = cursor?.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                        val photoUri = column_index?.let { cursor?.getString(it) }

                        val srcFile = File(photoUri)
                        curPhotoPath = ImageHelper.createProfileImage(this, ImageHelper.getDefaultImageFolder(this)).absolutePath

                        srcFile.absolutePath?.let {
                            vm.requestSavePhoto(it)
                        }
                    } finally {
                        cursor?.close()
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                    hideProgressBar()
                }
            }

            // Any non-OK album result hides the progress bar shown in takeAlbum, including a
            // cancel that returns no data.
            if (resultCode != Activity.RESULT_OK) {
                hideProgressBar()
            }

        }else if(requestCode == RESULT_PERSONAL_INFORMATION) {
            // After PersonalInformationActivity returns, a false personalKey closes this screen,
            // whatever resultCode came back.
            if (!PreferencesHelper.getInstance().personalKey) {
                finish()
            }
        }

        // Decodes the certification result from the intent extra as JSON. "00" shows the message
        // with a follow-up chosen by isCardCertYN. "F01" shows a two-button alert whose confirm
        // opens the Q&A screen. Any other code shows the message and, on accept, only logs.
        if (data != null && UserCertWebActivity.shouldHandle(requestCode, resultCode, data)) {

            result = ActivityIntentBuilder().recevier(UserCertWebActivity.UserCertResult::class.java).let {
                    it.gson.fromJson(it.getExtraString(data), UserCertWebActivity.UserCertResult::class.java)
                }

            if ("00" == result?.resultCode) {
                if (result?.isCardCertYN == "Y") {
                    showAlert(
                            result?.resultMsg,
                            null,
                            getString(R.string.popup_confirm),
                            { onCardCertAccepted(it) }
                    )
                } else {
                    showAlert(
                            result?.resultMsg,
                            null,
                            getString(R.string.popup_confirm),
                            { onPassCertAccepted(it) }
                    )
                }
            } else {
                if ("F01" == result?.resultCode) {
                    showAlert2Btn(
                            result?.resultMsg,
                            null,
                            getString(R.string.popup_confirm),
                            getString(R.string.common_cancel),
                            null,
                            { onQnaButtonAccepted(it) },
                            { onEmptyConfirm(it) }
                    )
                } else {
                    showAlert(
                        result?.resultMsg,
                        null,
                        null as View?,
                        { logCertPopupAccept(it) }
                    )
                }
            }
        }

        // Evaluated for every result regardless of the branches above. Confirming the alert copies
        // the stored user phone into phoneNumber.
        if (PhoneAddActivity.shouldHandle(requestCode)) {
            showAlert(
                    getString(R.string.user_cert_phone_modify_popup_msg),
                    null,
                    getString(R.string.popup_confirm),
                    { fillPhoneFromUserInfo(it) })
        }
    }

    override fun onBackPressed() {
        // Each back press removes one layer, in this order: the school popup flag, then a showing
        // popupWindow, then the cancel-edit confirmation when isDataChange reports edits. Only
        // when none of these apply does it log and leave. An exception anywhere makes the press do
        // nothing.
        try {
            vm.showPopupSchoolOF.get()?.let { isShowPopup ->
                if(isShowPopup) {
                    vm.showPopupSchoolOF.set(false)
                    return
                }
            }

            popupWindow?.apply {
                if(isShowing) {
                    dismiss()
                    return
                }
            }

            //수정내역 취소 확인 팝업
            if(vm.isDataChange()) {
                showPopupProfileModify()
                return
            }

            LogHelper.instance.log_profiledetail_enter_save_tap("조회")

            super.onBackPressed()

        } catch (e: Exception) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        instance = this

        //레이아웃 바인딩
        performDataBinding()

        //레이아웃 초기화
        initLayout()
    }

    override fun onDestroy() {
        super.onDestroy()

        instance = null
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Only the first grant result is checked, as for a single-permission request. An empty
        // array counts as denied, so [] or [DENIED] shows the settings alert, while [GRANTED] goes
        // straight on to takePhoto or takeAlbum.
        when {
            requestCode == vm.REQUEST_PERMISSION_CAMERA -> {
                if (!((grantResults.isNotEmpty()) && (grantResults[0] == PackageManager.PERMISSION_GRANTED))) {
                    showAlert2Btn(
                        getString(R.string.profile_permission_camera_not_grant_alert_msg),
                        "",
                        getString(R.string.cyvavia_permission_not_grant_alert_ok),
                        getString(R.string.cyvavia_permission_not_grant_alert_cancel),
                        null,
                        {
                            try {
                                // Builds a package: uri for this app and opens its system settings
                                // page; any failure is ignored.
                                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                val uri = Uri.fromParts("package", packageName, null)
                                intent.data = uri
                                startActivity(intent)
                            } catch (_: Exception) {}
                        },
                        { onNoOpConfirm(it) },
                    )
                } else {
                    takePhoto()
                }
            }
            requestCode == vm.REQUEST_RERMISSION_READ_STORAGE -> {
                if (!((grantResults.isNotEmpty()) && (grantResults[0] == PackageManager.PERMISSION_GRANTED))) {
                    showAlert2Btn(
                        getString(R.string.profile_permission_readstorage_not_grant_alert_msg),
                        "",
                        getString(R.string.cyvavia_permission_not_grant_alert_ok),
                        getString(R.string.cyvavia_permission_not_grant_alert_cancel),
                        null,
                        { openAppSettingsFromPopup(it) },
                        { onNoOpCancel(it) },
                    )
                } else {
                    takeAlbum()
                }
            }
        }
    }

    /**
     * Callback for the phone-change alert; the button label argument is not used.
     */
    private fun fillPhoneFromUserInfo(key: String?) {
        vm.phoneNumber.value = UserInfoManager.instance.userInfo.phone
    }

    /**
     * Callbacks that do nothing, passed to showAlert2Btn for buttons that need no action here.
     */
    private fun onNoOpConfirm(key: String?) = Unit

    private fun openAppSettingsFromPopup(key: String?) {
        try {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            val uri = Uri.fromParts("package", packageName, null)
            intent.data = uri
            startActivity(intent)
        } catch (_: Exception) {}
    }

    private fun onNoOpCancel(key: String?) = Unit

    /**
     * 관심태그 데이터 설정
     */
    fun roundTagRecyclerViewSetData(arrayList: List<ProfileCode>) {
        // Wraps each ProfileCode in a SelectableItem, assigns the new list to the manager and then
        // refreshes the whole adapter. A null manager, meaning initLayout has not run, skips the
        // assignment.
        try {
            roundTagRecycleViewHelper?.apply {
                this.arrayList = SelectableItem.create<ProfileCode>(arrayList)
            }

            roundTagRecycleViewHelper?.adapter?.notifyDataSetChanged()

        } catch (e: Exception) {
        }
    }

    /**
     * Matches items by string code, so every item whose code equals the argument is marked. When
     * nothing matches, the adapter is still refreshed in full.
     */
    fun selectRoundTag(code: String) {
        try {
            roundTagAdapter?.apply {
                // Only ever sets items to selected and never clears others. It marks both
                // SelectableItem.selected and content.selected, which onRoundTagClicked rebuilds
                // the list from. The cast throws if the adapter list is not an ArrayList, and
                // that is swallowed.
                for(item in (arrayList as ArrayList<SelectableItem>)) {
                    val tmpCode = (item.content as? ProfileCode)?.code
                    if(tmpCode == code) {
                        item.isSelected = true
                        (item.content as? ProfileCode)?.selected = true
                    }
                }

                notifyDataSetChanged()
            }

        } catch (e: Exception) {
        }
    }

    /**
     * Gender "1" for rbMen and "2" for rbWomen. An uncheck event (isChecked false) changes neither
     * curGender nor the other button.
     */
    private fun onMenChecked(activity: ProfileActivity, btView: CompoundButton?, isChecked: Boolean) {
        //남자
        if(isChecked) {
            activity.vm.curGender = "1"
            activity.binding.rbWomen.isChecked = false
        }
    }

    private fun onWomenChecked(activity: ProfileActivity, btView: CompoundButton?, isChecked: Boolean) {
        //여자
        if(isChecked) {
            activity.vm.curGender = "2"
            activity.binding.rbMen.isChecked = false
        }
    }

    /**
     * Losing focus copies curNickName back into nickName and ends edit mode, the same as pressing
     * IME Done.
     */
    private fun onNicknameFocusChanged(activity: ProfileActivity, v: View?, hasFocus: Boolean) {
        if(!hasFocus) {
            activity.vm.nickName.set(activity.vm.curNickName)
            activity.vm.modifyNickname.set(false)
        }
    }

    /**
     * Toggles the ProfileCode held in the view's tag and mirrors the new state on the view. It
     * then clears curRoundTagList and refills it from every selected item. Example: codes 3, 5 and
     * 8 with 5 and 8 selected yield [5, 8], and tapping 5 then yields [8]. A view without a
     * ProfileCode tag still triggers the rebuild.
     */
    private fun onRoundTagClicked(activity: ProfileActivity, view: View?) {
        try {
            if (view?.tag != null) {
                val tmpCode = view.tag as? ProfileCode

                tmpCode?.apply {
                    selected = !selected
                    view.isSelected = this.selected
                }
            }

            roundTagAdapter?.apply {
                activity.vm.curRoundTagList?.clear()

                for (item in (arrayList as ArrayList<SelectableItem>)) {
                    if((item.content as? ProfileCode)?.selected == true) {
                        (item.content as? ProfileCode)?.code?.run { activity.vm.curRoundTagList?.add(toInt()) }
                    }
                }
            }

        } catch (e: Exception) {
        }
    }

    /**
     * Requires mounted external storage and an app that handles ACTION_IMAGE_CAPTURE; otherwise it
     * returns without feedback. The capture goes into a new profile image file shared through the
     * packageName.provider FileProvider with read and write grants. curPhotoPath remembers that
     * file for onActivityResult.
     */
    fun takePhoto() {
        try {
            //카메라 앱 오픈
            if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
                val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

                intent.resolveActivity(packageManager)?.also {
                    val destPhotoFile: File? = ImageHelper.createProfileImage(this, ImageHelper.getDefaultImageFolder(this))

                    destPhotoFile?.also {
                        curPhotoPath = StringBuffer(it.absolutePath).toString()
                        imgUri = FileProvider.getUriForFile(applicationContext, "${packageName}.provider", it)

                        intent.putExtra(MediaStore.EXTRA_OUTPUT, imgUri)
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)

                        // The progress bar appears only once the capture intent is about to
                        // launch, and onActivityResult hides it for any non-OK result.
                        showProgressBar()
                        startActivityForResult(intent, RESULT_FROM_CAMERA)
                    }
                }
            }
        } catch (e: Exception) {
            AppUtils.logcat_print(TAG, "takePhoto exception : ${e.message}")
        }
    }

    fun takeAlbum() {
        try {
            // Shows the progress bar before launching the ACTION_PICK chooser for images.
            // onActivityResult hides it on a non-OK result or on a read failure.
            showProgressBar()

            //앨범 가져오기 앱 오픈
            val intent = Intent(Intent.ACTION_PICK)
            intent.type = MediaStore.Images.Media.CONTENT_TYPE
            startActivityForResult(intent, RESULT_FROM_ALBUM)

        } catch (e: Exception) {
        }
    }

    /**
     * The "yes" button of the cancel-edit popup finishes the screen without saving, then logs the
     * same event that a plain back exit logs.
     */
    private fun onModifySaveConfirmed(activity: ProfileActivity, view: View?) {
        activity.finish()
        LogHelper.instance.log_profiledetail_enter_save_tap("조회")
    }

    private fun onModifyCancelClicked(activity: ProfileActivity, view: View?) {
        activity.dismissPopup(activity.popupWindow)
    }

    /**
     * The save confirmation closes the popup and calls requestSetProfile, while the cancel buttons
     * only close it.
     */
    private fun onSaveConfirmClicked(activity: ProfileActivity, view: View?) {
        activity.dismissPopup(activity.popupWindow)

        activity.vm.requestSetProfile()
    }

    private fun onSaveCancelClicked(activity: ProfileActivity, view: View?) {
        activity.dismissPopup(activity.popupWindow)
    }

    private fun onCardCertAccepted(buttonLabel: String?) {
        PhoneAddActivity.startActivityForResult(this, isModify = true)
        LogHelper.instance.setLog(LogHelper.EventName.cert_card_popup_accept_tap.name)
    }

    private fun onPassCertAccepted(buttonLabel: String?) {
        vm.phoneNumber.value = result?.userContact
        LogHelper.instance.setLog(LogHelper.EventName.cert_pass_popup_accept_tap.name)
    }

    private fun onQnaButtonAccepted(buttonLabel: String?) {
        KakaoWebActivity.startQnaActivity(this)

        if (result?.isCardCertYN == "Y") {
            LogHelper.instance.setLog(LogHelper.EventName.cert_card_popup_accept_tap.name)
        } else {
            LogHelper.instance.setLog(LogHelper.EventName.cert_pass_popup_accept_tap.name)
        }
    }

    private fun onEmptyConfirm(buttonLabel: String?) = Unit

    private fun logCertPopupAccept(buttonLabel: String?) {
        if (result?.isCardCertYN == "Y") {
            LogHelper.instance.setLog(LogHelper.EventName.cert_card_popup_accept_tap.name)
        } else {
            LogHelper.instance.setLog(LogHelper.EventName.cert_pass_popup_accept_tap.name)
        }
    }

    /**
     * Closes any popup still showing in popupWindow before replacing it with a new two-button
     * popup. Listeners are bound through the default ok and cancel button ids inside the popup's
     * content view.
     */
    private fun showModifyPopupContents(activity: ProfileActivity) {
        activity.popupWindow?.apply {
            if(this.isShowing) {
                this.dismiss()
            }
        }

        activity.popupWindow = PopupHelper.createTwoBtnPopup(activity.layoutInflater, false)

        PopupHelper.apply {
            setTitle(activity.popupWindow, "프로필 수정을 취소하시겠어요?")

            setOKBtn(activity.popupWindow, "네")
            setCancelBtn(activity.popupWindow, "아니오")
        }

        activity.popupWindow?.contentView?.findViewById<View>(R.id.popup_default_cancel_btn)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                onModifyCancelClicked(activity, view)
            }
        })

        activity.popupWindow?.contentView?.findViewById<View>(R.id.popup_default_ok_btn)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                onModifySaveConfirmed(activity, view)
            }
        })

        PopupHelper.showPopup(activity.popupWindow)
    }

    /**
     * 프로필 수정 취소 확인 팝업창
     */
    fun showPopupProfileModify() {
        try {
            val activity = this

            // Popup setup runs later, when the UI thread handles the posted block, not during this
            // call. An exception thrown there is not caught by the surrounding try.
            window.decorView.post {
                showModifyPopupContents(activity)
            }

        } catch (e: Exception) {

        }
    }

    /**
     * Built the same way as showModifyPopupContents, but with save texts; its confirm button leads
     * to requestSetProfile.
     */
    private fun buildSavePopup(activity: ProfileActivity) {
        activity.popupWindow?.run {
            if (isShowing) {
                dismiss()
            }
        }

        activity.popupWindow = PopupHelper.createTwoBtnPopup(activity.layoutInflater, false)

        PopupHelper.apply {
            setTitle(activity.popupWindow, "프로필을 저장하시겠어요?")

            setOKBtn(activity.popupWindow, "저장하기")
            setCancelBtn(activity.popupWindow, "취소")
        }

        activity.popupWindow?.contentView?.findViewById<View>(R.id.popup_default_cancel_btn)?.setOnClickListener { v ->
            onSaveCancelClicked(activity, v)
        }

        activity.popupWindow?.contentView?.findViewById<View>(R.id.popup_default_ok_btn)?.setOnClickListener { v ->
            onSaveConfirmClicked(activity, v)
        }

        PopupHelper.showPopup(activity.popupWindow)
    }

    /**
     * 변경된 데이터 저장 확인 팝업창
     */
    fun showPopupProfileSave() {
        try {
            val activity = this

            // As with showPopupProfileModify, the popup is built in a posted block, so the try
            // here does not cover failures inside buildSavePopup.
            window.decorView.post {
                buildSavePopup(activity)
            }

        } catch (e: Exception) {

        }
    }
}
