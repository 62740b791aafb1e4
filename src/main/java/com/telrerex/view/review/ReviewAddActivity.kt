/*
 * Runs the review-writing screen. onCreate fills the view model's sticker data, reads resSeq and
 * reviewRegCheck back out of the launch intent, and passes them with the view model to UIReview.
 * It then turns each UI event into view model changes, dialogs or image picking. Images come from
 * the system photo picker when it is available, and otherwise from an ACTION_PICK intent, which
 * below Android 13 first needs READ_EXTERNAL_STORAGE. Both picker callbacks write the chosen URI
 * into vm.dataEditPreviewGfBgUrl. vm is lateinit and is not assigned in this class, so it has to
 * be set before initData runs in onCreate.
 */
package com.telrerex.view.review

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.provider.Settings
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.dialog.sheet.ComposeBottomSheet
import app.resources.StringResources
import app.review.compose.UIAdditionalInfoBottomSheet
import app.review.compose.UIReview
import app.util.ActivityIntentBuilder
import com.telrerex.MainApplication
import com.dramedex.tf1.telrerex.data.model.mybook.ReviewRegCheck
import com.dramedex.tf1.telrerex.view.scorecard.ScoreCardShareActivity
import sticker.ShareEditThemeTypeView

class ReviewAddActivity : ReviewAddActivityBase() {

    companion object {
        /**
         * Wraps resSeq and reviewRegCheck in a Payload that the builder attaches to the intent,
         * then launches through the caller's launcher so the result goes back to the caller;
         * onCreate decodes the same Payload with a new builder's gson.
         */
        fun startActivityForResult(
            context: Context,
            resSeq: Long,
            reviewRegCheck: ReviewRegCheck?,
            launcher: ActivityResultLauncher<Intent>,
        ) {
            ActivityIntentBuilder()
                .context(context)
                .recevier(ReviewAddActivity::class.java)
                .with(Payload(resSeq = resSeq, reviewRegCheck = reviewRegCheck))
                .launch(launcher)
        }
    }

    /**
     * Both fields default to null, which also gives the class a no-argument constructor; the
     * receiving side treats either field as possibly null.
     */
    data class Payload(
        var resSeq: Long? = null,
        var reviewRegCheck: ReviewRegCheck? = null,
    )

    lateinit var vm: ReviewAddViewModel

