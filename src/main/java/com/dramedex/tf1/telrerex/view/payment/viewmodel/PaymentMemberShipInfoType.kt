package com.dramedex.tf1.telrerex.view.payment.viewmodel

import com.google.gson.reflect.TypeToken
import com.dramedex.tf1.telrerex.data.model.membership.MemberShipInfo

/**
 * 멤버십 정보 TypeToken
 */
class PaymentMemberShipInfoType : TypeToken<MemberShipInfo>()
