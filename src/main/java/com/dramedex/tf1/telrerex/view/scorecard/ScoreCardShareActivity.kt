/*
 * Drives a score card sharing screen in Compose with two modes, chosen by the view model's
 * dataIsSelectTypeUI. Select mode previews the normal or theme card and offers save and share
 * buttons. Edit mode hosts the theme edit view, with tabs for theme, background and stickers.
 * onCreate runs initData first, which decodes the ScorePreview JSON from the intent and seeds the
 * view model's preview, background URLs, edit view and filtered sticker lists. Only then does it
 * set the content that reads them. Background images come from the photo picker, the album or the
 * camera, and each of these paths ends in launcherCropImage, which writes the cropped URI into
 * dataEditPreviewGfBgUrl.
 */
package com.dramedex.tf1.telrerex.view.scorecard

import com.dramedex.tf1.telrerex.data.model.scorecard.ScoreDetailType
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetState
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import com.telrerex.MainApplication
import com.telrerex.common.composeui.TYPE_APPBAR
import com.dramedex.tf1.telrerex.common.composeui.UIContent
import com.telrerex.common.composeui.UIBottomTwoButton
import com.telrerex.common.composeui.clickable
import com.dramedex.tf1.telrerex.common.composeui.drawTextAppBar
import com.telrerex.helper.LogHelper
import com.telrerex.view.scorecard.viewmodel.ScoreCardShareViewModel
import com.dramedex.tf1.telrerex.data.model.scorecard.InOutScore
import com.dramedex.tf1.telrerex.data.model.scorecard.CourseDetailItem
import com.dramedex.tf1.telrerex.data.model.scorecard.Player
import com.dramedex.tf1.telrerex.data.model.scorecard.RoundDetail
import com.dramedex.tf1.telrerex.data.model.scorecard.ScoreInfo
import com.dramedex.tf1.telrerex.data.model.scorecard.ScorePreview
import com.dramedex.tf1.telrerex.data.model.scorecard.ShareBGSelectType
import com.dramedex.tf1.telrerex.data.model.scorecard.ShareSelectType
import java.io.File
import app.resources.R
import app.scorecard.share.UIShareBottomBgSelect
import app.scorecard.share.UIShareBottomThemaSelect
import app.scorecard.share.UIShareNormalType
import app.scorecard.share.UIShareThemaType
import app.scorecard.view.ShareEditThemaTypeView
import app.util.ActivityIntentBuilder
import app.util.ImageHelper
import app.util.AppUtils
import app.theme.VXKakaoFontFamily
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp

/**
 * Most screen state lives in scShareVm's LiveData. The activity keeps only the pending camera URI
 * and the result launchers, and switches between select and edit modes through view model calls
 * such as moveEditUI and moveSelectUI.
 */
class ScoreCardShareActivity : ScoreCardShareActivityBase()  {
    /**
     * Output URI handed to the camera in takePhoto. launcherAfterCamera reads it back for
     * cropping, because the camera writes the photo into this file rather than returning it in the
     * result data.
     */
    var mCurCameraImgUri: Uri? = null
    /**
     * initData, the composables and every handler read this without a check, so it must be
     * initialized before onCreate reaches initData.
     */
    lateinit var scShareVm: ScoreCardShareViewModel
    /**
     * Registered in onCreate and launched by the picker, album and camera callbacks, which
     * therefore rely on onCreate having already run.
     */
    lateinit var launcherCropImage : ActivityResultLauncher<CropImageContractOptions>;

    /**
     * Returns myScore when present. Otherwise it returns a placeholder preview whose player gets
     * two hole courses, with dashes and -1 in the other fields, so the card can render with no
     * score data. The courses are added only if the new Player's courses list is a MutableList.
     */
    private fun prepareScorePreview( myScore : ScorePreview?) : ScorePreview
    {
        // Passes each course's scores to convertToOrgScore before the preview is returned.
        myScore?.player?.courses?.map {
            scShareVm.convertToOrgScore(it.scores)
        }
        // The placeholder is built on every call but is returned only when myScore is null.
        val scorePreview = ScorePreview(null, 0, Player(), ScoreInfo(), RoundDetail(),
                                    false, null)
        if( myScore == null ) {
            val scores = arrayListOf<InOutScore>()
            // 0..8 is inclusive, giving nine empty InOutScore entries. Both placeholder courses
            // below share this one list.
            for (i in 0..8)
                scores.add(InOutScore())
            (scorePreview.player?.courses as? MutableList<CourseDetailItem>)?.add(CourseDetailItem(ScoreDetailType.VTTPE_HOLE, "-", -1, -1, -1, "",
                scores, -1, -1, -1, -1,0 ))
            (scorePreview.player?.courses as? MutableList<CourseDetailItem>)?.add(CourseDetailItem(ScoreDetailType.VTTPE_HOLE, "-", -1, -1, -1, "",
                scores, -1, -1, -1, -1,0 ))
        }
        return myScore ?: scorePreview
    }

