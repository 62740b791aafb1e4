/*
 * Backs the personal-information screen by loading the terms text into setPersonalContentOF at
 * construction and handling clicks from the bound views. Back just finishes the activity. Confirm
 * first stores personalKey as true, which makes the activity's static launchers skip this screen
 * from then on.
 */
package com.dramedex.tf1.telrerex.view.profile.viewmodel

import android.content.Context
import android.view.View
import androidx.databinding.ObservableField
import app.resources.StringResources
import app.resources.ViewIds
import com.telrerex.base.BaseViewModel2
import com.telrerex.helper.PreferencesHelper
import com.dramedex.tf1.telrerex.view.profile.PersonalInformationActivity

class PersonalInformationViewModel(context: Context, val act: PersonalInformationActivity) : BaseViewModel2(context) {
    var setPersonalContentOF: ObservableField<String> = ObservableField()
    /**
     * Starts false, so confirm stays disabled until the checkbox is checked.
     */
    var setConfirmEnabled: ObservableField<Boolean?> = ObservableField(false)

    init {
        setPersonalContentOF.set(context.resources.getString(StringResources.personal_information_content))
    }

    override fun onClick(v: View) {
        super.onClick(v)
        val id = v.id
        when (id) {
            ViewIds.toolbar_back -> {
                act.finish()
            }
            ViewIds.tv_confirm -> {
                PreferencesHelper.getInstance().personalKey = true
                act.finish()
            }
        }
    }

}
