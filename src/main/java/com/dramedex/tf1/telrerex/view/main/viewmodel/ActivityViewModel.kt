/*
 * Holds the main activity for later use while giving the base view model only the activity's
 * application context; clicks are handled entirely by the base.
 */
package com.dramedex.tf1.telrerex.view.main.viewmodel

import android.view.View
import com.telrerex.base.BaseViewModel2
import com.dramedex.tf1.telrerex.view.main.MainActivityKt

class ActivityViewModel(act: MainActivityKt) : BaseViewModel2(act.applicationContext) {

    val act: MainActivityKt

    init {
        this.act = act
    }

    override fun onClick(v: View) {
        super.onClick(v)
    }
}