    /**
     * Registered while the activity is being constructed, since registerForActivityResult has to
     * be called before the activity starts. The callback gets a null uri when the user closes the
     * picker, and in that case it only hides the progress bar.
     */
    private val pickMediaLauncher =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia(),) { uri ->

            try {
                // Callback is invoked after the user selects media items or closes the
                // photo picker.
                if (uri != null) {
                    vm.dataEditPreviewGfBgUrl.value = uri.toString()
                }
                hideProgressBar()
            } catch (e: Exception) {
                hideProgressBar()
            }
        }

    /**
     * Returns true only when the permission is already granted. Otherwise it sends the request and
     * returns false, so the caller does nothing now and the answer arrives in
     * onRequestPermissionsResult under requestCode.
     */
    private fun checkOrRequestPermission(
        act: ReviewAddActivity,
        permission: String,
        requestCode: Int,
    ): Boolean {
        val permissionCheck = ContextCompat.checkSelfPermission(act, permission)
        return if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
            true
        } else {
            ActivityCompat.requestPermissions(act, arrayOf(permission), requestCode)
            false
        }
    }

    /**
     * Used by the ACTION_PICK routes in takeAlbum. When the result is RESULT_OK, a returned data
     * URI is stored as the preview URL. The progress bar is hidden only when the result is not OK
     * or storing the URI throws.
     */
    private var pickImageLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            try {
                result.data?.data?.let { selectedImageUri ->
                    vm.dataEditPreviewGfBgUrl.value = selectedImageUri.toString()
                }
            } catch (e: Exception) {
                hideProgressBar()
            }
        } else {
            hideProgressBar()
        }
    }

    /**
     * Picks one of three routes: the photo picker (images only), a plain ACTION_PICK on API 33 and
     * above, or ACTION_PICK behind a storage permission check on older versions.
     */
    internal fun takeAlbum() {
        try {

            //갤러리앱 실행
            if (ActivityResultContracts.PickVisualMedia.isPhotoPickerAvailable(this)) {
                // Launch the photo picker and let the user choose only images.
                pickMediaLauncher.launch(
                    PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly),
                )
            } else {
                // On API 33 and above the intent is launched without asking for
                // READ_EXTERNAL_STORAGE first.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // API level 33 (Android 13)
                    val intent = Intent(Intent.ACTION_PICK)
                    intent.type = MediaStore.Images.Media.CONTENT_TYPE
                    pickImageLauncher.launch(intent)
                } else {
                    // If the permission is missing, the request goes out and nothing is launched
                    // here; once it is granted, onRequestPermissionsResult calls takeAlbum again
                    // and reaches this branch with permission.
                    if (checkOrRequestPermission(
                            act = this,
                            permission = Manifest.permission.READ_EXTERNAL_STORAGE,
                            requestCode = ScoreCardShareActivity.REQUEST_RERMISSION_READ_STORAGE,
                        )
                    ) {
                        // 꼭 필요한 권한이 획득된 경우면 바로 앨범열기를 한다.
                        val intent = Intent(Intent.ACTION_PICK)
                        intent.type = MediaStore.Images.Media.CONTENT_TYPE
                        pickImageLauncher.launch(intent)
                    }
                }

            }

        } catch (e: Exception) {

        }
    }

    override fun reconnect() {
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Reacts only to the request code that takeAlbum uses, the constant shared with
        // ScoreCardShareActivity; other codes go no further than the super call.
        if (requestCode == ScoreCardShareActivity.REQUEST_RERMISSION_READ_STORAGE) {

            // If request is cancelled, the result arrays are empty.
            if ((grantResults.isNotEmpty() &&
                        grantResults[0] == PackageManager.PERMISSION_GRANTED)
            ) {
                takeAlbum()
            } else {
                // Runs when the user denies the request, and also when it is cancelled and
                // grantResults is empty. Confirming opens the system settings; cancelling does
                // nothing.
                showAlert2Btn(
                    content = getString(StringResources.profile_permission_readstorage_not_grant_alert_msg),
                    title = "",
                    okText = getString(StringResources.cyvavia_permission_not_grant_alert_ok),
                    cancelText = getString(StringResources.cyvavia_permission_not_grant_alert_cancel),
                    mainView = null,
                    confirm = {
                        // Open this app's details page in the system settings
                        try {
                            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            // The "package" scheme URI with this app's package name points the
                            // settings screen at this app's details page.
                            val uri = Uri.fromParts("package", packageName, null)
                            intent.data = uri
                            startActivity(intent)
                        } catch (e: Exception) {
                        }
                    },
                    cancel = {
                    },
                )
            }
        }
    }

    /**
     * Sets the theme view first, then reads every sticker entity from the database. For each
     * entity it parses the sticker list, drops the entries with status "1" and writes the filtered
     * list back into that entity's JSON. The entities are then exposed as an ArrayList<Any>.
     */
    private fun initData() {
        vm.dataShareEditThemeTypeView.value = ShareEditThemeTypeView(context = this, vm = vm)

        vm.dataStickerList.value = ArrayList<Any>(
            MainApplication.getMainApplication().database.scoreCardStickerInfoDao.getItemsAll().toMutableList()
                .apply {
                    forEach { stickerListEntity ->
                        // Drop stickers whose status is "1" before storing the list back
                        val stickerList = stickerListEntity.toStickerList()
                        // Example: an entity holding stickers with status "0", "1" and "1" is left
                        // with only the "0" sticker.
                        stickerList.removeIf { sticker ->
                            sticker.status == "1"
                        }
                        stickerListEntity.setStickerListJsonStr(stickerList)
                    }
                })
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // Runs before setContent, so the sticker list and theme view already exist when UIReview
        // first composes.
        initData()

        val mainView = ComposeView(this).apply {
            setContent {

                // Decodes the payload from the intent extra. A missing extra or bad JSON becomes
                // null instead of a crash. This block and the one below each decode the whole
                // Payload, and because they sit in the composable body without remember, they run
                // again on every recomposition.
                val resSeq = runCatching {
                    val builder = ActivityIntentBuilder()
                        .recevier(ReviewAddActivity::class.java)
                    builder.gson
                        .fromJson(builder.getExtraString(intent), Payload::class.java)
                        .resSeq
                }.getOrNull()
                val reviewRegCheck = runCatching {
                    val builder = ActivityIntentBuilder()
                        .recevier(ReviewAddActivity::class.java)
                    builder.gson
                        .fromJson(builder.getExtraString(intent), Payload::class.java)
                        .reviewRegCheck
                }.getOrNull()

                val state = UIReview.State(
                    resSeq = resSeq,
                    reviewRegCheck = reviewRegCheck,
                    vm = vm,
                )
                UIReview.ContentView(
                    state = state,
                    onEventSent = { event ->
                        when (event) {

                            is UIReview.Event.ClickCamera -> {
                                // Resets the edit state before any new pick: re-enables
                                // modification, marks the edit as not complete and clears stickers
                                // left from a previous image.
                                vm.setModifyDisable = false
                                vm.imageEditCompleted.value = false
                                vm.dataEditAddStickerList.clear()
                                // Three images is the limit. With exactly 3 in imageUrls an alert
                                // is shown; with 0 to 2 the album opens.
                                if (vm.imageUrls.size == 3) {
                                    showAlert(
                                        content = "이미지는 최대 3장까지\n등록 가능합니다.\n등록된 이미지 삭제 후 시도해주세요.",
                                        title = "",
                                    )
                                } else {
                                    takeAlbum()
                                }
                            }

                            is UIReview.Event.ClickBack -> {
                                // Only the confirm button closes the screen; cancel keeps the user
                                // on the form.
                                showAlert2Btn(
                                    content = "리뷰 작성을 그만하시겠습니까?\n입력한 정보는 저장되지 않습니다.",
                                    title = "", mainView = null,
                                    okText = "확인",
                                    cancelText = "취소",
                                    confirm = {
                                        finish()
                                    },
                                    cancel = {
                                    },
                                )
                            }

                            is UIReview.Event.ClickBackImageEditor -> {
                                // Clears the preview URL that both picker callbacks set.
                                vm.dataEditPreviewGfBgUrl.value = null
                            }

                            is UIReview.Event.ClickImageEditComplete -> {
                                vm.imageEditCompleted.value = true

                                // Clears the sticker list and adds the same stickers back.
                                // setModifyDisable is switched on between the two steps, so the
                                // re-added stickers are seen with modification disabled.
                                if (vm.dataEditAddStickerList.isNotEmpty()) {
                                    val stickers = vm.dataEditAddStickerList.toMutableList()
                                    vm.dataEditAddStickerList.clear()
                                    vm.setModifyDisable = true
                                    vm.dataEditAddStickerList.addAll(stickers)
                                }

                                // The upload runs on the main looper 500 ms later, after the flag
                                // and sticker changes above.
                                Handler(Looper.getMainLooper()).postDelayed(
                                    {
                                        vm.requestImageUpload()
                                    },
                                    500,
                                )
                            }

                            is UIReview.Event.ClickAdditionalInfoAgree -> {
                                vm.selectedStrokeCode.value = event.selectedStrokeCode
                                // The mapping is inverted: event.additionalYN true is stored as
                                // "N", and false as "Y".
                                vm.additionalYN.value = if (event.additionalYN) "N" else "Y"

                                vm.requestReviewAdd(state = state)
                            }

                            is UIReview.Event.ClickReviewAdd -> {
                                // At least one selected tag is required; with none, an alert is
                                // shown and the bottom sheet never opens.
                                if (state.vm.selectedTagSeqs.isNotEmpty()) {
                                    // The content lambda captures this var itself, so the sheet
                                    // content sees whatever value it holds when it composes, which
                                    // is null until the result of showDialog is assigned.
                                    var bottomSheetCl: ComposeBottomSheet? = null

                                    val composeView = ComposeView(state.vm.act).apply {
                                        setContent {
                                            UIAdditionalInfoBottomSheet(
                                                state,
                                                bottomSheetCl,
                                                event.event,
                                            )
                                        }
                                    }

                                    bottomSheetCl = ComposeBottomSheet.Builder()
                                        .setComposeView(composeView)
                                        .build()
                                        .showDialog(state.vm.act.supportFragmentManager)
                                } else {
                                    showAlert(content = "골프장 평가 태그를 선택하셔야 리뷰 등록이 가능합니다.", title = "")
                                }
                            }

                            is UIReview.Event.ClickRemoveImage -> {
                                // The image at event.selectedIndex is removed from imageUrls only
                                // on confirm; the index has to be within imageUrls' current range.
                                showAlert2Btn(
                                    content = "삭제된 사진은 복구가 불가합니다.\n삭제하시겠습니까?",
                                    title = "", mainView = null,
                                    okText = "확인",
                                    cancelText = "취소",
                                    confirm = {
                                        vm.imageUrls.removeAt(event.selectedIndex)
                                    },
                                    cancel = {
                                    },
                                )
                            }
                        }
                    },
                )
            }
        }
        setContentView(mainView)
    }
}
