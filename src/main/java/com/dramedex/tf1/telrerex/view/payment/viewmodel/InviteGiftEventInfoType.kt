package com.dramedex.tf1.telrerex.view.payment.viewmodel

import com.google.gson.reflect.TypeToken
import com.dramedex.tf1.telrerex.data.model.event.GiftEventInfo

/**
 * GiftEvent
 * */
class InviteGiftEventInfoType : TypeToken<GiftEventInfo>()
