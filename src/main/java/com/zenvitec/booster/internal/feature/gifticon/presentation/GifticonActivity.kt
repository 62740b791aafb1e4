/*
 * Screen that builds its layout in code, a toolbar above one image, and loads that image from a
 * URL passed in the starting intent. startActivity is the way in: it puts the URL under the extra
 * key that onCreate reads back. imageLoader must be injected before onCreate reaches the load
 * call, or reading the lateinit field throws.
 */
package com.zenvitec.booster.internal.feature.gifticon.presentation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.zenvitec.booster.R
import com.zenvitec.booster.internal.feature.notification.presentation.NotificationEntryActivity
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import com.zenvitec.booster.internal.library.ui.BstToolbar
import javax.inject.Inject

/**
 * One issued gifticon: its image, which the shop scans.
 */
internal class GifticonActivity : NotificationEntryActivity() {
    @Inject
    lateinit var imageLoader: ImageLoader

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // adjustViewBounds keeps the image's aspect ratio when it is scaled to the full width
        // below.
        val imageView = ImageView(this).apply { adjustViewBounds = true }
        setContentView(
            LinearLayout(this).apply {
                orientation = LinearLayout.VERTICAL
                addView(
                    BstToolbar(this@GifticonActivity).apply {
                        setTitle(R.string.bst_gifticon_title)
                        setIconOnClickListener { finish() }
                    },
                )
                addView(imageView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            },
        )
        // The extra is null if the activity was started without startActivity, and the loader then
        // receives null.
        imageLoader.loadImageToFit(imageView, intent.getStringExtra(IMAGE_URL_KEY))
    }

    companion object {
        private const val IMAGE_URL_KEY = "GIFTICON_IMAGE_URL"

        @JvmStatic
        fun startActivity(activity: Activity, imageUrl: String) {
            activity.startActivity(Intent(activity, GifticonActivity::class.java).putExtra(IMAGE_URL_KEY, imageUrl))
        }
    }
}
