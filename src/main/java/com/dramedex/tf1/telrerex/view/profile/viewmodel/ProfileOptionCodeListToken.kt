/*
 * Gson type token that keeps the generic ArrayList<ProfileOptionCode> type for deserializing a
 * JSON array.
 */
package com.dramedex.tf1.telrerex.view.profile.viewmodel

import com.google.gson.reflect.TypeToken
import com.dramedex.tf1.telrerex.data.model.profile.ProfileOptionCode

class ProfileOptionCodeListToken : TypeToken<ArrayList<ProfileOptionCode>>() {
}
