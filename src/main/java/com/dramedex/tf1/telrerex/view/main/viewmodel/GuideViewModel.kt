/*
 * Holds the main activity and a guide list that starts empty on construction; clicks defer to the
 * base view model.
 */
package com.dramedex.tf1.telrerex.view.main.viewmodel

import android.view.View
import com.dramedex.tf1.telrerex.base.CommonViewModel
import com.dramedex.tf1.telrerex.data.model.guide.GuideList
import com.dramedex.tf1.telrerex.view.main.MainActivityKt

class GuideViewModel(act: MainActivityKt) : CommonViewModel(act) {

    lateinit var act: MainActivityKt
    lateinit var guideList: GuideList

    init {
        this.act = act
        guideList = GuideList()
    }

    override fun onClick(v: View) {
        super.onClick(v)

        val viewId = v.id
    }
}
