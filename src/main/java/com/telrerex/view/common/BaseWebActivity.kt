/*
 * Hosts a main WebView in an abstract activity and handles what the page asks of the app:
 * settings, JavaScript bridges, downloads, file uploads, popup windows, fullscreen video,
 * JavaScript dialogs and location results. A subclass first registers its WebView with setDecorate
 * and then chains the setters, each of which returns this. setDefaultWebSetting and setZoomEnable
 * throw if no WebView is registered, while the other setters do nothing. ChromeClient stores
 * pending upload callbacks and alert results in the activity's fields. onActivityResult completes
 * those callbacks by request code, and onBackPressed and onDestroy resolve the results and tear
 * down any popup WebView that onCreateWindow attached to mWebView.
 */
package com.telrerex.view.common

import android.Manifest
import android.app.AlertDialog
import android.app.Dialog
import android.app.DownloadManager
import android.app.ProgressDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Message
import android.os.Parcelable
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.CookieManager
import android.webkit.JsResult
import android.webkit.PermissionRequest
import android.webkit.URLUtil
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import app.util.AppUtils
import app.util.ScreenCapture
import com.gun0912.tedpermission.PermissionListener
import com.gun0912.tedpermission.normal.TedPermission
import app.resources.R
import com.dramedex.tf1.telrerex.data.model.departure.Departure
import com.telrerex.helper.StaticDataHelper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import login.LoginViewModel
import java.io.File
import java.io.IOException
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Hashtable
import java.util.concurrent.TimeUnit

/**
 * WebView 를 사용하는 Activity 의 추상 기본 클래스.
 * setDecorate 로 WebView 를 등록한 뒤 setDefaultWebSetting / setDefaultViewClient / setDefaultChromeClient 를
 * 체이닝하여 사용.
 */
abstract class BaseWebActivity : InjectableBaseWebActivity() {
    /**
     * Main WebView registered through setDecorate. Nearly every setter and lifecycle method acts
     * on it, so it must be set before the setter chain runs.
     */
    var mWebView: WebView? = null
    /**
     * Popup WebView created by onCreateWindow and added as a child of mWebView. It is null while
     * no popup is open, and onBackPressed, onDestroy and the popup's own close handler clear it.
     */
    var mWebviewPop: WebView? = null

    /**
     * Must be assigned before the no-argument setAndroidBridge, which reads it to build
     * BaseAndroidBridge. Reading it unassigned throws UninitializedPropertyAccessException.
     */
    lateinit var webVM: LoginViewModel

    /**
     * Counts consecutive null fixes in requestLocation. It goes back to 0 on a successful fix or
     * once the third failure gives up.
     */
    var mLocationRetryCnt = 0

    /**
     * When true, onResume reloads mWebView, except on the first resume after creation (see
     * isOnCreate).
     */
    var shouldReloadWebViewOnResume = false

    var mRedirectUrl: String? = null

    /**
     * Confirm result waiting on the two-button dialog. Keeping it here lets onBackPressed and
     * onDestroy cancel it, so the page's JavaScript is not left waiting on an answer.
     */
    var jsConfirmResult: JsResult? = null
    /**
     * Alert result waiting on the one-button dialog. onBackPressed and onDestroy confirm it if it
     * is still pending.
     */
    var jsAlertResult: JsResult? = null

    /**
     * The download listeners save the last requested download here so that
     * onRequestPermissionsResult can replay downloadStart with the same four values after storage
     * permission is granted.
     */
    var mDownloadUrl = ""
    var mUserAgent = ""
    var mContentDisposition = ""
    var mMimeType = ""

    /**
     * Single-Uri callback from openFileChooser. onActivityResult answers it for
     * REQUEST_CODE_INPUT_FILE when mFilePathCallback is null.
     */
    var mUploadMessage: ValueCallback<Uri>? = null
    /**
     * When non-null, onActivityResult sends the REQUEST_CODE_INPUT_FILE result here as a
     * one-element array instead of to mUploadMessage.
     */
    var mFilePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Camera temp file path with a "file:" prefix, set by openImageChooser. parseResultUri falls
     * back to it when the result intent carries no data.
     */
    var mCameraPhotoPath: String? = null
    var filePathCallbackNormal: ValueCallback<Uri>? = null
    /**
     * Callback from onShowFileChooser. It must receive exactly one answer: a result, or null on
     * cancel or denial. A newer request answers the older one with null first.
     */
    var filePathCallbackLollipop: ValueCallback<Array<Uri>>? = null
    /**
     * FileProvider content Uri that openCamera asks the camera to write to. onActivityResult puts
     * it in place when the camera returns no data Uri.
     */
    var cameraImageUri: Uri? = null
    val TYPE_IMAGE = "image/*"
    /**
     * Sends activity results to the mUploadMessage / mFilePathCallback branch of onActivityResult.
     */
    val REQUEST_CODE_INPUT_FILE = 1000
    /**
     * Sends activity results to the filePathCallbackLollipop branch of onActivityResult.
     */
    val REQUEST_CODE_INPUT_FILE_LOLLIPOP = 1001
    /**
     * Has the same number as REQUEST_CODE_INPUT_FILE_LOLLIPOP. It is checked only in
     * onRequestPermissionsResult, while that one is checked only in onActivityResult.
     */
    val REQUEST_PERMISSION_STORAGE = 1001

    var isHtmlTitle = true
    /**
     * Stays true until the first onResume ends, so the resume that follows onCreate never reloads
     * the page.
     */
    var isOnCreate = true

    // ── 추상 메서드 ────────────────────────────────────────────────
    abstract override fun reconnect()

    // ── webView 세팅 메서드 (체이닝 지원) ──────────────────────────

