/*
 * Gson type token that keeps the generic ArrayList<String> type for JSON deserialization.
 */
package com.dramedex.tf1.telrerex.view.profile.viewmodel

import com.google.gson.reflect.TypeToken

class StringListToken : TypeToken<ArrayList<String>>() {
}
