/*
 * Shows a swipeable guide built from a list of strings passed in the launching intent. The
 * companion starters put that list, and optionally a "callByMyBooking" flag, into the intent.
 * onCreate sets up data binding and then calls initLayout, which reads the list and hands it to
 * GuideImagePagerAdapter inside a ViewPager2. It also links a TabLayout as the page indicator and
 * wires the two buttons. The "skip" button always closes the screen, while the "next" button
 * advances one page and closes only from the last page.
 */
package com.dramedex.tf1.telrerex.view.guide

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AndroidRuntimeException
import android.view.View
import android.widget.PopupWindow
import androidx.viewpager2.widget.ViewPager2
import app.databinding.GuideActivityBinding as GuideBinding
import app.resources.AnimRes
import app.util.AppUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.telrerex.view.custom.base.BaseActivity
import com.dramedex.tf1.telrerex.view.personalization.composeui.UIPersonalizationTerms
import guide2.GuideImagePagerAdapter

class GuideActivity : GuideBaseActivity() {
    lateinit var binding: GuideBinding
    /**
     * Created in initLayout from the intent list and its size; null until then.
     */
    var adapter: GuideImagePagerAdapter? = null
    /**
     * Replaced in initLayout by the intent's "list" extra; onPageSelected and advanceOrFinish both
     * treat list.size - 1 as the index of the last page.
     */
    var list: ArrayList<String> = ArrayList()

    val TAG = "GuideActivity"

    companion object {
        const val TYPE_P2 = "P2"

        const val TYPE_R2 = "R2"

        const val TYPE_CO1 = "CO1"

        const val TYPE_SC1 = "SC1"

        const val TYPE_GD1 = "GD1"

        const val TYPE_GD2 = "GD2"

        @JvmStatic
        fun startActivity(context: Context, list: ArrayList<String>, callByMyBooking: Boolean) {
            try {
                val intent = Intent(context, GuideActivity::class.java)
                intent.putExtra("list", list)
                intent.putExtra("callByMyBooking", callByMyBooking)
                context.startActivity(intent)
            } catch (e: AndroidRuntimeException) {
                // Retry as a new task when the context cannot start an activity directly
                val intent = Intent(context, GuideActivity::class.java)
                intent.putExtra("list", list)
                intent.putExtra("callByMyBooking", callByMyBooking)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            } catch (e: Exception) {
                AppUtils.logcat_print("GuideActivity", "startActivity exception : " + e.message)
            }
        }

        @JvmStatic
        fun startActivityForResult(act: BaseActivity, list: ArrayList<String>, requestCode: Int) {
            try {
                act.startActivityForResult(
                    Intent(act.applicationContext, GuideActivity::class.java).putExtra("list", list),
                    requestCode
                )
            } catch (e: AndroidRuntimeException) {
                val intent = Intent(act.applicationContext, GuideActivity::class.java)
                intent.putExtra("list", list)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                act.startActivityForResult(intent, requestCode)
            } catch (e: Exception) {
                AppUtils.logcat_print("GuideActivity", "startActivityForResult exception : " + e.message)
            }
        }

        /**
         * Used by tvAllnext to close the guide from any page, with the same fade animation used on
         * entry.
         */
        private fun finishOnClick(activity: GuideActivity) {
            activity.finish()
            activity.overridePendingTransition(
                AnimRes.fade_in_fast,
                AnimRes.fade_out_fast
            )
        }

        /**
         * Reads the page directly from the ViewPager2. For example, with 3 entries and currentItem
         * 1, the last index is 2, so nothing finishes and the pager moves to page 2. A later tap
         * at page 2 matches the last index and finishes with the fade transition.
         */
        private fun advanceOrFinish(activity: GuideActivity) {
            if (activity.binding.vpLayout.currentItem == activity.list.size - 1) {
                activity.finish()
                activity.overridePendingTransition(
                    AnimRes.fade_in_fast,
                    AnimRes.fade_out_fast
                )
            }

            activity.binding.vpLayout.currentItem = activity.binding.vpLayout.currentItem + 1
        }
    }

    var popupWindow: PopupWindow? = null

    override fun reconnect() {
    }

    // Tabs serve only as page indicators; nothing to configure per tab
    private fun configureTab(t: TabLayout.Tab, i: Int) {
    }

    /**
     * performDataBinding has to run before initLayout, because initLayout uses binding for every
     * view it wires.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(AnimRes.fade_in_fast, AnimRes.fade_out_fast)
        performDataBinding()
        initLayout()
    }

    /**
     * If the "list" extra is missing, the !! throws, the empty catch swallows it and the rest of
     * the setup is skipped. The screen then stays without an adapter, tabs or click listeners.
     */
    fun initLayout() {
        try {
            showProgressBar()
            list = getIntent().getStringArrayListExtra("list")!!
            adapter = GuideImagePagerAdapter(this, list, list.size)
            binding.vpLayout.setAdapter(adapter)
            binding.vpLayout.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int,
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Sets the button label from the selected position. With 4 entries, position 3
                    // shows "닫기" and positions 0 to 2 show "다음", so the label matches what
                    // advanceOrFinish will do on the next tap.
                    if (list.size - 1 == position) {
                        binding.tvNextclose.setText("닫기")
                    } else {
                        binding.tvNextclose.setText("다음")
                    }
                }
            })
            // The mediator creates one tab per adapter item and keeps the selection in sync with
            // the pager. attach() runs after setAdapter because the mediator needs the adapter to
            // be in place to build the tabs.
            TabLayoutMediator(binding.tlLayout, binding.vpLayout) { t, i ->
                configureTab(
                    t,
                    i
                )
            }.attach()
            binding.tvAllnext.setOnClickListener(View.OnClickListener { finishOnClick(this@GuideActivity) })
            binding.tvNextclose.setOnClickListener(View.OnClickListener { advanceOrFinish(this@GuideActivity) })

            // True only when startActivity was called with callByMyBooking = true; a missing extra
            // defaults to false.
            val callByMyBooking = intent.getBooleanExtra("callByMyBooking", false)
            if (callByMyBooking) {
                showPsnalTermsDialog(
                    UIPersonalizationTerms.ViewState(
                        UIPersonalizationTerms.PsnalTermsType.PSNAL_TERMS_TYPE_MYBOOKING
                    )
                )
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Setting the lifecycle owner lets LiveData-backed binding expressions update while the
     * activity is active. executePendingBindings applies the bound values at once instead of on
     * the next frame.
     */
    private fun performDataBinding() {
        binding.lifecycleOwner = this
        binding.executePendingBindings()
    }
}
