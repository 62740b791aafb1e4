/*
 * Supplies the pages of a ViewPager from a list of Banner objects. Each page is inflated, its
 * image is loaded through Glide with rounded top corners, and taps are routed either to a web page
 * or to a consumer. The pager calls getCount and instantiateItem; instantiateItem records each
 * view in containerMap and reports each successfully loaded image through loadConsumer. Because
 * getItemPosition returns POSITION_NONE, swapping the list with setList and then notifying the
 * pager rebuilds every page. Two bitmap extension helpers are declared inside the class and can be
 * called only with the adapter in scope.
 */
package app.banner

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.PagerAdapter
import app.databinding.PopupBottomSheetEventBinding
import app.resources.LayoutIds
import app.resources.ViewIds
import app.util.AppUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.request.RequestListener
import com.telrerex.helper.LogHelper
import com.telrerex.view.custom.base.BaseActivity
import com.dramedex.tf1.telrerex.data.model.Banner
import com.dramedex.tf1.telrerex.data.model.VXBottomImage
import java.io.IOException
import io.reactivex.functions.Consumer
import com.bumptech.glide.request.target.Target

/**
 * act supplies the inflater, the Glide scope and the activity used to open pages. binding is
 * optional; when present, its progress bar is hidden once an image load finishes, and its root is
 * what consumer receives on an area tap.
 */
class BannerPagerAdapter(val act: BaseActivity,
                         var mList: ArrayList<*>,
                         val binding: PopupBottomSheetEventBinding?,
                         val loadConsumer: Consumer<Any?>,
                         val consumer: Consumer<Any?>) : PagerAdapter() {
    /**
     * Maps each page position to the view last inflated for it; re-instantiating a position
     * overwrites the earlier entry.
     */
    var containerMap = HashMap<Int, View>()

    /**
     * instantiateItem returns the page view itself as the key object, so a page matches only its
     * own view.
     */
    override fun isViewFromObject(v: View, obj: Any): Boolean {
        return v == obj
    }

    /**
     * Reporting every item as gone makes notifyDataSetChanged destroy and rebuild all pages
     * instead of keeping stale ones.
     */
    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }

    override fun getCount(): Int {
        return mList.size
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    /**
     * Every list element is expected to be a Banner. The view is inflated without attaching it,
     * and image loading and clicks are wired before it is added to the container. Exceptions
     * during setup are swallowed, and the inflated view is returned either way.
     */
    override fun instantiateItem(container: ViewGroup, @SuppressLint("RecyclerView") position: Int): Any {
        val v = LayoutInflater.from(act).inflate(LayoutIds.row_bottom_autoswipe_banner, container, false)
        try {
            containerMap[position] = v
            val iv: ImageView = v.findViewById(ViewIds.iv_image)
            val banner = mList[position] as Banner
            // With a null or empty imageUrl no request is made, so loadConsumer is not called and
            // the progress bar is not touched for this page.
            if (!TextUtils.isEmpty(banner.imageUrl)) {
                // Top-left and top-right corners get a radius of 48dp converted to pixels, and the
                // bottom corners stay square; DiskCacheStrategy.ALL caches both the source and the
                // transformed bitmap.
                Glide.with(act)
                    .asBitmap()
                    .load(banner.imageUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .transform(GranularRoundedCorners(AppUtils.dpToPxFloat(container.context, 48), AppUtils.dpToPxFloat(container.context, 48), 0F, 0F))
                    .listener(object : RequestListener<Bitmap> {

                        // Returning false lets Glide handle the failure on the target as usual;
                        // only the progress bar is hidden here.
                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean): Boolean {
                            e?.printStackTrace()
                            binding?.progressBar?.visibility = View.GONE
                            return false
                        }
                        override fun onResourceReady(
                            resource: Bitmap,
                            model: Any,
                            target: Target<Bitmap>,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            // The banner is stored as the image view's tag, and the whole page
                            // view goes to loadConsumer with its position only after a successful
                            // load; returning false still lets Glide set the bitmap into iv.
                            iv.tag = banner
                            loadConsumer.accept(
                                VXBottomImage(
                                    position,
                                    v
                                )
                            )

                            binding?.progressBar?.visibility = View.GONE
                            return false
                        }
                    })
                    .into(iv)
            }

            iv.setOnClickListener { view: View ->
                onBannerClick(banner, position, view)
            }

            // Taps on the page outside the image reach cl_all and are forwarded to consumer.
            v.findViewById<ConstraintLayout>(ViewIds.cl_all).setOnClickListener { view: View ->
                onBannerAreaClick(
                    view
                )
            }

            container.addView(v)

        } catch (e: Exception) {
        }
        return v
    }

    private fun onBannerClick(banner: Banner, position: Int, view: View) {
        // Opens the banner's page and logs the tap with its name, eventSeq and pager position.
        AppUtils.moveWebPage(act, banner)
        LogHelper.getInstance().logMain_banner_bottom_event_tap2(banner.name, banner.eventSeq, position)
    }

    private fun onBannerAreaClick(view: View) {
        try {
            // binding?.root is null when no binding was given, so consumer then receives null;
            // exceptions thrown by consumer are ignored.
            consumer.accept(binding?.root)
        } catch (ignore: Exception) {
        }
    }

    /**
     * Only swaps the reference; the pager sees the new list after notifyDataSetChanged, which this
     * method does not call.
     */
    fun setList(arrayList: ArrayList<*>) {
        mList = arrayList
    }

    /**
     * Asset 에서 Bitmap 얻기
     */

    fun Context.assetsToBitmap(fileName: String): Bitmap? {
        // Returns null when the asset cannot be opened, and use closes the stream even if decoding
        // throws.
        return try {
            assets.open(fileName).use {
                BitmapFactory.decodeStream(it)
            }
        } catch (e: IOException) {
            null
        }
    }

    /**
     * 라운드코너 적용
     * @return 라운드코너 적용된 비트맵 반환
     */
    fun Bitmap.toRoundedCorners(topLeft : Float = 0f, topRight : Float = 0f, bottomRight : Float = 0f, bottomLeft : Float = 0f): Bitmap {
        // ARGB_8888 keeps an alpha channel, so the clipped corners stay transparent in the new
        // bitmap; the receiver bitmap is left unchanged.
        val output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        val rectF = RectF(0f, 0f, width.toFloat(), height.toFloat())
        // Path.addRoundRect takes an x and a y radius per corner, clockwise from top-left, so each
        // value is repeated; toRoundedCorners(20f, 20f) rounds only the two top corners by 20
        // pixels.
        val radii = listOf(topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft).toFloatArray()
        val path = Path()
        path.addRoundRect(rectF, radii, Path.Direction.CCW)
        canvas.clipPath(path)
        canvas.drawBitmap(this, 0f, 0f, null)
        return output
    }
}
