package com.dramedex.tf1.telrerex.view.nordalix.viewmodel

import com.google.gson.reflect.TypeToken
import com.dramedex.tf1.telrerex.data.model.aicall.NordaLixManageInfo

/**
 * Gson type of the response data parsed in [NordaLixDetailViewModel.requestUserplanManageInfo].
 */
class NordaLixManageInfoType : TypeToken<NordaLixManageInfo>()