    fun setDefaultWebSetting(appCache: Int): BaseWebActivity {
        // setDecorate must run first. Here a missing WebView fails fast, while the nullable
        // setters silently skip.
        if (mWebView == null) throw RuntimeException("You must call WebView first")
        mWebView!!.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        mWebView!!.setVerticalScrollBarEnabled(false)
        // appCache is passed through unchanged as the WebSettings cache mode, for example
        // WebSettings.LOAD_DEFAULT or LOAD_NO_CACHE.
        mWebView!!.settings.setCacheMode(appCache)
        mWebView!!.settings.setJavaScriptEnabled(true)
        // Together with the next line, this lets window.open and target=_blank reach
        // ChromeClient.onCreateWindow instead of replacing the current page.
        mWebView!!.settings.setSupportMultipleWindows(true) // 새창 띄우기 허용 여부
        mWebView!!.settings.setJavaScriptCanOpenWindowsAutomatically(true) // 새창 띄우기 허용 여부
        mWebView!!.settings.setDomStorageEnabled(true)
        mWebView!!.settings.setLoadsImagesAutomatically(true) // 이미지 리소스를 자동으로 로드
        mWebView!!.settings.setAllowFileAccessFromFileURLs(false) // file URL 에서 다른 file URL 접근 차단
        mWebView!!.settings.setAllowUniversalAccessFromFileURLs(false) // file URL 에서 모든 출처 접근 차단
        mWebView!!.settings.setMediaPlaybackRequiresUserGesture(true) // 미디어 실행시 유저의 제스처 없는 재생 금지
        mWebView!!.settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE)
        mWebView!!.settings.setTextZoom(100)
        mWebView!!.getSettings().setSaveFormData(true) // 폼에 입력한 데이터 저장 여부 (자동 완성 기능)
        // Cache and back history are wiped each time this runs, so calling it after pages have
        // loaded empties the back stack that onBackPressed relies on.
        mWebView!!.clearCache(true)
        mWebView!!.clearHistory()
        // Saves the request in fields for a possible permission replay, then asks AppUtils for
        // download permission. Its first callback starts downloadStart with the listener's own
        // arguments, and its second callback does nothing.
        mWebView!!.setDownloadListener { url: String, userAgent: String, contentDisposition: String, mimeType: String, contentLength: Long ->

            this.mDownloadUrl = url
            this.mUserAgent = userAgent
            this.mContentDisposition = contentDisposition
            this.mMimeType = mimeType

            AppUtils.requestDownloadPermission(this, "", "",
                { fileName: String? ->
                    this.downloadStart(url, userAgent, contentDisposition, mimeType)
                }) { fileName: String? -> }
        }