    /**
     * Seeds the view model from the intent and the database. It must run before the content is
     * set: the composables read these values directly, and UIEditThemaType force-unwraps
     * dataShareEditThemaTypeView.
     */
    fun initData() {
        val intentBuilder = ActivityIntentBuilder().recevier(ScoreCardShareActivity::class.java)
        val myScore = intentBuilder.getExtraString(intent)
        // When Gson returns null here, prepareScorePreview substitutes the placeholder card.
        var prepareScore = intentBuilder.gson.fromJson(myScore, ScorePreview::class.java)
        scShareVm.dataMyScorePreview.value =  prepareScorePreview(prepareScore)
        // The select and edit backgrounds both start at the preview's fileURL. The crop result
        // changes only the edit one, and setDefaultImage restores it from this same field.
        scShareVm.dataSelectPreviewGfBgUrl.value = scShareVm.dataMyScorePreview.value?.info?.fileURL
        scShareVm.dataEditPreviewGfBgUrl.value = scShareVm.dataMyScorePreview.value?.info?.fileURL

        // One edit view instance is created here and later hosted by the AndroidView in
        // UIEditThemaType.
        scShareVm.dataShareEditThemaTypeView.value = ShareEditThemaTypeView(this, scShareVm )

        // Loads every sticker info row from the database and strips from each row its stickers
        // with status "1" before publishing the lists.
        var ssInfos = MainApplication.getMainApplication().database.scoreCardStickerInfoDao.getItemsAll().toMutableList()
        // map is used only for its effect on each info. The filtered sticker list is written back
        // into that info as JSON.
        ssInfos.map {
            var ssList = it.toStickerList()
            val iter = ssList.iterator()
            while( iter.hasNext() ) {
                val you = iter.next()
                if( you.status=="1")  // Unuse
                    iter.remove()
            }
            it.setStickerListJsonStr(ssList)
        }
        scShareVm.dataStickerList.value = ssInfos
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before setContent so the first composition already sees the preview, the URLs and
        // the edit view.
        initData()

        var composeV = ComposeView(this)
        composeV.setContent {
            // Defaults to true, so select mode shows until the view model sets the flag to false.
            val isSelectType by scShareVm.dataIsSelectTypeUI.observeAsState(true)
            if( isSelectType) {
                UIContent(
                    type = TYPE_APPBAR.TYPE_DEFAULT,
                    backgroundColor = Color.White, title = composeV.resources.getString(R.string.scorecard_share_title),
                    onLeftClick = { finishActivity(null) },
                    onTextClick = { },
                    content = { UISelectType() }
                )
            } else {
                // Edit mode replaces the whole screen, app bar included, with its own layout.
                UIEditThemaType()
            }

        }

        setContentView(composeV)

        // Registered in onCreate, before the activity starts, as registerForActivityResult
        // requires. On success, the cropped image's URI string becomes the edit background. A
        // failed or cancelled crop leaves the background unchanged.
        launcherCropImage = registerForActivityResult(
            CropImageContract()
        ) { result ->
            if (result.isSuccessful) {
                val uriContent = result.uriContent
                result.getUriFilePath(this)
                scShareVm.dataEditPreviewGfBgUrl.value = uriContent?.toString()
            } else {
                val exception = result.error
            }
        }
    }

