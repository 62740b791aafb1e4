/*
 * View and binding helpers: ViewPager2 paging that reports whether it moved, activity binding
 * setup, Boolean visibility and rounded clipping.
 */
package app.binding2

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.BindingAdapter
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ViewPager2
import com.telrerex.base.BaseViewModel2
import com.telrerex.base.StableViewModel

fun ViewPager2.nextPage(
    smoothScroll: Boolean = true
): Boolean {
    // A null adapter counts as zero items, so nothing moves and false is returned.
    return if ((currentItem + 1) < (this.adapter?.itemCount ?: 0)) {
        setCurrentItem(
            currentItem + 1,
            smoothScroll
        )
        true
    } else {
        false
    }
}

fun ViewPager2.prePage(
    smoothScroll: Boolean = true
): Boolean {
    // On the first page nothing moves and false is returned.
    return if ((currentItem - 1) >= 0) {
        setCurrentItem(
            currentItem - 1,
            smoothScroll
        )
        true
    } else {
        false
    }
}

fun AppCompatActivity.bindView(
    lifeOwner: LifecycleOwner,
    binding: ViewDataBinding,
    viewModel: StableViewModel
) {
    // data binding variable id of the view model
    binding.setVariable(
        3,
        viewModel
    )
    // The owner lets LiveData updates reach the layout; executePendingBindings applies values now
    // instead of on the next frame.
    binding.lifecycleOwner = lifeOwner
    binding.executePendingBindings()
}

fun AppCompatActivity.bindView(
    lifeOwner: LifecycleOwner,
    binding: ViewDataBinding,
    viewModel: BaseViewModel2
) {
    binding.setVariable(
        3,
        viewModel
    )
    binding.lifecycleOwner = lifeOwner
    binding.executePendingBindings()
}

@BindingAdapter("android:visibility")
fun bindVisibility(view: View, visible: Boolean?) {
    // Null counts as hidden, and hidden means GONE, so the view takes no space.
    view.visibility = if (visible == true) View.VISIBLE else View.GONE
}

fun View.clipToRounded(radius: Float) {
    // The outline reads the current size whenever requested, so the rounded clip follows resizes.
    this.outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View?, outline: Outline?) {
            view?.also {
                outline?.setRoundRect(
                    0, 0, it.width, it.height,
                    radius)
            }
        }
    }
    this.clipToOutline = true
}