        return this
    }


    /**
     * Cookies are always accepted whatever the flag. The flag only controls third-party cookies
     * for mWebView and universal access from file URLs, and it overrides the false set in
     * setDefaultWebSetting if called later.
     */
    fun setCookieEnable(cookie: Boolean): BaseWebActivity {
        val cm = CookieManager.getInstance()
        cm.setAcceptCookie(true)
        cm.setAcceptThirdPartyCookies(mWebView, cookie)
        mWebView?.settings?.setAllowUniversalAccessFromFileURLs(cookie)

        return this
    }

    fun setZoomEnable(): BaseWebActivity {
        // Same precondition as setDefaultWebSetting.
        if (mWebView == null) throw RuntimeException("You must call seWebView first")
        // With wide viewport and overview mode, a page without a mobile viewport is scaled out to
        // fit the screen. Pinch zoom is enabled, but the on-screen zoom buttons stay hidden.
        mWebView!!.settings.setLoadWithOverviewMode(true)
        mWebView!!.settings.setUseWideViewPort(true)
        mWebView!!.settings.setBuiltInZoomControls(true)
        mWebView!!.settings.setSupportZoom(true)
        mWebView!!.settings.setDisplayZoomControls(false)

        return this
    }

    fun setDefaultViewClient(): BaseWebActivity {
        // Uses the BaseWebViewClient constructor without an empty-state text view.
        mWebView?.setWebViewClient(BaseWebViewClient(this))

        return this
    }

    /** 레이아웃 에서 세팅된 webView 객체 등록  */
    fun setDecorate(webView: WebView?): BaseWebActivity {
        // Only stores the reference and applies no settings, so the other setters must follow.
        this.mWebView = webView

        return this
    }


    fun setAndroidBridge(androidBridge: Any, bridgeName: String): BaseWebActivity {
        // Exposes androidBridge to page JavaScript as window.<bridgeName>. It has no effect if no
        // WebView has been registered yet.
        mWebView?.addJavascriptInterface(androidBridge, bridgeName)

        return this
    }

    fun setAndroidBridge(): BaseWebActivity {
        // Registers BaseAndroidBridge under the name AndroidApp. It reads webVM, so webVM must be
        // set before this call.
        mWebView?.addJavascriptInterface(
            BaseAndroidBridge(
                this,
                webView = mWebView, webVM = webVM
            ), "AndroidApp"
        )

        return this
    }

    fun setDefaultChromeClient(): BaseWebActivity {
        // Installs ChromeClient, which handles fullscreen video, popup windows, file choosers and
        // JavaScript alert and confirm dialogs.
        mWebView?.setWebChromeClient(ChromeClient(this))

        return this
    }


    fun setDefaultViewClient(txtEmpty: TextView?): BaseWebActivity {
        // Passes txtEmpty to BaseWebViewClient along with the activity.
        mWebView?.setWebViewClient(BaseWebViewClient(this, txtEmpty))

        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration happens in onCreate because AndroidX only allows registerForActivityResult
        // before the activity reaches STARTED. Any result other than RESULT_OK, or an extra other
        // than the keypad-registration value, is ignored.
        autoPayLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                if (result.resultCode == RESULT_OK) {
                    val data = result.data
                    // Activity 구분 (Intent 로부터 넘어온 구분값을 키로 검사)
                    if (data != null) {
                        val type = data.getStringExtra("KakaoWebActivity_type")

                        // 호출한 Activity 에 맞는 web 함수 호출
                        if (type != null && type == "UI_AUTO_PAY_KEYPAD_REGIST_VIEW") {
                            // Tells the page through its JavaScript callback that the auto-pay
                            // keypad registration succeeded.
                            mWebView?.loadUrl("javascript:app.callback_showPaymentLockPage('true');")
                        }
                    }
                }
            }
    }

    // --------------------------------------------------------------------------------------------
    /* Chrome Client : 각종 다이얼로그 등등등 */
    // --------------------------------------------------------------------------------------------
    inner class ChromeClient(private val activity: BaseWebActivity?) : WebChromeClient() {
        /**
         * The view currently shown in fullscreen. A non-null value means fullscreen is active, so
         * a second onShowCustomView is turned away.
         */
        private var customView: View? = null
        private var customViewCallback: WebChromeClient.CustomViewCallback? = null
        private var fullscreenContainer: FrameLayout? = null
        /**
         * Recorded together with savedUiVisibility when fullscreen starts.
         */
        private var savedOrientation: Int? = 0
        private var savedUiVisibility: Int = 0
        private val fullscreenLayoutParams: FrameLayout.LayoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT
        )

        /**
         * Wraps the video view in a black FullscreenContainer added to the window's decor view,
         * sets the fullscreen window flag and forces landscape. Any exception is swallowed, so a
         * failure leaves the page as it was.
         */
        override fun onShowCustomView(view: View, callback: WebChromeClient.CustomViewCallback) {
            try {
                if (customView != null) {
                    // Only one custom view can be shown at a time, so the new one is reported as
                    // dismissed right away.
                    callback.onCustomViewHidden()
                    return
                }
                if (activity != null) {
                    savedUiVisibility = getWindow().getDecorView().getSystemUiVisibility()
                    savedOrientation = activity.getRequestedOrientation()
                    val decor =
                        activity.getWindow().getDecorView() as FrameLayout
                    fullscreenContainer = FullscreenContainer(activity)
                    fullscreenContainer!!.addView(view, fullscreenLayoutParams)
                    decor.addView(fullscreenContainer, fullscreenLayoutParams)
                    customView = view
                    setFullscreen(true)
                    customViewCallback = callback

                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
                }
                super.onShowCustomView(view, callback)
            } catch (e: Exception) {
            }
        }

        override fun onShowCustomView(
            view: View, requestedOrientation: Int, callback: WebChromeClient.CustomViewCallback
        ) {
            // Ignores requestedOrientation. The two-argument overload always forces landscape.
            this.onShowCustomView(view, callback)
        }

        override fun onHideCustomView() {
            try {
                // Returns early if nothing is in fullscreen, so repeated hide calls are harmless.
                if (customView == null) return

                setFullscreen(false)
                val decorView =
                    activity?.getWindow()?.getDecorView() as FrameLayout
                decorView.removeView(fullscreenContainer)
                fullscreenContainer = null
                customView = null
                // Tells the WebView the fullscreen view is gone so it can put the video back
                // inline.
                customViewCallback?.onCustomViewHidden()
                // Always returns to portrait rather than to the orientation that was in effect
                // before fullscreen.
                activity?.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            } catch (e: Exception) {
            }
        }

        /**
         * Sets or clears only FLAG_FULLSCREEN with bit masks, so other window flags survive. For
         * example, flags 0x80 become 0x480 when enabling and go back to 0x80 when disabling.
         */
        private fun setFullscreen(enabled: Boolean) {
            val window = activity?.getWindow() ?: return
            val winParams = window.getAttributes()
            val bits = WindowManager.LayoutParams.FLAG_FULLSCREEN
            if (enabled) {
                winParams.flags = winParams.flags or bits
            } else {
                winParams.flags = winParams.flags and bits.inv()
                // This still works on hide because onHideCustomView calls setFullscreen(false)
                // before it clears customView.
                customView?.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
            }
            window.setAttributes(winParams)
        }

        // 전체화면 영상 재생 시 터치를 가로채는 검은 배경 컨테이너
        private inner class FullscreenContainer(ctx: Context) : FrameLayout(ctx) {
            init {
                setBackgroundColor(ContextCompat.getColor(ctx, android.R.color.black))
            }

            /**
             * Consumes every touch so that taps on the black border never reach the WebView
             * underneath.
             */
            override fun onTouchEvent(evt: MotionEvent): Boolean {
                return true
            }
        }

        /**
         * Builds a new WebView for each window.open and configures it much like the main view. It
         * is attached as a child of mWebView and handed to the opener through the transport
         * message. Returning true tells the WebView the window was created. A second popup
         * replaces the mWebviewPop reference.
         */
        override fun onCreateWindow(
            view: WebView, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message
        ): Boolean {
            mWebviewPop = WebView(this@BaseWebActivity)

            mWebviewPop!!.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT) // 기본 캐시 모드
            mWebviewPop!!.getSettings().setJavaScriptEnabled(true) // JS 허용
            mWebviewPop!!.getSettings().setJavaScriptCanOpenWindowsAutomatically(true) // 자동으로 JS 새창을 허용
            mWebviewPop!!.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE) // HTTPS, HTTP 섞인 컨텐츠는 호환 모드로 동작
            mWebviewPop!!.getSettings().setAllowFileAccess(false) // 웹뷰 내 파일 액세스 차단
            mWebviewPop!!.getSettings().setAllowContentAccess(true) // 웹뷰 내 컨텐트 URL 액세스 허용
            mWebviewPop!!.getSettings().setDomStorageEnabled(true) // DOM Storage 허용
            mWebviewPop!!.getSettings().setLoadsImagesAutomatically(true) // 이미지 로딩 자동 설정 여부
            mWebviewPop!!.getSettings().setAllowFileAccessFromFileURLs(false) // js를 통해 file 접근 차단
            mWebviewPop!!.getSettings().setAllowUniversalAccessFromFileURLs(false) // js를 통해 외부서버 접근 차단
            mWebviewPop!!.getSettings().setMediaPlaybackRequiresUserGesture(true) // 미디어 자동 실행 차단
            mWebviewPop!!.setWebViewClient(BaseWebViewClient(this@BaseWebActivity))
            mWebviewPop!!.setWebChromeClient(ChromeClient(this@BaseWebActivity))

            mWebviewPop!!.getSettings().setSavePassword(true)
            mWebviewPop!!.getSettings().setSaveFormData(true)

            // Handles a download like the main listener does, then hides the popup and removes it
            // from mWebView.
            mWebviewPop!!.setDownloadListener { url, userAgent, contentDisposition, mimeType, contentLength ->

                this@BaseWebActivity.mDownloadUrl = url
                this@BaseWebActivity.mUserAgent = userAgent
                this@BaseWebActivity.mContentDisposition = contentDisposition
                this@BaseWebActivity.mMimeType = mimeType

                AppUtils.requestDownloadPermission(
                    this@BaseWebActivity,
                    "",
                    "",
                    { fileName: String? ->
                        this@BaseWebActivity.downloadStart(
                            url,
                            userAgent,
                            contentDisposition,
                            mimeType
                        )
                    }) { fileName: String? -> }

                this@BaseWebActivity.mWebviewPop?.setVisibility(View.GONE)
                this@BaseWebActivity.mWebView?.removeView(this@BaseWebActivity.mWebviewPop)
            }

            mWebviewPop!!.setLayoutParams(ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            val cm = CookieManager.getInstance()
            cm.setAcceptCookie(true)
            // 서드파티 cookie 허용해야 new Window로 열린 서브 페이지에서 발생되는 third party cookie 받을 수 있음
            cm.setAcceptThirdPartyCookies(this@BaseWebActivity.mWebviewPop, true)

            // Replaces the ChromeClient set above, so the popup only handles its own close. Its
            // alerts, file choosers and fullscreen video fall back to plain WebChromeClient
            // behaviour.
            mWebviewPop!!.setWebChromeClient(object : WebChromeClient() {
                override fun onCloseWindow(window: WebView) {
                    window.visibility = View.GONE
                    this@BaseWebActivity.mWebView?.removeView(window)
                    window.destroy()
                    // Clears the field only if it still refers to this window, so a newer popup's
                    // reference is kept.
                    if (this@BaseWebActivity.mWebviewPop == window) this@BaseWebActivity.mWebviewPop = null
                }
            })

            // The popup is a MATCH_PARENT child placed at the parent's origin. Scrolling the
            // parent to the top brings it into view.
            this@BaseWebActivity.mWebView?.scrollTo(0, 0)
            this@BaseWebActivity.mWebView?.addView(mWebviewPop)
            // resultMsg carries a WebViewTransport. Setting the popup on it and sending the
            // message makes the WebView load the new window's content into the popup.
            val transport = resultMsg.obj as WebView.WebViewTransport
            transport.setWebView(this@BaseWebActivity.mWebviewPop)
            resultMsg.sendToTarget()

            return true
        }

        override fun onCloseWindow(window: WebView) {
            try {
                // Destroys whatever mWebviewPop refers to, then hides and detaches the window that
                // asked to close. Exceptions are swallowed.
                mWebviewPop?.destroy()

                window.visibility = View.GONE
                this@BaseWebActivity.mWebView?.removeView(window)
            } catch (e: Exception) {
            }
        }


        /**
         * Creates an empty file named JPEG_<yyyyMMdd_HHmmss>_<random suffix>.jpg in the public
         * Pictures folder. It throws IOException if the file cannot be created, and
         * openImageChooser catches that.
         */
        private fun createImageFile(): File {
            // Create an image file name

            val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
            val imageFileName = "JPEG_" + timeStamp + "_"
            val storageDir =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)

            return File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",  /* suffix */
                storageDir /* directory */
            )
        }

        /**
         * Two-argument legacy form. acceptType is ignored, the picker is limited to images, and
         * the result comes back under REQUEST_CODE_INPUT_FILE.
         */
        fun openFileChooser(uploadMsg: ValueCallback<Uri>?, acceptType: String?) {
            mUploadMessage = uploadMsg

            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            intent.setType(TYPE_IMAGE)

            startActivityForResult(intent, REQUEST_CODE_INPUT_FILE)
        }

        /**
         * Three-argument legacy form. acceptType and capture are ignored, and the user is offered
         * both the gallery and the camera.
         */
        override fun openFileChooser(
            uploadMsg: ValueCallback<Uri>?, acceptType: String?, capture: String?
        ) {
            mUploadMessage = uploadMsg

            openImageChooser()
        }

        /**
         * Builds a chooser whose main option is the image content picker. A camera capture entry
         * is added only if a camera app resolves and the temp file was created; otherwise the
         * extra-intents array is empty and only the picker is offered.
         */
        private fun openImageChooser() {
            var takePictureIntent: Intent? = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            var photoFile: File? = null

            if (takePictureIntent!!.resolveActivity(this@BaseWebActivity.getPackageManager()) != null) {
                // Create the File where the photo should go

                try {
                    photoFile = createImageFile()
                    takePictureIntent.putExtra("PhotoPath", mCameraPhotoPath)
                } catch (ex: IOException) {
                    // Error occurred while creating the File
                }

                // Continue only if the File was successfully created

                if (photoFile != null) {
                    // The "file:" prefix makes Uri.parse in parseResultUri produce a file Uri for
                    // the photo.
                    mCameraPhotoPath = "file:" + photoFile.getAbsolutePath()
                    takePictureIntent.putExtra(
                        MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile)
                    )
                } else {
                    takePictureIntent = null
                }
            }
            val contentSelectionIntent = Intent(Intent.ACTION_GET_CONTENT)
            contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE)
            contentSelectionIntent.setType(TYPE_IMAGE)

            var intentArray: Array<Intent?>

            if (takePictureIntent != null) {
                intentArray = arrayOf<Intent?>(takePictureIntent)
            } else {
                intentArray = arrayOfNulls<Intent>(0)
            }

            val chooserIntent = Intent(Intent.ACTION_CHOOSER)
            chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent)
            chooserIntent.putExtra(Intent.EXTRA_TITLE, "Image Chooser")
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray)

            startActivityForResult(chooserIntent, REQUEST_CODE_INPUT_FILE)
        }

        // For Android >=5.0
        override fun onShowFileChooser(
            webView: WebView, filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: WebChromeClient.FileChooserParams
        ): Boolean {
            if (filePathCallbackLollipop != null) {
                // Ends the earlier page request with null before the new callback replaces it, so
                // the earlier request does not stay open.
                filePathCallbackLollipop!!.onReceiveValue(null)
            }
            filePathCallbackLollipop = filePathCallback

            val permissionListener: PermissionListener = object : PermissionListener {
                override fun onPermissionGranted() {
                    // isCaptureEnabled is passed on as isAlbum: true opens the camera directly,
                    // and false shows a chooser of album plus camera.
                    openCamera(fileChooserParams.isCaptureEnabled())
                }

                override fun onPermissionDenied(deniedPermissions: List<String>) {
                    filePathCallbackLollipop?.onReceiveValue(null)
                    filePathCallbackLollipop = null
                    AppUtils.showToast(
                        this@BaseWebActivity,
                        "파일첨부 하려면 카메라 및 저장소 권한이 필요합니다.",
                        Toast.LENGTH_LONG
                    )
                }
            } // 권한요청

            // 접근 권한 수동 요청
            var accessPermission: Array<String> = arrayOf<String>()
            // For example, API 28 asks for write storage, read storage and camera; API 31 asks for
            // read storage and camera; API 33 or later asks for nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {  // 안드로이드10 이상 (안드로이드13 이상은 권한 필요 없음)
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {  // 안드로이드10~ 안드로이드12 : 저장소, 카메라 권한 필요
                    accessPermission = arrayOf<String>(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                    )
                }
            } else {  // 안드로이드10 미만 : 저장소, 카메라 권한 필요
                accessPermission = arrayOf<String>(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                )
            }

            // With nothing to request, TedPermission is skipped and the granted path runs at once.
            if (accessPermission.size < 1) {
                permissionListener.onPermissionGranted()
            } else {
                TedPermission.create()
                    .setPermissionListener(permissionListener)
                    .setDeniedTitle("권한동의 여부")
                    .setDeniedMessage("저장소 및 카메라 접근 권한이 없습니다. \n설정 페이지로 이동하시겠습니까?")
                    .setGotoSettingButtonText("확인")
                    .setPermissions(*accessPermission) // accessPermission : 위에서 설정한 권한이 들어있는 변수
                    .check()
            }

            // Returning true means this code now owns filePathCallback, and every path above
            // eventually answers it or hands it to onActivityResult.
            return true
        }

        /**
         * 카메라 사용 유무에 따라 다른 Dialog화면
         * @param isAlbum
         */
        fun openCamera(isAlbum: Boolean) {
            //PROCESS 1 - 카메라 실행
            val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

            // Photos go into this subfolder of the public Pictures folder, which is created on
            // first use.
            val fileStorage = "fairwayApp"
            val mediaStorageDir = File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                    .toString() + File.separator + fileStorage
            )
            if (!mediaStorageDir.exists()) mediaStorageDir.mkdirs()
            // The millisecond timestamp gives each capture its own file name, for example
            // IMG_<millis>.jpg.
            val timeStamp = System.currentTimeMillis()
            val filename =
                mediaStorageDir.toString() + File.separator + "IMG_" + timeStamp + ".jpg"
            val file = File(filename)
            // The authority is the package name plus ".provider", and it must match a FileProvider
            // declared by the app, or getUriForFile throws.
            val providerFile = FileProvider.getUriForFile(
                this@BaseWebActivity.getApplicationContext(),
                this@BaseWebActivity.getPackageName() + ".provider",
                file
            )
            //PROCESS 2 - 사진파일 위치를 가리키는 Uri 생성
            cameraImageUri = providerFile

            //uri가 가리키는 곳에 데이터를 저장할 것이라고 인텐트에 설정
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri)

            // isAlbum false shows a chooser with the album picker plus a camera entry. isAlbum
            // true opens the camera directly. Both return under REQUEST_CODE_INPUT_FILE_LOLLIPOP.
            if (!isAlbum) { // 카메라 비활성화
                //PROCESS 3-1 - 앨범을 띄워줄 인텐트 생성
                val photoPickerIntent = Intent(Intent.ACTION_PICK)
                photoPickerIntent.setType(MediaStore.Images.Media.CONTENT_TYPE)
                photoPickerIntent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)

                //PROCESS 4-1 - 두개의 인텐트가 담겨 있는 배열을 생성해서 Chooser 형태로 띄우기
                val pickTitle = "사진 가져올 방법을 선택하세요."
                val chooserIntent = Intent.createChooser(  //사진
                    photoPickerIntent,  //앨범접근
                    pickTitle
                )

                // Lets the camera app read from and write to the content Uri in EXTRA_OUTPUT.
                takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)

                chooserIntent.putExtra(
                    Intent.EXTRA_INITIAL_INTENTS, arrayOf<Parcelable>(takePictureIntent)
                )  //카메라 촬영

                startActivityForResult(
                    chooserIntent,  // intent
                    REQUEST_CODE_INPUT_FILE_LOLLIPOP
                ) // requestCode
            } else {
                takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)

                startActivityForResult(
                    takePictureIntent,  // intent
                    REQUEST_CODE_INPUT_FILE_LOLLIPOP
                ) // requestCode
            }
        }

        override fun onJsAlert(
            view: WebView, url: String, message: String, result: JsResult
        ): Boolean {
            // While the activity is finishing, no dialog is shown and the result is left
            // unresolved. Returning true either way suppresses the WebView's own alert.
            if (!this@BaseWebActivity.isFinishing) {
                jsAlertResult = result
                // The result is confirmed only from the dialog's button, and the pending field is
                // cleared there as well.
                this@BaseWebActivity.showAlert(message, null, { s: String? ->
                    result.confirm()
                    jsAlertResult = null
                })
            }

            return true
        }

        override fun onJsConfirm(
            view: WebView, url: String, message: String, result: JsResult
        ): Boolean {
            // Confirm maps to the first button and cancel to the second. Either one clears
            // jsConfirmResult, so only an unanswered dialog is left for onBackPressed or
            // onDestroy.
            if (!this@BaseWebActivity.isFinishing) {
                jsConfirmResult = result
                this@BaseWebActivity.showAlert2Btn(
                    message, null, "확인", "취소", null,
                    { s: String? ->
                        result.confirm()
                        jsConfirmResult = null
                    }, { s: String? ->
                        result.cancel()
                        jsConfirmResult = null
                    })
            }

            return true
        }

        override fun onPermissionRequest(request: PermissionRequest) {
            super.onPermissionRequest(request)
        }
    }

    // --------------------------------------------------------------------------------------------
    /* OnActivityResult : 각종 컨트롤(첨부파일, 사진촬영등등) 후 */
    // --------------------------------------------------------------------------------------------
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // The local copy lets the REQUEST_CODE_INPUT_FILE_LOLLIPOP branch replace a null intent.
        var intent = intent
        try {
            if (requestCode == REQUEST_CODE_INPUT_FILE) {
                if (resultCode == RESULT_OK) {
                    // The array callback takes precedence. Only when it is null does the
                    // single-Uri callback get the parsed result.
                    if (mFilePathCallback == null) {
                        mUploadMessage?.onReceiveValue(parseResultUri(intent))
                        mUploadMessage = null
                        // Calls super itself before returning early, so super runs once on this
                        // path too.
                        super.onActivityResult(requestCode, resultCode, intent)
                        return
                    }

                    // Wraps the one parsed Uri, which may be null, in an array for the array
                    // callback.
                    val results = arrayOf<Uri?>(parseResultUri(intent))
                    mFilePathCallback?.onReceiveValue(results as Array<Uri>?)
                    mFilePathCallback = null
                } else {
                    // On cancel, both callbacks get null and are cleared, so the page can open the
                    // chooser again.
                    mFilePathCallback?.onReceiveValue(null)
                    mUploadMessage?.onReceiveValue(null)
                    mFilePathCallback = null
                    mUploadMessage = null
                }
            } else if (requestCode == REQUEST_CODE_INPUT_FILE_LOLLIPOP) {
                if (resultCode == RESULT_OK) {
                    // With no pending callback there is nothing to answer, and the method returns
                    // without calling super.
                    if (filePathCallbackLollipop == null) return
                    // A camera capture may return a null intent or no data Uri. For example,
                    // RESULT_OK with a null intent becomes a new Intent whose data is
                    // cameraImageUri, so parseResult yields an array containing that one Uri.
                    if (intent == null) intent = Intent()
                    if (intent.data == null) intent.setData(cameraImageUri)
                    filePathCallbackLollipop?.onReceiveValue(
                        WebChromeClient.FileChooserParams.parseResult(
                            resultCode,
                            intent
                        )
                    )
                    filePathCallbackLollipop = null
                } else {
                    // Cancel or failure answers the pending callbacks with null and clears them.
                    filePathCallbackLollipop?.onReceiveValue(null)
                    filePathCallbackLollipop = null
                    filePathCallbackNormal?.onReceiveValue(null)
                    filePathCallbackNormal = null
                }
            }
            super.onActivityResult(requestCode, resultCode, intent)
        } catch (e: Exception) {
        }
    }

    /**
     * Uses the result intent's data string when it is present. Otherwise it falls back to
     * mCameraPhotoPath, and it returns null when both are missing.
     */
    private fun parseResultUri(intent: Intent?): Uri? {
        if (intent == null || TextUtils.isEmpty(intent.getDataString())) {
            // Check optional mCameraPhotoPath

            return if (mCameraPhotoPath != null) {
                Uri.parse(mCameraPhotoPath)
            } else null
        } else {
            return Uri.parse(intent.getDataString())
        }
    }

    // --------------------------------------------------------------------------------------------
    /* Destroy : 초기화 */
    // --------------------------------------------------------------------------------------------
    override fun onDestroy() {
        super.onDestroy()

        // Resolves any open alert or confirm (alert as OK, confirm as cancel) and closes the
        // popup, so nothing stays tied to the destroyed activity. Exceptions are ignored.
        try {
            if (jsAlertResult != null) {
                jsAlertResult!!.confirm()
                jsAlertResult = null
            }

            if (jsConfirmResult != null) {
                jsConfirmResult!!.cancel()
                jsConfirmResult = null
            }

            if (mWebviewPop != null) {
                // Asks the popup page to close itself before its WebView is destroyed and
                // detached.
                mWebviewPop!!.loadUrl("javascript:window.close();")
                mWebviewPop!!.destroy()

                mWebviewPop!!.visibility = View.GONE
                mWebView?.removeView(mWebviewPop)
                mWebviewPop = null
            }
        } catch (e: Exception) {
        }
    }

    /** 파일 다운로드 (data:image/png;base64 는 이미지로 저장)  */
    fun downloadStart(
        url: String,
        userAgent: String?,
        contentDisposition: String,
        mimeType: String?
    ) {
        var contentDisposition: String? = contentDisposition
        try {
            // PNG data URLs are decoded locally and saved as an image named "fairwayapp-receipt_"
            // plus a time string. All other URLs are handed to DownloadManager.
            if (url.startsWith("data:image/png;base64")) {
                // Takes everything after the first comma. For example, "data:image/png;base64,XYZ"
                // gives "XYZ", which Base64.DEFAULT (flag 0) decodes.
                val strBase64 = url.substring((url.indexOf(",") + 1))

                val byteArray = Base64.decode(strBase64, 0)
                val bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)

                ScreenCapture.saveMediaToStorage(
                    getApplicationContext(),
                    bitmap,
                    java.lang.String.format(
                        "fairwayapp-receipt_%s",
                        AppUtils.dateToStringHHmmss(System.currentTimeMillis())
                    )
                )
                Toast.makeText(this, "파일을 다운로드하여 저장하였습니다.", Toast.LENGTH_LONG).show()
            } else {
                var request = DownloadManager.Request(Uri.parse(url))

                try {
                    // URL-decodes the header, then cuts off its last ";" segment when it comes
                    // after "filename". For example, attachment; filename="a.pdf"; size=10 becomes
                    // attachment; filename="a.pdf", while attachment; filename=a.pdf stays the
                    // same because its only ";" comes before "filename".
                    contentDisposition = URLDecoder.decode(contentDisposition, "UTF-8")
                    try {
                        if (contentDisposition.lastIndexOf(";") > contentDisposition.indexOf("filename")) {
                            contentDisposition = contentDisposition.substring(
                                0, contentDisposition.lastIndexOf(";")
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
                // An empty header gets a fallback value so that guessFileName still produces a
                // name based on the current time.
                if ((contentDisposition == null) || (contentDisposition.isEmpty())) contentDisposition =
                    java.lang.String.format(
                        "attachment; filename=fairwayapp-downloadfile_%s",
                        AppUtils.dateToStringHHmmss(System.currentTimeMillis())
                    )

                request.setMimeType(mimeType)
                // Sends the WebView's cookies for this URL and the page's user agent, so the
                // server sees the download as coming from the same session.
                request.addRequestHeader(
                    "cookie",
                    CookieManager.getInstance().getCookie(url)
                )
                request.addRequestHeader("User-Agent", userAgent)
                request.setDescription("파일 다운로드 중입니다....")
                // The same guessed name is used for the notification title and for the destination
                // file in public Downloads.
                request.setTitle(URLUtil.guessFileName(url, contentDisposition, mimeType))
                request.allowScanningByMediaScanner()
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                request.setDestinationInExternalPublicDir(
                    Environment.DIRECTORY_DOWNLOADS,
                    URLUtil.guessFileName(url, contentDisposition, mimeType)
                )

                val dm =
                    getSystemService(DOWNLOAD_SERVICE) as DownloadManager?
                dm!!.enqueue(request)
                // The toast appears when the request is queued, not when the download finishes.
                Toast.makeText(this, "파일을 다운로드하여 저장하였습니다.", Toast.LENGTH_LONG).show()
            }
        } catch (e: Exception) {
            // Any exception in either branch, including a null DownloadManager, ends here with the
            // failure toast.
            Toast.makeText(this, "파일 다운로드에 실패했습니다.", Toast.LENGTH_LONG).show()
        }
    }

    // --------------------------------------------------------------------------------------------
    /* 다이얼로그 */
    // --------------------------------------------------------------------------------------------
    override fun onCreateDialog(id: Int): Dialog {
        // Dialog ids come from BaseWebViewClient. The progress id gives a cancelable spinner. The
        // install-prompt id gives a dialog whose two buttons both finish the activity. The
        // card-app id gives the dialog from createCardAppDialog.
        if (id == BaseWebViewClient.Companion.DIALOG_PROGRESS_WEBVIEW) {
            val dialog_webview = ProgressDialog(this)

            dialog_webview.setMessage("로딩중입니다. \n잠시만 기다려주세요.")
            dialog_webview.setIndeterminate(true)
            dialog_webview.setCancelable(true)

            return dialog_webview
        } else if (id == BaseWebViewClient.Companion.DIALOG_PROGRESS_MESSAGE) {
            return super.onCreateDialog(id)
        } else if (id == BaseWebViewClient.Companion.DIALOG_ISP) {
            val dialog = AlertDialog.Builder(this).setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle("알림")
                .setMessage(
                    "모바일 ISP 어플리케이션이 설치되어 있지 않습니다. \n"
                            + "설치를 눌러 진행 해 주십시요.\n취소를 누르면 결제가 취소 됩니다."
                )
                .setPositiveButton(
                    "설치"
                ) { dialog, whichButton ->
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://mobile.vpay.co.kr/jsp/MISP/andown.jsp")))
                    // The activity finishes right after the install page is launched, so the
                    // payment flow does not resume here.
                    this@BaseWebActivity.finish()
                }
                .setNegativeButton(
                    "취소"
                ) { dialog, whichButton ->
                    Toast.makeText(this, "(-1)결제를 취소 하셨습니다.", Toast.LENGTH_SHORT).show()

                    this@BaseWebActivity.finish()
                }.create()
            return dialog
        } else if (id == BaseWebViewClient.Companion.DIALOG_CARDAPP) {
            // Always builds the dialog for the card name held in BaseWebViewClient.DIALOG_CARDNM.
            return createCardAppDialog(BaseWebViewClient.Companion.DIALOG_CARDNM)
        } else {
            // The non-null assertion throws if super returns null for an id it does not know.
            val dialog = super.onCreateDialog(id)!!

            return dialog
        }
    }

    /**
     * Looks up coCardNm in two tables, one for the display name and one for the store install
     * link. The key should exist in both, or the message and install Uri are built from missing
     * values.
     */
    private fun createCardAppDialog(coCardNm: String): AlertDialog {
        val cardName = Hashtable<String, String>()
        cardName["HYUNDAE"] = "현대 앱카드"
        cardName["SAMSUNG"] = "삼성 앱카드"
        cardName["LOTTE"] = "롯데 앱카드"
        cardName["SHINHAN"] = "신한 앱카드"
        cardName["KB"] = "국민 앱카드"
        cardName["HANASK"] = "하나SK 통합안심클릭"

        val cardInstallUrl = Hashtable<String, String>()
        cardInstallUrl["HYUNDAE"] = "market://details?id=com.hyundaicard.appcard"
        cardInstallUrl["SAMSUNG"] = "market://details?id=kr.co.samsungcard.mpocket"
        cardInstallUrl["LOTTE"] = "market://details?id=com.lotte.lottesmartpay"
        cardInstallUrl["LOTTEAPPCARD"] = "market://details?id=com.lcacApp"
        cardInstallUrl["SHINHAN"] = "market://details?id=com.shcard.smartpay"
        cardInstallUrl["KB"] = "market://details?id=com.kbcard.cxh.appcard"
        cardInstallUrl["HANASK"] = "market://details?id=com.ilk.visa3d"

        return AlertDialog.Builder(this).setIcon(android.R.drawable.ic_dialog_alert)
            .setTitle("알림")
            .setMessage(
                (cardName[coCardNm])
                        + " 어플리케이션이 설치되어 있지 않습니다. \n"
                        + "설치를 눌러 진행 해 주십시요.\n취소를 누르면 결제가 취소 됩니다."
            )
            .setPositiveButton(
                "설치"
            ) { dialog, i ->
                val call = Uri.parse(cardInstallUrl[coCardNm])
                Log.d("<INIPAYMOBILE>", "Call : " + call)

                // A device that cannot open the store link gets a toast instead of a crash. Unlike
                // cancel, this path keeps the activity open.
                try {
                    val appopIntent = Intent(Intent.ACTION_VIEW, call)
                    this.startActivity(appopIntent)
                } catch (anf: ActivityNotFoundException) {
                    Toast.makeText(
                        this,
                        (cardName[coCardNm]) + "설치 url이 올바르지 않습니다",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            .setNegativeButton(
                "취소"
            ) { dialog, i ->
                Toast.makeText(this, "(-1)결제를 취소 하셨습니다.", Toast.LENGTH_SHORT).show()
                // Cancelling the install also abandons the payment by finishing the activity.
                this@BaseWebActivity.finish()
            }.create()
    }

    // -------------------------------------------------------------------------

    override fun onBackPressed() {
        // Order matters: pending JavaScript dialogs are resolved first, then the popup goes back
        // or is closed, and only with no popup does the main WebView go back or the activity
        // finish. super.onBackPressed is never called, so finishing happens only through the
        // explicit finish().
        try {
            if (jsAlertResult != null) {
                jsAlertResult!!.confirm()
                jsAlertResult = null
            }

            if (jsConfirmResult != null) {
                jsConfirmResult!!.cancel()
                jsConfirmResult = null
            }

            if (mWebviewPop != null) {
                // 팝업 창이 뒤로 갈 수 없으면 팝업 창을 닫고 제거
                if (mWebviewPop!!.canGoBack()) {
                    mWebviewPop!!.goBack()
                    // Returns so that one press steps back a single page inside the popup and
                    // nothing else.
                    return
                } else {
                    // A popup with no history is closed and detached, and the main page stays
                    // where it was.
                    mWebviewPop!!.loadUrl("javascript:window.close();")
                    mWebviewPop!!.destroy()

                    mWebviewPop!!.visibility = View.GONE
                    mWebView?.removeView(mWebviewPop)
                    mWebviewPop = null
                }
            } else { // 기존 웹뷰 화면을 back
                if (mWebView != null && mWebView!!.canGoBack()) {
                    mWebView!!.goBack()
                } else {
                    finish()
                }
            }

            if (mWebView != null && mWebView!!.canGoBack() && mWebviewPop != null && mWebviewPop!!.canGoBack()) {
                finish()
            }
        } catch (e: Exception) {
        }
    }

    override fun onResume() {
        super.onResume()

        // Reloads only for resumes after the first one, and only when a subclass has set
        // shouldReloadWebViewOnResume.
        if (!isOnCreate && shouldReloadWebViewOnResume) {
            mWebView?.reload()
        }

        isOnCreate = false
    }

    // -------------------------------------------------------------------------
    override fun onLocationResult(locationCode: Int) {
        // Codes 100 and 102 send (0,0) to the page's setCurrentLoc, code 101 starts a fresh
        // location request, and any other code is ignored.
        when (locationCode) {
            100, 102 -> {
                mWebView?.loadUrl(String.format("javascript:setCurrentLoc(%s,%s)", "0", "0"))
            }

            101 ->
                requestLocation(this.findViewById<View?>(R.id.btn_set_current_location))

            else -> {}
        }
    }

    /**
     * Asks StaticDataHelper's tracker for a fix. A success resets the retry count and passes the
     * latitude and longitude to the page. A null fix retries after one second, up to two times,
     * before giving up.
     */
    fun requestLocation(view: View?) {
        StaticDataHelper.getInstance().initLocationTracker(
            this
        ) { location: Location? ->
            if (location == null) {// 위치 수신 실패
                // Traced: the first null makes the count 1 and retries, the second makes it 2 and
                // retries, and the third makes it 3, which is over 2, so the user sees a toast,
                // the count resets and the page gets (0,0).
                if (++this.mLocationRetryCnt > 2) {// 3회째 실패부터는 토스트 출력 후 기본 좌표 전달
                    AppUtils.showToast(this, "위치 검색에 실패했습니다. 다시 시도해 주세요.", Toast.LENGTH_SHORT)
                    this.mLocationRetryCnt = 0

                    mWebView?.loadUrl(java.lang.String.format("javascript:setCurrentLoc(%s,%s)", "0", "0"))
                } else {
                    // Waits one second, then calls requestLocation again on the main thread inside
                    // map. The subscription is not kept, so it cannot be cancelled.
                    Observable.just<String>("").delay(1, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .map<String> { s: String? ->
                            this.requestLocation(view)

                            ""
                        }
                        .subscribe()
                }
            } else {
                this.mLocationRetryCnt = 0
                val departure = Departure()
                departure.setLatitude(location.getLatitude().toString())
                departure.setLongitude(location.getLongitude().toString())

                // %s prints the doubles as they are. For example, latitude 1.5 and longitude 2.25
                // load javascript:setCurrentLoc(1.5,2.25).
                mWebView?.loadUrl(
                    java.lang.String.format(
                        "javascript:setCurrentLoc(%s,%s)",
                        location.getLatitude(),
                        location.getLongitude()
                    )
                )
            }
        }
    }

    /**
     * 권한확인
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Replays the download saved in the m-prefixed fields only when the first permission in
        // the result was granted. An empty result array counts as denied.
        if ((requestCode == REQUEST_PERMISSION_STORAGE) &&
            ((grantResults.size > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED))
        ) {
            this.downloadStart(this.mDownloadUrl, this.mUserAgent, this.mContentDisposition, this.mMimeType)
        }
    }

    /**
     * 자동결제 화면 결과 수신 (onCreate 에서 등록)
     */
    lateinit var autoPayLauncher: ActivityResultLauncher<Intent>
}
