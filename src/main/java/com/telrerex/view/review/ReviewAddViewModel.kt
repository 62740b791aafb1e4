/*
 * Backs a review-writing screen: Compose state holds the rating, chosen tags, stroke code, remark
 * and uploaded image URLs, and LiveData holds the sticker-editing state. Each sticker added from a
 * catalog type becomes a StickerView with a fresh random id, and the shared listener removes views
 * by matching that id. The edited view is captured to a bitmap, saved as a JPEG, and uploaded, and
 * the returned imageUrl is appended to imageUrls. Submitting first asks for confirmation. The
 * collected state is then sent on an IO coroutine, and every UI update switches back to Main.
 */
package com.telrerex.view.review

import android.app.Activity
import android.graphics.Bitmap
import android.os.Environment
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.MutableLiveData
import app.review.compose.UIReview
import app.util.ScreenCapture
import com.dramedex.tf1.telrerex.base.CommonViewModel
import com.dramedex.tf1.telrerex.view.custom.StickerListener
import com.dramedex.tf1.telrerex.view.custom.StickerView
import com.telrerex.view.custom.base.BaseActivity
import com.dramedex.tf1.telrerex.data.model.review.RequestReviewData
import com.dramedex.tf1.telrerex.data.model.scorecard.StickerType
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import com.google.gson.JsonObject
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import sticker.LastEditImageView
import io.reactivex.functions.Consumer

/**
 * act supplies the context, window, API helper and dialogs used throughout, and is cast to
 * ReviewAddActivity only when finishing.
 */
class ReviewAddViewModel(val act: BaseActivity): CommonViewModel(act) {

    val rating = mutableFloatStateOf(0.0f)
    val selectedTagSeqs = mutableStateListOf<Int>()
    val selectedStrokeCode = mutableStateOf<String?>(null)
    /**
     * Kept as the text flag "N"/"Y" and passed unchanged as the first field of the request.
     */
    val additionalYN = mutableStateOf("N")
    var remarkText = mutableStateOf("")
    val imageUrls = mutableStateListOf<String>()

    // 스티커 선택 리스트
    val dataStickerList: MutableLiveData<ArrayList<Any>> = MutableLiveData<ArrayList<Any>>(arrayListOf())

    // UI-모드형태
    var dataIsSelectTypeUI: MutableLiveData<Boolean> = MutableLiveData(false)
    var setModifyDisable : Boolean = false
    // 미리보기 배경 URL
    val dataEditPreviewGfBgUrl: MutableLiveData<String?> = MutableLiveData(null)
    // 편집 방화면에 사용되는 (스티커리스트)
    var dataEditAddStickerList: SnapshotStateList<StickerView> = mutableStateListOf()
    // 미리보기 그린피뷰
    val dataShareEditThemeTypeView: MutableLiveData<Any?> = MutableLiveData(null)
    // 편집 중일때 사용되는 스티커뷰
    val lastEditImageView: MutableLiveData<LastEditImageView?> = MutableLiveData(null)
    // 이미지 편집 완료여부 체크.
    var imageEditCompleted = mutableStateOf(false)

    var removeListener: StickerListener = object: StickerListener {
        override fun onSelect(type: StickerType?) { }

        // Walks the list with an explicit iterator so matching views can be removed during the
        // loop, and removes every view whose stickerType id equals the deleted one.
        override fun onDelete(type: StickerType?) {
            val it = dataEditAddStickerList.iterator()
            while(it.hasNext()){
                if(it.next().stickerType?.id == type?.id) {
                    it.remove()
                }
            }
        }
    }

    fun addStickerList(type: StickerType) {
        // A new id per added sticker lets two stickers made from the same catalog type be deleted
        // separately, since onDelete matches on id, not seq.
        val id = Random.nextInt()
        val newType = StickerType(id, type.seq, type.status, type.appVersion, type.categoryName, type.stickerImgUrl)
        val v = StickerView(act.applicationContext, newType)
        v.onListener = removeListener
        dataEditAddStickerList.add(v)
    }

    private fun saveBitmapFile(bitmap: Bitmap, imageName: String): File {
        // If the external pictures directory is unavailable, the folder text becomes empty and the
        // path is built from imageName alone.
        val saveFolder = act.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.toString() ?: ""
        // The folder text and imageName are joined with no separator, so for name "12345" the
        // directory is "<folder>12345" and the file is "12345.jpg" inside it.
        var saveFolderPath = "$saveFolder$imageName"
        val subDir = File(saveFolderPath)
        if(subDir.exists().not()) { subDir.mkdirs() }
        val imagePath = "$imageName.jpg"
        val file = File(saveFolderPath, imagePath)
        var out: OutputStream? = null

        try {
            // createNewFile returns false when the file already exists, in which case nothing is
            // written but the File is still returned.
            val isCreated = file.createNewFile()
            if(isCreated) {
                out = FileOutputStream(file)
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
            }
        }finally {
            out?.close()
        }
        return file
    }

