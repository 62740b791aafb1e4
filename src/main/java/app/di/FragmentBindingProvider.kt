/*
 * Inflates each fragment's layout into a detached data-binding object using the hosting activity's
 * layout inflater. Every method casts the context to BaseActivity, then calls
 * DataBindingUtil.inflate with a null parent and attachToParent false, so nothing is added to the
 * screen. The caller owns the returned root view and must place it, for example as a fragment's
 * view.
 */
package app.di

import android.content.Context
import androidx.databinding.DataBindingUtil
import app.databinding.BookmarkGfListBinding
import app.databinding.FragmentGolfTourBinding
import app.databinding.FragmentScorePlusBinding
import app.databinding.FragmentSpecialPriceBinding
import app.databinding.MainFragmentBinding2
import app.databinding.MainGolfReservationFragmentBinding
import app.databinding.MyBookingFragmentBinding
import app.databinding.MyInfoFragmentBinding
import app.resources.LayoutIds
import com.telrerex.view.custom.base.BaseActivity

object FragmentBindingProvider {
    fun provideFragmentBookmarkGfListBinding(context: Context): BookmarkGfListBinding {
        // Any context that is not a BaseActivity, including the application context, throws
        // ClassCastException here, and this holds for every method in the object.
        val ctx = context as BaseActivity
        // With a null parent, the root element's layout_* attributes have no parent to be resolved
        // against. Its final size and margins are therefore set by whichever container later adds
        // it.
        return  DataBindingUtil.inflate(
            ctx.layoutInflater,
            LayoutIds.fragment_bookmark_gf_list,
            null,
            false
        )
    }
    fun provideFragmentMainBinding(context: Context): MainFragmentBinding2 {
        val ctx = context as BaseActivity
        return DataBindingUtil.inflate(
            ctx.layoutInflater,
            LayoutIds.fragment_main,
            null,
            false
        )
    }
    fun provideFragmentSpecialPriceBinding(context: Context): FragmentSpecialPriceBinding {
        val ctx = context as BaseActivity
        return DataBindingUtil.inflate(
            ctx.layoutInflater,
            LayoutIds.fragment_special_price,
            null,
            false
        )
    }
    fun provideFragmentGolftourBinding(context: Context): FragmentGolfTourBinding {
        val ctx = context as BaseActivity
        return DataBindingUtil.inflate(
            ctx.layoutInflater,
            LayoutIds.fragment_golftour,
            null,
            false
        )
    }
    fun provideFragmentScoreDiaryBinding(context: Context): FragmentScorePlusBinding {
        val ctx = context as BaseActivity
        return DataBindingUtil.inflate(
            ctx.layoutInflater,
            LayoutIds.fragment_score_plus,
            null,
            false
        )
    }
    fun provideFragmentMyBookingBinding(context: Context): MyBookingFragmentBinding {
        val ctx = context as BaseActivity
        return DataBindingUtil.inflate(
            ctx.layoutInflater,
            LayoutIds.fragment_my_booking,
            null,
            false
        )
    }
    fun provideFragmentMyinfoBinding(context: Context): MyInfoFragmentBinding {
        val ctx = context as BaseActivity
        return DataBindingUtil.inflate(
            ctx.layoutInflater,
            LayoutIds.fragment_myinfo,
            null,
            false
        )
    }
    /**
     * Each call inflates a new view tree, so keep one binding per fragment view. A second call
     * yields views unrelated to those already on screen.
     */
    fun provideFragmentMainGolfReservationBinding(context: Context): MainGolfReservationFragmentBinding {
        val ctx = context as BaseActivity
        return DataBindingUtil.inflate(
            ctx.layoutInflater,
            LayoutIds.fragment_main_golf_reservation,
            null,
            false
        )
    }
}
