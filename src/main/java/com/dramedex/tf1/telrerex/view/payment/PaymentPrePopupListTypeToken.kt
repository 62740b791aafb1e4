/*
 * Subclassing TypeToken keeps ArrayList<PopupData> at runtime, so Gson can deserialize JSON lists
 * of popup data.
 */
package com.dramedex.tf1.telrerex.view.payment

import com.google.gson.reflect.TypeToken
import com.dramedex.tf1.telrerex.data.model.payment.PopupData
import java.util.ArrayList

class PaymentPrePopupListTypeToken : TypeToken<ArrayList<PopupData>>()
