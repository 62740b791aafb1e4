/*
 * Backs the score card share screen: it holds the loaded score preview and two copies of the card
 * design (theme, background URL and stickers). The "select" copy is the committed design and the
 * "edit" copy is the one being changed. moveEditUI opens the editor. saveEditUIData copies edit
 * into select, resetEditUIData copies select back into edit, and isUserEditing compares the two
 * copies. Download and share both capture a Compose view as a bitmap through ScreenCapture and
 * save it to storage; download first runs the SDK-dependent storage permission check. The isShow
 * helpers decide from Score fields which stamp badge is shown.
 */
package com.telrerex.view.scorecard.viewmodel

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.widget.Toast
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.MutableLiveData
import com.gun0912.tedpermission.PermissionListener
import com.gun0912.tedpermission.normal.TedPermission
import com.telrerex.base.BaseViewModel2
import com.dramedex.tf1.telrerex.data.model.scorecard.InOutScore
import com.dramedex.tf1.telrerex.data.model.scorecard.RoundStampType
import com.dramedex.tf1.telrerex.data.model.scorecard.Score
import com.dramedex.tf1.telrerex.data.model.scorecard.ScorePreview
import com.dramedex.tf1.telrerex.data.model.scorecard.StickerList
import com.dramedex.tf1.telrerex.data.model.scorecard.ShareThemaType
import com.dramedex.tf1.telrerex.data.model.scorecard.StickerType
import com.telrerex.helper.LogHelper
import com.dramedex.tf1.telrerex.view.custom.StickerListener
import com.dramedex.tf1.telrerex.view.custom.StickerView
import com.dramedex.tf1.telrerex.view.scorecard.ScoreCardShareActivity
import app.injection.scorecard.ScoreCardRequests
import kotlin.random.Random
import app.resources.R
import app.util.AppUtils
import app.util.ScreenCapture

/**
 * The activity passed in as act supplies the window for capture, the string resources, the toast
 * context and the share launcher.
 */
class ScoreCardShareViewModel(val act: ScoreCardShareActivity, var helper: ScoreCardRequests) :  BaseViewModel2(act.applicationContext) {

    val dataStickerList: MutableLiveData<List<StickerList>> = MutableLiveData(ArrayList())
    /**
     * Source for the empty-card checks, the recent-round flag and the initial background URL set
     * by moveAndInitEditUIData.
     */
    var dataMyScorePreview: MutableLiveData<ScorePreview?> = MutableLiveData(null)

    /**
     * These two flags give three screens: both true is the initial screen, select true with normal
     * false comes from moveSelectUI, and both false is the editor from moveEditUI.
     */
    var dataIsSelectTypeUI: MutableLiveData<Boolean> = MutableLiveData(true) // 선택 화면 여부
    var dataIsNormalTypeUI: MutableLiveData<Boolean> = MutableLiveData(true) // 기본 타입 여부

    val dataShareNormalTypeView: MutableLiveData<AbstractComposeView?> = MutableLiveData(null)
    val dataShareThemaTypeView: MutableLiveData<AbstractComposeView?> = MutableLiveData(null)
    val dataShareEditThemaTypeView: MutableLiveData<AbstractComposeView?> = MutableLiveData(null)

    /*all select dataEx*/
    var dataSelectThemaTypeUI: MutableLiveData<String> = MutableLiveData(ShareThemaType.TYPE_THEMA_1.type)
    /**
     * Committed background URL; isUserEditing compares it with dataEditPreviewGfBgUrl.
     */
    val dataSelectPreviewGfBgUrl: MutableLiveData<String?> = MutableLiveData(null)
    /**
     * Committed stickers. clear and add change the held list in place, so they never post a new
     * LiveData value.
     */
    var dataSelectAddStickerList: MutableLiveData<ArrayList<StickerView>> = MutableLiveData(ArrayList())

