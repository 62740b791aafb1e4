/*
 * Declares single-method callback types. Layouts pass lambdas of these types to binding adapters,
 * which run them on the bound view to finish its setup.
 */
package app.binding

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

// Setup callbacks that the layouts hand to app.binding2.BindingAdapters
// ("initView", "initDataRv", "initViewParam", "initViewNP", "initViewRv", "initViewVp").

fun interface ViewInitializer {
    fun apply(view: View)
}

fun interface DataRecyclerInitializer {
    fun apply(view: RecyclerView)
}

/**
 * Unlike the others, this one also takes a data object, which the callee receives untyped and has
 * to cast.
 */
fun interface HoleScoreData {
    fun apply(v: View, data: Any)
}

fun interface NumberPickerConfig {
    fun apply(view: View)
}

fun interface EndRoundInitData {
    fun apply(view: View)
}

fun interface ViewPagerViewSetup {
    fun apply(view: ViewPager2)
}

fun interface PagerScope {
    fun apply(view: ViewPager2)
}

fun interface DotIndicatorSetup {
    fun setup(pager: ViewPager2, indicator: LinearLayoutCompat)
}

fun interface ImageUrlSetter {
    fun setUrl(view: AppCompatImageView, url: String?)
}
