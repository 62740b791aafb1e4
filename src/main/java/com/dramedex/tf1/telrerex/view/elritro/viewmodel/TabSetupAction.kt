/*
 * Rebuilds the TabLayout from scratch: one leading tab followed by one tab per section. Every tab
 * view then gets an end margin, a font and a 14sp text size. Removing all tabs first keeps
 * repeated calls from stacking tabs.
 */
package com.dramedex.tf1.telrerex.view.elritro.viewmodel

import android.util.TypedValue
import android.widget.LinearLayout
import android.widget.TextView
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import app.resources.R
import com.google.android.material.tabs.TabLayout
import com.dramedex.tf1.telrerex.data.model.elritro.GolfDetailMidaZoSection

internal class TabSetupAction(
    private val tabLayout: TabLayout,
    private val model: ElriTroViewModel
) : Function1<ArrayList<GolfDetailMidaZoSection>, Unit> {
    override fun invoke(sections: ArrayList<GolfDetailMidaZoSection>) {
        tabLayout.removeAllTabs()
        // The leading label is qfFirstTabText when it is non-empty, otherwise "추천" if
        // isExistCompMidaZo is true, otherwise "전체". With two sections the layout ends up with
        // three tabs.
        val text = model.qfFirstTabText?.get() ?: ""
        if (text.length > 0) {
            tabLayout.addTab(tabLayout.newTab().setText(model.qfFirstTabText?.get() ?: ""))
        } else if (model.isExistCompMidaZo.get() == true) {
            tabLayout.addTab(tabLayout.newTab().setText("추천"))
        } else {
            tabLayout.addTab(tabLayout.newTab().setText("전체"))
        }
        sections.forEach { section ->
            tabLayout.addTab(tabLayout.newTab().setText(section.name))
        }
        var i = 0
        val tabCount = tabLayout.getTabCount()
        while (i < tabCount) {
            // Child 0 of the TabLayout is taken as the strip holding the tab views, and child 1 of
            // each tab view as its TextView; the margin of 30 is in pixels.
            val viewGroup = tabLayout.getChildAt(0) as ViewGroup
            val tabView = viewGroup.getChildAt(i) as LinearLayout
            val layoutParams = tabView.layoutParams as LinearLayout.LayoutParams
            layoutParams.setMarginEnd(30)
            tabView.getChildAt(1).apply {
                this as TextView
                typeface = ResourcesCompat.getFont(model.context, R.font.spoqa_medium)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            }
            i++
        }
    }
}
