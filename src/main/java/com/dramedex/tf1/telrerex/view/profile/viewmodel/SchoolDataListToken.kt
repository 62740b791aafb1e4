/*
 * Gson type token that keeps the generic ArrayList<SchoolData> type for JSON deserialization.
 */
package com.dramedex.tf1.telrerex.view.profile.viewmodel

import com.google.gson.reflect.TypeToken
import com.dramedex.tf1.telrerex.data.model.profile.SchoolData

class SchoolDataListToken : TypeToken<ArrayList<SchoolData>>() {
}
