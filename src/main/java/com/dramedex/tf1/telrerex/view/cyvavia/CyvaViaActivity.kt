package com.dramedex.tf1.telrerex.view.cyvavia

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Color as AndroidColor
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.resources.R
import app.theme.COLOR_PRIMARY_200
import app.theme.COLOR_PRIMARY_700
import com.dramedex.tf1.telrerex.common.composeui.UIContent
import com.dramedex.tf1.telrerex.data.model.cyvavia.CheckInInfo
import com.dramedex.tf1.telrerex.view.cyvavia.viewmodel.CyvaViaViewModel
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.telrerex.common.composeui.TYPE_APPBAR
import com.telrerex.helper.GpsHelper
import com.telrerex.view.common.KakaoWebActivity
import cyvavia.composeui.UICyvaViaBottomBox
import cyvavia.composeui.UICyvaViaCenterBox
import cyvavia.composeui.UICyvaViaEditNameTag
import cyvavia.composeui.UICyvaViaHeader
import cyvavia.composeui.UIPopupQRCheckIn

/**
 * Self check-in screen. Its view model is set by CyvaViaActivityMembersInjectorImpl.injectVm.
 * The header names the user and the bag's name tag, the centre box checks in at a tap (touch,
 * then loading animation, then the location goes to the server) and shows the locker, the bottom
 * box shows how the round is paid.
 */
class CyvaViaActivity : Hilt_CyvaViaActivity() {

    lateinit var vm: CyvaViaViewModel

    /** States of the center lottie animation; LoadingProgressCheck stores the ordinal. */
    enum class LOTTIE_ANIMATION { NO_TOUCH, AFTER_TOUCH, LOADING }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ComposeView(this).apply { setContent { CheckInScreen() } })
        vm.requestInfo()
    }

    override fun reconnect() {
        vm.requestInfo()
    }

    @Composable
    private fun CheckInScreen() {
        var editNameTag by remember { mutableStateOf(false) }
        var showQr by remember { mutableStateOf(false) }
        UIContent(
            type = TYPE_APPBAR.TYPE_DEFAULT,
            backgroundColor = COLOR_PRIMARY_700,
            title = stringResource(R.StringResources.myinfo_menu_cyvavia_title),
            onLeftClick = ::onBackPressed
        ) { padding ->
            val info = vm.checkInInfo.value ?: return@UIContent
            Box(Modifier.padding(padding).fillMaxSize()) {
                Column(Modifier.fillMaxSize().background(COLOR_PRIMARY_700)) {
                    UICyvaViaHeader(info, { editNameTag = true }, { showQr = true })
                    UICyvaViaCenterBox(
                        modifier = Modifier
                            .weight(1f)
                            .padding(start = 32.dp, end = 32.dp)
                            .clip(RoundedCornerShape(20.dp))
                            .background(COLOR_PRIMARY_200),
                        checkInInfo = info,
                        clickConsumer = { startCheckIn(it) },
                        requestLocationConsumer = { checkInHere(it) }
                    )
                    vm.checkOutPayInfo.value?.let {
                        UICyvaViaBottomBox(Modifier, it) { pay ->
                            if (!pay.linkUrl.isNullOrEmpty()) KakaoWebActivity.startActivity(this@CyvaViaActivity, pay.linkUrl, pay.popupTitle)
                        }
                    }
                }
                if (editNameTag) {
                    // the editor writes into its own copy; the screen shows the server's answer
                    UICyvaViaEditNameTag(info.copy(), { edited ->
                        editNameTag = false
                        edited?.let { vm.requestNameTag(it) }
                    }, { editNameTag = false })
                }
            }
            if (showQr) {
                UIPopupQRCheckIn(
                    title = stringResource(R.string.cyvavia_qrcode_title),
                    message = stringResource(R.string.cyvavia_qrcode_msg),
                    qrImage = qrBitmap(info.qrEncriptKey),
                    timeoutSec = info.golfCheckInQRResetTime ?: 15,
                    refreshConsumer = { image -> vm.requestInfo { image.value = qrBitmap(vm.checkInInfo.value?.qrEncriptKey) } },
                    close = { showQr = false }
                )
            }
        }
    }

    /** A tap on the centre box starts the touch animation; the loading phase then asks for the location. */
    private fun startCheckIn(info: CheckInInfo?) {
        if (info == null || info.startLottieAnimation) return
        vm.checkInInfo.value = info.copy(startLottieAnimation = true)
    }

    /** Sends the phone's location; without the location permission it asks for it and the user taps again. */
    private fun checkInHere(info: CheckInInfo?) {
        if (info == null) return
        if (!GpsHelper.isGPSOn(this)) {
            vm.stopAnimation()
            GpsHelper.requestGPSPermission(this)
            return
        }
        val location = lastLocation()
        vm.requestCheckIn(info, location?.latitude, location?.longitude)
    }

    @SuppressLint("MissingPermission")
    private fun lastLocation(): Location? {
        val manager = getSystemService(LOCATION_SERVICE) as LocationManager
        return manager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
            ?: manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
    }

    /** The QR code of the check-in key, which the course's tablet reads. */
    private fun qrBitmap(key: String?): Bitmap? {
        if (key.isNullOrEmpty()) return null
        val matrix = QRCodeWriter().encode(key, BarcodeFormat.QR_CODE, 300, 300)
        val bitmap = Bitmap.createBitmap(matrix.width, matrix.height, Bitmap.Config.RGB_565)
        for (x in 0 until matrix.width) for (y in 0 until matrix.height) {
            bitmap.setPixel(x, y, if (matrix[x, y]) AndroidColor.BLACK else AndroidColor.WHITE)
        }
        return bitmap
    }
}
