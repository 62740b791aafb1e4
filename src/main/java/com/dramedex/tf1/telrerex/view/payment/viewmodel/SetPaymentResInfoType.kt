/*
 * Gson TypeToken giving SetPaymentSuccess the ResInfo type for parsing resInfo.
 */
package com.dramedex.tf1.telrerex.view.payment.viewmodel

import com.google.gson.reflect.TypeToken
import com.dramedex.tf1.telrerex.data.model.event.ResInfo

class SetPaymentResInfoType  : TypeToken<ResInfo>() {
}
