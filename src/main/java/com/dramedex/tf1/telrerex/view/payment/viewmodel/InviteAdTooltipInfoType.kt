package com.dramedex.tf1.telrerex.view.payment.viewmodel

import com.google.gson.reflect.TypeToken
import com.dramedex.tf1.telrerex.data.model.payment.AdTooltipInfo

/**
 * 광고 툴팁 정보 TypeToken
 */
class InviteAdTooltipInfoType : TypeToken<AdTooltipInfo>()