    /*all edit dataEx*/
    var dataEditThemaTypeUI: MutableLiveData<String> = MutableLiveData(ShareThemaType.TYPE_THEMA_1.type)
    /**
     * Working sticker list. Adds and removes go through this snapshot list, so Compose sees every
     * change; removeListener deletes from here only.
     */
    var dataEditAddStickerList: SnapshotStateList<StickerView> = mutableStateListOf()
    val dataEditPreviewGfBgUrl: MutableLiveData<String?> = MutableLiveData(null)

    /**
     * Becomes true on the first moveEditUI and stays true until moveAndInitEditUIData; the
     * continue flag below marks the second and later entries into the editor.
     */
    var dataIsUserEditing: MutableLiveData<Boolean> = MutableLiveData(false) // 사용자가 편집 중 여부 (한 번만)
    var dataIsUserContinueEditing: MutableLiveData<Boolean> = MutableLiveData(false) // 사용자가 편집 중 여부 (계속)

    /**
     * onDelete removes every edit-list sticker whose type id equals the given id, using
     * iterator.remove so the list can change during the loop. Two null ids also count as a match.
     * The committed list is not touched.
     */
    var removeListener = object : StickerListener{
        override fun onDelete(type: StickerType?) {
            val iterator = dataEditAddStickerList.iterator()
            while (iterator.hasNext()) {
                val value = iterator.next()
                if ((value.stickerType?.id) == type?.id) {
                    iterator.remove()
                }
            }
        }

        override fun onSelect(type: StickerType?) {

        }
    }
    val eventError: MutableLiveData<Any> = MutableLiveData()

    /**
     * The file name is the prefix plus the current time formatted by AppUtils. Callers treat a
     * null Uri as a failed save and stop.
     */
    private fun saveBitmapToStorage(bitmap: Bitmap): Uri? {
        var imgName = String.format("teebox-%s", AppUtils.dateToStringHHmmss(System.currentTimeMillis()))
        return ScreenCapture.saveMediaToStorage(act, bitmap, imgName)
    }

    /**
     * Copies the chosen type with a new Random.nextInt() id. Adding the same sticker twice
     * therefore gives two ids, and onDelete removes only the one tapped. The sticker goes into the
     * edit list only; it is committed only when saveEditUIData runs.
     */
    fun addStickerList(type: StickerType) {
        val stickerType = StickerType(
            Random.nextInt(),
            type.seq,
            type.status,
            type.appVersion,
            type.categoryName,
            type.stickerImgUrl
        )
        val stickerView = StickerView(
            act.applicationContext,
            stickerType
        )
        stickerView.onListener = removeListener
        dataEditAddStickerList.add(stickerView)
    }

    /**
     * scoreOriginal is baseScore plus the numeric score, e.g. baseScore 4 and score "2" give "6".
     * A null, empty or non-digit score gives "-". An exception leaves that entry unchanged, and an
     * empty list runs no iterations because 0..-1 is empty.
     */
    fun convertToOrgScore(inOutScore: List<InOutScore>) {
        for (i in 0..inOutScore.size - 1) {
            try {
                if (inOutScore[i].score.isNullOrEmpty() || !AppUtils.isDigit(inOutScore[i].score)
                ) {
                    inOutScore[i].scoreOriginal = "-"
                } else {
                    inOutScore[i].scoreOriginal =
                        (inOutScore[i].baseScore + inOutScore[i].score!!.toInt()).toString()
                }

            } catch (e: java.lang.Exception) {
            }
        }
    }
    /**
     * Turns null or empty into "".
     */
    fun getCourseName(courseName:String?): String{
        if (courseName.isNullOrEmpty()){
            return ""
        }
        return courseName
    }
    /**
     * null or "-" becomes "0"; any other value, "" included, is returned as it is.
     */
    fun getTotalScore(totalScore:String?): String{
        return if (totalScore != null && !totalScore.equals("-")) {
            totalScore
        } else "0"
    }
    /**
     * True only when all five info fields are empty. A null preview or null info also counts as
     * empty, because every field then reads as null.
     */
    fun isEmptyScoreData(): Boolean {
        return TextUtils.isEmpty(dataMyScorePreview.value?.info?.bookDate)
                && TextUtils.isEmpty(dataMyScorePreview.value?.info?.bookTime)
                && TextUtils.isEmpty(dataMyScorePreview.value?.info?.golfInfoName)
                && TextUtils.isEmpty(dataMyScorePreview.value?.info?.fileURL)
                && TextUtils.isEmpty(dataMyScorePreview.value?.info?.totalScore)
    }

