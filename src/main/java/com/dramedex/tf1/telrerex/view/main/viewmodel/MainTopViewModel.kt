/*
 * Drives the main screen's top bar. It exposes bindable state for the selected area type, the
 * alarm indicator and the current district name. Clicks on the location icon open the departure
 * screen after raising the main-refresh flag, and clicks on the alarm icon log two events and open
 * the news screen through the activity's launcher. It also provides an initializer that rebuilds a
 * TabLayout's tabs from a string array and applies a bold font to each tab title.
 */
package com.dramedex.tf1.telrerex.view.main.viewmodel

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.resources.R
import com.google.android.material.tabs.TabLayout
import com.dramedex.tf1.telrerex.base.CommonViewModel
import com.telrerex.helper.AdjustEventHelper
import com.telrerex.helper.LogHelper
import com.telrerex.helper.StaticDataHelper
import com.dramedex.tf1.telrerex.view.departure.DepartureActivity
import com.dramedex.tf1.telrerex.view.drawer.news.MyNewsActivity
import com.dramedex.tf1.telrerex.view.main.MainActivityKt
import com.telrerex.view.main.fragments.MainFragment
import app.binding.ViewInitializer

class MainTopViewModel(act: MainActivityKt) : CommonViewModel(act) {


    // 필드
    var act: MainActivityKt
    /**
     * Read once from the activity's adapter during init; it stays null if the adapter is null.
     */
    var mainFragment: MainFragment? = null

    // 데이터
    var selectAreaTypeOF: ObservableField<String> = ObservableField("")

    /**
     * Starts false, so the alarm indicator begins hidden until something posts true.
     */
    var dataShowAlarmCnt: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)

    /**
     * Captures the district name current at construction and is not refreshed automatically; it is
     * null when no current district is set.
     */
    var dataSigunguName: MutableLiveData<String?> = MutableLiveData<String?>(
        StaticDataHelper.getInstance().currentSiGunGu?.name
    )

    init {
        this.act = act
        this.mainFragment = act.adapter?.getMainFragment()
    }

    override fun onClick(v: View) {
        super.onClick(v)

        val v_id = v.id
        if (v_id == R.id.iv_location) {
            // The refresh flag is set before the new activity starts so it is already raised when
            // control leaves this screen.
            StaticDataHelper.getInstance().setMainRefresh(true)

            LogHelper.getInstance()
                .setLog(LogHelper.EventName.main_topstartlocation_tap.name)

            val intent = Intent(act, DepartureActivity::class.java)
            act.startActivity(intent)
        } else if (v_id == R.id.icon_alarm) {
            AdjustEventHelper.setLog(AdjustEventHelper.EventCode.main_talk_icon_tap.value)
            LogHelper.getInstance().setLog(LogHelper.EventName.main_alarm_tap.name)
            // Goes through the activity's launcher so the activity receives the news screen's
            // result.
            MyNewsActivity.startActivityForResult(act, act.launcherAfterMyNewsActivity)
        }

    }


    /**
     * Clears all existing tabs first, so calling it again does not duplicate them. For example, a
     * three-title array yields three tabs, and the loop styles indexes 0 to 2.
     */
    val initViewTab: ViewInitializer =
        object : ViewInitializer {
            override fun apply(view: View) {
                (view as TabLayout).removeAllTabs()
                val tab_list: Array<String> =
                    this@MainTopViewModel.act.getResources().getStringArray(R.array.arrays_main_tab_title)
                for (s in tab_list) {
                    view.addTab(view.newTab().setText(s))
                }

                val tabCnt: Int = view.getTabCount()
                for (i in 0..<tabCnt) {
                    // Child 0 of the TabLayout is the container of tab views, so child i is the
                    // i-th tab.
                    val tabView: View = (view.getChildAt(0) as ViewGroup).getChildAt(i)
                    // Assumes each tab view is a LinearLayout whose second child is the title
                    // TextView; the casts throw if that layout differs.
                    val ll_tab: LinearLayout = tabView as LinearLayout
                    val textView: TextView? = ll_tab.getChildAt(1) as TextView
                    textView!!.setTypeface(
                        ResourcesCompat.getFont(
                            context,
                            R.font.kakao_bold
                        )
                    )
                }

            }
        }
}