    internal fun uploadImage(file: File, callback: Consumer<JsonObject>) {
        // Ignores the call while a request is already showing the progress bar, which keeps
        // uploads from overlapping.
        if(progressBar.value) return
        showProgressBar(true)
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val res = act.reviewApiHelper.requestImageUpload(file)
                if(res.isError()) {
                    CoroutineScope(Dispatchers.Main).launch {
                        showProgressBar(false)
                        ErrorCodes.takeAction(act, res.error, {
                            // Only server errors retry, by calling uploadImage again with the same
                            // file and callback; other errors are left to takeAction.
                            if(ErrorCodes.isServerError(res.error)) {
                                CoroutineScope(Dispatchers.IO).launch {
                                    uploadImage(file, callback)
                                }
                            }
                        })
                    }
                }else{
                    CoroutineScope(Dispatchers.Main).launch {
                        showProgressBar(false)
                        callback.accept(res.data as JsonObject)
                    }
                }
            }catch(e: Exception) {
                CoroutineScope(Dispatchers.Main).launch {
                    showProgressBar(false)
                }
            }
        }
    }

    fun requestImageUpload() {
        try {
            lastEditImageView.value?.let {
                // Capture finishes in a callback, so the save and upload happen there, after the
                // preview background URL is cleared.
                ScreenCapture.getBitmapFromView(it, act.window) { bitmap ->
                    dataEditPreviewGfBgUrl.value = null
                    val file = saveBitmapFile(bitmap, "${System.currentTimeMillis()}")
                    uploadImage(file, callback = { json ->
                        if (json != null && json.has("imageUrl") && !json.get("imageUrl").isJsonNull) {
                            val imageUrl = json.get("imageUrl").asString
                            imageUrls.add(imageUrl)
                        }
                    })
                }
            }
        }catch(e: Exception) {
            dataEditPreviewGfBgUrl.value = null
        }
    }

    private fun ignoreCallback(dialog: String) { }

    fun requestReviewAdd(state: UIReview.State) {
        if(progressBar.value) return
        act.showAlert2Btn(title = "", content = "등록된 리뷰는 수정이 불가합니다.\n리뷰를 등록하시겠습니까?", okText = "확인", cancelText = "취소", mainView = null, confirm = { requestReview(state, it) }, cancel = { ignoreCallback(it) })
    }

    private fun requestReview(state: UIReview.State, dialog: String) {
        // The photo flag is "Y" once any image is uploaded. The rating is truncated, so 4.5 is
        // sent as 4. A null or non-numeric stroke code is sent as 0.
        val review = RequestReviewData(
            additionalYN.value,
            state.reviewRegCheck?.ageRange,
            remarkText.value,
            state.reviewRegCheck?.golfInfoSeq,
            imageUrls.toTypedArray(),
            if (imageUrls.isEmpty()) "N" else "Y",
            state.resSeq,
            rating.floatValue.toInt() ,
            selectedStrokeCode.value?.toIntOrNull() ?: 0,
            selectedTagSeqs.toTypedArray()
        )
        showProgressBar(true)
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val res = act.reviewApiHelper.requestRegistReview(review)
                if (res.isError()) {
                    CoroutineScope(Dispatchers.Main).launch {
                        showProgressBar(false)
                        ErrorCodes.takeAction(act, res.error, {
                            if (ErrorCodes.isServerError(res.error)) {
                                CoroutineScope(Dispatchers.IO).launch {
                                    // A server error reruns requestReviewAdd, so the user sees the
                                    // confirmation dialog again rather than the request being
                                    // resent directly.
                                    requestReviewAdd(state)
                                }
                            }
                        })
                    }
                } else {
                    CoroutineScope(Dispatchers.Main).launch {
                        showProgressBar(false)
                        // The screen closes with RESULT_OK only once the success alert is
                        // dismissed; runCatching discards any failure there, including the cast.
                        act.showAlert("고객님의 소중한 리뷰가\n등록되었습니다.", "")?.setOnDismissListener {
                            runCatching {
                                act.setResult(Activity.RESULT_OK)
                                (act as ReviewAddActivity).finish()
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                CoroutineScope(Dispatchers.Main).launch {
                    showProgressBar(false)
                }
            }
        }
    }
}
