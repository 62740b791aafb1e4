package com.dramedex.tf1.telrerex.view.cyvavia.viewmodel

import app.di4.CyvaViaApiHelper
import com.dramedex.tf1.telrerex.view.cyvavia.CyvaViaActivity
import com.telrerex.base.BaseViewModel2

/**
 * View model of CyvaViaActivity, built by ViewModelModule.provideCyvaViaViewModel.
 */
class CyvaViaViewModel(val act: CyvaViaActivity, val cyvaViaApiHelper: CyvaViaApiHelper) : BaseViewModel2(act)
