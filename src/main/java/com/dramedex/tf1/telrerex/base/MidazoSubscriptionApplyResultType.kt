package com.dramedex.tf1.telrerex.base

import com.google.gson.reflect.TypeToken
import com.dramedex.tf1.telrerex.data.model.teetimesubscription.MidazoSubscriptionApplyResultInfo

/**
 * Gson type token for a single MidazoSubscriptionApplyResultInfo object, not a list.
 */
class MidazoSubscriptionApplyResultType : TypeToken<MidazoSubscriptionApplyResultInfo>()
