/*
 * Holds the same ArrayList<PopupData> type as PaymentPrePopupListTypeToken, kept at runtime for
 * Gson list parsing.
 */
package com.dramedex.tf1.telrerex.view.payment

import com.google.gson.reflect.TypeToken
import com.dramedex.tf1.telrerex.data.model.payment.PopupData
import java.util.ArrayList

class PopupDataListTypeToken : TypeToken<ArrayList<PopupData>>()