    /* 스코어 카드 Empty 여부 체크 */
    fun isNotEmptyScoreDataStr(): String {
        // The same check as isEmptyScoreData, reversed into "N"/"Y"; each LogHelper event in this
        // class is sent this value.
        return if (TextUtils.isEmpty(dataMyScorePreview.value?.info?.bookDate)
            && TextUtils.isEmpty(dataMyScorePreview.value?.info?.bookTime)
            && TextUtils.isEmpty(dataMyScorePreview.value?.info?.golfInfoName)
            && TextUtils.isEmpty(dataMyScorePreview.value?.info?.fileURL)
            && TextUtils.isEmpty(dataMyScorePreview.value?.info?.totalScore)
        ) "N" else "Y"
    }

    /**
     * A scoreType of "S" shows the caddie score badge; a null score gives false.
     */
    fun isShowCaddieScore(score: Score?) : Boolean{
        if (score?.scoreType == "S"){
            return true;
        }
        return  false;
    }

    /**
     * These three stamp checks compare roundStampType with a single RoundStampType value each and
     * return false for a null score.
     */
    fun isShowFirstAchieve(score: Score?) : Boolean{
        if (score == null){
            return false;
        }
        if (score.roundStampType == RoundStampType.TYPE_BREAK_100.roundStampType){
            return true;
        }
        return  false;
    }

    fun isShowFirstRound(score: Score?) : Boolean{
        if (score == null){
            return false;
        }
        if (score.roundStampType == RoundStampType.TYPE_FIRST_ROUND.roundStampType){
            return true;
        }
        return  false;
    }

    fun isShowLifeBest(score: Score?) : Boolean{
        if (score == null){
            return false;
        }
        if (score.roundStampType == RoundStampType.TYPE_LIFE_BEST.roundStampType){
            return true;
        }
        return  false;
    }

    /**
     * A null preview or a null or false flag gives false.
     */
    fun isShowRecentRound(): Boolean {
        return dataMyScorePreview.value?.recentRound == true
    }

    /**
     * True if any badge applies. The recent-round check ignores score, so this can be true even
     * when score is null.
     */
    fun isShowStampView(score: Score?): Boolean {
        return isShowRecentRound() || isShowFirstAchieve(score) || isShowLifeBest(score) || isShowFirstRound(
            score
        ) || isShowCaddieScore(score) || isZenvoTix(score)
    }

    /**
     * Matches scoreType "SMT" only; a null score gives false.
     */
    fun isZenvoTix(score: Score?): Boolean {
        return score?.scoreType == "SMT"
    }


    /**
     * Finds whether the edit copy differs from the committed one by checking, in order, theme,
     * background URL, sticker count, and then each committed sticker. Each committed sticker is
     * matched by id in the edit list and compared on X, Y, width, height and angle. For example,
     * with two committed stickers and two edit stickers where one has moved, the result is true;
     * with three edit stickers, the count check alone gives true.
     */
    fun isUserEditing(): Boolean {
        var isEdit = false

        if (dataEditThemaTypeUI.value != dataSelectThemaTypeUI.value) {
            isEdit = true
        } else if (dataEditPreviewGfBgUrl.value != dataSelectPreviewGfBgUrl.value) {
            isEdit = true
        } else {
            // The per-sticker loop runs only when the counts are equal; a null committed list also
            // counts as edited.
            if (dataSelectAddStickerList.value != null && dataEditAddStickerList.size == dataSelectAddStickerList.value!!.size) {
                if (dataSelectAddStickerList.value != null) {
                    for (stickerView in dataSelectAddStickerList.value!!) {
                        var result = dataEditAddStickerList.find { stickerView.id == it.id }
                        if (result != null) {
                            if (!(result.new_X == stickerView.new_X && result.new_Y == stickerView.new_Y && result.new_width == stickerView.new_width && result.new_height == stickerView.new_height && result.new_angle == stickerView.new_angle)) {
                                isEdit = true
                            }
                        } else {
                            isEdit = true
                        }
                    }
                }
            } else {
                isEdit = true
            }
        }

        return isEdit
    }

