/*
 * Gson type token for a nullable list of nullable PopupData entries.
 */
package com.dramedex.tf1.telrerex.view.bookingmanager.viewmodel

import com.google.gson.reflect.TypeToken
import com.dramedex.tf1.telrerex.data.model.payment.PopupData

class EditPopupListType : TypeToken<ArrayList<PopupData?>?>()
