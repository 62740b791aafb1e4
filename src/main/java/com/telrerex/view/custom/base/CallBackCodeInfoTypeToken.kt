/*
 * Gson type token that captures CallBackCodeInfo for generic-aware deserialization.
 */
package com.telrerex.view.custom.base

import com.google.gson.reflect.TypeToken
import com.dramedex.tf1.telrerex.data.model.callbackcode.CallBackCodeInfo

class CallBackCodeInfoTypeToken : TypeToken<CallBackCodeInfo>() {
}