    /**
     * Returns everything to the starting screen and makes both copies equal: theme TYPE_THEMA_1,
     * background taken from the preview's fileURL, and no stickers. After this, isUserEditing
     * returns false.
     */
    fun moveAndInitEditUIData() {
        dataIsSelectTypeUI.value = true
        dataIsNormalTypeUI.value = true
        dataIsUserEditing.value = false
        dataIsUserContinueEditing.value = false

        dataSelectThemaTypeUI.value = ShareThemaType.TYPE_THEMA_1.type
        dataEditThemaTypeUI.value = ShareThemaType.TYPE_THEMA_1.type

        dataSelectPreviewGfBgUrl.value = dataMyScorePreview.value?.info?.fileURL
        dataEditPreviewGfBgUrl.value = dataMyScorePreview.value?.info?.fileURL

        dataSelectAddStickerList.value?.clear()
        dataEditAddStickerList.clear()
    }

    /**
     * dataIsUserEditing is read before it is set to true below. The first entry therefore logs the
     * deco tap, and every later entry logs the thendeco tap and sets the continue flag.
     */
    fun moveEditUI() {
        if (dataIsUserEditing.value == false) {
            // 처음 편집
            dataIsUserContinueEditing.value = false

            LogHelper.getInstance().scorecard_CardShare_deco_tap(isNotEmptyScoreDataStr())
        }else{
            //편집 후
            dataIsUserContinueEditing.value = true

            LogHelper.getInstance().scorecard_CardShare_thendeco_tap(isNotEmptyScoreDataStr())
        }

        dataIsUserEditing.value = true
        dataIsSelectTypeUI.value = false
        dataIsNormalTypeUI.value = false
    }

    /**
     * Changes only the screen flags. The edit copy is kept as it is until saveEditUIData or
     * resetEditUIData is called.
     */
    fun moveSelectUI() {
        dataIsSelectTypeUI.value = true
        dataIsNormalTypeUI.value = false
    }

    /**
     * The save runs inside the grant callback. The download tap is logged right after the
     * permission request is made, whether or not it is granted.
     */
    fun onClickDownload(view: AbstractComposeView?, bitmapCallback: (bitmap: Bitmap) -> Unit) {
        permission(object : PermissionListener {
            override fun onPermissionGranted() {
                //? 권한 허용 후 이미지 저장
                saveImage(view, bitmapCallback);
            }

            override fun onPermissionDenied(deniedPermissions: List<String>) {
                //? 권한 거절
                AppUtils.showToast(
                    act,
                    "설정 앱에서 애플리케이션 > 티박스 > 권한 메뉴에서 저장공간을 허용해주세요.",
                    Toast.LENGTH_LONG
                )
            }
        });

        LogHelper.getInstance().scorecard_CardShare_download_tap(isNotEmptyScoreDataStr())
    }

