/*
 * Runs a Camera2 preview into a TextureView added over the inflated layout. It reports the chosen
 * preview size, the sensor orientation and the view size to the host, which is the attached
 * context if it implements PreviewCallback. Frames are copied from the view as bitmaps and passed
 * on, throttled. The camera opens in onResume (at once, or when the surface becomes available) and
 * closes in onPause together with the background thread. openToken makes a camera that finishes
 * opening after a close, or after a newer open, close itself.
 */
package camera

import android.content.Context
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.SystemClock
import android.util.Size
import android.view.LayoutInflater
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.resources.LayoutIds
import app.util.AppUtils

/**
 * Camera2 preview for scanning a name tag. Frames are taken from the preview a few times a second
 * and handed to the host's PreviewCallback on a background thread.
 */
class NameTagCameraFragment : Fragment(), TextureView.SurfaceTextureListener {

    interface PreviewCallback {
        fun onImageProcessed(bitmap: Bitmap)
        fun onTranformConfigured(textureViewSize: Size)
        fun onPreviewSetup(previewSize: Size, sensorOrientation: Int)
    }

    companion object {
        private const val TAG = "NameTagCameraFragment"
        private const val ARG_CAMERA_ID = "cameraId"
        private const val ARG_WIDTH = "width"
        private const val ARG_HEIGHT = "height"
        /**
         * 300 ms lets through at most about three frames a second.
         */
        private const val FRAME_INTERVAL_MS = 300L

        /**
         * The size is the wanted preview size. openCamera later matches it by pixel area, not
         * exactly.
         */
        fun newInstance(cameraId: String, size: Size): NameTagCameraFragment {
            return NameTagCameraFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_CAMERA_ID, cameraId)
                    putInt(ARG_WIDTH, size.width)
                    putInt(ARG_HEIGHT, size.height)
                }
            }
        }
    }

    private var callback: PreviewCallback? = null
    private var textureView: TextureView? = null
    private var cameraDevice: CameraDevice? = null
    private var session: CameraCaptureSession? = null
    private var backgroundThread: HandlerThread? = null
    private var backgroundHandler: Handler? = null
    private var lastFrameAt = 0L
    /**
     * This is bumped by every open and every close, so each open's callback can tell whether it is
     * still current.
     */
    private var openToken = 0
    /**
     * This is written on the background thread and read on the main thread, so volatile is needed
     * for the write to be seen.
     */
    @Volatile
    private var processing = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the interface leaves this null, and every callback is
        // then skipped.
        callback = context as? PreviewCallback
    }

    override fun onDetach() {
        super.onDetach()
        callback = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(LayoutIds.fragment_cyvavia_nametag_camera, container, false) as ViewGroup
        textureView = TextureView(requireContext()).also {
            root.addView(it, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
        return root
    }

    override fun onResume() {
        super.onResume()
        // A new thread is started on each resume, because onPause quits the old one.
        backgroundThread = HandlerThread("NameTagCamera").also { it.start() }
        backgroundHandler = Handler(backgroundThread!!.looper)
        val view = textureView ?: return
        // When the surface is not ready yet, opening waits for onSurfaceTextureAvailable.
        if (view.isAvailable) openCamera(view.width, view.height) else view.surfaceTextureListener = this
    }

    override fun onPause() {
        // The camera is closed before the thread quits, since the session and repeating request
        // were given its handler.
        closeCamera()
        backgroundThread?.quitSafely()
        backgroundThread = null
        backgroundHandler = null
        super.onPause()
    }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) = openCamera(width, height)

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
        callback?.onTranformConfigured(Size(width, height))
    }

    /**
     * Returning true lets the TextureView release the SurfaceTexture itself.
     */
    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean = true

    /** Hands on at most one frame every FRAME_INTERVAL_MS, and none while the last is in work. */
    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
        val now = SystemClock.elapsedRealtime()
        // With frames at 0, 100 and 310 ms: 0 is passed on, 100 is dropped, and 310 is passed on
        // if the frame from 0 has finished.
        if (processing || now - lastFrameAt < FRAME_INTERVAL_MS) return
        // The bitmap copy is taken on the main thread. On null, lastFrameAt is left unchanged so
        // the next frame can try again.
        val bitmap = textureView?.bitmap ?: return
        lastFrameAt = now
        processing = true
        // With no handler (paused), nothing is posted and the flag is cleared at once, so frames
        // are not blocked later.
        backgroundHandler?.post {
            try {
                callback?.onImageProcessed(bitmap)
            } finally {
                processing = false
            }
        } ?: run { processing = false }
    }

    private fun openCamera(width: Int, height: Int) {
        val context = context ?: return
        val manager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        // The argument's camera id is used, else the first camera. With no camera at all, nothing
        // opens.
        val cameraId = arguments?.getString(ARG_CAMERA_ID) ?: manager.cameraIdList.firstOrNull() ?: return
        try {
            val characteristics = manager.getCameraCharacteristics(cameraId)
            val map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP) ?: return
            // The view's width and height are used only when the fragment has no arguments at all.
            val wanted = Size(arguments?.getInt(ARG_WIDTH) ?: width, arguments?.getInt(ARG_HEIGHT) ?: height)
            // Picks the output size whose pixel area is closest to the wanted area, ignoring
            // aspect ratio. Wanted 1280x720 (921600) against 1920x1080 (2073600) and 1280x960
            // (1228800) gives 1280x960.
            val previewSize = map.getOutputSizes(SurfaceTexture::class.java)
                .minByOrNull { Math.abs(it.width * it.height - wanted.width * wanted.height) } ?: return
            val orientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION) ?: 0
            callback?.onPreviewSetup(previewSize, orientation)
            callback?.onTranformConfigured(Size(width, height))

            // The token is taken after the host is told the sizes. A close or a later open bumps
            // openToken, so this callback then closes the device it receives.
            val token = ++openToken
            manager.openCamera(cameraId, object : CameraDevice.StateCallback() {
                override fun onOpened(camera: CameraDevice) {
                    if (token != openToken) {
                        camera.close()
                        return
                    }
                    cameraDevice = camera
                    startPreview(camera, previewSize)
                }

                // The device is closed and cleared. The session field is left as it is here.
                override fun onDisconnected(camera: CameraDevice) {
                    camera.close()
                    cameraDevice = null
                }

                override fun onError(camera: CameraDevice, error: Int) {
                    camera.close()
                    cameraDevice = null
                    AppUtils.logcat_print(TAG, "camera error : $error")
                }
            }, Handler(Looper.getMainLooper()))
        } catch (e: SecurityException) {
            // This is thrown when camera permission is missing, and is only logged.
            AppUtils.logcat_print(TAG, "no camera permission : ${e.message}")
        } catch (e: Exception) {
            AppUtils.logcat_print(TAG, "openCamera exception : ${e.message}")
        }
    }

    private fun startPreview(camera: CameraDevice, previewSize: Size) {
        val texture = textureView?.surfaceTexture ?: return
        // The buffer size is set before the Surface is made so preview frames arrive at the chosen
        // size.
        texture.setDefaultBufferSize(previewSize.width, previewSize.height)
        val surface = Surface(texture)
        // Uses the preview template with continuous-picture autofocus.
        val request = camera.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW).apply {
            addTarget(surface)
            set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE)
        }
        @Suppress("DEPRECATION")
        camera.createCaptureSession(listOf(surface), object : CameraCaptureSession.StateCallback() {
            override fun onConfigured(captureSession: CameraCaptureSession) {
                // A camera closed while the session was being configured leaves cameraDevice null.
                // No repeating request is started in that case.
                if (cameraDevice == null) return
                session = captureSession
                try {
                    // The repeating request keeps frames flowing to the TextureView with no
                    // capture callback.
                    captureSession.setRepeatingRequest(request.build(), null, backgroundHandler)
                } catch (e: Exception) {
                    AppUtils.logcat_print(TAG, "preview exception : ${e.message}")
                }
            }

            override fun onConfigureFailed(captureSession: CameraCaptureSession) {
                AppUtils.logcat_print(TAG, "preview configure failed")
            }
        }, backgroundHandler)
    }

    private fun closeCamera() {
        // The token is bumped first so an open still in flight closes its device in onOpened.
        openToken++
        session?.close()
        session = null
        cameraDevice?.close()
        cameraDevice = null
    }
}
