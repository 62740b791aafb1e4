/*
 * Shows a camera preview for scanning a name tag code and passes any decoded text to the view
 * model for registration. On creation the activity binds the view model and checks the camera
 * permission. If the permission is held, the camera fragment is placed in the container at once.
 * Otherwise the permission is requested, and the fragment is started from the permission result or
 * from onResume. The fragment delivers frames to onImageProcessed, which shrinks each frame,
 * decodes it with ZXing, and starts registration only while none is in progress.
 */
package com.dramedex.tf1.telrerex.view.cyvavia

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Size
import android.widget.Toast
import camera.NameTagCameraFragment
import com.google.gson.JsonObject
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import app.databinding.CyvaViaNametagCameraBinding
import app.resources.R
import app.util.ActivityIntentBuilder
import app.util.AppUtils
import cyvavia.NameTagCameraViewModel
import java.util.Hashtable

class CyvaViaNameTagCameraActivity : Hilt_CyvaViaNameTagCameraActivity(), NameTagCameraFragment.PreviewCallback {

    lateinit var binding: CyvaViaNametagCameraBinding
    lateinit var vm: NameTagCameraViewModel

    var cyvaViaNameTagCameraFragment: NameTagCameraFragment? = null
    val TAG: String = "CyvaViaNameTagCameraActivity"
    private var pixels: IntArray? = null
    companion object {
        const val CAMERA_ID = "0"
        const val PERMISSION_REQUEST_CODE = 1001

        val REQUIRED_PERMISSIONS = arrayOf(Manifest.permission.CAMERA)

        /**
         * Builds the launch through ActivityIntentBuilder with the calling activity as context and
         * this class as receiver.
         */
        fun startActivity(from: Activity) {
            ActivityIntentBuilder()
                .context(from)
                .recevier(CyvaViaNameTagCameraActivity::class.java)
                .startActivity()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any exception from binding or layout setup is only logged. The screen then stays open
        // without a camera fragment or an error observer.
        try {
            performDataBinding()
            initData()
            initLayout()
        } catch (e: Exception) {
            AppUtils.logcat_print(TAG, "Exception e : ${e.message}")
        }
    }

    /**
     * 카메라 권한이 있는지 체크하는 로직
     */
    private fun hasRequiredPermissions(): Boolean {
        // Returns false as soon as any required permission is denied. With only CAMERA in the
        // array, this is the camera check alone.
        REQUIRED_PERMISSIONS.forEach {
            if (checkSelfPermission(it) == PackageManager.PERMISSION_DENIED)
                return false
        }
        return true
    }
    /**
     * 일단 권한을 요청해보는 함수를 만들었습니다.
     */
    private fun requestCameraPermission() {
        REQUIRED_PERMISSIONS.forEach {
            // The rationale toast is shown when the user has denied the permission before, and the
            // request is still made right after it.
            if(shouldShowRequestPermissionRationale(it)) Toast.makeText(this,"권한 허용이 필요합니다.",Toast.LENGTH_SHORT).show()
        }
        requestPermissions(REQUIRED_PERMISSIONS, PERMISSION_REQUEST_CODE)
    }
    /**
     * 그리고, 권한을 부여해줬을때 이 함수가 실행이 되도록 만들었습니다.
     */
    private fun startCameraFragment() {

        // Asks for camera "0" at the full display pixel size. Because the fragment is added with
        // replace, a second call swaps the fragment instead of stacking another one.
        cyvaViaNameTagCameraFragment = NameTagCameraFragment.newInstance(
            CAMERA_ID,
            Size(resources.displayMetrics.widthPixels, resources.displayMetrics.heightPixels)
        )

        cyvaViaNameTagCameraFragment?.let {
            supportFragmentManager.beginTransaction()
                .replace(binding.cameraViewContainer.id, it)
                .commit()
        }
    }
    fun initLayout() {
        // 카메라 권한이 있으면 카메라 프래그먼트를 시작합니다.
        if (hasRequiredPermissions()) {
            startCameraFragment()
        } else {
            // 권한이 없으면 권한을 요청합니다.
            requestCameraPermission()
        }
        vm.vEventOnError.observe(this) {
            // The retry lambda ignores its JsonObject argument and only re-runs initData.
            // ErrorCodes always receives an empty JsonObject here.
            val retryCallback: (jObj:JsonObject)->Unit = {
                initData()
            }
            ErrorCodes.takeAction(this, JsonObject(), retryCallback)
        }
    }

    /**
     * 여기서 이미지 프로세스가 일어나는 부분 입니다.
     */
    override fun onImageProcessed(bitmap: Bitmap) {
        try {
            // Integer division by 5 reduces both sides. For example, 1920x1080 becomes 384x216,
            // which needs 82,944 ints in the pixel array.
            val scaledBitmap = Bitmap.createScaledBitmap(bitmap, bitmap.width / 5, bitmap.height / 5, true)
            // init pixels
            if (pixels == null)
                pixels = IntArray(scaledBitmap.width*scaledBitmap.height)
            else
                pixels?.let { scaledBitmap.getPixels(it,0, scaledBitmap.width,0,0,scaledBitmap.width, scaledBitmap.height) }

            val reader = MultiFormatReader()
            val hints = Hashtable<DecodeHintType, Any>()
            // PURE_BARCODE tells ZXing the image holds only the code, with no surrounding content.
            hints[DecodeHintType.PURE_BARCODE] = true
            reader.setHints(hints)
            // decode throws when no code is found. That exception falls into the empty catch, so
            // frames without a code are skipped without notice.
            val result = reader.decode(
                BinaryBitmap(HybridBinarizer(RGBLuminanceSource(scaledBitmap.width, scaledBitmap.height, pixels)))
            )


            // Registration is skipped while the view model reports isRegistering. This keeps
            // repeated frames of the same tag from sending duplicate requests.
            vm.takeIf {
                result != null && it.isRegistering.not()
            }?.run {
                val rankNo = result.text
                requestNameTagRegister(rankNo)
            }

        } catch (e: Exception) {
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // Android returns an empty grantResults when the request is cancelled. Only the first
            // entry is checked, which matches the single requested permission.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //권한을 획득했을 경우
                startCameraFragment()
            } else {
                //권한이 없을 경우
   showAlert2Btn(
                    "",
                    getString(R.string.cyvavia_nametag_permission_not_grant_alert_msg),
                    getString(R.string.cyvavia_permission_not_grant_alert_ok),
                    getString(R.string.cyvavia_permission_not_grant_alert_cancel),
                    null, {
                        // The confirm action opens this app's page in system settings so the user
                        // can grant the camera permission there. Cancel maps to doNothing.
                        openAppSettings(this,it)
                    }) {
                        doNothing(it)
                    }
            }
        }
    }
    private fun openAppSettings(activity: CyvaViaNameTagCameraActivity, it: String) {
        try {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            val uri = Uri.fromParts("package", activity.packageName, null)
            intent.data = uri
            activity.startActivity(intent)
        } catch (e: Exception) {

        }
    }
    private fun doNothing(it: String) {

    }

    override fun onResume() {
        super.onResume()
        // Covers the return from settings after the user grants the permission there. The null
        // check stops a second fragment from being added after onCreate or the permission result
        // has already started one.
        if (hasRequiredPermissions() && cyvaViaNameTagCameraFragment == null) {
            startCameraFragment()
        }
    }

    override fun onTranformConfigured(textureViewSize: Size) {

    }
    override fun onPreviewSetup(previewSize: Size, sensorOrientation: Int) {

    }

    override fun reconnect() {

    }

    fun performDataBinding() {
        binding.vm = vm
        binding.lifecycleOwner = this

        // Applies the vm binding at once instead of waiting for the next frame.
        binding.executePendingBindings()
    }
    fun initData() {
    }

}
