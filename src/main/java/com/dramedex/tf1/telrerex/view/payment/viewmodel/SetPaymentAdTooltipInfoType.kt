/*
 * Gson TypeToken whose type lets SetPaymentSuccess parse adTooltipInfo into an AdTooltipInfo.
 */
package com.dramedex.tf1.telrerex.view.payment.viewmodel

import com.google.gson.reflect.TypeToken
import com.dramedex.tf1.telrerex.data.model.payment.AdTooltipInfo

class SetPaymentAdTooltipInfoType : TypeToken<AdTooltipInfo>() {
}
