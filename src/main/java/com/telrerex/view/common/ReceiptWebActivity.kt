/*
 * startActivity passes a non-empty URL as an extra. onCreate binds the layout, wires the close and
 * capture buttons, sets up the web view through the base class's chained setup calls, and loads
 * the URL with the common headers. captureReceipt draws the web view into a bitmap, inserts it as
 * a PNG into the shared image store, then shows or hides ivCapture and a toast according to the
 * outcome.
 */
package com.telrerex.view.common

import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.webkit.WebSettings
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import app.databinding.ActivityReceiptWebBinding
import app.resources.LayoutIds
import com.telrerex.view.custom.base.BaseActivity

/**
 * Shows a payment receipt page and saves the page as an image ("capture") to the gallery.
 */
class ReceiptWebActivity : BaseReceiptWebActivity() {

    companion object {
        const val KEY_RECEIPT_URL = "ReceiptWebActivity_url"

        @JvmStatic
        fun startActivity(activity: BaseActivity?, url: String?) {
            // Because of this guard, onCreate normally finds a non-empty URL in the extra.
            if (activity == null || url.isNullOrEmpty()) return
            val intent = Intent(activity, ReceiptWebActivity::class.java)
            intent.putExtra(KEY_RECEIPT_URL, url)
            activity.startActivity(intent)
        }
    }

    lateinit var binding: ActivityReceiptWebBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, LayoutIds.activity_receipt_web)
        binding.lifecycleOwner = this

        binding.toolbarWrapper.toolbarClose.setOnClickListener { finish() }
        binding.clCapture.setOnClickListener { captureReceipt() }

        super.setDecorate(binding.webView)
            .setDefaultWebSetting(WebSettings.LOAD_DEFAULT)
            .setDefaultChromeClient()
            .setDefaultViewClient(binding.toolbarWrapper.toolbarTitle)

        // Without the extra the activity closes at once instead of showing an empty page.
        intent.getStringExtra(KEY_RECEIPT_URL)?.let {
            binding.webView.loadUrl(it, ApiHeaderProvider.getCommonHeader())
        } ?: finish()
    }

    /** Draws the web page into a bitmap and stores it in the device's pictures. */
    private fun captureReceipt() {
        val webView = binding.webView
        // Before layout the view has zero size, and createBitmap rejects a zero dimension, so the
        // capture is skipped.
        if (webView.width == 0 || webView.height == 0) return
        val bitmap = Bitmap.createBitmap(webView.width, webView.height, Bitmap.Config.ARGB_8888)
        // The bitmap has the view's own size, so page content outside the view's bounds is not in
        // the image.
        webView.draw(Canvas(bitmap))
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "receipt_${System.currentTimeMillis()}.png")
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
        }
        // saved is true only when the insert returned a URI, the stream opened and compress
        // reported success; any exception also counts as not saved.
        val saved = try {
            contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)?.let { uri ->
                contentResolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            } == true
        } catch (e: Exception) {
            false
        }
        binding.ivCapture.visibility = if (saved) View.VISIBLE else View.GONE
        Toast.makeText(this, if (saved) "영수증이 저장되었습니다." else "영수증을 저장하지 못했습니다.", Toast.LENGTH_SHORT).show()
    }

    override fun reconnect() {
    }
}
