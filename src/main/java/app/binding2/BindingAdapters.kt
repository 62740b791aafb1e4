/*
 * Data-binding adapters that turn layout attributes into view setup: dot indicators, background
 * colors, enabled styling, Glide image loading, enlarged touch areas, and hooks that hand a view
 * to a caller-supplied setup object. Every image adapter ends in loadImageUrl or
 * loadImageResource, which build one Glide request with ARGB_8888 decoding and no disk cache. Work
 * that needs a finished layout or an attached view, such as image loads, touch delegates and the
 * initDataRv and initDataVp setups, is posted to the view's message queue instead of running
 * during binding. The object keeps no state between calls.
 */
package app.binding2

import android.app.Activity
import android.graphics.Color
import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.ViewCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.binding.DataRecyclerInitializer
import app.binding.DotIndicatorSetup
import app.binding.EndRoundInitData
import app.binding.HoleScoreData
import app.binding.ImageUrlSetter
import app.binding.NumberPickerConfig
import app.binding.PagerScope
import app.binding.ViewInitializer
import app.binding.ViewPagerViewSetup
import app.resources.DrawableIds2
import app.util.AppUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.Target
import com.dramedex.tf1.telrerex.view.custom.numberpicker.VXScoreNumberPicker

object BindingAdapters {
    /**
     * Builds one gray dot per list element, so only the list's size matters; a null list leaves
     * the container empty.
     */
    @BindingAdapter("initIndicator")
    @JvmStatic
    fun setViewPageDots(
        view: LinearLayoutCompat,
        list: List<*>?,
    ) {
        // Clearing first keeps a rebind from stacking new dots after those of an earlier list.
        view.removeAllViews()

        if (list != null) {
            for (i in 0..<list.size) {
                val imgView = ImageView(view.context).apply {
                    setPadding(
                        AppUtils.dpToPx(view.context, 4), 0,
                        AppUtils.dpToPx(view.context, 4), 0
                    )

                    val size = intArrayOf(
                        AppUtils.dpToPx(view.context, 6),
                        AppUtils.dpToPx(view.context, 6)
                    )

                    // The first dot is 6dp square and the rest are divided by 1.21 and truncated;
                    // if 6dp is 18px, the later dots are 14px (18 / 1.21 = 14.88).
                    val indicatorPoint = if (i == 0) {
                        LinearLayout.LayoutParams(size[0], size[1])
                    } else {
                        LinearLayout.LayoutParams(
                            (size[0] / 1.21).toInt(),
                            (size[1] / 1.21).toInt()
                        )
                    }

                    layoutParams = indicatorPoint
                }
                imgView.setImageResource(DrawableIds2.gray_dot)
                view.addView(imgView)
            }
        }
    }

    @JvmStatic
    @BindingAdapter(requireAll = true, value = ["initView"])
    fun View.initView(func: ViewInitializer) {
        this.apply {
            func.apply(this)
        }
    }

    /**
     * A null or empty string leaves the current background untouched; any other text goes through
     * Color.parseColor, such as "#FF0000".
     */
    @BindingAdapter("background")
    @JvmStatic
    fun View.background(color: String?) {
        if (!color.isNullOrEmpty())
            setBackgroundColor(
                Color.parseColor(color)
            )
    }

    @BindingAdapter("rotation")
    @JvmStatic
    fun View.rotation(rotation: Float) {
        this.rotation = rotation
    }

    @BindingAdapter("imageSrc")
    @JvmStatic
    fun AppCompatImageView.imageSrc(url: String?) {
        // The Activity checks run inside the posted block, so they see the Activity's state when
        // the load actually starts; a finishing or destroyed Activity gets no Glide request.
        if (!url.isNullOrEmpty())
            try {
                post {
                    if (this.context != null && this.context is Activity &&
                        (this.context as Activity).isFinishing) {
                        return@post
                    }

                    if (this.context != null && this.context is Activity &&
                        (this.context as Activity).isDestroyed) {
                        return@post
                    }

                    loadImageUrl(this, url)
                }
            } catch (e: Exception) {
            }
    }

