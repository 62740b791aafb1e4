/*
 * Gson type token that names KgpaymentInfo as the target type for parsing.
 */
package com.dramedex.tf1.telrerex.view.payment.viewmodel

import com.dramedex.tf1.telrerex.data.model.payment.KgpaymentInfo
import com.google.gson.reflect.TypeToken

class KgpaymentInfoType : TypeToken<KgpaymentInfo>()