    /**
     * Captures the view, saves it, and wraps the saved Uri in an ACTION_SEND image intent. The
     * intent is shown through a chooser launched by the activity's launcherAfterShare. A null view
     * or a failed save shares nothing, but a null view still logs the share tap.
     */
    fun onClickSendToImage(view: AbstractComposeView?) {
        try {
            if (view != null) {
                ScreenCapture.getBitmapFromView(view, act.window) { result: Bitmap ->
                    //Uri임시로 저장된 파일의 공유하기 위해 Uri로 변환
                    val bmpSaveUri = saveBitmapToStorage(result) ?: return@getBitmapFromView
                    val sendIntent = Intent().apply {
                        action = Intent.ACTION_SEND
                        putExtra(Intent.EXTRA_STREAM, bmpSaveUri)
                        type = "image/*"
                    }

                    val shareIntent = Intent.createChooser(sendIntent, "share")
                    act.launcherAfterShare.launch(shareIntent)
                }
            }

            LogHelper.getInstance().scorecard_CardShare_share_tap(isNotEmptyScoreDataStr())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Android 13 and above need no permission here, so the listener is granted at once. Android 10
     * to 12 ask for read access only, and below 10 both write and read are requested. A denial
     * goes through TedPermission's settings dialog before onPermissionDenied runs.
     */
    fun permission(permissionlistener: PermissionListener) {
        val REQUIRED_PERMISSIONS = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arrayOf<String>(
                )
            } else {
                arrayOf<String>(
                    android.Manifest.permission.READ_EXTERNAL_STORAGE,
                )
            }
        } else {
            arrayOf<String>(
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE,
            )
        }

        if (REQUIRED_PERMISSIONS.isEmpty()) {
            permissionlistener.onPermissionGranted()
        } else {
            TedPermission.create()
                .setPermissionListener(permissionlistener)
                .setDeniedTitle("권한동의 여부")
                .setDeniedMessage("저장소 접근 권한이 없습니다. 설정 페이지로 이동하시겠습니까?")
                .setGotoSettingButtonText("확인")
                .setPermissions(*REQUIRED_PERMISSIONS)
                .check();
        }
    }

    /**
     * Throws away the edits. New edit views are built from the committed stickers, keeping their
     * type ids, so isUserEditing matches them again. setIsInit(false) is called before the saved
     * move, scale and rotation are applied.
     */
    fun resetEditUIData() { // 선택 값을 편집값으로 리셋
        dataEditAddStickerList.clear()
        dataSelectAddStickerList.value?.forEach {
            var stickerType = StickerType(
                it.stickerType?.id,
                it.stickerType?.seq,
                it.stickerType?.status,
                it.stickerType?.appVersion,
                it.stickerType?.categoryName,
                it.stickerType?.stickerImgUrl
            )
            val stickerView = StickerView(
                act.applicationContext,
                stickerType
            )
            stickerView.setIsInit(false);
            stickerView.saveMove(it.new_X, it.new_Y)
            stickerView.saveScale(it.new_width, it.new_height)
            stickerView.saveRotate(it.new_angle)
            stickerView.onListener = removeListener

            dataEditAddStickerList.add(stickerView)
        }
        dataEditPreviewGfBgUrl.value = dataSelectPreviewGfBgUrl.value
        dataEditThemaTypeUI.value = dataSelectThemaTypeUI.value
    }

    /**
     * Commits the edit copy. Theme and background are copied, and the committed sticker list is
     * rebuilt as new views that keep each edit sticker's type id, position, size and angle.
     */
    fun saveEditUIData() {
        dataSelectThemaTypeUI.value = dataEditThemaTypeUI.value
        dataSelectPreviewGfBgUrl.value = dataEditPreviewGfBgUrl.value
        dataSelectAddStickerList.value?.clear()
        dataEditAddStickerList.forEach {
            var stickerType = StickerType(
                it.stickerType?.id,
                it.stickerType?.seq,
                it.stickerType?.status,
                it.stickerType?.appVersion,
                it.stickerType?.categoryName,
                it.stickerType?.stickerImgUrl
            )
            val stickerView = StickerView(
                act.applicationContext,
                stickerType
            )
            stickerView.saveMove(it.new_X, it.new_Y)
            stickerView.saveScale(it.new_width, it.new_height)
            stickerView.saveRotate(it.new_angle)
            stickerView.onListener = removeListener
            dataSelectAddStickerList.value?.add(stickerView)
        }
    }

    /**
     * The toast and bitmapCallback run only after the capture has been saved. A null view or a
     * null Uri skips both, and errors thrown while starting the capture are only printed.
     */
    fun saveImage(view: AbstractComposeView?, bitmapCallback: (bitmap: Bitmap) -> Unit): Unit {
        try {
            if (view != null) {
                ScreenCapture.getBitmapFromView(view, act.window) { result: Bitmap ->
                    if (saveBitmapToStorage(result) == null) {
                        return@getBitmapFromView
                    }
                    AppUtils.showToast(act, act.getString(R.string.scorecard_share_image_save_toast_msg), Toast.LENGTH_LONG)
                    bitmapCallback(result)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
