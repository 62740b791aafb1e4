/*
 * Captures a view as a bitmap and saves bitmaps as JPEG images in the shared Pictures collection.
 * getBitmapFromView hands its result to a callback: on Android O and later it copies
 * asynchronously through PixelCopy and calls back on the main looper, and on older versions it
 * draws the view synchronously. saveMediaToStorage writes through a MediaStore insert on Android Q
 * and later. On older versions it writes a file under the public Pictures directory, adds a
 * MediaStore row and requests a media scan. Both methods keep no state, so they can be called in
 * any order.
 */
package app.util

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.PixelCopy
import android.view.View
import android.view.Window
import java.io.File
import java.io.OutputStream

class ScreenCapture {
    companion object {

        private fun notifyBitmapReady(
            bitmapCallback: (Bitmap) -> Unit,
            bitmap: Bitmap,
            copyResult: Int
        ) {
            // Only a successful copy reaches the callback; for any other PixelCopy result the
            // bitmap is dropped and the caller is never called.
            if (copyResult == PixelCopy.SUCCESS) {
                bitmapCallback(bitmap)
            }
        }

        fun getBitmapFromView(view: View, window: Window, bitmapCallback: (Bitmap) -> Unit) {
            // The bitmap matches the view's current size, so the view must already be laid out; a
            // zero width or height makes createBitmap throw.
            val bitmap: Bitmap = Bitmap.createBitmap(
                view.width,
                view.height,
                Bitmap.Config.ARGB_8888
            )
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val locationOfViewInWindow = IntArray(2)
                view.getLocationInWindow(locationOfViewInWindow)
                // The source rect is the view's bounds in window coordinates; for example, a
                // 1080x600 view at (0, 200) copies Rect(0, 200, 1080, 800) from the window.
                PixelCopy.request(
                    window, Rect(
                        locationOfViewInWindow[0], locationOfViewInWindow[1],
                        locationOfViewInWindow[0] + view.width, locationOfViewInWindow[1] + view.height
                    ), bitmap, { notifyBitmapReady(bitmapCallback, bitmap, it) }, Handler(Looper.getMainLooper())
                )
            } else {
                // Older versions render the view's draw output straight into the bitmap and call
                // back on the calling thread.
                val canvas = Canvas(bitmap)
                view.draw(canvas)
                canvas.setBitmap(null)
                bitmapCallback(bitmap)
            }
        }

        fun saveMediaToStorage(context: Context, bitmap: Bitmap, fName: String): Uri? {
            val style = "%s.jpg"
            // For example, fName "shot" becomes "shot.jpg", which serves as both the display name
            // and the file name.
            val fileName =  String.format(style, fName)
            var outputStream: OutputStream? = null
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val resolver = context.contentResolver ?: return null
                    val contentValues = ContentValues().apply {
                        put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                        put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                        put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                    }
                    val imageUri =
                        resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                    outputStream = if (imageUri != null) resolver.openOutputStream(imageUri) else null
                    // Without a stream nothing is written, and the Uri from insert, which may be
                    // null, is returned unchanged.
                    if (outputStream == null) return imageUri
                    // use closes the stream after compressing at full JPEG quality.
                    outputStream.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
                    return imageUri
                } else {
                    // 큐 이전 버전
                    val targetPath =
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                            .toString() + File.separator + "kakaoGolf"
                    //직접 이미지 파일 저장
                    val fOrd = arrayOf(targetPath, File.separator, fileName)
                    val savedImageUri = ImageHelper.saveBitmaptoJPEG(context, bitmap, targetPath, fileName)
                    val values = ContentValues()
                    // filePath repeats the path the file was saved to and is stored in the DATA
                    // column.
                    val filePath = String.format("%s%s%s", *fOrd)
                    values.put(MediaStore.MediaColumns.TITLE, fileName)
                    values.put(MediaStore.Images.ImageColumns.DATE_TAKEN, System.currentTimeMillis())
                    values.put(MediaStore.MediaColumns.BUCKET_ID, fileName)
                    values.put(MediaStore.MediaColumns.DATA, filePath)
                    values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                    context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                    val intent : Intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                    intent.data = savedImageUri
                    // The scan broadcast targets the Uri returned by the save helper.
                    context.sendBroadcast(intent)
                    return savedImageUri
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                outputStream?.flush()
                outputStream?.close()
            }
            // Reached only after a caught exception.
            return null
        }
    }
}