    /**
     * Negative IDs are ignored, and the resource is always requested at its original size.
     */
    @BindingAdapter("imageSrc")
    @JvmStatic
    fun AppCompatImageView.imageSrc(resourceId: Integer) {
        if (resourceId < 0)
            return

        if (this.context != null && this.context is android.app.Activity &&
            (this.context as android.app.Activity).isFinishing
        ) {
            return
        }
        post {
            loadImageResource(this, resourceId)
        }
    }

    /**
     * Runs only when both attributes are set; the URL, possibly null, goes straight to itf.setUrl
     * with no loading here.
     */
    @BindingAdapter(requireAll = true, value = ["customMatrix", "imageUrl"])
    @JvmStatic
    fun AppCompatImageView.customMatrix(
        itf: ImageUrlSetter,
        url: String?
    ) {
        itf.setUrl(this, url)
    }

    @BindingAdapter(requireAll = true, value = ["resizeSrc"])
    @JvmStatic
    fun AppCompatImageView.resizeImageSrc(
        url: String?
    ) {
        if (url == null) return
        // A laid-out view with no pending layout already has its final height, so the load starts
        // now; otherwise it waits for the next layout pass.
        if (ViewCompat.isLaidOut(this) && !isLayoutRequested) loadImageUrl(
            this@resizeImageSrc,
            url,
            override = true
        )
        else {
            addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View?,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removing the listener first makes it fire once, so later layout changes do
                    // not reload the image.
                    v?.removeOnLayoutChangeListener(this)
                    loadImageUrl(
                        this@resizeImageSrc,
                        url,
                        override = true
                    )
                }
            })
        }
    }

    private fun loadImageUrl(
        view: AppCompatImageView,
        url: String?,
        override: Boolean = false
    ) {
        Glide.with(view.context)
            ?.load(url)
            ?.also {
                if (override) {
                    // The view's height is used for both sides, so a 120px-tall view requests the
                    // image at 120x120.
                    val sizeOriginal = view.height
                    it.override(sizeOriginal, sizeOriginal)
                }
            }
            ?.format(DecodeFormat.PREFER_ARGB_8888)
            ?.also {
                // Without override, load at the image's original size
                if (!override) it.override(
                    Target.SIZE_ORIGINAL
                )
            }
            ?.diskCacheStrategy(DiskCacheStrategy.NONE)
            ?.into(view)
    }

    private fun loadImageResource(
        view: AppCompatImageView,
        resourceId: Integer
    ) {
        Glide.with(view.context)
            ?.load(resourceId)

            ?.format(DecodeFormat.PREFER_ARGB_8888)
            ?.also {
                it.override(
                    Target.SIZE_ORIGINAL
                )
            }
            ?.diskCacheStrategy(DiskCacheStrategy.NONE)
            ?.into(view)
    }

    // Enlarges the view's hit area on every side through a TouchDelegate on its parent
    @BindingAdapter("expendTouchArea")
    @JvmStatic
    fun View.expendTouchArea(p: Float) {
        // The view must already have a View parent when binding runs; a null parent makes this
        // cast throw.
        val parent = parent as View
        // Posting on the parent delays reading the hit rect until after pending layout, when the
        // view's bounds are set.
        parent.post {
            applyTouchDelegate(
                view = this,
                p = p,
                parent = parent
            )
        }
    }

    @BindingAdapter(requireAll = true, value = ["initDotIndicator", "dotIndicatorViewId"])
    @JvmStatic
    fun ViewPager2.initDotIndicator(
        func: DotIndicatorSetup,
        indicatorView: LinearLayoutCompat
    ) {
        // Hands the pager and the view bound through dotIndicatorViewId to func.setup; both
        // attributes are required.
        this.also {
            func.setup(
                it,
                indicatorView
            )
        }
    }

    @BindingAdapter("textColorEnabled")
    @JvmStatic
    fun TextView.textColorEnabled(enabled: Boolean?) {
        // Null leaves the color as it is. withAlpha replaces the alpha of every color in the state
        // list rather than scaling it, so false then true returns to fully opaque; 64 is about a
        // quarter of 255.
        enabled?.run {
            try {
                if (this) {
                    setTextColor(this@textColorEnabled.textColors.withAlpha(255))
                } else {
                    setTextColor(this@textColorEnabled.textColors.withAlpha(64))
                }
            } catch (e: Exception) {
            }
        }
    }

    @BindingAdapter("btnEnabled")
    @JvmStatic
    fun TextView.btnEnabled(enabled: Boolean?) {
        // Same alpha handling as textColorEnabled, plus isEnabled, so a disabled button also stops
        // reacting to clicks.
        enabled?.run {
            try {
                if (this) {
                    setTextColor(this@btnEnabled.textColors.withAlpha(255))
                    isEnabled = true
                } else {
                    setTextColor(this@btnEnabled.textColors.withAlpha(64))
                    isEnabled = false
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    @BindingAdapter("nextEnabled")
    @JvmStatic
    fun TextView.nextEnabled(enabled: Boolean?) {
        // Dims the whole view through its alpha rather than the text color, and toggles isEnabled;
        // null changes neither.
        enabled?.run {
            try {
                if (this) {
                    alpha = 1F
                    isEnabled = true
                } else {
                    alpha = 0.3F
                    isEnabled = false
                }
            } catch (e: Exception) {
            }
        }
    }

    @BindingAdapter(requireAll = true, value = ["initDataRv"])
    @JvmStatic
    fun RecyclerView.initDataRv(func: DataRecyclerInitializer) {
        // Posting runs the setup after the current binding pass, unlike initViewRv, which calls
        // its setup at once.
        post {
            applyRecyclerSetup(
                func,
                this
            )
        }
    }

    @BindingAdapter(requireAll = true, value = ["initDataVp"])
    @JvmStatic
    fun ViewPager2.initDataVp(func: PagerScope) {
        // Deferred like initDataRv; initPagerData reaches the same applyViewPagerSetup directly,
        // without posting.
        post {
            applyViewPagerSetup(
                func,
                this
            )
        }
    }

    @BindingAdapter(requireAll = true, value = ["initViewParam", "withParam"])
    @JvmStatic
    fun View.initViewParam(
        func: HoleScoreData,
        param: Any
    ) {
        this.apply {
            func.apply(
                this,
                param
            )
        }
    }

    @BindingAdapter(requireAll = true, value = ["initViewNP"])
    @JvmStatic
    fun VXScoreNumberPicker.initViewVXScoreNumberPicker(func: NumberPickerConfig) {
        this.apply {
            func.apply(
                this
            )
        }
    }

    @BindingAdapter(requireAll = true, value = ["initViewRv"])
    @JvmStatic
    fun RecyclerView.initViewRecyclerView(func: EndRoundInitData) {
        this.apply {
            func.apply(
                this
            )
        }
    }

    @BindingAdapter(requireAll = true, value = ["initViewVp"])
    @JvmStatic
    fun ViewPager2.initViewViewPager(func: ViewPagerViewSetup) {
        this.apply {
            func.apply(
                this
            )
        }
    }

    private fun applyTouchDelegate(
        view: View,
        p: Float,
        parent: View
    ) {
        // Example: a hit rect of (10, 20, 50, 60) in the parent's coordinates, widened by 8px,
        // becomes (2, 12, 58, 68).
        val rect = Rect()
        view.getHitRect(rect)

        // p is converted by DensityUtils.getPx and truncated to whole pixels before each side is
        // widened.
        val psFloat = DensityUtils.getPx(p).toInt()
        rect.top -= psFloat
        rect.left -= psFloat
        rect.bottom += psFloat
        rect.right += psFloat

        // A View holds a single TouchDelegate, so a later call for another child of the same
        // parent replaces this one.
        parent.touchDelegate = TouchDelegate(rect, view)
    }

    private fun applyRecyclerSetup(
        func: DataRecyclerInitializer,
        rv: RecyclerView
    ) {
        func.apply(rv)
    }

    private fun applyViewPagerSetup(
        func: PagerScope,
        rv: ViewPager2
    ) {
        func.apply(rv)
    }

    /**
     * What ViewPagerRunnable runs for initDataVp; a null setup leaves the pager as it is.
     */
    @JvmStatic
    fun initPagerData(func: PagerScope?, pager: ViewPager2) {
        func?.let { applyViewPagerSetup(it, pager) }
    }
}
