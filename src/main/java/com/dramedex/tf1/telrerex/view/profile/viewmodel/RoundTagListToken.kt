package com.dramedex.tf1.telrerex.view.profile.viewmodel

import com.google.gson.reflect.TypeToken
import com.dramedex.tf1.telrerex.data.model.profile.ProfileCode

/**
 * Captures ArrayList<ProfileCode> for Gson; same type as StrokeCodeListToken and
 * MyRoundTagListToken.
 */
class RoundTagListToken : TypeToken<ArrayList<ProfileCode>>() {
}