    /**
     * For both request codes, an empty grant array (as from an interrupted request) counts as a
     * denial. A denial shows an alert whose confirm action opens this app's settings page. A grant
     * reruns takeAlbum or takePhoto, whose permission check then passes.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if(requestCode == REQUEST_RERMISSION_READ_STORAGE ) {
            if (!(grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) ) {
                showAlert2Btn(getString(R.string.profile_permission_readstorage_not_grant_alert_msg), "",
                    getString(R.string.cyvavia_permission_not_grant_alert_ok), getString(R.string.cyvavia_permission_not_grant_alert_cancel), null,
                    confirm = { s -> openAppSettings(s) }, cancel = {})
            } else {
                takeAlbum()
            }
        } else if(requestCode == REQUEST_RERMISSION_CAMERA ) {
            if (!(grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) ) {
                showAlert2Btn(getString(R.string.profile_permission_camera_not_grant_alert_msg), "",
                    getString(R.string.cyvavia_permission_not_grant_alert_ok), getString(R.string.cyvavia_permission_not_grant_alert_cancel), null,
                    confirm = { s -> openAppSettingsFromCamera(s) }, cancel = {})
            } else {
                    takePhoto()
            }
        }
    }


    /**
     * Opens the system app details page for this package. Any exception from startActivity, such
     * as no matching activity, is caught and ignored. The s argument is not read.
     */
    private fun openAppSettings(s: String?) {
        try {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS) //android.settings.APPLICATION_DETAILS_SETTINGS
            val uri = Uri.fromParts("package", packageName, null)
            intent.data = uri
            startActivity(intent)
        } catch ( e : Exception ) {

        }
    }

    /**
     * Opens the same settings page as openAppSettings, reached from the camera denial alert
     * instead.
     */
    private fun openAppSettingsFromCamera(s: String?) {
        try {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS) //android.settings.APPLICATION_DETAILS_SETTINGS
            val uri = Uri.fromParts("package", packageName, null)
            intent.data = uri
            startActivity(intent)
        } catch ( e : Exception ) {

        }
    }

    /**
     * Has the callback shape the alert and app bar handlers expect, so they can finish the
     * activity. s is ignored.
     */
    private fun finishActivity(s: String?) {
        finish()
    }

    /**
     * Select mode: the card preview sits at the top and the save and share buttons are pinned to
     * the bottom of the same Box.
     */
    @Composable
    fun UISelectType()
    {
        var topPadding = 36.dp
        val appbarHeight = 56.dp
        var sidePadding = 18.dp
        val screenHeight = LocalConfiguration.current.screenHeightDp.dp
        val screenWidth = LocalConfiguration.current.screenWidthDp.dp
        // Height left below a square card, the app bar and the top padding, kept at least 200dp.
        // For a 400x800dp screen this is 800-400-56-36 = 308dp, and the ratio 2.0 is above 1.252,
        // so nothing else changes.
        var calSelectTypeHeight = screenHeight - screenWidth - appbarHeight - topPadding
        if (calSelectTypeHeight < 200.dp) calSelectTypeHeight = 200.dp
        // Squat screens, with height at most 1.252 times width, drop the top padding and narrow
        // the card with side padding instead. For 600x720dp the ratio is 1.2 and the height of
        // 28dp clamps to 200dp. The inset is (600-(720-200-56))/2 = 68dp per side, and the 36dp
        // bonus is skipped because it applies only above 200dp.
        if (screenHeight / screenWidth <= 1.252f) {
            topPadding = 0.dp
            val insertPadding = (screenWidth - (screenHeight - calSelectTypeHeight - appbarHeight)) / 2
            sidePadding = if (insertPadding <= 0.dp) 0.dp else insertPadding
            if (calSelectTypeHeight > 200.dp) {
                calSelectTypeHeight += 36.dp
            }
        }

        Box(modifier = Modifier
            .fillMaxWidth()
        )
        {
            // Save and share act on whichever card view is showing. Only an explicit true in
            // dataIsNormalTypeUI picks the normal view, so a null value falls through to the theme
            // view.
            UIBottomTwoButton(
                modifier = Modifier
                    .padding(top = 14.dp)
                    .align(Alignment.BottomCenter),
                oktitle = getString(R.string.scorecard_share_image_save_button_title),
                canceltitle = getString(R.string.scorecard_share_friend_share_button_title),
                okCallBack = {
                           if(scShareVm.dataIsNormalTypeUI.value==true) {
                               scShareVm.onClickDownload(scShareVm.dataShareNormalTypeView.value, {})
                           } else {
                               scShareVm.onClickDownload(scShareVm.dataShareThemaTypeView.value, {})
                           }
                },
                cancelCallBack = {
                    if(scShareVm.dataIsNormalTypeUI.value==true) {
                        scShareVm.onClickSendToImage(scShareVm.dataShareNormalTypeView.value)
                    } else {
                        scShareVm.onClickSendToImage(scShareVm.dataShareThemaTypeView.value)
                    }
                }
            )
            Column(
                modifier = Modifier
                    .padding(top = topPadding)
                    .fillMaxWidth()
                    .align(Alignment.TopCenter),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                val isNormalTypeUI by scShareVm.dataIsNormalTypeUI.observeAsState(true)
                Box(modifier = Modifier
                    .padding(start = sidePadding, end = sidePadding)
                    .fillMaxWidth()
                ) {
                    // These two AnimatedVisibility blocks have opposite conditions in one Box, so
                    // they crossfade between the normal card and the square theme card whenever
                    // dataIsNormalTypeUI flips.
                    androidx.compose.animation.AnimatedVisibility(
                        visible = isNormalTypeUI,
                        enter = fadeIn(initialAlpha = 0.3f),
                        exit = fadeOut()
                    ) {
                        UIShareNormalType(scShareVm, Modifier.fillMaxWidth().wrapContentHeight())
                    }
                    androidx.compose.animation.AnimatedVisibility(
                        visible = !isNormalTypeUI,
                        enter = fadeIn(initialAlpha = 0.3f),
                        exit = fadeOut()
                    ) {
                        UIShareThemaType(scShareVm, Modifier.fillMaxWidth().aspectRatio(1f))
                    }
                }

                // Swaps the tooltip for a reset-to-default row once the user has edited.
                val isEditing by scShareVm.dataIsUserEditing.observeAsState(initial = false)
                // Read directly rather than observed, so a later change to the preview does not by
                // itself recompose this check. The edit entry card and everything under it are
                // hidden only when scoreType is exactly "SMT"; a null preview or info still shows
                // them.
                var mysc = scShareVm.dataMyScorePreview.value
                if(mysc?.info?.scoreType!="SMT") {
                    // An empty elevated card that acts as the button into edit mode through
                    // moveEditUI.
                    Card(
                        modifier = Modifier
                            .padding(start = sidePadding, top = 14.dp, end = sidePadding)
                            .fillMaxWidth()
                            .height(54.dp)
                            .background(Color.White)
                            .clickable(onClick = {
                                scShareVm.moveEditUI()
                            }),
                        elevation = 10.dp
                    ) {
                    }

                    if (!isEditing) {
                        Image(
                            painter = painterResource(id = R.drawable.share_selecttype_tooltip),
                            contentDescription = null,
                            contentScale = ContentScale.Fit,
                            modifier = Modifier.padding(top = 3.dp)
                        )
                    } else {

                        Row(modifier = Modifier
                            .padding(top = 20.dp)
                            .clickable {
                                // The reset happens only when the alert is confirmed, but the redo
                                // tap below is logged on every tap, confirmed or not.
                                showAlert2Btn(
                                    getString(R.string.scorecard_share_default_back_button_msg), "",
                                    getString(R.string.popup_confirm), getString(R.string.do_exit2), null,
                                    confirm = { s -> scShareVm.moveAndInitEditUIData() }, cancel = {})
                                LogHelper.getInstance().scorecard_CardShare_redo_tap(scShareVm.isNotEmptyScoreDataStr())
                            },
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Image(
                                painter = painterResource(id = R.drawable.ic_scorecard_share_refresh),
                                contentDescription = null,
                                contentScale = ContentScale.Fit,
                            )
                            Text(
                                text = stringResource(id = R.string.scorecard_share_go_default_card),
                                color = Color.Black,
                                fontSize = dpToSp(16.dp),
                                fontFamily = VXSPOQAFontFamily,
                                textAlign = TextAlign.Center
                            )
                        }
                    }
                }
            }
        }

    }

    /**
     * Edit mode shows an app bar with back and complete actions, the shared edit view as a square,
     * and bottom tabs that pick a theme list, a background source or stickers. selectType and
     * isEditing are remembered locally, so they reset each time this composable leaves and
     * re-enters composition, such as on every return from select mode.
     */
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun UIEditThemaType()
    {
        var selectType by remember { mutableStateOf(ShareSelectType.TYPE_THEMA.type) }
        var isEditing by remember { mutableStateOf(false) }
        val configuration = LocalConfiguration.current
        val screenHeight = configuration.screenHeightDp.dp
        val screenWidth = configuration.screenWidthDp.dp

        var appbarHeight = 56.dp
        var selectTypeHeight = 36.dp
        var insertPadding = 0.dp
        // Uses the same sizing as UISelectType, with the 36dp tab strip taking the place of the
        // top padding. At a ratio of 1.252 or less the strip inset becomes zero and the side inset
        // centers the square view.
        var calSelectTypeHeight = screenHeight - screenWidth - appbarHeight - selectTypeHeight
        if(calSelectTypeHeight < 200.dp) calSelectTypeHeight = 200.dp

        val ratio = screenHeight / screenWidth
        val ratioGapCheck = 1.252f
        if( ratio <= ratioGapCheck ) { //filp checking
            selectTypeHeight = 0.dp
            insertPadding = (screenWidth - (screenHeight - calSelectTypeHeight - appbarHeight)) / 2
            if( insertPadding <= 0.dp  ) {
                insertPadding = 0.dp
            }
            if(calSelectTypeHeight > 200.dp ) {
                calSelectTypeHeight += 36.dp
            }
        }
        // The sheet starts collapsed with empty content. Its peek height equals the bottom panel
        // height, and drags are enabled only after the sticker tab sets isEditing.
        val scaffoldState = rememberBottomSheetScaffoldState(
            bottomSheetState = rememberBottomSheetState(BottomSheetValue.Collapsed)
        )
        val coroutineScope = rememberCoroutineScope()

        BottomSheetScaffold(
            sheetContent = { },
            scaffoldState = scaffoldState,
            sheetGesturesEnabled = isEditing,
            sheetElevation = 0.dp,
            sheetBackgroundColor = Color.Transparent,
            sheetPeekHeight = calSelectTypeHeight,
            backgroundColor = Color.Transparent
        ) { paddingValues ->

            Box(modifier = Modifier
                .fillMaxSize()
            ) {
                // Back runs the same confirm flow as the system back button; Complete calls
                // onComplete.
                drawTextAppBar(
                    resources.getString(R.string.scorecard_share_edit_title),
                    Color(0xFFF2F4F6),
                    resources.getString(R.string.scorecard_share_edit_complete_btn),
                    Color(0xFF1F8BD5),
                    16.dp,
                    { onBackPressed() },
                    { onComplete() }
                )
                Box (modifier = Modifier
                    .padding(top = appbarHeight)
                    .background(Color(0xFFF2F4F6))
                    .padding(start = insertPadding, top = selectTypeHeight, end = insertPadding)
                    .background(Color(0xFFF2F4F6))
                    .fillMaxSize()
                ) {
                    // factory runs when this view first enters composition and returns the view
                    // model's single edit view. The !! relies on initData having set it.
                    AndroidView(
                        factory = { scShareVm.dataShareEditThemaTypeView.value!! },
                        modifier = Modifier
                            .fillMaxWidth()
                            .aspectRatio(1f)
                    )
                }
                // Covers the content with a translucent black layer while the sheet is expanded.
                if(scaffoldState.bottomSheetState.isExpanded )
                    Box(
                        Modifier
                            .fillMaxSize()
                            .background(Color(0x4D000000)))
            }
        }

        // Emitted after the scaffold in the same content, so the bottom panels and the tab row
        // draw over the scaffold's lower part.
        Box(modifier = Modifier
            .fillMaxSize(),
            contentAlignment = Alignment.BottomCenter
        ) {
            // Bottom Select
            if( selectType == ShareSelectType.TYPE_THEMA.type) {
                // Theme list: the picked value is stored in dataEditThemaTypeUI and the tap is
                // logged.
                UIShareBottomThemaSelect(
                    scShareVm, modifier = Modifier
                        .fillMaxWidth()
                        .height(calSelectTypeHeight),
                ) { s ->
                    scShareVm.dataEditThemaTypeUI.value = s
                    LogHelper.getInstance().scorecard_CardDeco_theme_list_tap(scShareVm.isNotEmptyScoreDataStr())
                }
            }

            // Background panel: album and camera start the pick-then-crop flows, and default
            // restores the preview's fileURL. For the sticker tab, neither panel here is composed.
            if( selectType == ShareSelectType.TYPE_BG.type) {
                UIShareBottomBgSelect(modifier = Modifier
                    .fillMaxWidth()
                    .height(calSelectTypeHeight),
                    onSelect = { s ->
                        if( s==ShareBGSelectType.TYPE_ALBUM.type) {
                            takeAlbum()
                            LogHelper.getInstance().scorecard_CardDeco_bg_album_tap(scShareVm.isNotEmptyScoreDataStr())
                        } else if( s==ShareBGSelectType.TYPE_CAMERA.type) {
                            takePhoto()
                            LogHelper.getInstance().scorecard_CardDeco_bg_camera_tap(scShareVm.isNotEmptyScoreDataStr())
                        } else if( s==ShareBGSelectType.TYPE_DEFAULT.type) {
                            setDefaultImage()
                            LogHelper.getInstance().scorecard_CardDeco_bg_default_tap(scShareVm.isNotEmptyScoreDataStr())
                        }
                    })
            }

            // Each tab sets selectType, which recolors its label and shows a dot beneath it. Only
            // the sticker tab also sets isEditing, and nothing in this composable sets it back to
            // false.
            Row(modifier = Modifier
                .fillMaxWidth()
                .height(50.dp)
                .background(Color.White)
            ) {
                Column(modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f)
                    .clickable(
                        onClick = {
                            selectType = ShareSelectType.TYPE_THEMA.type
                            LogHelper.getInstance().scorecard_CardDeco_sticker_tap(scShareVm.isNotEmptyScoreDataStr())
                        }
                    ),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(text = LocalContext.current.getString(R.string.scorecard_share_edit_select_thema),
                        modifier = Modifier.padding(top = 14.dp, bottom = 4.dp),
                        color = if (selectType == ShareSelectType.TYPE_THEMA.type) Color(0xFF272833) else Color(0xFF90959B),
                        fontSize = dpToSp(18.dp),
                        fontWeight = FontWeight.Bold,
                        fontFamily = VXKakaoFontFamily,
                        textAlign = TextAlign.Center
                    )
                    if (selectType == ShareSelectType.TYPE_THEMA.type) {
                        Box(modifier = Modifier
                            .size(4.dp)
                            .clip(CircleShape)
                            .background(Color.Black))
                    }
                }
                Column(modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f)
                    .clickable(
                        onClick = {
                            selectType = ShareSelectType.TYPE_BG.type
                            LogHelper.getInstance().scorecard_CardDeco_sticker_tap(scShareVm.isNotEmptyScoreDataStr())
                        }
                    ),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(text = LocalContext.current.getString(R.string.scorecard_share_edit_select_background),
                        modifier = Modifier.padding(top = 14.dp, bottom = 4.dp),
                        color = if (selectType == ShareSelectType.TYPE_BG.type) Color(0xFF272833) else Color(0xFF90959B),
                        fontSize = dpToSp(18.dp),
                        fontWeight = FontWeight.Bold,
                        fontFamily = VXKakaoFontFamily,
                        textAlign = TextAlign.Center
                    )
                    if (selectType == ShareSelectType.TYPE_BG.type) {
                        Box(modifier = Modifier
                            .size(4.dp)
                            .clip(CircleShape)
                            .background(Color.Black))
                    }
                }
                Column(modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f)
                    .clickable(
                        onClick = {
                            selectType = ShareSelectType.TYPE_STICKER.type
                            isEditing = true
                            LogHelper.getInstance().scorecard_CardDeco_sticker_tap(scShareVm.isNotEmptyScoreDataStr())
                        }
                    ),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(text = LocalContext.current.getString(R.string.scorecard_share_edit_select_sticker),
                        modifier = Modifier.padding(top = 14.dp, bottom = 4.dp),
                        color = if (selectType == ShareSelectType.TYPE_STICKER.type) Color(0xFF272833) else Color(0xFF90959B),
                        fontSize = dpToSp(18.dp),
                        fontWeight = FontWeight.Bold,
                        fontFamily = VXKakaoFontFamily,
                        textAlign = TextAlign.Center
                    )
                    if (selectType == ShareSelectType.TYPE_STICKER.type) {
                        Box(modifier = Modifier
                            .size(4.dp)
                            .clip(CircleShape)
                            .background(Color.Black))
                    }
                }
            }

        }
    }

    /**
     * Log tag for takePhoto's exception message.
     */
    val TAG  = "ScoreCardShareActivity"
    companion object {
        /**
         * Request codes that onRequestPermissionsResult uses to tell a storage request from a
         * camera request.
         */
        val REQUEST_RERMISSION_READ_STORAGE = 1
        val REQUEST_RERMISSION_CAMERA = 2

        /**
         * Opens this screen from another activity. With a preview, it first launches with the
         * preview attached; if that launch returns null, it launches again without it, so initData
         * may receive no preview and show the placeholder card. Without a preview, it launches
         * directly.
         */
        fun startActivity(from: Activity, preview : ScorePreview?) {
                val i = ActivityIntentBuilder()
                    .context(from)
                    .recevier(ScoreCardShareActivity::class.java)

                if( preview != null ) {
                    if( i.with(preview).startActivity() == null) {
                        i.startActivity()
                    }
                } else {
                    i.startActivity()
                }
        }

        /** The remembered share type and edit flag of the screen, as its extracted actions set and read them. */
        fun setShareTypeState(state: MutableState<String>, value: String) { state.value = value }
        fun readShareTypeState(state: MutableState<String>): String = state.value
        fun writeFlagState(state: MutableState<Boolean>, value: Boolean) { state.value = value }
    }

    /**
     * Saves the edit state, switches back to select mode and logs the finish tap. The save runs
     * before the switch, so select mode is entered with the edit data already stored.
     */
    fun onComplete() {
        scShareVm.saveEditUIData()
        scShareVm.moveSelectUI()
        LogHelper.getInstance().scorecard_CardDeco_finish_tap(scShareVm.isNotEmptyScoreDataStr())
    }

    /**
     * Confirm action of the edit-mode back alert. An explicit false in dataIsUserContinueEditing
     * goes through moveAndInitEditUIData. True or null resets the edit data and returns to select
     * mode.
     */
    private fun handleEditBack( s : String?) {
        if( scShareVm.dataIsUserContinueEditing.value == false ) {
            scShareVm.moveAndInitEditUIData()
        } else {
            scShareVm.resetEditUIData()
            scShareVm.moveSelectUI()
        }
    }

    /**
     * In edit mode (dataIsSelectTypeUI explicitly false), leaving first asks for confirmation and
     * then runs handleEditBack. In select mode, a shown theme card (dataIsNormalTypeUI explicitly
     * false) asks before finishing; otherwise the default back finishes at once. A null flag
     * counts as the non-false case in both checks.
     */
    override fun onBackPressed() {
        if( scShareVm.dataIsSelectTypeUI.value == false )
        {
            showAlert2Btn(getString(R.string.scorecard_share_cancel_back_button_msg), "",
                getString(R.string.popup_confirm), getString(R.string.do_exit2), null,
                confirm = { s -> handleEditBack( s ) }, cancel = {})
            LogHelper.getInstance().scorecard_CardDeco_back_tap(scShareVm.isNotEmptyScoreDataStr())
        } else {
            if( scShareVm.dataIsNormalTypeUI.value == false ) {
                    showAlert2Btn( getString(R.string.scorecard_share_edit_back_button_msg), "",
                        getString(R.string.popup_confirm), getString(R.string.do_exit2), null,
                        confirm = { s -> finishActivity(s) }, cancel = {} )
            } else {
                super.onBackPressed()
            }
            LogHelper.getInstance().scorecard_CardShare_back_tap(scShareVm.isNotEmptyScoreDataStr())
        }
    }

    /**
     * Returns true only if the permission is already granted. Otherwise it fires the system
     * request and returns false, so the caller stops and onRequestPermissionsResult resumes the
     * action under the matching request code.
     */
    fun checkPermission(act: ScoreCardShareActivity, permission: String, requestCode: Int) : Boolean {
        /** 퍼미션이 이미 있을 경우  */

        if (ContextCompat.checkSelfPermission(act,
                permission) == PackageManager.PERMISSION_GRANTED
        ) {
            return true
        } else {
            /** 퍼미션이 없는 경우 요청  */
            ActivityCompat.requestPermissions(act, arrayOf<String>(permission), requestCode)
            return false
        }
    }

    /**
     * Album result: RESULT_OK with a data URI goes to the cropper with guidelines on, flipping off
     * and a fixed aspect ratio. A cancelled pick or an exception hides the progress bar; RESULT_OK
     * with no URI does nothing.
     */
    var launcherAfterAlbum = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            try {
                val uri = result.data?.data
                if (uri != null) {
                    var cropImageOptions = CropImageOptions()
                    cropImageOptions.guidelines = CropImageView.Guidelines.ON
                    cropImageOptions.allowFlipping = false
                    cropImageOptions.fixAspectRatio = true
                    var input = CropImageContractOptions(uri, cropImageOptions)
                    launcherCropImage.launch(input)
                }
            } catch (e: java.lang.Exception) {
                hideProgressBar()
            }
        } else {
            hideProgressBar()
        }
    }

    /**
     * Camera result: the photo is read from mCurCameraImgUri, which takePhoto set before
     * launching, not from the result intent. It is then cropped with the same options as the album
     * path.
     */
    var launcherAfterCamera = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            try {
                if (mCurCameraImgUri != null) {
                    var cropImageOptions = CropImageOptions()
                    cropImageOptions.guidelines = CropImageView.Guidelines.ON
                    cropImageOptions.allowFlipping = false
                    cropImageOptions.fixAspectRatio = true
                    var input = CropImageContractOptions(mCurCameraImgUri, cropImageOptions)
                    launcherCropImage.launch(input)
                }
            } catch (e: java.lang.Exception) {
                hideProgressBar()
            }
        } else {
            hideProgressBar()
        }
    }

    var launcherAfterShare = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
    }

    /**
     * Needs the CAMERA permission, mounted external storage and a camera feature. If any is
     * missing, or no temp file is created, nothing launches. Exceptions are logged under TAG, not
     * rethrown.
     */
    fun takePhoto() {
        try
        {
            if(checkPermission(this, "android.permission.CAMERA", REQUEST_RERMISSION_CAMERA) )
            {
                val state = Environment.getExternalStorageState()
                if (Environment.MEDIA_MOUNTED == state) {

                    var intent = Intent("android.media.action.IMAGE_CAPTURE")
                    if (packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA)) {

                        // 임시로 사용할 파일의 경로를 생성
                        val path = ImageHelper.getDefaultImageFolder(this)
                        val photo: File? = ImageHelper.createProfileImage(this, path)

                        photo?.apply {
                            // Exposes the temp file through the FileProvider authority packageName
                            // plus ".provider". The read and write grants let the camera app write
                            // the photo into it.
                            mCurCameraImgUri = FileProvider.getUriForFile(applicationContext,
                                packageName + ".provider",
                                this)
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, mCurCameraImgUri!!)
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                            launcherAfterCamera.launch(intent)
                        }
                    }
                }
            }
        }catch (e: java.lang.Exception){
            AppUtils.logcat_print(TAG, "takePhoto exception : " + e.message)
        }

    }

    /**
     * Prefers the system photo picker, which needs no permission. Without the picker, API 33 and
     * above use ACTION_PICK directly. Older versions need READ_EXTERNAL_STORAGE first and are
     * resumed from onRequestPermissionsResult. Exceptions are ignored.
     */
    fun takeAlbum() {
        try {
            if (ActivityResultContracts.PickVisualMedia.isPhotoPickerAvailable(this)) {
                launcherPhotoPicker.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ) {
                val intent = Intent(Intent.ACTION_PICK)
                intent.setType("vnd.android.cursor.dir/image") // 모든 이미지
                launcherAfterAlbum.launch(intent)
            } else if(checkPermission(this, "android.permission.READ_EXTERNAL_STORAGE", REQUEST_RERMISSION_READ_STORAGE) ) {
                val intent = Intent(Intent.ACTION_PICK)
                intent.setType("vnd.android.cursor.dir/image") // 모든 이미지
                launcherAfterAlbum.launch(intent)
            }
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * Photo picker result: a null URI, as on cancel, does nothing. Otherwise the image goes to the
     * cropper with the album options. As a property, this launcher is registered when the activity
     * is constructed, well before takeAlbum can launch it.
     */
    private val launcherPhotoPicker = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri: Uri? ->
        if (uri != null) {
            // PhotoPicker로부터 반환받은 `uri`로부터 이미지를 확인할 수 있습니다.
            try {
                var cropImageOptions = CropImageOptions()
                cropImageOptions.guidelines = CropImageView.Guidelines.ON
                cropImageOptions.allowFlipping = false
                cropImageOptions.fixAspectRatio = true
                var input = CropImageContractOptions(uri, cropImageOptions)
                launcherCropImage.launch(input)
            } catch (e: java.lang.Exception) {
                hideProgressBar()
            }
        }
    }

    /**
     * Restores the edit background to the preview's original fileURL, the same value initData
     * seeded.
     */
    fun setDefaultImage() {
        try
        {
            scShareVm.dataEditPreviewGfBgUrl.value = scShareVm.dataMyScorePreview.value?.info?.fileURL
        }catch (e: java.lang.Exception){
        }
    }

    // By Base class
    override fun reconnect() {

    }

}
